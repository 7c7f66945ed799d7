/*
 * Displays one maintenance out-of-store application order and lets the user submit it. The order
 * number comes from the "orderNumber" argument in onViewCreated; each onResume then requests the
 * order detail. Every response arrives in updateData, which branches on its runtime type. A detail
 * bean fills the header fields, the status timeline, the battery list and the transport records. A
 * PickUpEntity is filled with the applicant and logistics values cached from the last detail and
 * handed to the next screen. Any other non-null response is treated as a completed submission.
 * setupViews must run before setupTimeline, because only setupViews assigns the timeline
 * attributes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.talrelia.cknetworking.utils.JsonUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.BorrowApplyAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.OrderInOutAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.PickUpEntity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderInOrOutDTOSBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.request.UpdateReceiveOrBorrowOutStoreStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.widget.density.DimenUtils
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.OrderStatus
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAttributes
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineItem
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Declared over Any because updateData receives several unrelated response types and tells them
 * apart with is-checks.
 */
class BatteryMaintainStoreOutApplicationFormFragment : NetCallProxyFragment<Any>() {

    override fun getContentView(): Int {
        return R.layout.fragment_battery_maintain_store_out_sotreout_application_created_form
    }

    /**
     * Returns the timeline list as the empty view; requireView throws if this is called before the
     * view exists or after it is destroyed.
     */
    override fun getEmptyView(): View {
        AppMethodBeat.i(110680);
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.goodsStatusRecyclerView)
        AppMethodBeat.o(110680);
        return recyclerView
    }

    private lateinit var mAttributes: TimelineAttributes
    private lateinit var mLayoutManager: LinearLayoutManager
    private val timelineItems = arrayListOf<TimelineItem>()
    /**
     * Assigned only from the "orderNumber" argument; while it stays empty, onResume sends no
     * detail request.
     */
    var orderNumber: String = ""
        private set
    private var borrowDetail: BorrowOrReceiveDetailBean? = null
    /**
     * These three values are cached from the latest detail response so that a later PickUpEntity
     * can be filled with them; if no detail has arrived yet, they stay empty strings.
     */
    private var applyPersonName = ""
    private var logisticsCompany = ""
    private var logisticsSn = ""
    /**
     * Hides the loading indicator that the failed request showed and toasts the request tag; the
     * request code is not used.
     */
    override fun netWorkError(requestCode: Int, requestTag: String?) {
        AppMethodBeat.i(110684);
        hideLoading()
        ToastMaster.showToast(requestTag)
        AppMethodBeat.o(110684);
    }

    /**
     * Refetches the detail on every resume, so the page refreshes after returning from a screen it
     * opened. With no "orderNumber" argument it only shows a toast and shows no loading indicator.
     */
    override fun onResume() {
        AppMethodBeat.i(110682);
        super.onResume()
        if (orderNumber.isNotEmpty()) {
            showLoading()
            val request = BorrowOrReceiveDetailRequest()
            request.orderNo = orderNumber
            request.businessType = 3
            request.subType = "09"
            netService.fetchBorrowOrReceiveApplyOrderDetailRequest(request)
        } else {
            ToastMaster.showToast("OrderNumber Can't be null")
        }
        AppMethodBeat.o(110682);
    }

    /**
     * Creates a fresh layout manager and adapter on each call, replacing whatever the list held
     * before; updateData calls this only for a non-null, non-empty list.
     */
    private fun setupBatteryList(list: List<BorrowOrReceiveApplyInitBean>) {
        AppMethodBeat.i(110683);
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val adapter = BorrowApplyAdapter(requireContext(), R.layout.battery_item)
        with(requireView().findViewById<RecyclerView>(R.id.batteryRecyclerView)) {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        adapter.setNewData(list)
        AppMethodBeat.o(110683);
    }

    private fun finishAfterReceive() {

    }

    private fun setupTransportRecords(boundOrderList: List<OrderInOrOutDTOSBean>) {
        AppMethodBeat.i(110686);
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val adapter = OrderInOutAdapter(requireContext(), R.layout.business_change_battery_maintain_battery_transport_record_item)

        with(requireView().findViewById<RecyclerView>(R.id.relativeRecyclerView)) {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        adapter.setNewData(boundOrderList)

        // Reads the bound order number from the list captured here, so a position maps to the
        // record shown at that index; the lambda's adapter parameter shadows the local adapter.
        adapter.setOnItemClickListener { adapter, view, position ->
            AppMethodBeat.i(110677);
            MaintainKSendOutDetailActivity.start(requireActivity(), boundOrderList[position].boundOrderNo)
            AppMethodBeat.o(110677);
        }

        AppMethodBeat.o(110686);
    }

    /**
     * Sets up the views,i.e. initiate the size and colors of the timeline and manipulate the call TextView's onclick method.
     */
    private fun setupViews() {
        AppMethodBeat.i(110687);
        // The lateinit mAttributes is assigned only here, and setupTimeline reads it, so this must
        // run first; otherwise the read throws. onViewCreated calls setupViews before any data
        // arrives.
        mAttributes = TimelineAttributes(
                DimenUtils.dp2px(10),
                ContextCompat.getColor(requireContext(), R.color.color_979797),
                true,
                DimenUtils.dp2px(0),
                DimenUtils.dp2px(0),
                DimenUtils.dp2px(0),
                DimenUtils.dp2px(0),
                DimenUtils.dp2px(2),
                DimenUtils.dp2px(2),
                ContextCompat.getColor(requireContext(), R.color.color_979797),
                ContextCompat.getColor(requireContext(), R.color.color_979797),
                0,
                DimenUtils.dp2px(4),
                DimenUtils.dp2px(2)
        )


        with(requireView().findViewById<TextView>(R.id.call)) {
            setOnClickListener { view ->
                AppMethodBeat.i(110676);
                ClickTracker.trackViewOnClick(view)
                // The phone number is filled in from the detail response, so a tap before that
                // response arrives does nothing.
                if (!requireView()
                        .findViewById<TextView>(R.id.phoneNumber)
                        .text.toString().isEmpty()) {
                    SystemUtils.callPhone(context, requireView()
                            .findViewById<TextView>(R.id.phoneNumber)
                            .text.toString())
                }
                AppMethodBeat.o(110676);
            }
        }
        AppMethodBeat.o(110687);
    }

    /**
     * Inits the timeline required for the user to track the order.
     */
    private fun setupTimeline() {
        AppMethodBeat.i(110688);
        // The adapter is built over timelineItems, which updateData clears and refills before
        // calling this, so each detail response gets a new adapter holding the current items.
        val adapter = TimelineAdapter(timelineItems, mAttributes)
        mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        with(requireView().findViewById<RecyclerView>(R.id.goodsStatusRecyclerView)) {
            layoutManager = mLayoutManager
            this.adapter = adapter
        }
        AppMethodBeat.o(110688);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(110685);
        setupViews()
        // Read after setupViews and before onResume, which follows onViewCreated in the lifecycle,
        // so the first detail request already sees the number.
        arguments?.getString("orderNumber")?.let {
            orderNumber = it
        }
        // Both buttons send the same status-update request, and updateData shows only one of them
        // for order status "3" or "0". The response comes back through updateData.
        with(requireView().findViewById<TextView>(R.id.createOutStoreFormButton)) {
            setOnClickListener { clickedView ->
                AppMethodBeat.i(110678);
                ClickTracker.trackViewOnClick(clickedView)
                showLoading()
                val request = UpdateReceiveOrBorrowOutStoreStatusRequest()
                request.orderNo = orderNumber
                request.businessType = 3
                netService.fetchUpdateReceiveStatusRequest(request)
                AppMethodBeat.o(110678);
            }
        }

        with(requireView().findViewById<TextView>(R.id.modifyOutStoreFormButton)) {
            setOnClickListener { clickedView ->
                AppMethodBeat.i(110679);
                ClickTracker.trackViewOnClick(clickedView)
                showLoading()
                val request = UpdateReceiveOrBorrowOutStoreStatusRequest()
                request.orderNo = orderNumber
                request.businessType = 3
                netService.fetchUpdateReceiveStatusRequest(request)
                AppMethodBeat.o(110679);
            }
        }

        AppMethodBeat.o(110685);
    }

    /**
     * Always hides the loading indicator first. A null viewData does nothing more, because all
     * branching sits inside the let.
     */
    override fun updateData(viewData: Any?) {
        AppMethodBeat.i(110681);
        hideLoading()

        viewData?.let {
            when (it) {
                is BorrowOrReceiveDetailBean -> {
                    borrowDetail = it
                    // Cleared so that repeated resumes do not pile up duplicate timeline entries.
                    timelineItems.clear()
                    val statusChangeLogList = it.statusChangeLogList
                    if (statusChangeLogList != null && statusChangeLogList.isNotEmpty()) {
                        // Each log entry adds at most one timeline item, chosen by its status.
                        // Statuses other than "0" to "3" add nothing. For example, logs with
                        // statuses 0, 3, 1 give three items ending in COMPLETED, and the status
                        // "1" entry hides bottom_area.
                        for (item in statusChangeLogList) {
                            val time = BatteryOperationHelper.formatTime(item.createTime)
                            if (item.status == "0") {
                                timelineItems.add(TimelineItem("待拣货", time, OrderStatus.START))
                            }
                            if (item.status == "1") {
                                timelineItems.add(TimelineItem("已出库", time, OrderStatus.COMPLETED))
                                requireView().findViewById<LinearLayout>(R.id.bottom_area).visibility = View.GONE
                            }
                            if (item.status == "2") {
                                timelineItems.add(TimelineItem("已作废", time, OrderStatus.DISCARD))
                                requireView().findViewById<LinearLayout>(R.id.bottom_area).visibility = View.GONE
                            }
                            if (item.status == "3") {
                                timelineItems.add(TimelineItem("拣货中", time, OrderStatus.CHECKING))
                        }
                    }
                }
                    // For an order status other than "3" or "0", the two buttons keep whatever
                    // visibility they already had.
                    if (it.orderMainDTO.status == "3") {
                        requireView().findViewById<TextView>(R.id.modifyOutStoreFormButton).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.createOutStoreFormButton).visibility = View.GONE
                    } else if (it.orderMainDTO.status == "0") {
                        requireView().findViewById<TextView>(R.id.modifyOutStoreFormButton).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.createOutStoreFormButton).visibility = View.VISIBLE
                }
                    applyPersonName = it.orderMainDTO?.creatorName ?: ""
                    logisticsCompany = it.orderMainDTO?.logisticsName ?: ""
                    logisticsSn = it.orderMainDTO?.logisticsSn ?: ""
                    requireView().findViewById<TextView>(R.id.personOfApply).text = it.orderMainDTO?.creatorName ?: ""
                requireView().findViewById<TextView>(R.id.phoneNumber).text = it.orderMainDTO?.creatorPhone ?: ""
                requireView().findViewById<TextView>(R.id.nameOfStore).text = it.orderMainDTO?.whName ?: ""
                requireView().findViewById<TextView>(R.id.mLogisticsName).text = it.orderMainDTO?.logisticsName ?: ""
                requireView().findViewById<TextView>(R.id.mLogisticsSn).text = it.orderMainDTO?.logisticsSn ?: ""
                requireView().findViewById<EditText>(R.id.etRemark).setText(it.orderMainDTO?.remark ?: "")
                    // The remark is shown read-only, and an empty or null remark is replaced by a
                    // single space.
                    requireView().findViewById<EditText>(R.id.etRemark).setFocusableInTouchMode(false);
                    if(it.orderMainDTO?.remark.isNullOrEmpty()){
                        requireView().findViewById<EditText>(R.id.etRemark).setText(" ")
                    }
                requireView().findViewById<TextView>(R.id.timeOfCreate).text =
                        BatteryOperationHelper.formatTime(it.orderMainDTO?.createTime.toString())
                requireView().findViewById<TextView>(R.id.timeOfUpdate).text =
                        BatteryOperationHelper.formatTime(it.orderMainDTO?.updateTime.toString())
                requireView().findViewById<TextView>(R.id.applyFormNumber).text = it.orderMainDTO?.applyOrderNo ?: ""

                    // Only status "1" shows the middle column, relabels the right column header
                    // and shows applyView.
                    if (it.orderMainDTO.status == "1") {
                        requireView().findViewById<TextView>(R.id.tvMiddle).visibility = View.VISIBLE
                        //已出库显示出库数量
                        requireView().findViewById<TextView>(R.id.tvRight).text = "出库数量"
                        requireView().findViewById<RelativeLayout>(R.id.applyView).visibility = View.VISIBLE
                    }

                    //设置电池列表
                if (it.orderSkuDTOS != null && it.orderSkuDTOS.isNotEmpty()) {
                    setupBatteryList(it.orderSkuDTOS)
                }

                    //设置转运记录,不为空则显示出来
                if (it.orderInOrOutDTOS != null && it.orderInOrOutDTOS.isNotEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.relativeForm).visibility = View.VISIBLE
                    setupTransportRecords(it.orderInOrOutDTOS)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.relativeForm).visibility = View.GONE
                }

                    // Called last, after timelineItems is refilled, so the new adapter starts with
                    // the full list.
                    setupTimeline()
            }
            is PickUpEntity -> {
                // The cached applicant and logistics values are written onto the entity before it
                // is serialised to JSON. If virtualOrderNo is null, no screen is started, but the
                // fragment still calls finish.
                it.applyName = applyPersonName
                it.logisticsName = logisticsCompany
                it.logisticsSn = logisticsSn
                it.virtualOrderNo?.let { virtualOrderNo ->
                BatteryHandOverListMaintainOutActivity.start(requireActivity(), virtualOrderNo, JsonUtils.toJson(
                    viewData
                ))
            }

                finish()
    }
    else -> {
        // Any response that is neither a detail bean nor a PickUpEntity lands here; it shows a
        // toast and calls finish.
        ToastMaster.showToast("收单成功")
        finish()
        finishAfterReceive()
    }
    }
    }
        AppMethodBeat.o(110681);
    }
}
