/*
 * Shows the details of a procurement inbound order and the list of its SKU rows. launch passes the
 * order number as an intent extra, and init reads it back, wires the click handlers and builds the
 * list adapter. Every onResume asks the presenter to load the order, and the presenter answers
 * through the updateData, updateSkuList and updateApplyOrderNo callbacks. applyOrderNo is shared
 * state: the presenter callback writes it, and the click handler on the procurement order row
 * reads it. updateSkuList depends on init having already assigned the lateinit adapter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementInOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.SkuVoListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.OrderDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl.ProcurementInOrderDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 *@描述 采购入库单详情
 */
class ProcurementInOrderDetailActivity() : BusinessChangeBatteryBindLifeBaseBackActivity(), OrderDetailContract.View {

    /**
     * ORDER_NO is the one extra key used by both launch, which writes it, and init, which reads
     * it.
     */
    companion object {
        private val ORDER_NO = "orderNumber"

        /**
         * Starts this screen from any Context, carrying the order number that init later reads
         * back under ORDER_NO.
         */
        fun launch(context: Context, orderNo: String) {
            AppMethodBeat.i(118550);
            var intent: Intent = Intent(context, ProcurementInOrderDetailActivity::class.java)
            intent.putExtra(ORDER_NO, orderNo)
            context.startActivity(intent)
            AppMethodBeat.o(118550);
        }
    }

    /**
     * Presenter callback that stores the apply order number used by the procurement order row
     * click; a null value makes that click do nothing.
     */
    override fun updateApplyOrderNo(applyOrderNo: String?) {
        this.applyOrderNo = applyOrderNo
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_procurement_in_order_detail
    }

    /**
     * This stays empty until init copies the extra, and it is the value later sent to
     * loadOrderDetail and openTransitDetail.
     */
    private var orderNo: String = ""
    private var applyOrderNo: String? = ""
    /**
     * The presenter is built on first access (in onResume or a click) and then reused for the life
     * of this activity instance.
     */
    private val presenter: ProcurementInOrderDetailPresenterImpl by lazy {
        AppMethodBeat.i(118557);
        ProcurementInOrderDetailPresenterImpl(this, this, this).apply {

            AppMethodBeat.o(118557);

        }
    }

    override fun init() {
        AppMethodBeat.i(118560);
        super.init()

        // Reads the order number that launch put into the intent.
        intent?.let {
            orderNo = it.getStringExtra(ORDER_NO)
        }

        findViewById<FormEditView>(R.id.tvProcurementOrderId).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(118551);
                ClickTracker.track(v)
                // The block runs only when applyOrderNo is non-null; inside run, this is the
                // string, so the activity must be qualified explicitly.
                applyOrderNo?.run {

                    presenter.openApplyDetail(this@ProcurementInOrderDetailActivity, this)

                }
                AppMethodBeat.o(118551);

            }
        })


        val recyclerView = findViewById<RecyclerView>(R.id.recycler)

        recyclerView.layoutManager = LinearLayoutManager(this)


        // Each row shows the SKU name, the ordered count num and the stored count storageNum, with
        // both counts formatted through the same string resource.
        adapter = object : SingleTypeRecycleAdapter<SkuVoListBean>(this, R.layout.business_changebattery_item_procurement_in_order_detail) {
            override fun onBind(holder: CommonViewHolder?, bean: SkuVoListBean?, position: Int) {

                AppMethodBeat.i(118552);
                holder?.run {

                    setText(R.id.tvBatteryType, bean?.inventorySkuName)
                    setText(R.id.tvBatteryNum, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_battery_count, bean?.num))
                    setText(R.id.tvInStoreNum, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_battery_count, bean?.storageNum))
                }
                AppMethodBeat.o(118552);

            }

            // Taps on list rows trigger nothing here.
            override fun onItemClick(view: View?, data: SkuVoListBean?, position: Int): Boolean {

                return false
            }
        }
        recyclerView.adapter = adapter
        // Opens the transit detail for the same order number that the screen loaded.
        findViewById<TextView>(R.id.listDetail).setOnClickListener(object : View.OnClickListener {

            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(118555);
                ClickTracker.track(v)
                presenter.openTransitDetail(orderNo)
                AppMethodBeat.o(118555);

            }
        }
        )
        AppMethodBeat.o(118560);


    }


    private lateinit var adapter: SingleTypeRecycleAdapter<SkuVoListBean>


    /**
     * The order is reloaded on every resume, so the data is refreshed after coming back from the
     * apply or transit detail screens.
     */
    override fun onResume() {
        AppMethodBeat.i(118561);
        super.onResume()
        presenter.loadOrderDetail(orderNo)

        AppMethodBeat.o(118561);

    }

    /**
     * With null data, every field receives null, and the date row is left unchanged because it is
     * set only inside data?.run.
     */
    override fun updateData(data: ProcurementInOrderDetailBean?) {

        AppMethodBeat.i(118562);
        findViewById<FormEditView>(R.id.tvOperationPerson).setMiddleText(data?.confirmerName)

        findViewById<FormEditView>(R.id.tvInStoreName).setMiddleText(data?.whName)

        findViewById<FormEditView>(R.id.tvApplyPersonName).setMiddleText(data?.applyUserName)

        findViewById<FormEditView>(R.id.tvPhoneNum).setMiddleText(data?.applyUserPhone)

        findViewById<FormEditView>(R.id.tvOrderNo).setMiddleText(data?.orderNo)

        findViewById<FormEditView>(R.id.tvProcurementOrderId).setMiddleText(data?.applyOrderNo)

        data?.run {

            // confirmTime is formatted with the pattern from the date_show_str_pattern_3 resource.
            findViewById<FormEditView>(R.id.tvInStoreDate).setMiddleText(DateTimeUtils.formatTime(this.confirmTime, getString(R.string.date_show_str_pattern_3)))
        }
        AppMethodBeat.o(118562);


    }

    /**
     * Replaces the whole adapter list and redraws every row; it needs adapter to have been
     * assigned in init first, or the lateinit access throws.
     */
    override fun updateSkuList(skuVOList: List<SkuVoListBean>?) {

        AppMethodBeat.i(118563);
        adapter.updateData(skuVOList)
        adapter.notifyDataSetChanged()

        AppMethodBeat.o(118563);

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }
}
