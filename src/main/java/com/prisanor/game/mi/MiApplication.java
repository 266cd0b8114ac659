/*
 * Starts the Xiaomi game-center SDK, AppLog analytics and the MiMoNew ad SDK once at process
 * start, before any activity is created. Static fields publish the results: mApp for getInstance,
 * appInfo with the game-center credentials, and miSplashEnd. The game-center init listener sets
 * miSplashEnd when its splash ends, and MiSplashActivity polls it before opening the game.
 */
package com.prisanor.game.mi;

import android.app.Application;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class MiApplication extends Application {
    public static MiApplication mApp;
    public static MiAppInfo appInfo;
    /**
     * Starts false on each process launch and is only ever set to true, by onMiSplashEnd.
     */
    public static boolean miSplashEnd = false;

    static final String TAG = UnityReflection.class.getName();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK init; getInstance returns null until this line has run.
        mApp = this;
        Log.i(MiApplication.class.getSimpleName(), "Init start");
        // Login
        appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        // The listener only logs completion and raises miSplashEnd; the list and code passed to
        // finishInitProcess are not inspected.
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int i) {
                Log.i(MiApplication.class.getSimpleName(), "Init success");
            }

            @Override
            public void onMiSplashEnd() {
                miSplashEnd = true;
            }
        });


        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", "YOUR_APPLOG_CHANNEL");
        config.setUriConfig(0);
        config.setEnablePlay(true);
        // A/B testing is enabled here because MiActivity.AppLogGetAbConfig reads experiment values
        // from AppLog.
        config.setAbEnable(true);
        config.setAutoStart(true);
        AppLog.init(this, config);


        /* Mi Mo New Sdk */
        MIMOAdSdkConfig mimoAdSdkConfig = new MIMOAdSdkConfig.Builder().setDebug(false).setStaging(false).build();
        // Success and failure are only logged, and the failure code is dropped; startup continues
        // either way.
        MiMoNewSdk.init(this, "YOUR_MI_APP_ID", "我功夫特牛", mimoAdSdkConfig, new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                MLog.d(TAG, "mediation config init success");
            }

            @Override
            public void onFailed(int code) {
                MLog.d(TAG, "mediation config init failed");
            }
        });

        Log.i(MiApplication.class.getSimpleName(), "Init end");
    }

    public static MiApplication getInstance() {
        return mApp;
    }



}
