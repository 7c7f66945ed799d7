/*
 * Shows the hatch doors of one cabinet in a vertical list, and tapping a door asks the presenter
 * to open it. The cabinet number comes from the extra that openActivity puts on the intent. init
 * reads that number, builds the adapter, makes the top bar's left action finish the screen,
 * attaches the list, and finally asks the presenter to load the cabinet. The presenter reports
 * back through updateData, which replaces the adapter's data and redraws the whole list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.hatch.HatchDoorAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.HatchListBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.HatchListContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.CabinetMaintainPresenterImpl
import com.cytavel.android.bos.comopent.base.BasePlatformActivity
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 换电柜运维
 */
class CabinetMaintainActivity : BasePlatformActivity(), HatchListContract.HatchListView {
    /**
     * Assigned in init. Calling updateData before init would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: HatchDoorAdapter

    /**
     * Null when the extra is absent or null was passed. It is handed to the presenter unchanged.
     */
    private var cabinetNo: String? = null
    /**
     * Created on first use, which is either the loadCabinetDetail call at the end of init or an
     * item click, so supportFragmentManager is read after the activity exists.
     */
    private val presenter by lazy {
        CabinetMaintainPresenterImpl(this, this,
            this, supportFragmentManager)
    }

    override fun getContentView(): Int = R.layout.business_changebattery_activity_cabinet_maintain

    override fun init() {
        AppMethodBeat.i(114140)
        super.init()
        // The key must match the one openActivity writes, which is why both use cabinetStr.
        cabinetNo = intent.getStringExtra(cabinetStr)
        adapter = object : HatchDoorAdapter(this, R.layout.business_changebattery_item_cabinet_maintain) {
            override fun onItemClick(view: View, hatchListBean: HatchListBean, position: Int): Boolean {
                AppMethodBeat.i(114133)
                // The door-open request is sent before the base adapter handles the click, and the
                // base's return value is passed back.
                presenter.openGridDoor(cabinetNo, hatchListBean)
                val onItemClick = super.onItemClick(view, hatchListBean, position)
                AppMethodBeat.o(114133)
                return onItemClick
            }
        }
        findViewById<TopBar>(R.id.top_bar).setOnLeftClickListener(object : TopBar.OnLeftClickListener {
            override fun onAction() {
                AppMethodBeat.i(114135)
                this@CabinetMaintainActivity.finish()
                AppMethodBeat.o(114135)
            }

        })
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@CabinetMaintainActivity)
            // Inside apply, a plain adapter would mean the RecyclerView's own property, so the
            // qualified this is needed to reach the activity's field.
            adapter = this@CabinetMaintainActivity.adapter
        }

        // Runs last, so the adapter is already attached when results reach updateData.
        presenter.loadCabinetDetail(cabinetNo)
        AppMethodBeat.o(114140)
    }

    override fun updateData(hatchListBeanList: List<HatchListBean>) {
        AppMethodBeat.i(114141);
        adapter.updateData(hatchListBeanList)
        // Redraws every row, not just the rows that changed.
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(114141);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        private const val cabinetStr = "cabinetNumber"
        /**
         * cabinetNumber may be null, in which case init reads a null cabinetNo.
         */
        fun openActivity(context: Context, cabinetNumber: String?) {
            AppMethodBeat.i(114132);
            context.startActivity(Intent(context,
                    CabinetMaintainActivity::class.java).putExtra(cabinetStr, cabinetNumber))
            AppMethodBeat.o(114132);
        }

    }
}
