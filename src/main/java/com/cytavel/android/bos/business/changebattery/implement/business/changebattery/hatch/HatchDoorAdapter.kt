/*
 * Binds one HatchListBean to a door row, showing its grid number, an icon for gridStatus, and a
 * reason line. Every view the row uses is set on each bind in every branch, so a recycled row
 * shows nothing from its previous item. AppMethodBeat.i/o pairs wrap each method for tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.hatch

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.HatchListBean
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

open class HatchDoorAdapter(context: Context, layoutId: Int) : SingleTypeRecycleAdapter<HatchListBean>(context, layoutId) {
    override fun onBind(viewHolder: CommonViewHolder, hatchListBean: HatchListBean, position: Int) {
        AppMethodBeat.i(113623);
        viewHolder.setText(R.id.tv_door_number, hatchListBean.gridNo)
        // A gridStatus other than 0 or 1 restores the layout's default icon, so the recycled
        // view's previous image does not stay.
        if (hatchListBean.gridStatus == 0) {
            (viewHolder.getView(R.id.iv_status) as ImageView).setImageResource(R.drawable.business_changebattery_close)
        } else if (hatchListBean.gridStatus == 1) {
            (viewHolder.getView(R.id.iv_status) as ImageView).setImageResource(R.drawable.business_changebattery_open)
        } else {
            (viewHolder.getView(R.id.iv_status) as ImageView).setImageResource(R.drawable.control_action)
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the fixed
        // open-status string. Both branches set the text so that the previous reason never stays
        // on screen.
        if (!TextUtils.isEmpty(hatchListBean.reason)) {
            viewHolder.setText(R.id.repairReasonsTextView, hatchListBean.reason)
        }else{
            viewHolder.setText(R.id.repairReasonsTextView, ResourceUtils.getString(R.string.change_battery_in_open_status))
        }
        AppMethodBeat.o(113623);
    }

    /**
     * Clicks are not handled here. The method only returns false after the trace calls.
     */
    override fun onItemClick(view: View, hatchListBean: HatchListBean, position: Int): Boolean {
        AppMethodBeat.i(113625);
        AppMethodBeat.o(113625);
        return false
    }

    init {
        AppMethodBeat.i(113627);
        AppMethodBeat.o(113627);
    }
}
