package com.cytavel.android.bos.business.changebattery.implement.business.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The battery-operation forms' tab row; callers bind it to their pager with setupWithViewPager.
 */
public class HMUITabLayout extends TabLayout {

    public HMUITabLayout(Context context) {
        super(context);
    }

    public HMUITabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
