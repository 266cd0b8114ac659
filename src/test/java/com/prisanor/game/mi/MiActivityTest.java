/*
 * Checks each bridge call that MiActivity offers the game against the logs the stubbed SDKs write
 * under Robolectric. Calls into the game center, AppLog and the ad SDK are read back from their
 * log tags, and answers to the game from the "Unity" tag. Stub answers are posted to the main
 * looper, so a test idles it before reading an answer. Fields on the shared MiCommplatform
 * instance choose each answer, so a test changes them between two calls to see both outcomes.
 */
package com.prisanor.game.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MiActivityTest {
    private MiActivity game;
    private MiCommplatform gameCenter;

    @Before
    public void startGame() {
        // Starting the activity runs the application's start-up and its MiCommplatform.Init, so
        // getInstance returns the instance answering this test's calls.
        game = Robolectric.setupActivity(MiActivity.class);
        gameCenter = MiCommplatform.getInstance();
    }

    /** The messages logged under tag in this test. */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** What reached the game, after the answers posted on the main looper have arrived. */
    private static String lastUnityMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = logs("Unity");
        return messages.get(messages.size() - 1);
    }

    private static String unity(String event, String json) {
        return "UnitySendMessage(UnityGameChannel, " + event + ", " + json + ")";
    }

    @Test
    public void getActivityFindsUnityActivityAndKeepsIt() {
        // With the kept activity cleared, GetActivity must find it again through
        // UnityPlayer.currentActivity; once it is found it is kept, so clearing currentActivity
        // afterwards still gives the same activity.
        MiActivity.unityActivity = null;
        assertSame(game, MiActivity.GetActivity());
        UnityPlayer.currentActivity = null;
        assertSame(game, MiActivity.GetActivity());
    }

    @Test
    public void userAgreementAsksForPermissionsFirst() {
        game.doUserAgreed();
        // Order matters: Init's line from start-up, then the permission request, then the
        // agreement.
        assertEquals(List.of("Init appId=YOUR_MI_APP_ID", "requestPermission", "onUserAgreed"), logs("MiCommplatform"));
    }

    @Test
    public void loginSendsTheSignedInAccountOrTheFailingCode() {
        game.doLogin();
        String message = lastUnityMessage();
        MiAccountInfo account = gameCenter.account;
        assertEquals(unity("GameLoginSuccess", "{\"uid\":\"" + account.getUid() + "\",\"session\":\""
                + account.getSessionId() + "\",\"userName\":\"" + account.getNikename() + "\"}"), message);

        // Any non-zero code makes the stub answer with no account, so the game gets only the code.
        gameCenter.loginCode = -102;
        game.doLogin();
        assertEquals(unity("GameLoginFailed", "{\"resultCode\":-102}"), lastUnityMessage());
    }

    @Test
    public void realNameCheckFollowsTheGameCenter() {
        game.getCertificateIntent();
        assertEquals(unity("CheckCertFailed", "{}"), lastUnityMessage());
        gameCenter.realNameVerified = true;
        game.getCertificateIntent();
        assertEquals(unity("CheckCertSuccess", "{}"), lastUnityMessage());
    }

    @Test
    public void payReachesTheGameCenterAndReportsTheOrder() {
        game.doPay("order-1", "gold", 600);
        assertEquals("miUniPay cpOrderId=order-1 cpUserInfo=gold amount=600 appId=YOUR_MI_APP_ID",
                logs("MiCommplatform").get(1));
        // The stub's default pay code, UNPAID (-1), comes back as a failure that carries that code
        // and the order id.
        assertEquals(unity("GameBuyFailed", "{\"resultCode\":" + MiCommplatform.UNPAID + ",\"cpOrderId\":\"order-1\"}"),
                lastUnityMessage());

        gameCenter.payCode = 0;
        game.doPay("order-2", "gems", 100);
        assertEquals(unity("GameBuySuccess", "{\"cpOrderId\":\"order-2\"}"), lastUnityMessage());
    }

    @Test
    public void roleDataReachesTheGameCenterWithEmptyZone() {
        game.sendRoleInfo("r1", "12", "Stick", "s1", "Server One");
        // Zone id and zone name go out as empty strings; if they were left unset, RoleData's text
        // would show null.
        assertEquals("submitRoleData roleId=r1 level=12 roleName=Stick serverId=s1 serverName=Server One zoneId= zoneName=",
                logs("MiCommplatform").get(1));
    }

    @Test
    public void exitKillsTheProcessOnlyWhenConfirmed() {
        // Any code other than EXIT_CONFIRMED (10001) must leave the process running; only the
        // confirmed answer kills it, which Robolectric records by pid.
        gameCenter.exitCode = 0;
        game.exitGame();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        gameCenter.exitCode = MiCommplatform.EXIT_CONFIRMED;
        game.exitGame();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void analyticsEventIsRecordedOnlyWithJsonParams() {
        game.AppLogOnEventV3("level_up", "{\"level\":3}");
        // Params that are not JSON reach no onEventV3 call, so the last AppLog line is still the
        // level_up one.
        game.AppLogOnEventV3("bad", "not json");
        List<String> appLog = logs("AppLog");
        assertEquals("onEventV3 level_up {\"level\":3}", appLog.get(appLog.size() - 1));
    }

    @Test
    public void deviceIdAndAbConfigComeFromAppLog() {
        String ssid = game.AppLogGetSsid();
        assertFalse(ssid.isEmpty());
        assertEquals(ssid, game.AppLogGetSsid());
        // The AppLog stub holds no A/B values, so the caller's default comes back whatever
        // abEnable is.
        assertEquals("fallback", game.AppLogGetAbConfig("shop_layout", "fallback"));
    }

    @Test
    public void rewardVideoIsAvailableFromLoadUntilPlayed() {
        // Playing before any load shows nothing; right after loadVideo the ad is still pending,
        // because the answer waits on the main looper.
        game.playVideo();
        game.loadVideo();
        assertFalse(game.hasAdAvailable());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.hasAdAvailable());
        game.playVideo();
        assertFalse(game.hasAdAvailable());
        // Exactly one show: the first playVideo had no ad, and the second dropped the kept one.
        assertEquals(List.of("show reward video on MiActivity"), logs("MiMoAd"));
        assertEquals(List.of("reward video shown", "reward video closed"), logs("RewardVideoAd"));
    }

    @Test
    public void interstitialIsShownOnceAfterLoading() {
        game.playInterstitial();
        game.loadInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        game.playInterstitial();
        game.playInterstitial();
        assertTrue(game.hasInterstitialAvailable());
        assertEquals(List.of("show interstitial on MiActivity"), logs("MiMoAd"));
    }
}
