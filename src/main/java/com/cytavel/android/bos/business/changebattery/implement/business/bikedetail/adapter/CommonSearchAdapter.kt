/*
 * Binds a list of CommonAndSearchBean rows, each showing its materialsName in tv_content, and
 * forwards row taps to an ItemClickListener registered through setClickListener. Until a listener
 * is set, taps reach no listener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter

import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.CommonAndSearchBean
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class CommonSearchAdapter(context: Context, layoutID: Int) :
    SingleTypeRecycleAdapter<CommonAndSearchBean>(context, layoutID) {

    /**
     * This is null until setClickListener runs. Only one listener is kept, so a later call
     * replaces the earlier one.
     */
    private var clickListener: ItemClickListener? = null

    fun setClickListener(clickBack: ItemClickListener) {
        AppMethodBeat.i(113546)
        clickListener = clickBack
        AppMethodBeat.o(113546)
    }

    override fun onItemClick(
        view: View,
        data: CommonAndSearchBean,
        position: Int
    ): Boolean {
        AppMethodBeat.i(113542)
        if (clickListener != null) {
            clickListener!!.onItemSelected(data)
        }
        AppMethodBeat.o(113542)
        // Returns true whether or not a listener exists.
        return true
    }

    override fun onBind(
        holder: CommonViewHolder,
        commonAndSearchBean: CommonAndSearchBean,
        position: Int
    ) {
        AppMethodBeat.i(113544)
        holder.setText(R.id.tv_content, commonAndSearchBean.materialsName)
        AppMethodBeat.o(113544)
    }

    /**
     * Receives the bean of the tapped row.
     */
    interface ItemClickListener {
        fun onItemSelected(commonAndSearchBean: CommonAndSearchBean)
    }

}
