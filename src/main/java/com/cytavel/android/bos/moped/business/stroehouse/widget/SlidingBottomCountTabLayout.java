package com.cytavel.android.bos.moped.business.stroehouse.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.List;

/** Sliding tabs whose titles carry their pages' counts (the callers put the count in the title). */
public class SlidingBottomCountTabLayout extends SlidingTabLayout {

    public SlidingBottomCountTabLayout(Context context) {
        this(context, null);
    }

    public SlidingBottomCountTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(ViewPager vp, String[] titles, FragmentActivity fa, List<? extends Fragment> fragments, FragmentManager fm) {
        setupWithViewPager(vp, titles, fa, fragments, fm);
    }
}
