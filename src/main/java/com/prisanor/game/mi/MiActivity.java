/*
 * Bridges the Unity game to the Xiaomi game-center SDK, the AppLog analytics SDK and two ad
 * wrappers. The game calls the public methods here, and results go back to it as named
 * UnityMessage events. This activity is the listener for login and payment: doLogin leads to
 * finishLoginProcess, which on success forwards uid, session and nickname through
 * doGetUserInfoByCpClient, and doPay leads to finishPayProcess. The ad wrappers are built in
 * onCreate, so the load, play and availability methods need onCreate to have run. The order from
 * the latest doPay is kept in a field that the pay callback reads back.
 */
package com.prisanor.game.mi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;
import com.xiaomi.gamecenter.sdk.RoleData;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MiActivity extends UnityPlayerActivity implements OnLoginProcessListener, OnPayProcessListener {
    /**
     * Static, so the last successful login outlives this activity instance; it is set only when
     * finishLoginProcess receives code 0.
     */
    private static MiAccountInfo accountInfo; // 登录账号信息
    /**
     * Holds the order from the latest doPay call, and finishPayProcess reads its cpOrderId, so
     * doPay must run before any payment result arrives; a second doPay before the first result
     * makes both results report the second order.
     */
    private MiBuyInfo mMiBuyInfo;// 购买信息
    static final String TAG = UnityReflection.class.getName();
    static final String UNITY_OBJECT_NAME = "UnityGameChannel";
    static Activity unityActivity = null;
    /**
     * Looks up the Unity activity through UnityReflection once and caches it in a static; if the
     * lookup yields null, the next call tries again.
     */
    static Activity GetActivity() {

        if (unityActivity == null) {
            unityActivity = UnityReflection.GetUnityActivity();
        }
        return unityActivity;

    }


    public static final int MSG_DO_NOT_REPEAT_OPERATION = 70000;
    public static final int MSG_LOGIN_SUCCESS = 30000;
    public static final int MSG_LOGIN_FAILED = 40000;
    public static final int MSG_REPEATPAY = 10000;
    public static final int MSG_UNREPEATPAY = 20000;


    /**
     * Session id from the last successful login, written in finishLoginProcess alongside
     * accountInfo.
     */
    private String session;


    private static void showLog(String data) {
        Log.v(TAG, data);
    }

    private RewardVideoAd rewardVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ad wrappers are created here and given this activity; loadVideo, playVideo,
        // hasAdAvailable and the interstitial methods dereference them.
        rewardVideoAd = new RewardVideoAd();
        rewardVideoAd.initAds(this);

        interstitialAd = new InterstitialAd();
        interstitialAd.initAds(this);

        Log.i(MiActivity.class.getSimpleName(), "Init success");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void exitGame() {
        Log.e("MiApplication", "gongfu exitGame");
        // The result comes back through the listener; only code 10001 ends the process with
        // killProcess, and any other code leaves the game running.
        MiCommplatform.getInstance().miAppExit(this, new OnExitListner() {
            @Override
            public void onExit(int code) {
                Log.e("errorCode===", code + "");
                if (code == 10001) { // 游戏退出，游戏自身逻辑
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
    }


    public void doUserAgreed(){
        // Reports the permission request and then the user's consent to the SDK, in this order and
        // both against this activity.
        MiCommplatform.getInstance().requestPermission(this);
        MiCommplatform.getInstance().onUserAgreed(this);
    }
    public void doLogin() {
        // This activity is both the context and the listener, so the result comes back in
        // finishLoginProcess.
        MiCommplatform.getInstance().miLogin(this, this);
    }

    @Override
    public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
        // Code 0 is the only success path; any other code goes to Unity as GameLoginFailed, with
        // that code as resultCode.
        if (code == 0) {
            accountInfo = miAccountInfo;
            session = miAccountInfo.getSessionId();
            doGetUserInfoByCpClient(miAccountInfo.getUid(), miAccountInfo.getSessionId(), miAccountInfo.getNikename());
        } else {
            UnityMessage message = new UnityMessage("GameLoginFailed");
            message.put("resultCode", code);
            message.send();
        }
    }

    public void getCertificateIntent() {
        // Each outcome becomes a Unity event with no payload, CheckCertSuccess or CheckCertFailed;
        // closeProgress does nothing.
        MiCommplatform.getInstance().realNameVerify(this, new OnRealNameVerifyProcessListener() {
            @Override
            public void onSuccess() {
                UnityMessage message = new UnityMessage("CheckCertSuccess");
                message.send();
            }

            @Override
            public void onFailure() {
                UnityMessage message = new UnityMessage("CheckCertFailed");
                message.send();
            }

            @Override
            public void closeProgress() {

            }
        });

    }

    /**
     * orderNo becomes cpOrderId, which finishPayProcess echoes back to Unity so the game can match
     * the result to its order; orderInfo and price are passed on unchanged as cpUserInfo and
     * amount.
     */
    public void doPay(String orderNo, String orderInfo, int price) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(orderNo);
        miBuyInfo.setCpUserInfo(orderInfo);
        miBuyInfo.setAmount(price);
        mMiBuyInfo = miBuyInfo;
        MiCommplatform.getInstance().miUniPay(this, mMiBuyInfo, this);
    }

    @Override
    public void finishPayProcess(int code) {
        // Both outcomes carry cpOrderId from mMiBuyInfo; only the failure adds resultCode.
        if (code == 0) {
            UnityMessage message = new UnityMessage("GameBuySuccess");
            message.put("cpOrderId", mMiBuyInfo.getCpOrderId());
            message.send();
        } else {
            UnityMessage messageFailed = new UnityMessage("GameBuyFailed");
            messageFailed.put("resultCode", code);
            messageFailed.put("cpOrderId", mMiBuyInfo.getCpOrderId());
            messageFailed.send();
        }
    }


    /**
     * 将登录成功的用户信息通知 Unity
     * @param uid
     * @param sessionId
     * @param nickname
     */
    public void doGetUserInfoByCpClient(String uid, String sessionId, String nickname) {
        UnityMessage message = new UnityMessage("GameLoginSuccess");
        message.put("uid", uid);
        message.put("session", sessionId);
        message.put("userName", nickname);
        message.send();
    }


    /**
     * @param roleId 操作的角色id
     * @param roleLevel 操作的角色等级
     * @param roleName 操作的角色名称
     * @param serverId 操作的区服id
     * @param serverName 操作的区服名称
     */
    public void sendRoleInfo(String roleId,String roleLevel,String roleName,String serverId,String serverName){
        // Only the five parameters vary; zone id and zone name are always sent as empty strings.
        RoleData roleData = new RoleData();
        // 用户在游戏内角色等级
        roleData.setLevel(roleLevel);
        // 用户在游戏内的角色 ID
        roleData.setRoleId(roleId);
        // 用户在游戏内的角色名称
        roleData.setRoleName(roleName);
        // 用户在游戏内所在区服 ID
        roleData.setServerId(serverId);
        // 用户在游戏内所在区服名称
        roleData.setServerName(serverName);
        // 用户在游戏内所在大区的 ID
        roleData.setZoneId("");
        // 用户在游戏内所在大区的名称
        roleData.setZoneName("");
        MiCommplatform.getInstance().submitRoleData(this, roleData);

    }



    /* Applog */

    /**
     *  事件记录接口
     * @param eventName 需要记录的事件名称
     * @param params  		自定义参数，JSON 字符串
     */
    public void AppLogOnEventV3(String eventName, String params) {
        try {
            // params must parse as a JSON object; on a JSONException the stack trace is printed
            // and no event is recorded, so the call returns normally without logging anything.
            JSONObject jsonObject = new JSONObject(params);
            AppLog.onEventV3(eventName, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取设备的SSID
     */
    public String AppLogGetSsid() {
        return AppLog.getSsid();
    }

    /**
     * 获取服务端下发的AB实验结果
     * @param key
     * @param defaultValue   默认值
     */
    public String AppLogGetAbConfig(String key, String defaultValue) {
        // Passes key and defaultValue straight to AppLog and returns its answer unchanged.
        return AppLog.getAbConfig(key, defaultValue);
    }

    /* Ad SDK reward video */
    public void loadVideo() {
        // Reward-video calls delegate directly to the wrapper created in onCreate.
        rewardVideoAd.loadAds();
    }

    public void playVideo() {
        rewardVideoAd.playAds();
    }

    public boolean hasAdAvailable() {
        return rewardVideoAd.hasAdAvailable();
    }


    /* Ad SDK MiMoNew Interstitial */
    private InterstitialAd interstitialAd;

    public void loadInterstitial() {
        interstitialAd.loadAds();
    }

    public void playInterstitial() {
        interstitialAd.playAds();
    }

    public boolean hasInterstitialAvailable() {
        // Returns true without consulting interstitialAd, unlike hasAdAvailable, which asks its
        // wrapper.
        return true;
    }

}
