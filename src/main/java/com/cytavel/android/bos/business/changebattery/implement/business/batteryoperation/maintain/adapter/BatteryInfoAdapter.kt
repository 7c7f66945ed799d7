/*
 * Binds each BatteryInfoDetailEntity to a list row that shows its battery number and company
 * number, and makes the row's remove icon a child-click target. BaseQuickAdapter calls convert for
 * every bound row, and convert delegates to convertBatteryInfo. In each method, AppMethodBeat.i
 * and AppMethodBeat.o take the same id and must stay paired.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatteryInfoDetailEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryInfoAdapter constructor(layoutID: Int) : BaseQuickAdapter<BatteryInfoDetailEntity, BaseViewHolder>(layoutID) {
    protected fun convertBatteryInfo(helper: BaseViewHolder, item: BatteryInfoDetailEntity) {
        AppMethodBeat.i(110298)
        helper.setText(R.id.companyCode, "示例实体码：${item.batteryNo}")
        helper.setText(R.id.venderCode, "厂商码：${item.companyNo}")
        val remove: View = helper.getView<View>(R.id.removeIcon)
        // The battery number is stored as the icon's tag, so a click handler can tell which
        // battery to remove from the view alone, without the row position.
        remove.tag = item.batteryNo
        // Registering the id sends taps on the icon to the adapter's item-child-click listener
        // rather than to the row click.
        helper.addOnClickListener(R.id.removeIcon)
        AppMethodBeat.o(110298)
    }

    override fun convert(helper: BaseViewHolder, item: BatteryInfoDetailEntity) {
        AppMethodBeat.i(110299)
        convertBatteryInfo(helper, item)
        AppMethodBeat.o(110299)
    }
}
