/*
 * Binds SKU list entries to rows that show the requested count, remaining batteries, remaining
 * boxes and the SKU name, with the countOfBattery view hidden. It is built from a layout id alone,
 * and convert delegates to convertSkuInfo for each bound row.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.SkuVoListBean
import com.tencent.matrix.trace.core.AppMethodBeat

class SkuInfoAdapter(itemLayoutId: Int) : BaseQuickAdapter<SkuVoListBean, BaseViewHolder>(itemLayoutId) {
    protected fun convertSkuInfo(helper: BaseViewHolder, item: SkuVoListBean) {
        AppMethodBeat.i(110296)
        // Hidden on every bind, so no row shows it, whatever the item holds.
        helper.setVisible(R.id.countOfBattery, false)
        helper.setText(R.id.countOfBox, "${item.num}颗")
        helper.setText(R.id.generationOfBattery, item.inventorySkuName)
        // storageNum and pkgNum fill the two remaining-stock views. For example, storageNum 20 and
        // pkgNum 2 give "20颗" and "2箱".
        helper.setText(R.id.countOfLeftBattery, "${item.storageNum}颗")
        helper.setText(R.id.countOfLeftBox, "${item.pkgNum}箱")
        AppMethodBeat.o(110296)
    }

    override fun convert(helper: BaseViewHolder, item: SkuVoListBean) {
        AppMethodBeat.i(110297)
        convertSkuInfo(helper, item)
        AppMethodBeat.o(110297)
    }
}
