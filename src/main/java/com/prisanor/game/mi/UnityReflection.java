/*
 * Reads UnityPlayer.currentActivity by name at run time, so an absent class or field or a
 * non-Activity value gives null.
 */
package com.prisanor.game.mi;

import android.app.Activity;

/**
 * Reaches Unity's player through reflection, so that a lookup fails softly where Unity is absent.
 */
class UnityReflection {
    /**
     * Returns the activity held in UnityPlayer.currentActivity, or null where it can't be read.
     */
    static Activity GetUnityActivity() {
        try {
            // get(null) reads the static field; if it still holds null, null comes back too,
            // before any Unity activity exists.
            return (Activity) Class.forName("com.unity3d.player.UnityPlayer")
                    .getField("currentActivity").get(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
