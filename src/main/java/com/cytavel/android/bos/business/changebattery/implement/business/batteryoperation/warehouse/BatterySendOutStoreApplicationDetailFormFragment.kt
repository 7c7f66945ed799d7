/*
 * Shows one outbound application's detail and lets the user start a pickup or void the order. Each
 * time the fragment resumes it requests the detail for the "orderNumber" argument. Every response
 * then arrives in updateData, which branches on the response's type. A detail entity rebuilds the
 * status timeline, the header fields and the SKU list, and stores whetherSweep. That stored flag
 * later decides which pickup request the bottom button sends and which screen the resulting
 * PickUpEntity opens. setupTimelineAttributes must run before setupTimeline, because mAttributes
 * is lateinit.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.BatteryHandOverListCommonActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter.SkuDetailAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundApplyDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.PickUpEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetCancelOutBoundApplyDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundApplyDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.NewPickupRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.PickupRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.InputBatteryCountActivity
import com.cytavel.android.bos.business.changebattery.implement.business.widget.density.DimenUtils
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.OrderStatus
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAttributes
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineItem
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils

/**
 * Typed on Any, so replies of several entity types all reach updateData, and its when-branches
 * tell them apart.
 */
class BatterySendOutStoreApplicationDetailFormFragment : NetCallProxyFragment<Any>() {
    /**
     * Assigned in onViewCreated before any detail can load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAttributes: TimelineAttributes
    /**
     * The same list instance is handed to each new TimelineAdapter, and it is cleared and refilled
     * on every detail response.
     */
    private val timelineItems = arrayListOf<TimelineItem>()
    private var orderNo: String? = ""
    /**
     * Read from the fragment arguments; when it is absent, the detail and pickup requests are
     * skipped, while voiding sends an empty order number instead.
     */
    private var orderNumber: String? = ""
    /**
     * Stays null until a detail response arrives; only the value 1 selects the new pickup request
     * and the battery-count screen, and null or any other value takes the other path.
     */
    private var whetherSweep: Int? = null

    /**
     * Built once per view creation; every dimension passes through DimenUtils.dp2px, so the widths
     * scale with screen density.
     */
    private fun setupTimelineAttributes() {
        mAttributes = TimelineAttributes(
                DimenUtils.dp2px(10),
                ContextCompat.getColor(context!!, R.color.color_979797),
                true,
                DimenUtils.dp2px(0),
                DimenUtils.dp2px(0),
                DimenUtils.dp2px(0),
                DimenUtils.dp2px(0),
                DimenUtils.dp2px(2),
                DimenUtils.dp2px(2),
                ContextCompat.getColor(context!!, R.color.color_979797),
                ContextCompat.getColor(context!!, R.color.color_979797),
                0,
                DimenUtils.dp2px(4),
                DimenUtils.dp2px(2)
        )
    }

    /**
     * A new adapter is attached on every call, so the whole timeline is redrawn after each detail
     * load.
     */
    private fun setupTimeline() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.goodsStatusRecyclerView).apply {
            this.layoutManager = layoutManager
            this.adapter = TimelineAdapter(timelineItems, this@BatterySendOutStoreApplicationDetailFormFragment.mAttributes)
        }
    }

    override fun getEmptyView(): View {
        return view!!.findViewById(R.id.emptyView)
    }

    override fun updateData(data: Any?) {
        if (data != null) {
            when (data) {
                is GetOutBoundApplyDetailEntity -> {
                    // Cleared first, so repeated loads on each resume don't stack duplicate
                    // entries.
                    timelineItems.clear()
                    orderNo = data.mainVO?.orderNo
                    // Entries are handled in list order, and each status both adds a timeline item
                    // and sets the visibility of the buttons. The last entry that sets a view
                    // therefore wins: logs [0,3] leave both views visible, while [0,3,1] hides
                    // both. Status "0" touches only the void text, and unknown codes add nothing.
                    data.statusChangeLogList?.apply {
                        forEach { item ->
                            val dateText = BatteryOperationHelper.formatTime(item.createTime)
                            // Status codes: 0 waiting for pickup, 1 shipped out, 2 voided, 3 picking
                            when (item.status) {
                                "0" -> {
                                    timelineItems.add(
                                            TimelineItem("待拣货", dateText, OrderStatus.START)
                                    )
                                    view!!.findViewById<View>(R.id.cancelDocText).visibility = View.VISIBLE
                                }
                                "1" -> {
                                    timelineItems.add(
                                            TimelineItem("已出库", dateText, OrderStatus.COMPLETED)
                                    )
                                    view!!.findViewById<View>(R.id.bottomButton).visibility = View.GONE
                                    view!!.findViewById<View>(R.id.cancelDocText).visibility = View.GONE
                                }
                                "2" -> {
                                    timelineItems.add(
                                            TimelineItem("已作废", dateText, OrderStatus.DISCARD)
                                    )
                                    view!!.findViewById<View>(R.id.bottomButton).visibility = View.GONE
                                    view!!.findViewById<View>(R.id.cancelDocText).visibility = View.GONE
                                }
                                "3" -> {
                                    timelineItems.add(
                                            TimelineItem("拣货中", dateText, OrderStatus.CHECKING)
                                    )
                                    view!!.findViewById<View>(R.id.bottomButton).visibility = View.VISIBLE
                                    view!!.findViewById<View>(R.id.cancelDocText).visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    // Reverses the built order, so the last log entry is shown at the top of the
                    // timeline.
                    timelineItems.reverse()
                    setupTimeline()
                    view!!.findViewById<TextView>(R.id.personOfApply).text = data.mainVO?.creatorName
                            ?: ""
                    view!!.findViewById<TextView>(R.id.phoneNumber).text = data.mainVO?.creatorPhone
                            ?: ""
                    view!!.findViewById<TextView>(R.id.nameOfStore).text = data.mainVO?.whName ?: ""
                    // Stored before setupSkuList, because the SKU adapter is built with this
                    // value.
                    whetherSweep = data.whetherSweep
                    // When the list is null or empty, the SKU RecyclerView keeps whatever adapter
                    // it had before.
                    if (!data.skuVOList.isNullOrEmpty()) {
                        setupSkuList(data.skuVOList!!)
                    }
                    view!!.findViewById<EditText>(R.id.commentView).setText(data.mainVO?.remark
                            ?: "")
                    // A missing time is passed to formatTime as an empty string; what it shows
                    // then depends on formatTime.
                    view!!.findViewById<TextView>(R.id.tvCreateTime).text = BatteryOperationHelper.formatTime((data.mainVO?.createTime
                            ?: ""))
                    view!!.findViewById<TextView>(R.id.tvUpdateTime).text = BatteryOperationHelper.formatTime((data.mainVO?.updateTime
                            ?: ""))
                }
                is PickUpEntity -> {
                    // Sweep mode hands the pickup result, serialised to JSON, and its SKU list,
                    // cast to an ArrayList of NewBatterySpuEntity, to the battery-count screen.
                    if (whetherSweep != null && whetherSweep == 1) {
                        InputBatteryCountActivity.openActivity(context!!, JacksonUtils.toJson(data), data.skuVOList as ArrayList<com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.NewBatterySpuEntity>?)
                    } else {
                        // Outside sweep mode the hand-over list opens only when virtualOrderNo is
                        // non-null; otherwise nothing happens.
                        data.virtualOrderNo?.apply {
                            BatteryHandOverListCommonActivity.start(activity!!, this, JacksonUtils.toJson(data))
                        }
                    }
                }
                else -> {
                    // Any other non-null response type triggers a fresh detail request, so the
                    // screen picks up the new server state.
                    if (orderNumber != null) {
                        netService.fetchGetOutBoundApplyDetail(GetOutBoundApplyDetailRequest(context!!).apply {
                            orderNo = this@BatterySendOutStoreApplicationDetailFormFragment.orderNumber!!
                        })
                    }
                }
            }
        }
        // Runs on every branch, including null data, which ends any spinner started by
        // onFragmentShow.
        hideLoading()
    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_send_out_store_application_detail_form_application_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupTimelineAttributes()
        // The apply block runs even when the argument is missing, so orderNumber becomes null in
        // that case.
        arguments?.getString("orderNumber").apply {
            orderNumber = this
        }
        // Both branches send the same fields: the order number, the session user's guid and name,
        // and the city guid saved under "last_city_guid" (an empty string if none is saved). They
        // differ only in the request type, which whetherSweep chooses. The reply comes back to
        // updateData as a PickUpEntity.
        view.findViewById<TextView>(R.id.bottomButton).setOnClickListener {
            if (whetherSweep != null && whetherSweep == 1) {
                if (orderNumber != null) {
                    netService.fetchNewPickUp(NewPickupRequest(context!!).apply {
                        sourceOrderNo = orderNumber!!
                        DbUserSessionStore.getInstance().userInfo.guid.run {
                            this@apply.handler = this
                        }
                        DbUserSessionStore.getInstance().userInfo.userName.run {
                            this@apply.handlerName = this
                        }
                        this.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
                    })
                }
            } else {
                if (orderNumber != null) {
                    netService.fetchPickUp(PickupRequest(context!!).apply {
                        sourceOrderNo = orderNumber!!
                        DbUserSessionStore.getInstance().userInfo.guid.run {
                            this@apply.handler = this
                        }
                        DbUserSessionStore.getInstance().userInfo.userName.run {
                            this@apply.handlerName = this
                        }
                        this.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
                    })
                }
            }
        }
        // phoneNumber holds an empty string when the detail had no phone, so the dial is skipped
        // in that case.
        view.findViewById<TextView>(R.id.call).setOnClickListener {
            val text = view.findViewById<TextView>(R.id.phoneNumber).text.toString()
            if (text.isNotEmpty()) {
                SystemUtils.callPhone(context, view.findViewById<TextView>(R.id.phoneNumber).text.toString())
            }
        }
        // Only the confirm listener sends the void request; the cancel and dismiss listeners do
        // nothing.
        view.findViewById<TextView>(R.id.cancelDocText).setOnClickListener {
            DialogFactory.createDialog(context, "提示",
                    "是否确认作废，请谨慎处理", "确定", "取消",
                    DialogView.ConfirmListener {
                        netService.fetchCancelOutBoundApplyDetailRequest(GetCancelOutBoundApplyDetailRequest(context!!).apply {
                            // Unlike the detail and pickup calls, this one is sent even when
                            // orderNumber is null, with an empty string as the order number.
                            orderNo = this@BatterySendOutStoreApplicationDetailFormFragment.orderNumber ?: ""
                            this.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
                        })
                    },
                    DialogView.CancelListener {

                    }, DialogView.DismissListener {

            })
        }
    }

    /**
     * Only hides the loading indicator; no message is shown, and the screen keeps its last data.
     */
    override fun netWorkError(code: Int, msg: String?) {
        hideLoading()
    }

    /**
     * Reloads on every resume, not only the first showing, so returning from the pickup screens
     * refreshes the status.
     */
    override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
        if (isResume) {
            showLoading()
            if (orderNumber != null) {
                netService.fetchGetOutBoundApplyDetail(GetOutBoundApplyDetailRequest(context!!).apply {
                    orderNo = this@BatterySendOutStoreApplicationDetailFormFragment.orderNumber!!
                })
            }
        }
    }

    /**
     * A new adapter is built each time with the current whetherSweep. It is attached to the
     * RecyclerView before setNewData fills it.
     */
    private fun setupSkuList(data: List<SkuVOEntity>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        SkuDetailAdapter(context!!, R.layout.battery_item, whetherSweep).run {
            view!!.findViewById<RecyclerView>(R.id.batteryRecyclerView).apply {
                this.layoutManager = layoutManager
                adapter = this@run
            }
            setNewData(data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
