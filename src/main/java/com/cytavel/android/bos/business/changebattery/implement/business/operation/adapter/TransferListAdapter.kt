/*
 * Binds transfer-order rows. onBind writes the sending and receiving warehouse names through the
 * holder's setText, writes the quantity into a FormEditView with the same quantity string the
 * purchase list uses, and adds the creation time when present. Row clicks get false and nothing
 * else.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.adapter

import android.content.Context
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransferListBean
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.tencent.matrix.trace.core.AppMethodBeat

open class TransferListAdapter(context: Context, layoutId: Int) :
        SingleTypeRecycleAdapter<TransferListBean>(context, layoutId) {

    override fun onBind(viewHolder: CommonViewHolder?, item: TransferListBean?, position: Int) {
        AppMethodBeat.i(117262);
        viewHolder?.apply {
            // Names go straight to the holder's text views; a null item passes null names.
            setText(R.id.tvSendStoreName, item?.fromWhName)
            setText(R.id.tvCollectStoreName, item?.toWhName)

            (getView(R.id.tvApplyNumber) as FormEditView).setMiddleText(ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, item?.num))

            // A missing createTime leaves tvCreateTime unwritten rather than cleared; a present
            // one is formatted with date_show_str_pattern_3.
            item?.createTime?.let {
                (getView(R.id.tvCreateTime) as FormEditView).setMiddleText(DateTimeUtils.formatTime(it, ResourceUtils.getString(R.string.date_show_str_pattern_3)))
            }
        }
        AppMethodBeat.o(117262);
    }

    /**
     * Returns false for every row; this open class lets subclasses override it.
     */
    override fun onItemClick(v: View?, item: TransferListBean?, position: Int): Boolean {
        return false
    }

}
