/*
 * Shows the scanned handover state for one virtual number, passed in through the launch intent,
 * and lets the user scan a driver ID card or unbind a scanned transit box. The presenter reloads
 * the data on every resume. It pushes results back through the three show callbacks: exception
 * battery numbers, relay box totals per generation, and scanned transit boxes by battery
 * generation. User actions go the other way. The scan button and the delete callback both hand the
 * current virtualNumber to the presenter, so every request uses the number read in init.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.BatteryBindingContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl.VirtualHandoverStoreListPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter.BatteryGenerationAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenerationList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class VirtualHandoverScanListActivity :
    BusinessChangeBatteryBindLifeBaseBackActivity(), BatteryBindingContract.BatteryBindingView {

    /**
     * Built lazily on first use, which is the first resume or click, so it only exists once the
     * activity is set up; the activity is passed three times, for the presenter's context and view
     * roles.
     */
    private val presenter: VirtualHandoverStoreListPresenterImpl by lazy {
        AppMethodBeat.i(110848)
        val it = VirtualHandoverStoreListPresenterImpl(this, this, this)
        AppMethodBeat.o(110848)
        it
    }
    private lateinit var adapter: SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>
    //箱体扫描交接集合
    private lateinit var scanMainTransitAdapter: BatteryGenerationAdapter
    /**
     * Starts as an empty string but is overwritten in init by the intent extra, which is null when
     * the launcher passed null; the value goes to the presenter unchecked.
     */
    private var virtualNumber: String? = ""


    override fun getContentView(): Int = R.layout.business_changebattery_activity_virtual_handover_scan_list

    /**
     * super.init runs first so the base setup is in place before the views are looked up; the
     * extra is read before any listener can fire.
     */
    override fun init() {
        AppMethodBeat.i(110851)
        super.init()
        virtualNumber = intent.getStringExtra("VIRTUAL_NUMBER")

        initRecyclerViews()

        findViewById<TextView>(R.id.tvScanDriverIdCard).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                AppMethodBeat.i(110841)
                ClickTracker.trackClick(view)
                presenter.openDriverIdCardScan(virtualNumber)
                AppMethodBeat.o(110841)
            }
        })
        AppMethodBeat.o(110851)
    }


    /**
     * The show callbacks use the lateinit adapters set here, so this must run before the presenter
     * delivers any data.
     */
    private fun initRecyclerViews() {
        AppMethodBeat.i(110853)
        // Vertical scrolling is turned off for this list.
        findViewById<RecyclerView>(R.id.recycler).layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }
        adapter = object : SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>(this, R.layout.business_changebattery_item_scan_list) {
            // Returning false means row clicks are not handled here.
            override fun onItemClick(view: View?, item: OrderBindRelayBoxInfoList?, position: Int) = false

            override fun onBind(viewHolder: CommonViewHolder?, item: OrderBindRelayBoxInfoList?, position: Int) {
                AppMethodBeat.i(110842)
                viewHolder?.setText(R.id.tvGeneration, item?.generation)
                // The box and battery counts are formatted into string resources; a null item
                // yields null arguments rather than a skipped row.
                viewHolder?.setText(R.id.tvBox, ResourceUtils.getString(R.string.change_battery_charging_off_box, item?.boxAmount))
                viewHolder?.setText(R.id.tvGrain, ResourceUtils.getString(R.string.change_battery_charging_off_grain, item?.batteryAmount))
                AppMethodBeat.o(110842)
            }
        }
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        //箱体扫描集合
        findViewById<RecyclerView>(R.id.scanTransitRecycler).layoutManager = LinearLayoutManager(this)
        scanMainTransitAdapter = BatteryGenerationAdapter(this, R.layout.business_changebattery_item_transit_main_list)
        findViewById<RecyclerView>(R.id.scanTransitRecycler).adapter = scanMainTransitAdapter
        // The tapped item from BatteryGenerationAdapter is sent with the current virtualNumber, so
        // the unbind is scoped to this handover.
        scanMainTransitAdapter.setOnDeleteRelayBoxClickListener {
            presenter.unbindTransit(virtualNumber, it)
        }
        AppMethodBeat.o(110853)
    }


    override fun showBatteryNos(batteryNos: List<String>?) {
        AppMethodBeat.i(110854)
        // Null or empty input hides the whole exception section. For example, three numbers show
        // the section, put 3 into the count text and add three text rows.
        if (!CollectionUtils.isEmpty(batteryNos)) {
            findViewById<LinearLayout>(R.id.exceptionRecycler).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvExceptionNumber).text = ResourceUtils.getString(
                R.string.change_battery_charging_off_box,
                batteryNos?.size
            )
            // Old rows are cleared first because this runs again after each reload; without this,
            // rows would pile up on every resume.
            findViewById<LinearLayout>(R.id.exceptionLayout).removeAllViews()
            for (i in 0 until batteryNos!!.size) {
                val childView = TextView(this)
                // -2 is WRAP_CONTENT for both width and height, with 5dp margins above and below
                // each number.
                val params = LinearLayout.LayoutParams(-2, -2)
                params.setMargins(0, ScreenUtils.dpToPx(this, 5f), 0, ScreenUtils.dpToPx(this, 5f))
                childView.setTextColor(ResourceUtils.getColor(R.color.color_999999))
                childView.text = batteryNos[i]
                childView.textSize = 14f
                childView.layoutParams = params
                findViewById<LinearLayout>(R.id.exceptionLayout).addView(childView)
            }
        } else {
            findViewById<LinearLayout>(R.id.exceptionRecycler).visibility = View.GONE
        }
        AppMethodBeat.o(110854)
    }

    /**
     * The whole list is replaced and fully redrawn; there is no per-item diffing.
     */
    override fun showRelayBoxInfos(relayBoxInfos: List<OrderBindRelayBoxInfoList>?) {
        AppMethodBeat.i(110855)
        adapter.updateData(relayBoxInfos)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(110855)
    }

    /**
     * Same full replace-and-refresh for the scanned transit list shown in scanTransitRecycler.
     */
    override fun showBatteryGenerations(batteryGenerationLists: List<BatteryGenerationList>?) {
        AppMethodBeat.i(110856)
        scanMainTransitAdapter.updateData(batteryGenerationLists)
        scanMainTransitAdapter.notifyDataSetChanged()
        AppMethodBeat.o(110856)
    }

    /**
     * Every resume reloads the list, including a return from the scan screen, so both lists and
     * the exception section reflect the latest server state.
     */
    override fun onResume() {
        AppMethodBeat.i(110852)
        super.onResume()
        presenter.loadReturnScanList(virtualNumber)
        AppMethodBeat.o(110852)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Uses the same VIRTUAL_NUMBER key that init reads, so the two must stay in step. Callers
     * start the screen with this rather than building the intent themselves.
     */
    companion object ScanListLauncher {
        fun launch(context: Context, virtualNumber: String?) {
            AppMethodBeat.i(110840)
            val intent = Intent(context, VirtualHandoverScanListActivity::class.java)
            intent.putExtra("VIRTUAL_NUMBER", virtualNumber)
            context.startActivity(intent)
            AppMethodBeat.o(110840)
        }
    }

}
