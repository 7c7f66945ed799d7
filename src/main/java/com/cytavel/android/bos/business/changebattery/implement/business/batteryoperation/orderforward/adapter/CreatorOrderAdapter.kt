/*
 * Binds each TransferOrderListSub to one row of the given layout, showing its battery amount,
 * creator name and transfer time. The time field is held as epoch milliseconds in a string, and
 * formatDateTime turns it into minute precision.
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

class CreatorOrderAdapter(context: Context?, layoutID: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutID) {
    /**
     * Parses datetime as epoch milliseconds and formats it in the device's default time zone, for
     * example "0" gives "1970-01-01 00:00" under UTC; non-numeric text makes toLong throw
     * NumberFormatException.
     */
    fun formatDateTime(datetime: String): String {
        AppMethodBeat.i(111128);
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val long = datetime.toLong()
        val format = sdf.format(Date(long))
        AppMethodBeat.o(111128);
        return format
    }

    protected fun convertOrder(helper: BaseViewHolder, item: TransferOrderListSub) {
        AppMethodBeat.i(111126);
        // A null batteryAmount shows "-" followed by the count suffix.
        helper.setText(R.id.personOfApply, "${item.batteryAmount ?: "-"}颗");
        helper.setText(R.id.countOfApply, item.creatorName);
        // A null transferDate leaves the field empty instead of reaching the parser.
        helper.setText(R.id.timeOfCreate, item.transferDate?.let { formatDateTime(it) } ?: "")

        AppMethodBeat.o(111126);

    }

    public override fun convert(helper: BaseViewHolder, item: Any) {
        AppMethodBeat.i(111127);
        // Every list element must be a TransferOrderListSub, or the cast throws.
        convertOrder(helper, item as TransferOrderListSub);
        AppMethodBeat.o(111127);
    }
}
