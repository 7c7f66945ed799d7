/*
 * Binds borrow/receive apply lines, showing the applied quantity, the SKU name and, when the list
 * carries out quantities, the out quantity. The column layout is chosen for the whole list, not
 * per row: convertBorrowApply scans all adapter data on every bind, so all rows switch columns
 * together.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.tencent.matrix.trace.core.AppMethodBeat

class BorrowApplyAdapter(context: Context?, layoutID: Int) : BaseQuickAdapter<BorrowOrReceiveApplyInitBean, BaseViewHolder>(layoutID) {
    protected fun convertBorrowApply(helper: BaseViewHolder, item: BorrowOrReceiveApplyInitBean) {
        AppMethodBeat.i(110305)
        // tvBatteryCount is hidden on every row; only the box and apply count views carry numbers.
        helper.setVisible(R.id.tvBatteryCount, false)
        // True when any item in the adapter's data has a non-null outNum. For data [apply 3/out
        // null, apply 5/out 2] it is true for both rows. Because it depends on other items,
        // changing one item's outNum calls for rebinding the other rows too, and the scan makes
        // each bind linear in the list size.
        var meetZhuangPinShu: Boolean = data.firstOrNull { it.outNum != null } != null
        val countOfApply = if (item.applyNum == null) "0颗" else "${item.applyNum}颗"
        var countOfConfirm = 0
        // With outNum present, tvBoxCount gets outNum and tvApplyCount gets applyNum. Without it,
        // tvBoxCount gets applyNum and tvApplyCount keeps whatever it held. In the example above,
        // the row apply 3/out null shows "0颗" in tvBoxCount and "3颗" in tvApplyCount.
        var getApplyID = if (meetZhuangPinShu) {
            countOfConfirm = R.id.tvBoxCount
            R.id.tvApplyCount
        } else R.id.tvBoxCount
        if (meetZhuangPinShu) {
            helper.setText(countOfConfirm, if (item.outNum == null) "0颗" else "${item.outNum}颗")
        }
        helper.setText(getApplyID, countOfApply)
        helper.setText(R.id.generationOfBattery, item.inventorySkuName)
        AppMethodBeat.o(110305)
    }

    override fun convert(helper: BaseViewHolder, item: BorrowOrReceiveApplyInitBean) {
        AppMethodBeat.i(110306)
        convertBorrowApply(helper, item)
        AppMethodBeat.o(110306)
    }
}
