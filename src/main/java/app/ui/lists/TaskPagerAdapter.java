package app.ui.lists;

import androidx.fragment.app.n_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.settings.SettingsStore;
import app.ui.AppSettings;

/**
 * Адаптер ViewPagerы.
 */

public final class TaskPagerAdapter extends FragmentStateAdapter {
    public AppSettings dataProvider;
    public SettingsStore settingsStore;

    /**
     * The adapter's page count is fixed at 4, independent of the settings passed in.
     */
    public TaskPagerAdapter(n_2 fragmentActivity, AppSettings dataProvider, SettingsStore settingsStore) {
        super(fragmentActivity);
        this.dataProvider = dataProvider;
        this.settingsStore = settingsStore;
    }

    @Override
    public final int getItemCount() {
        // Four pages are always reported; adding or removing a page means changing this number.
        return 4;
    }
}
