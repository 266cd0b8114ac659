/*
 * Drives one whole play session under Robolectric. The splash screen starts first, and the main
 * looper is advanced in 200 ms steps until the splash starts the game activity. That activity is
 * then built from the same intent, and each bridge call the game makes is issued in turn. After
 * each call whose answer is posted to the main looper, idle runs that answer so it is logged
 * before the next step; values returned directly are printed.
 */
package com.prisanor.game.mi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: the app launches as Android would, then the game's scripts call the bridge, and every
 * answer that reaches the game shows in the log on standard output. Run it with
 * mvn -B test -Dtest=GameSessionExample -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class GameSessionExample {
    @Test
    public void playOneSession() {
        MiSplashActivity splash = Robolectric.setupActivity(MiSplashActivity.class);
        Intent started = null;
        // The splash starts the game only after the game center's splash and its own delay, so
        // this takes several steps.
        while (started == null) {
            idle();
            started = shadowOf(splash).getNextStartedActivity();
        }
        MiActivity game = Robolectric.buildActivity(MiActivity.class, started).setup().get();
        System.out.println("Unity activity: " + MiActivity.GetActivity());

        game.doUserAgreed();
        game.doLogin();
        idle();
        game.getCertificateIntent();
        idle();
        game.sendRoleInfo("role-1", "12", "Stick", "s1", "Server One");
        game.doPay("order-1", "gold x100", 600);
        idle();
        game.AppLogOnEventV3("level_up", "{\"level\":12}");
        System.out.println("ssid: " + game.AppLogGetSsid());
        System.out.println("ab config: " + game.AppLogGetAbConfig("new_shop", "off"));
        game.loadVideo();
        idle();
        System.out.println("video available: " + game.hasAdAvailable());
        game.playVideo();
        // playVideo dropped the kept ad, so this prints false.
        System.out.println("video available: " + game.hasAdAvailable());
        game.loadInterstitial();
        idle();
        game.playInterstitial();
        game.exitGame();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
