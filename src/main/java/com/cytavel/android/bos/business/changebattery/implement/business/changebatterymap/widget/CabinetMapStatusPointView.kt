/*
 * Map marker view that inflates a cabinet layout into itself and shows a background image with a
 * battery count label. The two child views are found once at construction and cached. Each setter
 * works on them through null-safe calls, so if a view is missing from the layout, that call does
 * nothing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class CabinetMapStatusPointView(context: Context) : RelativeLayout(context) {

    private var cabinetBgView: ImageView? = null
    private var batteryCountView: TextView? = null

    init {
        AppMethodBeat.i(114615)
        initView(context)
        AppMethodBeat.o(114615)
    }

    private fun initView(context: Context) {
        AppMethodBeat.i(114609)
        // Passing this as the root attaches the inflated layout to this view, so the returned view
        // is this view and the lookups search its children.
        val view: View = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_cabinet_map_status, this)
        cabinetBgView = view.findViewById(R.id.cb_cabinet_bg)
        batteryCountView = view.findViewById(R.id.cb_cabinet_battery_count)
        AppMethodBeat.o(114609)
    }

    /**
     * For (3, 5, 0) the two-value string gets 3 and 5; for (3, 5, 2) the super-count string gets
     * 2, 3 and 5 in that order.
     */
    fun updateBatteryCount(useCount: Int, count: Int, superBatteryCount: Int) {
        AppMethodBeat.i(114612)
        if (superBatteryCount <= 0) {
            batteryCountView?.setText(ResourceUtils.getFormattedString(R.string.change_battery_map_battery_count, useCount, count))
        } else {
            batteryCountView?.setText(ResourceUtils.getFormattedString(R.string.change_battery_map_battery_super_count, superBatteryCount, useCount, count))
        }
        AppMethodBeat.o(114612)
    }

    /**
     * Returns whichever drawable the image view currently holds, or null if none is set or the
     * view was not found.
     */
    fun getCabinetBgDrawable(): Drawable? {
        AppMethodBeat.i(114611)
        val drawable = cabinetBgView?.drawable
        AppMethodBeat.o(114611)
        return drawable
    }

    /**
     * 设置充电柜图标电池数量的颜色
     */
    fun setBatteryCountTextColor(color: Int) {
        AppMethodBeat.i(114613)
        batteryCountView?.setTextColor(color)
        AppMethodBeat.o(114613)
    }

    /**
     * 设置充电柜图标电池数量的大小
     */
    fun setBatteryCountTextSize(sizePx: Float) {
        // Size is in raw pixels, so callers must convert from sp or dp first.
        AppMethodBeat.i(114614)
        batteryCountView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
        AppMethodBeat.o(114614)
    }

    /**
     * 设置充电柜图标背景图
     */
    fun setCabinetBg(resId: Int) {
        AppMethodBeat.i(114610)
        cabinetBgView?.setImageResource(resId)
        AppMethodBeat.o(114610)
    }
}
