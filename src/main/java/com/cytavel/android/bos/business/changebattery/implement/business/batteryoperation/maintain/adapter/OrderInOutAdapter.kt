/*
 * Binds in/out order entries to rows that show the order number and SKU count. It fills the same
 * personOfName and countOfBox views as RefOrderAdapter, but reads boundOrderNo and countSku
 * instead of orderNo and num.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderInOrOutDTOSBean
import com.tencent.matrix.trace.core.AppMethodBeat

class OrderInOutAdapter(context: Context?, layoutID: Int) : BaseQuickAdapter<OrderInOrOutDTOSBean, BaseViewHolder>(layoutID) {
    protected fun convertOrderInOut(helper: BaseViewHolder, item: OrderInOrOutDTOSBean) {
        AppMethodBeat.i(110315)
        helper.setText(R.id.personOfName, "单据编号：${item.boundOrderNo}" ?: "")
        // countSku gets the count suffix, so 4 shows "4颗".
        helper.setText(R.id.countOfBox, "${item.countSku}颗")
        AppMethodBeat.o(110315)
    }

    override fun convert(helper: BaseViewHolder, item: OrderInOrOutDTOSBean) {
        AppMethodBeat.i(110316)
        convertOrderInOut(helper, item)
        AppMethodBeat.o(110316)
    }
}
