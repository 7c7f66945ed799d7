/*
 * Base activity that shows a TabLayout over a ViewPager, with one page per fragment from
 * createFragments() and tab text from getTitles(). onCreate inflates the layout, lets subclasses
 * adjust the tab layout before any tabs exist, builds the tabs and pager, and then sets the action
 * bar title from getTitleRes(). A page-change listener keeps currentIndex in step with the visible
 * page. getCurrentFragment and onActivityResult use that index to reach the selected fragment.
 */
package com.cytavel.android.bos.evehicle.ui.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.ui.order.EvehicleOrderListPagerAdapter;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RepairOrderListBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public abstract class BaseTabActivity extends BaseActivity{

    protected RepairOrderListBinding binding;
    /**
     * Index of the selected page. It starts at 0 and is changed only by the page-change listener,
     * not by selectTab directly.
     */
    private int currentIndex = 0;
    private EvehicleOrderListPagerAdapter pagerAdapter;
    private List<Fragment> fragments;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,
                R.layout.business_evehicle_activity_repair_order_main);

        onTabLayoutReady(getTabLayout());
        setupTabs();
        setupActionBar(true, getTitleRes());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the Matrix trace library.
        AppMethodBeat.at(this, hasFocus);
    }

    public TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    private void setupTabs() {

        List<String> titles = getTitles();

        fragments = createFragments();

        // If either list is null, no tabs or pager adapter are set up, and fragments may stay
        // null.
        if (titles != null && fragments != null) {
            // Titles and fragments are paired by index, so any size mismatch throws; for example,
            // 3 titles with 2 fragments.
            if (titles.size() != fragments.size()) {
                throw new RuntimeException("titles length is not equal to fragments length");
            }

            for (int i = 0; i < titles.size(); i++) {
                TabLayout.Tab tab = binding.tabLayout.newTab();
                binding.tabLayout.addTab(tab);
            }
            binding.tabLayout.setupWithViewPager(binding.viewPager, false);

            pagerAdapter = new EvehicleOrderListPagerAdapter(fragments, getSupportFragmentManager());


            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    currentIndex = position;
                    onPageChanged(position);
                }
            });

            // Titles are applied after the pager adapter is attached, taking text from getTitles()
            // in the same order as the fragments.
            for (int i = 0; i < titles.size(); i++) {
                binding.tabLayout.getTabAt(i).setText(titles.get(i));
            }
        }
    }

    protected void onPageChanged(int position) {

    }

    protected void onTabLayoutReady(TabLayout tabLayout) {

    }

    @StringRes
    protected abstract int getTitleRes();

    protected void selectTab(int index) {
        binding.viewPager.setCurrentItem(index);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public Fragment getCurrentFragment() {
        // Returns null when createFragments() returned null.
        return fragments != null ? fragments.get(currentIndex) : null;
    }

    public List<Fragment> getFragments2() {
        return fragments;
    }

    protected abstract List<String> getTitles();

    protected abstract List<Fragment> createFragments();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result only to the selected fragment, and only when that index exists in
        // the list.
        if (fragments != null && fragments.size() > currentIndex) {
            fragments.get(currentIndex).onActivityResult(requestCode, resultCode, data);
        }
    }
}
