/*
 * Fills one row of a list for each BatteryCountInfoEntity. The library calls convert for every row
 * it binds, and convert hands the holder and item to bindCountInfo. That method writes the
 * creator, the count and the formatted creation time into the row's views.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatteryCountInfoEntity

class BatteryCountAdapter(context: Context, layoutId: Int)
    : BaseQuickAdapter<BatteryCountInfoEntity, BaseViewHolder>(layoutId) {

    /**
     * A null creatorName or createTime is replaced before use, so neither the text view nor
     * formatTime gets null.
     */
    protected fun bindCountInfo(helper: BaseViewHolder, entity: BatteryCountInfoEntity) {
        helper.setGone(R.id.goodsStatus, false)
        helper.setText(R.id.personOfApply, entity.creatorName ?: "")
        helper.setText(R.id.countOfApply, entity.num + "")
        helper.setText(R.id.timeOfCreate, BatteryOperationHelper.DEFAULT
                .formatTime(entity.createTime ?: ""))

    }

    override fun convert(helper: BaseViewHolder, item: BatteryCountInfoEntity) {
        bindCountInfo(helper, item)
    }
}
