/*
 * Checks start-up under Robolectric. It covers the application's init of the game center, AppLog
 * and the ad SDK, read back from their log tags, and the splash screen, which waits for the game
 * center's splash to end and then starts the game activity after its own delay. The main looper is
 * advanced by set spans so each timed step is seen before and after it fires.
 */
package com.prisanor.game.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.prisanor.game.mi.MiActivityTest.logs;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Test
    public void applicationStartsGameCenterAppLogAndAds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MiApplication);
        // Some of these lines come from answers posted to the main looper, so the looper runs
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Init start", "Init end", "Init success"), logs("MiApplication"));
        assertEquals(List.of("Init appId=YOUR_MI_APP_ID"), logs("MiCommplatform"));
        assertTrue(logs("AppLog").get(0).startsWith("init appId=YOUR_APPLOG_APP_ID channel=YOUR_APPLOG_CHANNEL"));
        assertEquals(List.of("init YOUR_MI_APP_ID 我功夫特牛 debug=false staging=false"), logs("MiMoNewSdk"));
        assertEquals(List.of("mediation config init success"), logs(MiApplication.TAG));
    }

    @Test
    public void splashWaitsForGameCenterSplashThenStartsGameTwoSecondsLater() {
        MiApplication.miSplashEnd = false; // an earlier test in this JVM may have set it
        MiSplashActivity splash = Robolectric.setupActivity(MiSplashActivity.class);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        // The game center's splash ends at 1000 ms, so at 900 ms the flag is still false. At 2900
        // ms the flag is set but no game has started, and by 3300 ms it has. That puts the
        // splash's own wait between 1900 and 2300 ms after the flag.
        looper.idleFor(Duration.ofMillis(900));
        assertFalse(MiApplication.miSplashEnd);
        looper.idleFor(Duration.ofMillis(2000));
        assertTrue(MiApplication.miSplashEnd);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        looper.idleFor(Duration.ofMillis(400));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MiActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashClosedBeforeItsTimerStartsNoGame() {
        MiApplication.miSplashEnd = false;
        ActivityController<MiSplashActivity> controller = Robolectric.buildActivity(MiSplashActivity.class).setup();
        // Destroyed at 1500 ms, after the game center's splash ended but before the splash's own
        // timer fires, the activity must start nothing even after 5000 ms more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        controller.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());
    }
}
