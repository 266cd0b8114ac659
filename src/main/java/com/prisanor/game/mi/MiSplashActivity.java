/*
 * Holds a splash screen until the Xiaomi splash has ended, then opens MiActivity. onCreate posts a
 * check message to SplashHandler. The handler re-posts that message every CHECK_INTERVAL_MS until
 * MiApplication.miSplashEnd is true, then waits SPLASH_TIME_MS more before starting MiActivity and
 * finishing. onDestroy empties the queue so no pending message runs after the screen is gone.
 */
package com.prisanor.game.mi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class MiSplashActivity extends Activity {
    private static final int MSG_CHECK_MISPLASH = 1000;
    private static final int MSG_FINISH_MY_SPLASH = 2000;
    private static final int SPLASH_TIME_MS = 2000;
    private static final int CHECK_INTERVAL_MS = 200;
    /**
     * Built during construction on the main thread, so its messages run on the main looper; as an
     * inner class it keeps this activity reachable until its messages are removed.
     */
    private SplashHandler mHandler = new SplashHandler();
    private MiApplication application = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires MiApplication to be the app's application class; otherwise it throws
        // ClassCastException.
        application = (MiApplication) getApplication();
        // 检测小米启动页
        mHandler.sendEmptyMessage(MSG_CHECK_MISPLASH);
        Log.i(MiSplashActivity.class.getSimpleName(), "Init success");
    }

    @Override
    protected void onDestroy() {
        // Backing out of the splash stops the polling and the pending start of MiActivity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private class SplashHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case MSG_CHECK_MISPLASH:
                    if (application != null) {
                        // Example: if the flag turns true between the checks at 400 and 600 ms,
                        // the 600 ms check schedules the finish, and MiActivity opens at about
                        // 2600 ms. Polling continues for as long as the flag stays false.
                        if (MiApplication.miSplashEnd) {
                            sendEmptyMessageDelayed(MSG_FINISH_MY_SPLASH, SPLASH_TIME_MS);
                        } else {
                            sendEmptyMessageDelayed(MSG_CHECK_MISPLASH, CHECK_INTERVAL_MS);
                        }
                    } else {
                        // Reached only if application is null, which onCreate sets before the
                        // first message; this path skips waiting for the flag.
                        sendEmptyMessageDelayed(MSG_FINISH_MY_SPLASH, SPLASH_TIME_MS);
                    }
                    break;
                case MSG_FINISH_MY_SPLASH:
                    Intent intent = new Intent(MiSplashActivity.this, MiActivity.class);
                    startActivity(intent);

                    // Finishing after startActivity removes the splash from the back stack, so
                    // Back from the game does not return here.
                    MiSplashActivity.this.finish();
                    break;
                default:
                    break;
            }
        }

    }
}
