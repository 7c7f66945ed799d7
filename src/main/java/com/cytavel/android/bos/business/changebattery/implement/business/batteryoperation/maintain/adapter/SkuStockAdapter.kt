/*
 * Binds SKU list entries to rows that show a quantity and the SKU name, and optionally the stored
 * quantity as well. The showInStore flag is fixed at construction and picks, for all rows alike,
 * which views the values land in.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.SkuVoListBean
import com.tencent.matrix.trace.core.AppMethodBeat

class SkuStockAdapter(private val showInStore: Boolean, layoutID: Int) : BaseQuickAdapter<SkuVoListBean, BaseViewHolder>(layoutID) {
    protected fun convertSkuStock(helper: BaseViewHolder, item: SkuVoListBean) {
        AppMethodBeat.i(110300)
        // tvBatteryCount is hidden on every row in both modes.
        helper.setVisible(R.id.tvBatteryCount, false)
        // Without showInStore, num goes to tvBoxCount, so num 5 shows "5颗" there. With it,
        // tvBoxCount gets storageNum and num moves to tvApplyCount: num 5 and storageNum 30 show
        // "30颗" and "5颗".
        var boxId = R.id.tvBoxCount
        var countOfBox = "${item.num}颗"
        if (showInStore) {
            boxId = R.id.tvApplyCount
            helper.setText(R.id.tvBoxCount, "${item.storageNum}颗")
        }
        helper.setText(boxId, countOfBox)
        helper.setText(R.id.generationOfBattery, item.inventorySkuName)
        AppMethodBeat.o(110300)
    }

    override fun convert(helper: BaseViewHolder, item: SkuVoListBean) {
        AppMethodBeat.i(110301)
        convertSkuStock(helper, item)
        AppMethodBeat.o(110301)
    }
}
