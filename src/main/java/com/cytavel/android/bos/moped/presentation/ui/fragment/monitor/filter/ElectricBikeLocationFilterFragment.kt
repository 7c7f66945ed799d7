/*
 * Lists station types as checkable rows and turns the checked rows into a location filter for the
 * monitor map. onCreate reads the map mode from the arguments before onViewCreated asks the
 * presenter to load types, so the stored filter is looked up for the right mode. The presenter
 * answers through showLocationTypes, which keeps the list, pre-checks types found in the stored
 * filter and refreshes the adapter. Check state lives in a SparseBooleanArray keyed by list
 * position. buildFilterResult maps those positions back to typeIds through the same list.
 */
package com.cytavel.android.bos.moped.presentation.ui.fragment.monitor.filter

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.helpers.MonitorFilterStore
import com.cytavel.android.bos.moped.model.api.request.StationType
import com.cytavel.android.bos.moped.presentation.monitor.search.LocationTypePresenter
import com.cytavel.android.bos.moped.presentation.locationtypeview.LocationTypeView
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_fragment_location_filter.*
import kotlin.LazyThreadSafetyMode

/**
 * 网点
 */
class ElectricBikeLocationFilterFragment : MopedFragmentBase(), LocationTypeView.LocationTypeListView {

    /**
     * Maps a row position to whether it is checked; positions never set read as false, and the
     * array grows past the initial capacity of 3 as needed.
     */
    private val checkedStates = SparseBooleanArray(3)
    private var mapMode: Int = -1
    private var stationTypes: List<StationType>? = null

    /**
     * Built without synchronization on first access, which is the loadLocationTypes call in
     * onViewCreated.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        LocationTypePresenter(activity, this)
    }

    companion object Factory {

        /**
         * This key is shared by newInstance, which writes the mode, and onCreate, which reads it
         * back.
         */
        var mapModeKey: String = "key_map_mode"

        @JvmStatic
        fun newInstance(mapMode: Int): ElectricBikeLocationFilterFragment {
            AppMethodBeat.i(58482);
            val fragment = ElectricBikeLocationFilterFragment()
            val bundle = Bundle()
            bundle.putInt(mapModeKey, mapMode)
            fragment.arguments = bundle
            AppMethodBeat.o(58482);
            return fragment
        }
    }

    override fun getContentView() = R.layout.business_moped_fragment_location_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(58491);
        super.onCreate(savedInstanceState)
        // Falls back to -1 both when there are no arguments and when the key is missing.
        mapMode = arguments?.getInt(mapModeKey, -1) ?: -1
        AppMethodBeat.o(58491);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(58500);
        super.onDestroyView()
        AppMethodBeat.o(58500);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(58492);
        listing.adapter = object : SingleTypeRecycleAdapter<StationType>(activity,
                R.layout.business_moped_item_choice) {

            override fun onBind(holder: CommonViewHolder?, data: StationType?, t: Int) {
                AppMethodBeat.i(58483);
                (holder?.getView(R.id.issue_item_title) as TextView).text = data?.typeName
                val checkBox = holder.getView(R.id.child_issue_cbx) as CheckBox
                checkBox.isChecked = checkedStates[t]
                AppMethodBeat.o(58483);
            }

            override fun onItemClick(view: View?, data: StationType?, t: Int): Boolean {
                AppMethodBeat.i(58485);
                // Flips the stored state for this position and redraws only that row, so other
                // rows keep their marks.
                val checked = !checkedStates[t]
                checkedStates.put(t, checked)
                notifyItemChanged(t)
                AppMethodBeat.o(58485);
                return true
            }
        }
        presenter.loadLocationTypes()
        AppMethodBeat.o(58492);
    }

    private fun updateChecks(stationTypes: List<StationType>) {
        AppMethodBeat.i(58496);
        // With no stored filter nothing is pre-checked. Otherwise every stored id is compared with
        // every type, and each matching position is set. For example, stored ids [5] and type ids
        // [3, 5] check position 1. Earlier marks are never cleared here.
        MonitorFilterStore.getMonitorMapFilter(activity, mapMode)?.apply {
            val locationFilterResult = this.locationFilterResult
            locationFilterResult?.apply {
                this.forEach { result ->
                    stationTypes.forEachIndexed { index, type ->
                        if (result == type.typeId) {
                            checkedStates.put(index, true)
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(58496);
    }

    /**
     * Unchecks every row but keeps stationTypes, so a later buildFilterResult returns an empty
     * list.
     */
    fun resetChecks() {
        AppMethodBeat.i(58494);
        checkedStates.clear()
        listing.adapter?.notifyDataSetChanged()
        AppMethodBeat.o(58494);
    }

    override fun showLocationTypes(types: MutableList<StationType>) {
        AppMethodBeat.i(58493);
        // The list is kept before the checks are applied, so that buildFilterResult later resolves
        // positions against the same order the rows show.
        this.stationTypes = types
        updateChecks(types)
        listing.adapter?.let {
            (it as SingleTypeRecycleAdapter<StationType>).updateData(types)
            it.notifyDataSetChanged()
        }
        AppMethodBeat.o(58493);
    }

    fun buildFilterResult(): Map<String, Any> {
        AppMethodBeat.i(58495);
        val filterResultMap = LinkedHashMap<String, Any>()
        val filterResultList = ArrayList<Any>()
        stationTypes?.apply {
            // Entries that were toggled back to false stay in the array, so valueAt filters them
            // out. For example, {0: true, 2: false} yields only types[0].typeId. Null typeIds are
            // skipped, and a null list gives an empty result.
            for (i in 0 until checkedStates.size()) {
                val t = checkedStates.keyAt(i)
                if (checkedStates.valueAt(i)) {
                    this[t].typeId?.apply {
                        filterResultList.add(this)
                    }
                }
            }
        }
        // The key is always present, holding an empty list when nothing is checked.
        filterResultMap["location_filter_result"] = filterResultList
        AppMethodBeat.o(58495);
        return filterResultMap
    }
}
