package com.cytavel.android.bos.moped.business.stroehouse.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.List;

/**
 * Scrollable tabs over a {@link ViewPager}: each title pages to the fragment of the same index.
 */
public class SlidingTabLayout extends CommonTabLayout {

    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, List<? extends Fragment> fragments) {
        setupWithViewPager(vp, titles, fa, fragments, fa.getSupportFragmentManager());
    }

    public void setupWithViewPager(ViewPager vp, final String[] titles, FragmentActivity fa,
                                   final List<? extends Fragment> fragments, FragmentManager fm) {
        viewPager = vp;
        vp.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        setupWithViewPager(vp);
    }

    @Override
    public void setCurrentTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
        super.setCurrentTab(position);
    }
}
