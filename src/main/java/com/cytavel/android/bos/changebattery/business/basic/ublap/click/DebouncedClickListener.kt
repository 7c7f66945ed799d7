/*
 * Debounces clicks: every click goes to ClickTracker, but the subclass callback runs only when
 * more than 500 ms have passed since the last accepted click.
 */
package com.cytavel.android.bos.changebattery.business.basic.ublap.click

import android.view.View
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import java.util.Calendar

public abstract class DebouncedClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0

    @Instrumented
    override fun onClick(view: View) {
        ClickTracker.trackViewOnClick(view)
        val nowTime = Calendar.getInstance().timeInMillis
        // Dropped clicks leave lastClickTime unchanged, so with it at 1000, a click at 1500 is
        // dropped and one at 1600 runs.
        if (nowTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = nowTime
            onLapClick(view)
        }
    }

    public abstract fun onLapClick(view: View)

    companion object {
        const val MIN_CLICK_DELAY_TIME = 500
    }
}
