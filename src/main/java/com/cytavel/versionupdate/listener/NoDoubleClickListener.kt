/*
 * Click listener that drops taps arriving within 500 ms of the last accepted one and forwards the
 * others to onNoDoubleClick.
 */
package com.cytavel.versionupdate.listener

import android.view.View
import java.util.Calendar

/**
 * describe: 防重复点击
 */
abstract class NoDoubleClickListener : View.OnClickListener {

    companion object {
        const val MIN_CLICK_DELAY_TIME = 500 // 两次点击间隔不能少于500ms
    }

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().timeInMillis
        // The comparison is strict, so a tap exactly 500 ms later is dropped, and rejected taps
        // leave the timer unchanged.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onNoDoubleClick(v)
        }
    }

    abstract fun onNoDoubleClick(view: View)

}
