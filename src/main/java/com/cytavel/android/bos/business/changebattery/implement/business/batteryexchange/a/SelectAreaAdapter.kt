/*
 * Binds a list of areas to check boxes and keeps at most one area selected, keyed by smallAreaGuid
 * in selectedAreas. The map starts with the area guid stored in preferences, and each bind reads
 * the check state from the map. A user toggle clears the map, then either records the new choice
 * or wipes the stored guid, and reports through checkedChangeListener. Item clicks are always
 * answered with true.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.a

import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.SelectAreaBean
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import android.view.ViewGroup

class SelectAreaAdapter(context: Context, layoutId: Int) : SingleTypeRecycleAdapter<SelectAreaBean>(context, layoutId) {

    /**
     * Called after each user toggle, once selectedAreas already reflects it.
     */
    var checkedChangeListener: ((isChecked: Boolean) -> Unit)? = null

    init {
        AppMethodBeat.i(108288);
    }

    private val selectedAreas: HashMap<String?, Boolean> = HashMap()

    private val lastAreaGuid: String = PreferencesHelper.getPreferences(context).getString("moped_key_cache_last_area_guid_sp_k", "")

    /**
     * Properties and init blocks run top to bottom, so this block must stay below the two
     * properties it reads.
     */
    init {
        // Pre-select the area remembered from the previous selection, once, so that a later tick
        // or untick is not undone when new view holders are created.
        selectedAreas[lastAreaGuid] = true
        AppMethodBeat.o(108288);
    }

    fun bindSelectArea(holder: CommonViewHolder?, bean: SelectAreaBean?, position: Int) {
        AppMethodBeat.i(108285);
        holder?.run {
            holder.setText(R.id.tvAreaName, bean?.smallAreaName)
            val checkBox = holder.getView(R.id.ivSelect) as CheckBox
            // Detaching the old listener first keeps the isChecked assignment below from firing
            // the listener left by the row this recycled holder showed before.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = selectedAreas.containsKey(bean?.smallAreaGuid)
            // The bean flag is resynced from the map on every bind, so it follows the single
            // current selection.
            bean?.checkSelected = selectedAreas.containsKey(bean?.smallAreaGuid)
            checkBox.setOnCheckedChangeListener { button, isChecked ->
                AppMethodBeat.i(108282);
                ClickTracker.trackClick(button)
                bean?.checkSelected = isChecked
                // Clearing before inserting keeps the selection single: ticking area B after area
                // A leaves only B's guid in the map.
                selectedAreas.clear()
                if (isChecked) {
                    selectedAreas[bean?.smallAreaGuid] = true
                } else {
                    // Unticking also erases the remembered guid, so a newly created adapter will
                    // not preselect it again.
                    PreferencesHelper.getEditor(checkBox.context).putString("moped_key_cache_last_area_guid_sp_k", "").apply()
                }
                checkedChangeListener?.invoke(isChecked)
                AppMethodBeat.o(108282);
            }
        }
        AppMethodBeat.o(108285);
    }

    override fun onBind(holder: CommonViewHolder?, bean: SelectAreaBean?, position: Int) {
        AppMethodBeat.i(108286);
        bindSelectArea(holder, bean, position)
        AppMethodBeat.o(108286);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        AppMethodBeat.i(108283);
        val holder = super.onCreateViewHolder(parent, viewType) as CommonViewHolder
        AppMethodBeat.o(108283);
        return holder
    }

    fun handleItemClick(view: View?, bean: SelectAreaBean?, position: Int): Boolean {
        return true
    }

    override fun onItemClick(view: View?, bean: SelectAreaBean?, position: Int): Boolean {
        AppMethodBeat.i(108287);
        var onItemClick = handleItemClick(view, bean, position)
        AppMethodBeat.o(108287);
        return onItemClick
    }
}
