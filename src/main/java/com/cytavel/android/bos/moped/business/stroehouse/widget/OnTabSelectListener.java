/*
 * Callback contract that reports a tab's position when the tab is selected or tapped again.
 */
package com.cytavel.android.bos.moped.business.stroehouse.widget;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
