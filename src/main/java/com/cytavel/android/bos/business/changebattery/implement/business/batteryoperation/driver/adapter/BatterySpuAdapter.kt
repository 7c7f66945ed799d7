/*
 * Binds each BatterySpuEntity to a row: convert passes every bound item to convertSpu, which shows
 * the title and the unit and, when there is one, the count.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatterySpuEntity

class BatterySpuAdapter(context: Context, layoutId: Int)
    : BaseQuickAdapter<BatterySpuEntity, BaseViewHolder>(layoutId) {

    protected fun convertSpu(helper: BaseViewHolder, item: BatterySpuEntity) {
        helper.setText(R.id.generationOfBattery, item.title)
        helper.setText(R.id.unit, item.unit)
        // With a null count the field is not written, so a reused row keeps the text it showed
        // before.
        if (item.count != null) {
            helper.setText(R.id.etGenerationOne, item.count)
        }
    }

    override fun convert(helper: BaseViewHolder, item: BatterySpuEntity) {
        convertSpu(helper, item)
    }
}
