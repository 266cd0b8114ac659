/*
 * Keeps at most one loaded full-screen MiMo ad: initAds must run before loadAds, which stores the
 * ad that the SDK's callback hands back, and playAds shows that ad and drops it, logging shown and
 * closed under this class's simple name.
 */
package com.prisanor.game.mi;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.mimonew.MiMoAd;

/**
 * Interstitial through the MiMo ad SDK. One loaded ad is kept until it is played.
 */
class InterstitialAd implements MiMoAd.ShowListener {
    private final String kind;
    private Activity activity;
    private MiMoAd mimoAd;
    MiMoAd loadedAd;

    InterstitialAd() {
        this("interstitial");
    }

    InterstitialAd(String kind) {
        this.kind = kind;
    }

    void initAds(Activity activity) {
        this.activity = activity;
        mimoAd = new MiMoAd(kind);
    }

    void loadAds() {
        mimoAd.load(ad -> loadedAd = ad);
    }

    /** Shows the kept ad and drops it; with none kept, nothing is shown. */
    void playAds() {
        if (loadedAd != null) {
            MiMoAd ad = loadedAd;
            // Cleared before show so the same ad is never played twice; the next play needs a new
            // load.
            loadedAd = null;
            ad.show(activity, this);
        }
    }

    @Override
    public void onAdShown() {
        Log.i(getClass().getSimpleName(), kind + " shown");
    }

    @Override
    public void onAdClosed() {
        Log.i(getClass().getSimpleName(), kind + " closed");
    }
}
