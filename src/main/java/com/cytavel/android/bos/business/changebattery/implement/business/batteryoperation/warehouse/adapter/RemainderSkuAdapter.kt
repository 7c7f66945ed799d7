/*
 * Shows each SkuVOEntity as one row: its generation name, the applied box and battery counts from
 * the nested applySku, and the remaining box and battery counts from the entity itself. convert
 * passes every row straight to bindRemainderSku.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity

class RemainderSkuAdapter(layoutID: Int) : BaseQuickAdapter<SkuVOEntity, BaseViewHolder>(layoutID) {

    open protected fun bindRemainderSku(helper: BaseViewHolder, item: SkuVOEntity) {
        helper.setText(R.id.generationOfBattery, item.spuName)
        // A null applySku passes null text to both applied-count cells.
        helper.setText(R.id.countOfBox, item.applySku?.pkgNumStr)
        helper.setText(R.id.countOfBattery, item.applySku?.numStr)
        helper.setText(R.id.countOfLeftBox, item.pkgNumStr)
        helper.setText(R.id.countOfLeftBattery, item.numStr)
    }

    override fun convert(helper: BaseViewHolder, item: SkuVOEntity) {

        bindRemainderSku(helper, item)
    }

}
