/*
 * Main screen: a ViewPager with home, cart and profile fragments, kept in step with a bottom
 * CommonTabLayout. onCreate sets the layout, builds the tabs and then fills the pager. Both steps
 * use vpContent and tabLayout, so those fields must be bound before initTabs runs. Tapping a tab
 * moves the pager through TabSelectListener, and page changes are reported to PageChangeListener.
 * Leaving with Back takes two presses within two seconds.
 */
package com.torsabex.management;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.torsabex.management.base.BaseActivity;
import com.torsabex.management.cart.ShoppingCartFragment;
import com.torsabex.management.home.HomeFragment;
import com.torsabex.management.me.MeFragment;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    ViewPager vpContent;
    CommonTabLayout tabLayout;
    /**
     * Position in this list is the page index and must match the tab order from tab_titles,
     * because tab positions are passed straight to setCurrentItem.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    private long lastBackPressTime;

    private void initTabs() {
        // The number of titles fixes the tab count. Each icon array needs at least that many
        // entries; getResourceId returns the default 0 for a missing index.
        String[] titles = getResources().getStringArray(R.array.tab_titles);
        TypedArray defaultIcons = getResources().obtainTypedArray(R.array.tab_drawables_default);
        TypedArray selectedIcons = getResources().obtainTypedArray(R.array.tab_drawables_selected);
        for (int i = 0; i < titles.length; i++) {
            tabItems.add(new TabEntity(titles[i], defaultIcons.getResourceId(i, 0), selectedIcons.getResourceId(i, 0)));
        }
        // The TypedArrays are released only after every resource id has been copied into a
        // TabEntity.
        defaultIcons.recycle();
        selectedIcons.recycle();
        tabLayout.setTabData(tabItems);
        tabLayout.setOnTabSelectListener(new TabSelectListener(this));
    }

    private void initPager() {
        fragments.add(HomeFragment.newInstance());
        fragments.add(ShoppingCartFragment.newInstance());
        fragments.add(MeFragment.newInstance());
        vpContent.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 3 keeps every fragment alive instead of destroying and
        // recreating it on swipes.
        vpContent.setOffscreenPageLimit(3);
        vpContent.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initTabs();
        initPager();
    }

    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. Example: a
        // press at time t records t; a second press before t+2000 ms exits, and one after that
        // shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            showToastRes(R.string.double_exit);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Supplies the title and the two icon resource ids that CommonTabLayout draws for one tab.
     */
    private class TabEntity implements CustomTabEntity {
        private final String title;
        private final int unselectedIconRes;
        private final int selectedIconRes;

        public TabEntity(String title, int unselectedIconRes, int selectedIconRes) {
            this.title = title;
            this.unselectedIconRes = unselectedIconRes;
            this.selectedIconRes = selectedIconRes;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unselectedIconRes;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIconRes;
        }
    }

    /**
     * Serves pages straight from the outer fragments list, so the count reflects that list's size
     * whenever the pager asks.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
