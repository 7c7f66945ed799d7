/*
 * Binds each TransferOrderListSub to one row of the given layout, showing its battery amount,
 * receiver name and transfer time. The row differs from the creator-side rows only in the name
 * shown. The transfer time is stored as epoch milliseconds in a string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderListSub
import com.tencent.matrix.trace.core.AppMethodBeat
import java.text.SimpleDateFormat
import java.util.Date

class ReceiverOrderAdapter(context: Context?, layoutID: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutID) {

    /**
     * The string must hold epoch milliseconds, or toLong throws; the result is in the default time
     * zone, for example "60000" gives "1970-01-01 00:01" under UTC.
     */
    fun formatDateTime(datetime: String): String {
        AppMethodBeat.i(111131);
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val long = datetime.toLong()
        val format = sdf.format(Date(long))
        AppMethodBeat.o(111131);
        return format
    }

    protected fun convertOrder(helper: BaseViewHolder, item: TransferOrderListSub) {
        AppMethodBeat.i(111129);
        helper.setText(R.id.personOfApply, "${item.batteryAmount ?: "-"}颗");
        // The receiver name goes into the countOfApply view, and the amount goes into
        // personOfApply.
        helper.setText(R.id.countOfApply, item.receiverName);
        // Formatting runs only when transferDate is non-null; otherwise the time view is cleared.
        helper.setText(R.id.timeOfCreate, item.transferDate?.let { formatDateTime(it) } ?: "")

        AppMethodBeat.o(111129);
    }

    public override fun convert(helper: BaseViewHolder, item: Any) {
        AppMethodBeat.i(111130);
        // A list element of any other type throws ClassCastException here.
        convertOrder(helper, item as TransferOrderListSub);
        AppMethodBeat.o(111130);
    }
}
