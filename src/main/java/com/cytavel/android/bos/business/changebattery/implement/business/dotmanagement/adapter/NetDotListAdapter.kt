/*
 * Fills each row of a store list with a photo, a name, a formatted address and a coloured
 * signing-status label, using a fixed item layout. The context passed to the constructor is kept
 * in a field so that image loading in onBind can use it, while text and colours come from
 * ResourceUtils. Clicks are not handled here and return false.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ListBean
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

open class NetDotListAdapter(context: Context) :
    SingleTypeRecycleAdapter<ListBean>(context, R.layout.business_changebattery_net_dot_item) {

    /**
     * Passed to every ImageLoadUtil call; being a public var, it can be replaced after
     * construction.
     */
    var context: Context

    init {
        AppMethodBeat.i(115728)
        this.context = context
        AppMethodBeat.o(115728)
    }

    public override fun onBind(viewholder: CommonViewHolder, dotHomePageListBean: ListBean, position: Int) {
        AppMethodBeat.i(115725)
        // Only the first photo's thumbnail is shown, with the default drawable passed alongside
        // it; an empty photo list loads the default drawable alone.
        if (!CollectionUtils.isEmpty(dotHomePageListBean.storePhotos)) {
            ImageLoadUtil.getInstance().loadImage(
                context,
                R.drawable.business_changebattery_net_dot_defalut,
                dotHomePageListBean.storePhotos[0].thumbnail,
                viewholder.getView(R.id.iv_photo) as ImageView
            )
        } else {
            ImageLoadUtil.getInstance().loadImage(
                context,
                R.drawable.business_changebattery_net_dot_defalut,
                viewholder.getView(R.id.iv_photo) as ImageView
            )
        }
        viewholder.setText(R.id.tv_name, dotHomePageListBean.name)
        // The address is inserted into the change_battery_address string template rather than
        // shown raw.
        viewholder.setText(R.id.tv_address, ResourceUtils.getString(R.string.change_battery_address, dotHomePageListBean.address))
        // Status codes map to a label and a colour: 0 and 3 share grey color_b3b3b3, 1 uses
        // color_fcb653 and 2 uses color_12881d. Any other code leaves the text and colour of
        // tv_status untouched by this method.
        when (dotHomePageListBean.signingStatus) {
            0 -> {
                viewholder.setText(R.id.tv_status, ResourceUtils.getString(R.string.change_battery_to_sign))
                (viewholder.getView(R.id.tv_status) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_b3b3b3))
            }
            1 -> {
                viewholder.setText(R.id.tv_status, ResourceUtils.getString(R.string.change_battery_be_sign))
                (viewholder.getView(R.id.tv_status) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_fcb653))
            }
            2 -> {
                viewholder.setText(R.id.tv_status, ResourceUtils.getString(R.string.change_battery_signing))
                (viewholder.getView(R.id.tv_status) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_12881d))
            }
            3 -> {
                viewholder.setText(R.id.tv_status, ResourceUtils.getString(R.string.change_battery_sign_done))
                (viewholder.getView(R.id.tv_status) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_b3b3b3))
            }
        }
        AppMethodBeat.o(115725)
    }

    /**
     * Returns false without acting on the click.
     */
    public override fun onItemClick(view: View, dotHomePageListBean: ListBean, position: Int): Boolean {
        AppMethodBeat.i(115723)
        AppMethodBeat.o(115723)
        return false
    }
}
