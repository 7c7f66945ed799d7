/*
 * Binds referenced order entries to rows that show each order number behind a fixed label prefix
 * and its count with a unit suffix. Its view ids match those of OrderInOutAdapter, so a layout
 * holding those ids suits both. convert delegates to convertRefOrder for each bound row.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.RefOrderVosBean
import com.tencent.matrix.trace.core.AppMethodBeat

class RefOrderAdapter(context: Context?, layoutID: Int) : BaseQuickAdapter<RefOrderVosBean, BaseViewHolder>(layoutID) {
    protected fun convertRefOrder(helper: BaseViewHolder, item: RefOrderVosBean) {
        AppMethodBeat.i(110313)
        helper.setText(R.id.personOfName, "单据编号：${item.orderNo}")
        // num 6 shows "6颗".
        helper.setText(R.id.countOfBox, "${item.num}颗")
        AppMethodBeat.o(110313)
    }

    override fun convert(helper: BaseViewHolder, item: RefOrderVosBean) {
        AppMethodBeat.i(110314)
        convertRefOrder(helper, item)
        AppMethodBeat.o(110314)
    }
}
