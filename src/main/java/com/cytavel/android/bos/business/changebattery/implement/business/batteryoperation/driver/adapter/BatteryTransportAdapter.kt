/*
 * Binds one relay-box row per battery generation, using two layouts of the same row chosen by a
 * show flag fixed at construction. Both modes fill in the generation and the battery count. When
 * show is true the box columns also carry battery amounts with the 颗 suffix. When it is false they
 * carry boxAmount and remainBoxAmount with the 箱 suffix.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindRelayBoxInfoEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryTransportAdapter(context: Context, layoutId: Int,private val show:Boolean) : BaseQuickAdapter<OrderBindRelayBoxInfoEntity, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: OrderBindRelayBoxInfoEntity) {

        AppMethodBeat.i(110227);
        // show never changes after construction, so every row of one adapter takes the same
        // branch. The branches pass opposite flags to setGone for countOfBattery and
        // countOfLeftBattery, so those two views differ in visibility between the modes.
        if(show) {
            helper.setText(R.id.generationOfBattery, item.generation.toString())
            helper.setText(R.id.countOfBattery, item.batteryAmount.toString() + "颗")
            helper.setText(R.id.countOfBattery, item.batteryAmount.toString() + "颗")
            helper.setGone(R.id.countOfBattery, false)
            helper.setText(R.id.countOfBox, item.batteryAmount.toString() + "颗")
            helper.setText(R.id.countOfLeftBox, item.remainBatteryAmount.toString() + "颗")
            helper.setText(R.id.countOfLeftBattery, item.remainBatteryAmount.toString() + "颗")
            helper.setGone(R.id.countOfLeftBattery, false)
        }else{
            helper.setText(R.id.generationOfBattery, item.generation.toString())
            helper.setText(R.id.countOfBattery, item.batteryAmount.toString() + "颗")
            helper.setText(R.id.countOfBox, item.boxAmount.toString() + "箱")
            helper.setText(R.id.countOfLeftBox, item.remainBoxAmount.toString() + "箱")
            helper.setText(R.id.countOfLeftBattery, item.remainBatteryAmount.toString() + "颗")
            helper.setGone(R.id.countOfLeftBattery, true)
            helper.setGone(R.id.countOfBattery, true)
        }
        AppMethodBeat.o(110227);
    }

}
