/*
 * Builds the pager of pages from one AppSettings, opens it at the stored tab and writes each newly
 * selected page back into those settings.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.RewardedAdManager;
import app.ui.lists.TaskPagerAdapter;
import ru.vgtrofimov.gdsofficial.R;

/**
 * The start: the four pages in a pager, opened at the page shown last.
 */
public final class MainActivity extends FragmentActivity {
    public AppSettings settings;
    public ViewPager2 pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Settings must exist before the adapter, which receives them twice, and before the stored
        // tab is read below.
        settings = new AppSettings(this);
        new RewardedAdManager();
        pager = findViewById(R.id.pager);
        pager.setAdapter(new TaskPagerAdapter(this, settings, settings));
        // Passing false opens the stored page without a scroll animation.
        pager.setCurrentItem(settings.tabSelected, false);
        // Registered after the initial jump; from then on every page change updates tabSelected.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                settings.tabSelected = position;
            }
        });
    }
}
