/*
 * Builds one event for the game's scripts: put collects values into a JSON object, and send passes
 * the event name and that object's text to UnityPlayer.UnitySendMessage.
 */
package com.prisanor.game.mi;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event for the game: the event name is the method called on the game object
 * MiActivity.UNITY_OBJECT_NAME, and the values put travel with it as a JSON object.
 */
class UnityMessage {
    private final String eventName;
    private final JSONObject data = new JSONObject();

    UnityMessage(String eventName) {
        this.eventName = eventName;
    }

    void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void send() {
        UnityPlayer.UnitySendMessage(MiActivity.UNITY_OBJECT_NAME, eventName, data.toString());
    }
}
