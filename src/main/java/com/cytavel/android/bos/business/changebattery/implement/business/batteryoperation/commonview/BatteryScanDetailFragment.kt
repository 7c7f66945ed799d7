/*
 * Shows a vertical list of battery scan items built inside the fragment and passed to
 * BatteryScanDetailAdapter. The layout comes from getContentView, and onViewCreated wires the
 * RecyclerView found in it to a layout manager and adapter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.model.BatteryScanItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.BatteryScanDetailAdapter
import com.cytavel.android.bos.comopent.base.fragment.BasePlatformFragment

/**
 * [电池明细界面]
 */
class BatteryScanDetailFragment : BasePlatformFragment() {

    private val firstParam = "param1"
    private val secondParam = "param2"

    /**
     * Builds 35 items in five rounds of seven. Each round adds one item with first argument 1, one
     * with 2, and five with 3, so the list repeats the same 1, 2, 3, 3, 3, 3, 3 pattern.
     */
    private fun createScanItems(): List<BatteryScanItem> {
        val list = mutableListOf<BatteryScanItem>()
        for (i in 0..4) {
            list.add(BatteryScanItem(1, "", ""))
            list.add(BatteryScanItem(2, "", ""))
            list.add(BatteryScanItem(3, "", ""))
            list.add(BatteryScanItem(3, "", ""))
            list.add(BatteryScanItem(3, "", ""))
            list.add(BatteryScanItem(3, "", ""))
            list.add(BatteryScanItem(3, "", ""))
        }
        return list
    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_scan_detail_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A RecyclerView lays out no rows until it has a layout manager, so one is set here
        // together with the adapter.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.batteryInfoDetailRecyclerView).layoutManager = layoutManager
        // Builds the item list again each time the view is created, so a recreated view starts
        // from the same 35 items.
        requireView().findViewById<RecyclerView>(R.id.batteryInfoDetailRecyclerView).adapter = BatteryScanDetailAdapter(createScanItems())
    }


}
