/*
 * Shows the details of one out-of-store order, identified by an order number passed in the
 * launching intent. `init` reads that number, builds the item list and asks the presenter to load
 * the order. The presenter answers through the two view-contract callbacks: `updateMainVo` fills
 * the header fields and `updateSkuList` fills the list. The header callback also stores the apply
 * order number that a later tap on the apply-order field passes back to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderMainDTOBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.OrderSkuContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl.ReceiveOutOrderDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_receive_out_order_detail.*

class ReceiveOutOrderDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), OrderSkuContract.OrderSkuView {
    companion object {
        /**
         * Intent extra key that `launch` writes and `init` reads back, so both must use this same
         * constant.
         */
        private const val ORDER_NO = "orderNo"
        /**
         * 跳转到该页面
         *
         * @param context 上下文
         * @param orderNo 订单号
         */
        fun launch(context: Context, orderNo: String) {
            AppMethodBeat.i(118765)
            // Works from any `Context`; the only data passed to the screen is the order number
            // under `ORDER_NO`.
            val intent = Intent(context, ReceiveOutOrderDetailActivity::class.java)
            intent.putExtra(ORDER_NO, orderNo)
            context.startActivity(intent)
            AppMethodBeat.o(118765)
        }
    }

    // Stays "" if the activity has no intent; it is then passed unchanged to every presenter call.
    private var orderNumber = ""
    // Filled only by `updateMainVo`, so a tap on the apply-order field before the detail arrives
    // passes "". It becomes null when the DTO or its `applyOrderNo` is null.
    private var applyOrderNumber: String? = ""

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_receive_out_order_detail
    }

    // Lazy, so the presenter is created on its first use inside `init`.
    private val presenter by lazy { ReceiveOutOrderDetailPresenterImpl(this, this, this) }
    // Assigned in `init`. `updateSkuList` reads it, so it must not run before `init`.
    private lateinit var adapter: SingleTypeRecycleAdapter<BorrowOrReceiveApplyInitBean>

    override fun init() {
        AppMethodBeat.i(118775)
        super.init()

        intent?.let {
            orderNumber = it.getStringExtra(ORDER_NO)
        }

        adapter = object : SingleTypeRecycleAdapter<BorrowOrReceiveApplyInitBean>(this,
                R.layout.business_changebattery_item_receive_out_order_list) {

            // Each row shows the SKU name and three counts. A null item or null count yields the
            // `change_battery_text_null` placeholder through the elvis fallback.
            override fun onBind(holder: CommonViewHolder?, item: BorrowOrReceiveApplyInitBean?, position: Int) {
                AppMethodBeat.i(118766)
                holder?.setText(R.id.tvBatteryType, item?.inventorySkuName)
                // The count goes through `toInt()` before it is formatted. For example, an
                // `applyNum` that converts to 12 is passed as 12 into the
                // `change_battery_charging_off_grain` format string.
                holder?.setText(R.id.tvApplyBatteryNum, item?.applyNum?.toInt()?.let { ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, it) }
                        ?: ResourceUtils.getString(R.string.change_battery_text_null))
                holder?.setText(R.id.tvStorePackageNum, item?.outPkgNum?.toInt()?.let { ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, it) }
                        ?: ResourceUtils.getString(R.string.change_battery_text_null))
                holder?.setText(R.id.tvStoreBatteryNum, item?.outNum?.toInt()?.let { ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, it) }
                        ?: ResourceUtils.getString(R.string.change_battery_text_null))
                AppMethodBeat.o(118766)
            }

            // Rows have no tap action; the handler only returns false.
            override fun onItemClick(view: View?, item: BorrowOrReceiveApplyInitBean?, position: Int): Boolean {
                return false
            }
        }

        // The list is attached before the detail request starts, so results from the presenter
        // have a ready adapter.
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        // 获取订单详情
        presenter.loadOrderDetail(orderNumber)

        // Opens the transit detail for the same order number that was loaded.
        listDetail.setOnClickListener { view ->
            AppMethodBeat.i(118769)
            ClickTracker.trackClick(view)
            presenter.openTransitDetail(orderNumber)
            AppMethodBeat.o(118769)
        }

        tvReceiveApplyOrderId.setOnClickListener { view ->
            AppMethodBeat.i(118770)
            ClickTracker.trackClick(view)
            // Sends whatever `updateMainVo` last stored, which may be "" or null.
            presenter.openApplyOrderDetail(applyOrderNumber)
            AppMethodBeat.o(118770)
        }
        AppMethodBeat.o(118775)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Forwards each focus change to the Matrix trace tracker together with this activity.
        AppMethodBeat.at(this, hasFocus)
    }

    override fun updateMainVo(orderMainDTO: OrderMainDTOBean?) {
        AppMethodBeat.i(118776)
        // Kept in a field because the click listener set in `init` reads it later.
        applyOrderNumber = orderMainDTO?.applyOrderNo
        tvOperationPerson.setMiddleText(orderMainDTO?.creatorName)
        tvOutStoreName.setMiddleText(orderMainDTO?.whName)
        tvReceivePersonName.setMiddleText(orderMainDTO?.applicantName)
        tvPhoneNum.setMiddleText(orderMainDTO?.applicantPhone)
        tvOrderNo.setMiddleText(orderMainDTO?.orderNo)
        tvReceiveApplyOrderId.setMiddleText(orderMainDTO?.applyOrderNo)
        // Only the date needs a non-null DTO, since it reads `createTime` directly. The other
        // fields simply receive null text when the DTO is null.
        orderMainDTO?.let {
            tvInStoreDate.setMiddleText(DateTimeUtils.formatTime(it.createTime, ResourceUtils.getString(R.string.date_show_str_pattern_3)))
        }
        AppMethodBeat.o(118776)
    }

    override fun updateSkuList(orderSkuDTOS: List<BorrowOrReceiveApplyInitBean>?) {
        AppMethodBeat.i(118777)
        // Replaces the list contents and then redraws every row. A null list is passed on to the
        // adapter unchanged.
        adapter.updateData(orderSkuDTOS)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(118777)
    }
}
