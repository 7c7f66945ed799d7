package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget

import android.content.Context
import android.util.AttributeSet
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout
import com.cytavel.android.bos.moped.business.stroehouse.widget.TextTabEntity

/**
 * A row of text tabs given by their titles; a tap is reported to the tab select listener.
 */
class SegmentTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CommonTabLayout(context, attrs) {

    fun setTabData(titles: Array<String>) {
        setTabData(titles.map { TextTabEntity(it) })
    }
}
