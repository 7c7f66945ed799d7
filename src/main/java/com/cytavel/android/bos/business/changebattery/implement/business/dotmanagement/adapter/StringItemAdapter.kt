/*
 * Lists plain strings in the given layout and forwards each click, with its text and position, to
 * an optional StringItemListener set through setListener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.adapter

import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class StringItemAdapter(context: Context?, layoutID: Int) :
    SingleTypeRecycleAdapter<String>(context, layoutID) {

    /**
     * Stays null until setListener is called.
     */
    private var listener: StringItemListener? = null

    fun setListener(listener: StringItemListener) {
        AppMethodBeat.i(115714)
        this.listener = listener
        AppMethodBeat.o(115714)
    }

    public override fun onBind(viewHolder: CommonViewHolder?, data: String?, position: Int) {
        AppMethodBeat.i(115710)
        // A null holder is skipped rather than bound.
        viewHolder?.setText(R.id.tv_name, data)
        AppMethodBeat.o(115710)
    }

    public override fun onItemClick(view: View, data: String, position: Int): Boolean {
        AppMethodBeat.i(115712)
        // Without a listener the click is dropped, but the method still returns true, unlike the
        // false returned by the other adapters.
        listener?.onItemSelected(data, position)
        AppMethodBeat.o(115712)
        return true
    }

    interface StringItemListener {
        fun onItemSelected(data: String, position: Int)
    }
}
