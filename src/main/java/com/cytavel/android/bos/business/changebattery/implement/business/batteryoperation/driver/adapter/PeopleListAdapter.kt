/*
 * Binds outbound delivery entries as rows of person name, battery count with the 颗 suffix, and
 * creation time.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundDeliveryListSubEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class PeopleListAdapter(context: Context?, layoutID: Int) : BaseQuickAdapter<GetOutBoundDeliveryListSubEntity, BaseViewHolder>(layoutID) {
    override fun convert(helper: BaseViewHolder, item: GetOutBoundDeliveryListSubEntity) {

        AppMethodBeat.i(110218);
        helper.setText(R.id.personOfName, item.userName)
        helper.setText(R.id.countOfBattery, item.batteryAmount.toString()+"颗")
        // createTime is made into a string before it reaches BatteryOperationHelper.formatTime,
        // the same helper FullBatteryHandToHandFormAdapter calls for its time column.
        helper.setText(R.id.timeOfCreate, BatteryOperationHelper.formatTime(item.createTime.toString()))

        AppMethodBeat.o(110218);
    }
}
