/*
 * Plain stand-in for the MiMo ad SDK's entry point (an ad service, not rebuilt here): init logs
 * what it got and answers success later on the main looper.
 */
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        Log.i("MiMoNewSdk", "init " + appId + " " + appName + " debug=" + config.debug + " staging=" + config.staging);
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}
