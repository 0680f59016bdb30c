/*
 * On click, shows the shared manager's rewarded ad if it has loaded. Otherwise it only asks the
 * manager to load one, so that click shows no ad.
 */
package app.ui;

import android.view.View;

import app.ads.RewardedAdManager;

public final class AdClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        RewardedAdManager manager = RewardedAdManager.getInstance();
        if (manager.rewardedAd.isLoaded()) {
            manager.rewardedAd.show();
        } else {
            manager.loadIfNotLoaded();
        }
    }
}
