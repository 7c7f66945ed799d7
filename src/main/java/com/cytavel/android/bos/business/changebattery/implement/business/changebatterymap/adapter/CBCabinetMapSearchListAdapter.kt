/*
 * Shows a search history list of cabinet numbers plus one special "clear history" entry and
 * forwards taps on any row to a listener. The special entry is an ordinary string in the list,
 * recognised by matching the localized clear-history text. onBind and onItemClick cast the item
 * and delegate to bindSearchHistory and handleItemClick.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.adapter

import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class CBCabinetMapSearchListAdapter(context: Context) : SingleTypeRecycleAdapter<String>(context, R.layout.business_change_battery_map_search_history_item) {
    private var clickListener: ((String, Int) -> Unit)? = null

    fun bindSearchHistory(viewHolder: CommonViewHolder, item: String, position: Int) {
        AppMethodBeat.i(114411)
        // The "clear history" entry is stored as a regular item and rendered differently
        if (item == ResourceUtils.getString(R.string.change_battery_cabinet_search_clear_history)) {
            // Both branches set all three views, so a reused holder never shows both layouts at
            // once.
            viewHolder.getView(R.id.cabinetNoText).visibility = View.GONE
            viewHolder.getView(R.id.moreIcon).visibility = View.GONE
            viewHolder.getView(R.id.clearHistory).visibility = View.VISIBLE
            viewHolder.setText(R.id.clearHistory, ResourceUtils.getString(R.string.change_battery_cabinet_search_clear_history))
        } else {
            viewHolder.getView(R.id.clearHistory).visibility = View.GONE
            viewHolder.getView(R.id.cabinetNoText).visibility = View.VISIBLE
            viewHolder.getView(R.id.moreIcon).visibility = View.VISIBLE

            // Plain history items are wrapped in the cabinet-number format string, but the raw
            // item string is what the listener receives.
            viewHolder.setText(R.id.cabinetNoText, ResourceUtils.getFormattedString(R.string.change_battery_cabinet_no, item))
        }
        AppMethodBeat.o(114411)
    }

    fun setClickListener(listener: ((String, Int) -> Unit)?) {
        this.clickListener = listener
    }

    override fun onBind(viewHolder: CommonViewHolder, item: String?, position: Int) {
        AppMethodBeat.i(114412)
        bindSearchHistory(viewHolder, item as String, position)
        AppMethodBeat.o(114412)
    }

    override fun onItemClick(view: View, item: String?, position: Int): Boolean {
        AppMethodBeat.i(114414)
        val result = handleItemClick(view, item as String, position)
        AppMethodBeat.o(114414)
        return result
    }

    fun handleItemClick(view: View, item: String, position: Int): Boolean {
        AppMethodBeat.i(114413)
        // The clear-history entry also reaches this listener with its text, so the caller must
        // compare the string to tell it apart from a cabinet number.
        clickListener?.invoke(item, position)
        AppMethodBeat.o(114413)
        return false
    }
}
