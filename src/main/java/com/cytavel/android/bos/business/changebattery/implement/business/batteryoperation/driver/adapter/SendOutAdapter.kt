/*
 * Binds send-out records to rows. convert casts each item to SendOutEntity, so the list may hold
 * nothing else, and bindSendOut writes the creator, the counts and the formatted time.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SendOutEntity

class SendOutAdapter(context: Context?, layoutID: Int)
    : BaseQuickAdapter<Any, BaseViewHolder>(layoutID) {

    protected fun bindSendOut(helper: BaseViewHolder, entity: SendOutEntity) {
        helper.setGone(R.id.goodsStatus, false)
        helper.setText(R.id.personOfApply, entity.creatorName ?: "")
        // formatColoredText builds the count cell from the package number and a parenthesized num,
        // each null replaced first, so both figures share one text view.
        helper.setText(R.id.countOfApply,
                BatteryOperationHelper.DEFAULT.formatColoredText((entity.pkgNum ?: "").toString()
                        + "", "(" + (entity.num ?: "") + "", ""))
        helper.setText(R.id.timeOfCreate, BatteryOperationHelper.DEFAULT
                .formatTime(entity.createTime ?: ""))

    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        bindSendOut(helper, item as SendOutEntity)
    }
}
