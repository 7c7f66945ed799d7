/*
 * Shows a vertical list of outbound battery transport forms and opens the out-of-store application
 * detail screen when any row is tapped. getContentView and getTopBarId give the base activity its
 * layout and top bar id. init then sets up the RecyclerView: first the layout manager, then the
 * adapter, then a click listener on the adapter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatteryOutStoreTransportFormAdapter
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.ChangeBatteryBindLifeBaseBackActivity
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryOutStoreFormListActivity : ChangeBatteryBindLifeBaseBackActivity() {
    companion object {

    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_out_store_list_form_activity
    }

    override fun getTopBarId(): Int {
        return R.id.topBarView
    }

    override fun init() {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method body for Matrix method tracing,
        // using the same id at both ends. Any added return path must call AppMethodBeat.o with
        // that id first.
        AppMethodBeat.i(83074);
        super.init()
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        // Without a layout manager the RecyclerView lays out no rows, so this is set before the
        // adapter.
        findViewById<RecyclerView>(R.id.batteryOutRecyclerView).setLayoutManager(mLayoutManager)
        var mAdapter = BatteryOutStoreTransportFormAdapter(this, R.layout.battery_out_store_transport_form_item)
        findViewById<RecyclerView>(R.id.batteryOutRecyclerView).setAdapter(mAdapter)
        var performList = ArrayList<String>()
        performList.add("0")
        performList.add("1")
        performList.add("2")
        performList.add("2")
        performList.add("2")
        performList.add("2")
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                AppMethodBeat.i(83073);
                // Every row opens the same detail screen, and the tapped position is not passed
                // on.
                BatteryStoreOutApplicationFormDetailActivity.start(this@BatteryOutStoreFormListActivity);
                AppMethodBeat.o(83073);
            }

        })
        AppMethodBeat.o(83074);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes each window focus change on to AppMethodBeat for the trace.
        AppMethodBeat.at(this, hasFocus);
    }

}
