/*
 * Plain stand-in for the Xiaomi game center SDK (a sign-in and billing service, not rebuilt here).
 * Answers arrive later on the main looper. Pay answers unpaid; what a test wants otherwise it sets
 * on the instance that Init made.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.UUID;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    public static final int UNPAID = -1;
    public static final int EXIT_CONFIRMED = 10001;
    private static MiCommplatform instance;

    public int loginCode = 0;
    public int payCode = UNPAID;
    public boolean realNameVerified = false;
    public int exitCode = EXIT_CONFIRMED;
    /** The account of the last login that succeeded. */
    public MiAccountInfo account;
    private final MiAppInfo appInfo;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MiCommplatform(MiAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        instance = new MiCommplatform(appInfo);
        Log.i(TAG, "Init appId=" + appInfo.getAppId());
        instance.handler.post(() -> listener.finishInitProcess(new ArrayList<>(), 0));
        // The game center's own splash lasts about a second.
        instance.handler.postDelayed(listener::onMiSplashEnd, 1000);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void requestPermission(Activity activity) {
        Log.i(TAG, "requestPermission");
    }

    public void onUserAgreed(Activity activity) {
        Log.i(TAG, "onUserAgreed");
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        int code = loginCode;
        if (code == 0) {
            // In this stub, loginCode 0 makes up a random uid, session and nickname at once,
            // whereas the game center's login returns the player's real account.
            String uid = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
            account = new MiAccountInfo(uid, UUID.randomUUID().toString(), "player" + uid.substring(0, 4));
        }
        MiAccountInfo answer = code == 0 ? account : null;
        handler.post(() -> listener.finishLoginProcess(code, answer));
    }

    public void realNameVerify(Activity activity, OnRealNameVerifyProcessListener listener) {
        boolean verified = realNameVerified;
        handler.post(() -> {
            if (verified) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
            listener.closeProgress();
        });
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i(TAG, "miUniPay cpOrderId=" + buyInfo.getCpOrderId() + " cpUserInfo=" + buyInfo.getCpUserInfo()
                + " amount=" + buyInfo.getAmount() + " appId=" + appInfo.getAppId());
        int code = payCode;
        handler.post(() -> listener.finishPayProcess(code));
    }

    public void submitRoleData(Activity activity, RoleData roleData) {
        Log.i(TAG, "submitRoleData " + roleData);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        int code = exitCode;
        handler.post(() -> listener.onExit(code));
    }
}
