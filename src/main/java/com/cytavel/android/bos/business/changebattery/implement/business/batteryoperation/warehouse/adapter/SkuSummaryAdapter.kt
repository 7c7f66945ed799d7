/*
 * Binds each SkuVOEntity into a summary row with the same three views and string fields as
 * SkuDetailAdapter: generation name, box count and battery count. convert delegates each row to
 * bindSkuSummary.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity

/**
 * sku 填充数据 Adapter
 */
class SkuSummaryAdapter(
        private var context: Context?,
        layoutID: Int,
        private var whetherSweep: Int?
) : BaseQuickAdapter<SkuVOEntity, BaseViewHolder>(layoutID) {


    /**
     * The counts are set as the strings the entity already holds, so this adapter does no number
     * formatting of its own.
     */
    open protected fun bindSkuSummary(helper: BaseViewHolder, item: SkuVOEntity) {

        helper.setText(R.id.generationOfBattery, item.spuName)

        helper.setText(R.id.tvBoxCount, item.pkgNumStr)

        helper.setText(R.id.tvBatteryCount, item.numStr)
    }

    override fun convert(helper: BaseViewHolder, item: SkuVOEntity) {

        bindSkuSummary(helper, item)
    }

}
