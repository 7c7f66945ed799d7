package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R

/**
 * Outbound transport forms, one line of text a row.
 */
class BatteryOutStoreTransportFormAdapter(context: Context, layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvOrderNo, item)
    }
}
