/*
 * Plain stand-in for a MiMo ad (an ad service, not rebuilt here; the names are this project's own):
 * a load answers later on the main looper with a loaded ad, fetching nothing, and a show draws
 * nothing, writes a log line and reports the ad shown and then closed.
 */
package com.xiaomi.ad.mediation.mimonew;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MiMoAd {
    public interface LoadListener {
        void onAdLoaded(MiMoAd ad);
    }

    public interface ShowListener {
        void onAdShown();

        void onAdClosed();
    }

    private final String kind;

    public MiMoAd(String kind) {
        this.kind = kind;
    }

    public void load(LoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new MiMoAd(kind)));
    }

    public void show(Activity activity, ShowListener listener) {
        Log.i("MiMoAd", "show " + kind + " on " + activity.getClass().getSimpleName());
        listener.onAdShown();
        listener.onAdClosed();
    }
}
