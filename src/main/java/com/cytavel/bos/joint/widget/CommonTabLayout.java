package com.cytavel.bos.joint.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import java.util.List;

/**
 * A row of tabs titled from {@link ItemInfo} data; a tab selected by touch is reported to the
 * {@link OnSelectListener}, {@link #setTabData} selects the first without reporting it.
 */
public class CommonTabLayout extends TabLayout {

    private OnSelectListener listener;
    private boolean quiet;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (listener != null && !quiet) {
                    listener.onSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void setTabData(List<? extends ItemInfo> tabs) {
        quiet = true;
        removeAllTabs();
        for (ItemInfo info : tabs) {
            addTab(newTab().setText(info.getTitle()));
        }
        quiet = false;
    }

    public void setOnTabSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
