/*
 * Supplies the four pages of a ViewPager2. Positions 0 to 2 build the conversion, exercise and
 * comparison fragments, and any other position builds the settings page. Each fragment receives
 * its position under the "number" argument.
 */
package app.ui.lists;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.comparison.ComparisonFragment;
import app.comparison.ConversionFragment;
import app.comparison.ExerciseFragment;
import app.ui.AppSettings;
import app.ui.SettingsPageFragment;

/**
 * Адаптер ViewPagerы.
 */

public final class TaskPagerAdapter extends FragmentStateAdapter {
    public AppSettings dataProvider;
    public AppSettings settingsStore;

    public TaskPagerAdapter(FragmentActivity fragmentActivity, AppSettings dataProvider, AppSettings settingsStore) {
        super(fragmentActivity);
        this.dataProvider = dataProvider;
        this.settingsStore = settingsStore;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at four, so positions 0 to 3 are requested and position 3 falls to
        // the final else.
        return 4;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        if (position == 0)
            fragment = new ConversionFragment();
        else if (position == 1)
            fragment = new ExerciseFragment();
        else if (position == 2)
            fragment = new ComparisonFragment();
        else
            fragment = new SettingsPageFragment();
        // The position travels in the arguments so the fragment can still read it after the
        // framework recreates it from saved state.
        Bundle arguments = new Bundle();
        arguments.putInt("number", position);
        fragment.setArguments(arguments);
        return fragment;
    }
}
