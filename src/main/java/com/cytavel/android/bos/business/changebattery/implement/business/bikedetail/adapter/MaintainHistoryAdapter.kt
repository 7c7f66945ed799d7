/*
 * Feeds MaintainHistoryItemBean entries into a list whose rows are MaintainHistoryView instances
 * built in code rather than inflated. onCreateHolder wraps a fresh view in a holder, and on each
 * update the item at that position is handed to the view's setDataSource. Items are nullable, and
 * a null item is passed through unchanged.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter

import android.view.View
import android.view.ViewGroup
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainHistoryItemBean
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.MaintainHistoryView
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class MaintainHistoryAdapter :
    SimpleListAdapter<MaintainHistoryItemBean?, MaintainHistoryAdapter.MaintainHistoryHolder>() {

    override fun onCreateHolder(itemType: Int, parent: ViewGroup): MaintainHistoryHolder {
        AppMethodBeat.i(113549)
        val holder = MaintainHistoryHolder(MaintainHistoryView(parent.context))
        AppMethodBeat.o(113549)
        return holder
    }

    override fun onViewHolderUpdate(viewHolder: MaintainHistoryHolder, position: Int) {
        AppMethodBeat.i(113551)
        val item = getItem(position)
        (viewHolder.view as MaintainHistoryView).setDataSource(item)
        AppMethodBeat.o(113551)
    }

    /**
     * The holder adds no fields and only wraps the view for the base adapter.
     */
    class MaintainHistoryHolder(view: View) : SimpleListAdapter.ItemHolder(view) {
        init {
            AppMethodBeat.i(113548)
            AppMethodBeat.o(113548)
        }
    }

}
