/*
 * Shows the details of one borrow-in or borrow-out battery order, identified by the order number
 * passed in the launching intent. launch packs the order number and type into an Intent. init
 * reads them back, relabels the screen for the type and asks the presenter to load the order. It
 * then builds the item list and wires two click handlers. The presenter answers through
 * updateMainVo, which fills the header fields and records applyOrderNo for the later click, and
 * updateSkuList, which fills the list. The stored type also decides which quantity each row shows.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderMainDTOBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.OrderMainContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl.BorrowInOutOrderDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class BorrowInOutOrderDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), OrderMainContract.View {
    /**
     * Order number read from the intent; it stays empty when the extra is missing, and that empty
     * value is what gets loaded.
     */
    private var orderNumberParams = ""
    /**
     * Holds the value from getIntExtra, so a missing extra gives -1, which takes the borrow-out
     * branch in init and onBind.
     */
    private var type: Int? = -1

    /**
     * The presenter is created lazily on its first use in init, with the activity passed three
     * times to its constructor.
     */
    private val presenter by lazy {
        AppMethodBeat.i(117612)
        val impl = BorrowInOutOrderDetailPresenterImpl(this, this, this)
        AppMethodBeat.o(117612)
        impl
    }
    /**
     * updateSkuList needs this to be assigned first, and only initRecycler assigns it.
     */
    private lateinit var adapter: SingleTypeRecycleAdapter<BorrowOrReceiveApplyInitBean>
    /**
     * Starts empty and is overwritten, possibly with null, by each updateMainVo. A tap on the
     * transfers-order field before data arrives passes the empty string.
     */
    private var applyOrderNo: String? = ""


    companion object {
        private const val ORDER_NO = "orderNo"
        private const val TYPE = "type"

        /**
         * Both extras go under the keys that init reads back, so these constants tie the two sides
         * together.
         */
        fun launch(context: Context, orderNo: String, type: Int?) {
            AppMethodBeat.i(117605)
            val intent = Intent(context, BorrowInOutOrderDetailActivity::class.java).apply {
                putExtra(ORDER_NO, orderNo)
                putExtra(TYPE, type)
            }
            context.startActivity(intent)
            AppMethodBeat.o(117605)
        }
    }

    override fun getContentView() = R.layout.business_changebattery_activity_borrow_inout_order_detail

    override fun init() {
        AppMethodBeat.i(117615)
        super.init()
        // Nothing is loaded until the presenter call further down, so the relabelling here happens
        // before any data arrives.
        orderNumberParams = intent?.getStringExtra(ORDER_NO) ?: ""
        type = intent?.getIntExtra(TYPE, -1)
        // type 12 shows a borrow-in order, anything else a borrow-out order
        if (type == 12) {
            topBar.setTitle(R.string.change_battery_borrow_in_order_title)
            findViewById<TextView>(R.id.tvStatus).text = ResourceUtils.getString9(R.string.change_battery_in_store)
            findViewById<TextView>(R.id.listTv).text = ResourceUtils.getString9(R.string.change_battery_in_store_list)
            findViewById<FormEditView>(R.id.tvOutStoreName).setLeftText(ResourceUtils.getString9(R.string.change_battery_in_store_store_name))
            findViewById<TextView>(R.id.tvInStoreNum).text = ResourceUtils.getString9(R.string.change_battery_income_number)
            findViewById<FormEditView>(R.id.tvOuStoreTime).setLeftText(ResourceUtils.getString9(R.string.change_battery_store_in_date))
        } else {
            topBar.setTitle(R.string.change_battery_borrow_out_order_title)
            findViewById<TextView>(R.id.tvStatus).text = ResourceUtils.getString9(R.string.change_battery_out_store)
            findViewById<FormEditView>(R.id.tvOutStoreName).setLeftText(ResourceUtils.getString9(R.string.change_battery_out_store_store_name))
            findViewById<TextView>(R.id.listTv).text = ResourceUtils.getString9(R.string.change_battery_out_store_list)
            findViewById<TextView>(R.id.tvInStoreNum).text = ResourceUtils.getString9(R.string.change_battery_input_number)
            findViewById<FormEditView>(R.id.tvOuStoreTime).setLeftText(ResourceUtils.getString9(R.string.change_battery_out_store_time))
        }
        // The reply arrives through updateMainVo and updateSkuList.
        presenter.loadOrderDetail(orderNumberParams)

        initRecycler()

        // Opens the transit battery detail for the same intent order number used for loading.
        findViewById<TextView>(R.id.listDetail).setOnClickListener { view ->
            AppMethodBeat.i(117606)
            ClickTracker.trackClick(view)
            presenter.openTransitBatteryDetail(orderNumberParams)
            AppMethodBeat.o(117606)
        }
        // Uses the apply order number from the latest updateMainVo, not the intent value.
        findViewById<FormEditView>(R.id.tvTransfersOrderId).setOnClickListener { view ->
            AppMethodBeat.i(117607)
            ClickTracker.trackClick(view)
            presenter.openApplyOrderDetail(applyOrderNo)
            AppMethodBeat.o(117607)
        }
        AppMethodBeat.o(117615)

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    private fun initRecycler() {
        AppMethodBeat.i(117616)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        // Each row binds the SKU name, the applied quantity and a second quantity. For that second
        // figure, type 12 shows inNum and any other type shows outNum, both in the
        // tvOutStoreNumber view.
        adapter = object : SingleTypeRecycleAdapter<BorrowOrReceiveApplyInitBean>(this, R.layout.business_changebattery_item_receive_apply_order_detail) {

            override fun onBind(holder: CommonViewHolder?, bean: BorrowOrReceiveApplyInitBean?, position: Int) {
                AppMethodBeat.i(117608)
                holder?.run {
                    setText(R.id.tvSKuName, bean?.inventorySkuName)
                    // A present count is formatted through the change_battery_charging_off_grain
                    // string; for example, applyNum 5 is passed as the format argument 5. A null
                    // bean or count falls to the elvis branch, which shows the
                    // change_battery_text_null string.
                    bean?.applyNum?.let {
                        setText(R.id.tvApplyNumber, ResourceUtils.getString9(R.string.change_battery_charging_off_grain, it))
                    } ?: setText(R.id.tvApplyNumber, ResourceUtils.getString9(R.string.change_battery_text_null))
                    // Reads the activity's type at bind time, so rows follow whatever init stored.
                    if (this@BorrowInOutOrderDetailActivity.type == 12) {
                        bean?.inNum?.let {
                            setText(R.id.tvOutStoreNumber, ResourceUtils.getString9(R.string.change_battery_charging_off_grain, it))
                        } ?: setText(R.id.tvOutStoreNumber, ResourceUtils.getString9(R.string.change_battery_text_null))
                    } else {
                        bean?.outNum?.let {
                            setText(R.id.tvOutStoreNumber, ResourceUtils.getString9(R.string.change_battery_charging_off_grain, it))
                        } ?: setText(R.id.tvOutStoreNumber, ResourceUtils.getString9(R.string.change_battery_text_null))
                    }
                }
                AppMethodBeat.o(117608)
            }

            // Returns false for every row; no tap action is defined here.
            override fun onItemClick(view: View?, data: BorrowOrReceiveApplyInitBean?, position: Int): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        AppMethodBeat.o(117616)
    }

    /**
     * A null DTO sets every middle text to null and leaves the time field untouched.
     */
    override fun updateMainVo(orderMainDTO: OrderMainDTOBean?) {
        AppMethodBeat.i(117617)
        applyOrderNo = orderMainDTO?.applyOrderNo
        findViewById<FormEditView>(R.id.tvOperationPerson).setMiddleText(orderMainDTO?.creatorName)
        findViewById<FormEditView>(R.id.tvApplyPersonName).setMiddleText(orderMainDTO?.applicantName)
        findViewById<FormEditView>(R.id.tvPhoneNum).setMiddleText(orderMainDTO?.applicantPhone)
        findViewById<FormEditView>(R.id.tvOutStoreName).setMiddleText(orderMainDTO?.whName)
        findViewById<FormEditView>(R.id.tvOrderNo).setMiddleText(orderMainDTO?.orderNo)
        findViewById<FormEditView>(R.id.tvTransfersOrderId).setMiddleText(orderMainDTO?.applyOrderNo)
        // updateTime is formatted only for a non-null DTO, using the date pattern taken from the
        // date_show_str_pattern_3 resource. The same field shows the in-store or out-store date
        // depending on the label set in init.
        orderMainDTO?.let {
            findViewById<FormEditView>(R.id.tvOuStoreTime).setMiddleText(DateTimeUtils.formatTime(it.updateTime, ResourceUtils.getString9(R.string.date_show_str_pattern_3)))
        }
        AppMethodBeat.o(117617)
    }

    /**
     * Replaces the adapter data and then redraws the whole list, so no partial update is done.
     */
    override fun updateSkuList(orderSkuDTOS: List<BorrowOrReceiveApplyInitBean>?) {
        AppMethodBeat.i(117618)
        adapter.updateData(orderSkuDTOS)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(117618)
    }
}
