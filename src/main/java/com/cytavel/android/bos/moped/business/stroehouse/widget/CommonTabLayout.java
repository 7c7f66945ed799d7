package com.cytavel.android.bos.moped.business.stroehouse.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import java.util.List;

/**
 * A row of tabs built from {@link TabEntity} data. Selecting a tab by touch reports it to the
 * {@link OnTabSelectListener}; {@link #setTabData} and {@link #setCurrentTab} change the selection
 * without reporting it.
 */
public class CommonTabLayout extends TabLayout {

    private OnTabSelectListener listener;
    private boolean             quiet;
    private List<? extends TabEntity> entities;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                showIcon(tab, true);
                if (listener != null && !quiet) {
                    listener.onTabSelect(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                showIcon(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
                if (listener != null && !quiet) {
                    listener.onTabReselect(tab.getPosition());
                }
            }
        });
    }

    public void setTabData(List<? extends TabEntity> tabs) {
        quiet = true;
        entities = tabs;
        removeAllTabs();
        for (TabEntity entity : tabs) {
            addTab(newTab().setText(entity.getTabTitle()));
        }
        for (int i = 0; i < getTabCount(); i++) {
            showIcon(getTabAt(i), getSelectedTabPosition() == i);
        }
        quiet = false;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return getSelectedTabPosition();
    }

    public void setCurrentTab(int position) {
        Tab tab = getTabAt(position);
        if (tab != null) {
            quiet = true;
            tab.select();
            quiet = false;
        }
    }

    private void showIcon(Tab tab, boolean selected) {
        if (entities == null || tab == null || tab.getPosition() < 0 || tab.getPosition() >= entities.size()) {
            return;
        }
        TabEntity entity = entities.get(tab.getPosition());
        int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
        if (icon != 0) {
            tab.setIcon(icon);
        }
    }
}
