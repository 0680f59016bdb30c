package app.ads;

import ads.RewardedAd;

/**
 * Keeps the one rewarded ad that the result dialog offers, loaded ahead of time.
 */
public final class RewardedAdManager {
    public static RewardedAdManager instance;

    public final RewardedAd rewardedAd;

    /**
     * Whether an ad is ready to be shown.
     */
    public boolean loaded;

    public RewardedAdManager() {
        // The callback copies isLoaded from the ad, so loaded matches the ad's state each time the
        // callback runs.
        rewardedAd = new RewardedAd(new Runnable() {
            @Override
            public void run() {
                loaded = rewardedAd.isLoaded();
            }
        });
        // Each new manager replaces the static instance before its first load starts.
        instance = this;
        loadIfNotLoaded();
    }

    // Returns null until the activity has created the manager.
    public static RewardedAdManager getInstance() {
        return instance;
    }

    public void loadIfNotLoaded() {
        if (!rewardedAd.isLoaded())
            rewardedAd.load();
    }
}
