/*
 * Describes one tab: its title text plus drawable resource IDs for its selected and unselected
 * icons.
 */
package com.cytavel.android.bos.moped.business.stroehouse.widget;

import android.support.annotation.DrawableRes;

public interface TabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
