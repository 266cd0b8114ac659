/*
 * Small working replacement for the AppLog analytics SDK: it keeps the config, gives the install an
 * id that is kept in the app's SharedPreferences, records each event to the log, and answers A/B
 * keys from the config it holds. No server sends a config here, so that config stays empty.
 */
package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public class AppLog {
    private static final String TAG = "AppLog";
    private static InitConfig config;
    private static String ssid;
    private static final JSONObject abConfig = new JSONObject();

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        SharedPreferences prefs = context.getSharedPreferences("applog", Context.MODE_PRIVATE);
        ssid = prefs.getString("ssid", null);
        if (ssid == null) {
            ssid = UUID.randomUUID().toString();
            prefs.edit().putString("ssid", ssid).apply();
        }
        Log.i(TAG, "init appId=" + config.appId + " channel=" + config.channel + " uriConfig="
                + config.uriConfig + " enablePlay=" + config.enablePlay + " abEnable="
                + config.abEnable + " autoStart=" + config.autoStart + " ssid=" + ssid);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "onEventV3 " + event + " " + params);
    }

    public static String getSsid() {
        return ssid;
    }

    public static String getAbConfig(String key, String defaultValue) {
        return config.abEnable ? abConfig.optString(key, defaultValue) : defaultValue;
    }
}
