/*
 * Turns one plan area's cabinet, spare-battery and battery-swap counts into a map marker icon for
 * a POI overlay. It inflates a layout, fills its three text views from the area, and renders the
 * view into a bitmap descriptor. The index is never read, so every marker built by this overlay
 * shows the same figures.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.services.core.PoiItem
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.PlanArea
import com.tencent.matrix.trace.core.AppMethodBeat

class DeployPoiOverlay(
    private val context: Context,
    private val area: PlanArea,
    aMap: AMap,
    list: List<PoiItem>
) : PoiOverlay(aMap, list) {

    override fun getBitmapDescriptor(index: Int): BitmapDescriptor {
        AppMethodBeat.i(115691);
        val view = View.inflate(context, R.layout.business_changebattery_layout_deploy_overlay, null)

        val cabinetNumTextView = view.findViewById<TextView>(R.id.cabinetNumTextView)
        // Only the cabinet count uses %1s, which accepts any value through its string form; the
        // two %1d patterns need integer fields and would throw IllegalFormatConversionException
        // for any other type.
        cabinetNumTextView.text = String.format("电柜数：%1s", area.cabinetNum)

        val batteryNumTextView = view.findViewById<TextView>(R.id.batteryNumTextView)
        batteryNumTextView.text = String.format("备用电池数：%1d", area.batteryNum)

        val changeBatteryNumTextView = view.findViewById<TextView>(R.id.changeBatteryNumTextView)
        changeBatteryNumTextView.text = String.format("换电量：%1d", area.batteryChangeNum)

        // The view is never attached to a window; fromView measures and draws it off-screen into
        // the marker image.
        val descriptor = BitmapDescriptorFactory.fromView(view)
        AppMethodBeat.o(115691);
        return descriptor
    }
}
