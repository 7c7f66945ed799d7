/*
 * Binds SKU stock entries to rows that show remaining boxes, remaining batteries and the battery
 * generation. convertSkuEntity sets each view from a nullable field and clears it otherwise, and
 * convert delegates to it for every bound row. The constructor's layout id goes to
 * BaseQuickAdapter for inflation and is also kept in layoutId by the init block.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class SkuEntityAdapter constructor(context: Context, layoutID: Int) : BaseQuickAdapter<SkuVOEntity, BaseViewHolder>(layoutID) {
    private var layoutId: Int

    init {
        AppMethodBeat.i(110319)
        // A property declared without an initializer must be assigned during construction. This
        // assignment meets that rule, so it cannot leave init unless the declaration gains an
        // initializer.
        layoutId = layoutID
        AppMethodBeat.o(110319)
    }

    protected fun convertSkuEntity(helper: BaseViewHolder, item: SkuVOEntity) {
        AppMethodBeat.i(110317)
        // Each view is set from its field when non-null. For a null field, the view is cleared so a
        // recycled row shows no stale text; generation below works the same way.
        item.boxAmount?.let {
            it.let { it.toInt() }
            // boxAmount 3 shows "3箱" in countOfLeftBox.
            helper.setText(R.id.countOfLeftBox, "${item.boxAmount}箱")
        } ?: helper.setText(R.id.countOfLeftBox, "")
        item.batteryAmount?.let {
            it.let { it.toInt() }
            // batteryAmount 40 shows "40颗" in countOfLeftBattery.
            helper.setText(R.id.countOfLeftBattery, "${item.batteryAmount}颗")
        } ?: helper.setText(R.id.countOfLeftBattery, "")
        item.generation?.let {
            helper.setText(R.id.generationOfBattery, item.generation)
        } ?: helper.setText(R.id.generationOfBattery, "")
        AppMethodBeat.o(110317)
    }

    override fun convert(helper: BaseViewHolder, item: SkuVOEntity) {
        AppMethodBeat.i(110318)
        convertSkuEntity(helper, item)
        AppMethodBeat.o(110318)
    }
}
