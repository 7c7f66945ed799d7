/*
 * Fills list rows from BorrowOrReceiveApplyInitBean items: convert casts each untyped item and
 * passes it to convertItem, which writes the SKU name and the counts into the row. A null count
 * prints "-" before its unit, so a null applyNum shows "-颗" and 12 shows "12颗".
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.tencent.matrix.trace.core.AppMethodBeat

class BorrowApplySendOutAdapter(context: Context?, layoutID: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutID) {
    protected fun convertItem(helper: BaseViewHolder, item: BorrowOrReceiveApplyInitBean) {
        AppMethodBeat.i(110323);
        helper.setText(R.id.generationOfBattery, item.inventorySkuName)
        helper.setText(R.id.countOfBox, (item.applyNum?.toString() ?: "-") + "颗")
        // setGone with false makes countOfBattery GONE in every row.
        helper.setGone(R.id.countOfBattery, false)
        helper.setText(R.id.countOfLeftBox, (item.outPkgNum?.toString() ?: "-") + "箱")
        helper.setText(R.id.countOfLeftBattery, (item.outNum?.toString() ?: "-") + "颗")
        AppMethodBeat.o(110323);
    }

    /**
     * Any item that is not a BorrowOrReceiveApplyInitBean makes this cast throw.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        AppMethodBeat.i(110324);
        convertItem(helper, item as BorrowOrReceiveApplyInitBean)
        AppMethodBeat.o(110324);
    }

}
