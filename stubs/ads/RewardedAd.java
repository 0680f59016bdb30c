package ads;

/**
 * Stand-in for the rewarded-ad SDK (no ad network is reached here): load() has an ad at once and
 * show() consumes it. The listener hears of both.
 */
public final class RewardedAd {
    public final Runnable listener;
    public boolean loaded;

    public RewardedAd(Runnable listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loaded = true;
        listener.run();
    }

    public void show() {
        loaded = false;
        listener.run();
    }
}
