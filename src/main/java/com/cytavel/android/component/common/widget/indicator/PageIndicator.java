/*
 * Marks a view as a page indicator that listens to a ViewPager's page changes.
 */
package com.cytavel.android.component.common.widget.indicator;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
}
