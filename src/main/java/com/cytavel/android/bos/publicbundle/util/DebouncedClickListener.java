/*
 * Click listener that reports every click to ClickTracker but passes a click on to onNoDoubleClick
 * only if it comes more than 500 ms after the last one passed on by the same listener instance.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

import java.util.Calendar;

/**
 * description  防抖动封装
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public final static int MIN_CLICK_DELAY_TIME = 500;

    private long lastClickTime = 0;

    public abstract void onNoDoubleClick(View v);

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // A dropped click leaves lastClickTime alone: with a pass at 1000 ms, a click at 1400 ms
        // is dropped and one at 1501 ms passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
}
