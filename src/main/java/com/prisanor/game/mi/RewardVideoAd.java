/*
 * Reuses the interstitial's load-and-play cycle as "reward video"; an ad is available from its
 * load callback until playAds takes it.
 */
package com.prisanor.game.mi;

/**
 * Reward video through the MiMo ad SDK: a full-screen ad kept and played like the interstitial,
 * which also tells whether one is ready.
 */
class RewardVideoAd extends InterstitialAd {
    RewardVideoAd() {
        super("reward video");
    }

    boolean hasAdAvailable() {
        return loadedAd != null;
    }
}
