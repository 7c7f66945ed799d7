/*
 * Shows the scan list for one virtual return order and lets the user pick a store, submit the
 * order or unbind scanned transit boxes. The order number arrives as an Intent extra from launch
 * and is read once in init. Every user action and lifecycle event is forwarded to
 * ReturnInStoreScanListPresenterImpl. That presenter answers through the
 * BatchOperationContract.View callbacks, which refill the two lists, the error section and the
 * store name. The list is reloaded on each onResume, so the screen shows fresh data after
 * returning from store selection or from another screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract.BatchOperationContract
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.impl.ReturnInStoreScanListPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter.BatteryGenerationAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenerationList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class ReturnInStoreScanListActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), BatchOperationContract.View {
    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_return_in_store_scan_list
    }

    /**
     * The presenter is built lazily and is reached through the delegate below, so it is only
     * created on first use, such as the first onResume or click, and the same instance is reused
     * afterwards.
     */
    private val presenterDelegate = lazy { ReturnInStoreScanListPresenterImpl(this, this, this) }

    private val presenter by presenterDelegate

    /**
     * This starts empty but is overwritten in init by the extra, and that extra is null if the
     * screen was started without one. The null value is then passed on to the presenter calls
     * unchanged.
     */
    private var virtualOrderNumber: String? = ""

    private lateinit var adapter: SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>

    private lateinit var scanMainTransitAdapter: BatteryGenerationAdapter

    companion object {
        private const val VIRTUAL_NUMBER = "VIRTUAL_NUMBER"

        /**
         * The order number is stored under VIRTUAL_NUMBER, which is the same key that init reads
         * back, and a null number is accepted.
         */
        fun launch(context: Context, virtualOrderNo: String?) {
            AppMethodBeat.i(108219);
            val intent = Intent(context, ReturnInStoreScanListActivity::class.java)
            intent.putExtra(VIRTUAL_NUMBER, virtualOrderNo)
            context.startActivity(intent)
            AppMethodBeat.o(108219);
        }
    }

    /**
     * Both adapters are lateinit, so this must run before any update callback from the presenter.
     * Otherwise updateScanList or updateTransitList would throw
     * UninitializedPropertyAccessException.
     */
    private fun initRecycler() {
        AppMethodBeat.i(108237);
        val recycler: RecyclerView = findViewById(R.id.recycler)
        // This list's layout manager refuses vertical scrolling, so the list never scrolls by
        // itself.
        recycler.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        adapter = object : SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>(this, R.layout.business_changebattery_item_scan_list) {
            // Each row shows the generation, the box count and the battery count, with each count
            // inserted into a formatted string resource. A null item passes null into these
            // setters and formatters.
            override fun onBind(holder: CommonViewHolder?, list: OrderBindRelayBoxInfoList?, position: Int) {
                AppMethodBeat.i(108226);
                holder?.setText(R.id.tvGeneration, list?.generation)
                holder?.setText(R.id.tvBox, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, list?.boxAmount))
                holder?.setText(R.id.tvGrain, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, list?.batteryAmount))
                AppMethodBeat.o(108226);
            }

            override fun onItemClick(view: View?, data: OrderBindRelayBoxInfoList?, position: Int): Boolean {
                return false
            }
        }
        recycler.adapter = adapter

        val scanTransitRecycler: RecyclerView = findViewById(R.id.scanTransitRecycler)
        scanTransitRecycler.layoutManager = LinearLayoutManager(this)
        scanMainTransitAdapter = BatteryGenerationAdapter(this, R.layout.business_changebattery_item_transit_main_list)
        scanTransitRecycler.adapter = scanMainTransitAdapter
        // When the delete button on a transit row is pressed, the clicked row's data and the
        // current order number go to the presenter to unbind that box.
        scanMainTransitAdapter.setOnDeleteRelayBoxClickListener {
            AppMethodBeat.i(108230);
            presenter.unbindTransit(virtualOrderNumber, it)
            AppMethodBeat.o(108230);
        }
        AppMethodBeat.o(108237);
    }

    override fun init() {
        AppMethodBeat.i(108235);
        super.init()

        // The order number is read before the listeners below are attached, because their click
        // handlers use it.
        virtualOrderNumber = intent.getStringExtra(VIRTUAL_NUMBER)

        initRecycler()

        // Pressing enter on the store field starts store selection in the presenter. The chosen
        // store comes back through onActivityResult.
        findViewById<FormEditView>(R.id.tvStoreName).setOnEnterClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(108220);
                ClickTracker.trackClick(v)
                presenter.startStoreSelect(this@ReturnInStoreScanListActivity)
                AppMethodBeat.o(108220);
            }
        })

        findViewById<TextView>(R.id.tvMakeSureConfirm).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(108225);
                ClickTracker.trackClick(v)

                // The presenter gets two callbacks, one that shows the loading indicator and one
                // that hides it. The presenter decides when to call each of them during order
                // creation.
                presenter.createRecyclerOrder(virtualOrderNumber, {
                    AppMethodBeat.i(108222);
                    showLoading()
                    AppMethodBeat.o(108222);
                }, {
                    AppMethodBeat.i(108224);
                    hideLoading()
                    AppMethodBeat.o(108224);
                })
                AppMethodBeat.o(108225);
            }
        })
        AppMethodBeat.o(108235);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(108242);
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded without filtering, so the presenter must check the request and
        // result codes itself.
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(108242);
    }

    override fun onResume() {
        AppMethodBeat.i(108236);
        super.onResume()
        // The list reloads on every resume, including the first one right after init, so the
        // initial load also happens here.
        presenter.loadScanList(virtualOrderNumber)
        AppMethodBeat.o(108236);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * A null or empty list hides the whole exception section. Otherwise the section shows the
     * count and one text row per box number. For example, ["A","B"] shows the count formatted with
     * 2 and adds two rows.
     */
    override fun updateErrorList(errBoxNoList: MutableList<String>?) {
        AppMethodBeat.i(108238);
        if (!CollectionUtils.isEmpty(errBoxNoList)) {
            findViewById<LinearLayout>(R.id.exceptionRecycler).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tvExceptionNumber).text = ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, errBoxNoList?.size)

            // Old rows are removed first so that repeated calls replace the rows instead of piling
            // them up.
            findViewById<LinearLayout>(R.id.exceptionLayout).removeAllViews()

            for (i in 0 until errBoxNoList!!.size) {
                val textView = TextView(this)
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Each row gets a 5dp margin above and below, converted to pixels for this
                // screen's density.
                params.setMargins(0, ScreenUtils.dpToPx(this, 5f), 0, ScreenUtils.dpToPx(this, 5f))
                textView.setTextColor(ResourceUtils.getColor(R.color.color_999999))
                textView.text = errBoxNoList[i]
                textView.textSize = 14f
                textView.layoutParams = params
                findViewById<LinearLayout>(R.id.exceptionLayout).addView(textView)
            }
        } else {
            findViewById<LinearLayout>(R.id.exceptionRecycler).visibility = View.GONE
        }
        AppMethodBeat.o(108238);
    }

    override fun updateScanList(orderBindRelayBoxInfoList: MutableList<OrderBindRelayBoxInfoList>?) {
        AppMethodBeat.i(108239);
        // The adapter data is replaced and then the whole list is redrawn, because no finer change
        // notification is sent.
        adapter.updateData(orderBindRelayBoxInfoList)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(108239);
    }

    override fun updateStoreName(depotName: String?) {
        AppMethodBeat.i(108241);
        // The selected depot's name is shown as the middle text of the store field.
        findViewById<FormEditView>(R.id.tvStoreName).setMiddleText(depotName)
        AppMethodBeat.o(108241);
    }

    override fun updateTransitList(batteryInfoList: List<BatteryGenerationList>?) {
        AppMethodBeat.i(108240);
        // The transit list is refreshed the same way, by replacing its data and redrawing the
        // whole list.
        scanMainTransitAdapter.updateData(batteryInfoList)
        scanMainTransitAdapter.notifyDataSetChanged()
        AppMethodBeat.o(108240);
    }
}
