/*
 * Shows one receive-apply order. The order number and person type come from the launching Intent,
 * the presenter is asked to load the order, and it fills the header form, the linked
 * outbound-order row and the SKU list through the OrderDetailView callbacks. The expire, edit and
 * inventory buttons send the current order number back to the presenter, and the linked-order row
 * sends the stored outbound number. initRecycler must run before any updateSkuList call, because
 * that callback uses the adapter it builds. onNewIntent swaps the intent and reruns init, so
 * relaunching with another order reloads this same instance.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderInOrOutDTOSBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderMainDTOBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.helper.OrderStatusHelper
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.OrderDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl.ReceiveApplyOrderDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_receive_apply_order_detail.*

class ReceiveApplyOrderDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), OrderDetailContract.OrderDetailView {

    // Created on first use, which is the loadOrderDetail call in init.
    private val presenter by lazy { ReceiveApplyOrderDetailPresenterImpl(this, this, this) }
    // Set from the ORDER_NO extra in init. The click handlers read it when clicked, not when
    // registered, so after onNewIntent they act on the new order.
    private var orderNumber: String = ""
    // Stays -1 when the extra is absent. That value takes the non-7032 branch in init, which shows
    // the edit bar.
    private var personType: Int = -1
    // Written only by updateOutOrderInfo, from the first linked order. It keeps its earlier value
    // when the list is empty, but the row that reads it is hidden then.
    private var outBoundOrderNo: String? = ""

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_receive_apply_order_detail
    }

    // Picks which bottom bar is visible before any data arrives. updateMainVo can later hide
    // either bar but never shows one. For example, personType 7032 with status "1" leaves neither
    // bar visible.
    override fun init() {
        AppMethodBeat.i(118719);
        super.init()
        intent?.let {
            orderNumber = it.getStringExtra(ORDER_NO)
            personType = it.getIntExtra(PERSON_TYPE, -1)
            if (personType == 7032) {
                llEdit.visibility = View.GONE
                llStartTakingInventory.visibility = View.VISIBLE
            } else {
                llEdit.visibility = View.VISIBLE
                llStartTakingInventory.visibility = View.GONE
            }
        }
        // The presenter answers through updateMainVo, updateOutOrderInfo and updateSkuList.
        // updateSkuList depends on the adapter that initRecycler assigns further down, so that
        // callback has to arrive after init returns.
        presenter.loadOrderDetail(orderNumber)
        findViewById<TextView>(R.id.tvExpire).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(118708);
                ClickTracker.trackClick(v)
                presenter.expireOrder(orderNumber)
                AppMethodBeat.o(118708);
            }

        })
        findViewById<TextView>(R.id.tvEdit).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(118709);
                ClickTracker.trackClick(v)
                presenter.openCreateApplyOrder(orderNumber)
                AppMethodBeat.o(118709);
            }

        })
        findViewById<TextView>(R.id.tvTakingInventory).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(118710);
                ClickTracker.trackClick(v)
                presenter.updateOutStoreStatus(orderNumber)
                AppMethodBeat.o(118710);
            }

        })
        // Opens the linked outbound order rather than this one. It passes the number captured in
        // updateOutOrderInfo, which may still be empty or null if no linked order was loaded.
        findViewById<RelativeLayout>(R.id.rlReceiveOutOrder).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(118711);
                ClickTracker.trackClick(v)
                presenter.openOrderDetail(outBoundOrderNo)
                AppMethodBeat.o(118711);
            }

        })
        initRecycler()
        AppMethodBeat.o(118719);
    }

    // Builds a fresh layout manager and adapter on each call, so a rerun of init after onNewIntent
    // drops the old rows until updateSkuList delivers new ones.
    private fun initRecycler() {
        AppMethodBeat.i(118720);
        recycler.layoutManager = LinearLayoutManager(this)
        adapter = object : SingleTypeRecycleAdapter<BorrowOrReceiveApplyInitBean>(this, R.layout.business_changebattery_item_receive_apply_order_detail) {
            override fun onBind(holder: CommonViewHolder?, bean: BorrowOrReceiveApplyInitBean?, position: Int) {
                AppMethodBeat.i(118712);
                holder?.apply {
                    setText(R.id.tvSKuName, bean?.inventorySkuName)
                    // The toInt result serves only as a null check. When applyNum is present, the
                    // raw applyNum goes into the formatted count; when it is absent, the null-text
                    // string is shown instead.
                    bean?.applyNum?.toInt()?.let {
                        setText(R.id.tvApplyNumber, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, bean?.applyNum))
                    } ?: setText(R.id.tvApplyNumber, ResourceUtils.getString(R.string.change_battery_text_null))
                    // Same rule for outNum: the formatted count when present, otherwise the
                    // null-text string.
                    bean?.outNum?.toInt()?.let {
                        setText(R.id.tvOutStoreNumber, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, bean?.outNum))
                    } ?: setText(R.id.tvOutStoreNumber, ResourceUtils.getString(R.string.change_battery_text_null))
                }
                AppMethodBeat.o(118712);
            }

            // Rows have no click action here.
            override fun onItemClick(view: View?, data: BorrowOrReceiveApplyInitBean?, position: Int): Boolean {
                return false
            }
        }

        recycler.adapter = adapter
        AppMethodBeat.o(118720);
    }

    // setIntent comes before init because init reads the activity's intent property. Without it,
    // init would reload the previous order number and person type.
    override fun onNewIntent(intent: Intent?) {
        AppMethodBeat.i(118724);
        super.onNewIntent(intent)
        setIntent(intent)
        init()
        AppMethodBeat.o(118724);
    }

    // Fills the header from the main order record. A null record leaves the time fields untouched,
    // and passes null into each setMiddleText and status lookup.
    override fun updateMainVo(orderMainDTO: OrderMainDTOBean?) {
        AppMethodBeat.i(118721);
        findViewById<FormEditView>(R.id.tvApplyPersonName).setMiddleText(orderMainDTO?.creatorName)

        findViewById<FormEditView>(R.id.fevReceiveName).setMiddleText(orderMainDTO?.applicantName)

        findViewById<FormEditView>(R.id.fevReceivePersonPhone)
                .setMiddleText(orderMainDTO?.applicantPhone)
        findViewById<FormEditView>(R.id.fevInStore).setMiddleText(orderMainDTO?.whName)

        findViewById<FormEditView>(R.id.fevRemark).setMiddleText(orderMainDTO?.remark)

        findViewById<TextView>(R.id.tvStatus).text = OrderStatusHelper.getStatusText(orderMainDTO?.status)

        findViewById<TextView>(R.id.tvStatus).setTextColor(OrderStatusHelper.getStatusColor(orderMainDTO?.status))
        view.background = OrderStatusHelper.getStatusBackground(orderMainDTO?.status)
        // Any status other than "0" hides the edit bar, null included. Status "0" leaves it as
        // init set it.
        if (orderMainDTO?.status != "0") {
            llEdit.visibility = View.GONE
        }

        // Only status "1" hides the inventory bar. Other statuses keep the visibility init chose
        // from personType.
        if (orderMainDTO?.status == "1") {
            llStartTakingInventory.visibility = View.GONE
        }

        // Both time fields are formatted with the same date pattern resource. The update time is
        // shown twice, in the form row and in tvUpdateTime.
        orderMainDTO?.apply {
            findViewById<FormEditView>(R.id.fevCreateTime)
                    .setMiddleText(DateTimeUtils.formatTime(createTime, ResourceUtils.getString(R.string.date_show_str_pattern_3)))
        }

        orderMainDTO?.apply {
            findViewById<FormEditView>(R.id.fevUpdateTime)
                    .setMiddleText(DateTimeUtils.formatTime(updateTime, ResourceUtils.getString(R.string.date_show_str_pattern_3)))

            findViewById<TextView>(R.id.tvUpdateTime).text = DateTimeUtils.formatTime(updateTime, ResourceUtils.getString(R.string.date_show_str_pattern_3))

        }
        AppMethodBeat.o(118721);
    }

    // Only the first linked order is shown. For example, a list of three orders displays element
    // 0's number and SKU count and ignores the rest.
    override fun updateOutOrderInfo(orderInOrOutDTOS: List<OrderInOrOutDTOSBean>?) {
        AppMethodBeat.i(118722);
        // When CollectionUtils.isEmpty reports the list empty, the label and the row are hidden,
        // and outBoundOrderNo is left as it was.
        if (!CollectionUtils.isEmpty(orderInOrOutDTOS)) {
            findViewById<TextView>(R.id.tvAssociatedReceiveInOrder).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlReceiveOutOrder).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvReceiveOutOrderNo).text = orderInOrOutDTOS?.get(0)?.boundOrderNo
            outBoundOrderNo = orderInOrOutDTOS?.get(0)?.boundOrderNo
            findViewById<TextView>(R.id.tvAssociatedReceiveOutBatteryNum).text =
                    ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, orderInOrOutDTOS?.get(0)?.countSku)
        } else {
            findViewById<TextView>(R.id.tvAssociatedReceiveInOrder).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlReceiveOutOrder).visibility = View.GONE
        }

        AppMethodBeat.o(118722);
    }

    // Assigned in initRecycler, which must have run before updateSkuList touches it.
    private lateinit var adapter: SingleTypeRecycleAdapter<BorrowOrReceiveApplyInitBean>
    // Replaces the whole row list and then asks for a full redraw, not per-item changes.
    override fun updateSkuList(orderSkuDTOS: List<BorrowOrReceiveApplyInitBean>?) {
        AppMethodBeat.i(118723);
        adapter.updateData(orderSkuDTOS)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(118723);
    }

    // Reports each window focus change, together with this activity, to the AppMethodBeat tracer.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    companion object {

        private const val ORDER_NO = "orderNo"
        private const val PERSON_TYPE = "personType"

        /**
         * The extras are stored under the same keys that init reads. personType is passed through
         * unchanged and decides which bottom bar init shows.
         */
        fun launch(context: Context, personType: Int, orderNo: String) {
            AppMethodBeat.i(118707);
            val intent = Intent(context, ReceiveApplyOrderDetailActivity::class.java)
            intent.putExtra(ORDER_NO, orderNo)
            intent.putExtra(PERSON_TYPE, personType)
            context.startActivity(intent)
            AppMethodBeat.o(118707);
        }
    }
}
