/*
 * Binds rows for transfer in and out orders, choosing labels by a type code the owner sets through
 * setTransfersType. Each bind first picks the status text and the left label of tvNumber from that
 * code. It then fills the operator name, the package and item counts, and the creation time when
 * present. One code is shared by every row, so all rows show the same direction.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.adapter

import android.content.Context
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersInOutOrderBean
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.tencent.matrix.trace.core.AppMethodBeat

open class TransfersInOutAdapter(context: Context, layoutId: Int) :
        SingleTypeRecycleAdapter<TransfersInOutOrderBean>(context, layoutId) {

    /**
     * This is -1 until set. Any value other than 12, this default included, takes the out-store
     * branch.
     */
    private var transfersType = -1

    override fun onBind(viewHolder: CommonViewHolder?, item: TransfersInOutOrderBean?, position: Int) {
        AppMethodBeat.i(117266);
        viewHolder?.apply {
            // 12 shows the in-store status and the income-number label; any other value shows
            // out-store with the input-number label. Both branches set both texts, so a recycled
            // row never keeps the other direction's labels.
            if (transfersType == 12) {
                setText(R.id.tvStatus, ResourceUtils.getString(R.string.change_battery_in_store))
                (getView(R.id.tvNumber) as FormEditView).setLeftText(ResourceUtils.getString(R.string.change_battery_income_number))
            } else {
                setText(R.id.tvStatus, ResourceUtils.getString(R.string.change_battery_out_store))
                (getView(R.id.tvNumber) as FormEditView).setLeftText(ResourceUtils.getString(R.string.change_battery_input_number))
            }

            (getView(R.id.tvOperationPerson) as FormEditView).setMiddleText(item?.creatorName)
            (getView(R.id.tvNumber) as FormEditView).setMiddleText(ResourceUtils.getFormattedString(R.string.change_battery_transfers_order_list_item,
                    item?.pkgNum,
                    item?.num))
            // A missing createTime leaves tvCreateTime as it was; otherwise the time is formatted
            // with date_show_str_pattern_3.
            item?.createTime?.let {
                (getView(R.id.tvCreateTime) as FormEditView).setMiddleText(DateTimeUtils.formatTime(it, ResourceUtils.getString(R.string.date_show_str_pattern_3)))
            }
        }
        AppMethodBeat.o(117266);
    }

    /**
     * Returns false for every row and does nothing else.
     */
    override fun onItemClick(v: View?, item: TransfersInOutOrderBean?, position: Int): Boolean {
        return false
    }

    /**
     * Only stores the code. Rows already bound keep their labels until they are bound again, so
     * setting 12 after the list is shown does not relabel visible rows on its own.
     */
    fun setTransfersType(transfersType: Int) {
        this.transfersType = transfersType
    }

}
