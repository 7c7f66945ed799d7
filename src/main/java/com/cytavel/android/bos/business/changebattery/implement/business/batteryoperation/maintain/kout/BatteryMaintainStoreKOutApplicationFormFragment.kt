/*
 * Shows the detail of one outbound maintenance application, named by an order number taken from
 * the fragment arguments, and lets the user edit it, discard it or phone its creator.
 * onViewCreated first builds the timeline styling, then reads the order number and wires the three
 * buttons. onResume then asks netService for the detail every time the fragment resumes, and the
 * reply comes back through updateData. updateData fills the header fields, the battery list, the
 * outbound records and the status timeline. Discarding sends an expire request, and its
 * CreateEntity reply leads to a fresh detail request, so the shared fields timelineItems,
 * cityInfoEntity and applyData always reflect the latest reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kout

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.BorrowApplyAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.OrderInOutAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout.MaintainKSendOutDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CityInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CreateEntity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderInOrOutDTOSBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveExpireRequest
import com.cytavel.android.bos.business.changebattery.implement.business.widget.density.dpToPx
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.OrderStatus
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAttributes
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineItem
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryMaintainStoreKOutApplicationFormFragment : NetCallProxyFragment<Any>() {

    /**
     * Styling for the status timeline, set by initAttributes in onViewCreated; initGoodsStatusList
     * reads it, so it must be set before any detail reply arrives.
     */
    private lateinit var attributes: TimelineAttributes
    /**
     * Replaced with a new vertical manager on each initGoodsStatusList call, because a
     * RecyclerView layout manager can be attached to only one view.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Warehouse data rebuilt from each detail reply and passed as JSON to the edit screen; it
     * stays null until the first reply, so an early tap on edit serialises null.
     */
    private var cityInfoEntity: CityInfoEntity? = null
    /**
     * Latest detail reply; only its orderSkuDTOS list is read, when the edit screen is opened.
     */
    private var applyData: BorrowOrReceiveDetailBean? = null
    /**
     * The same list instance is handed to each new TimelineAdapter, so it is cleared and refilled
     * on every detail reply rather than replaced.
     */
    private val timelineItems = arrayListOf<TimelineItem>()

    /**
     * Readable from outside but written only from the "orderNumber" argument in onViewCreated; an
     * empty value stops onResume from loading anything.
     */
    var orderNumber = ""
        private set

    override fun getContentView(): Int {
        return R.layout.fragment_battery_maintain_store_out_application_created_form
    }

    /**
     * The timeline RecyclerView serves as the empty view, so it must exist in the content layout.
     */
    override fun getEmptyView(): View {
        AppMethodBeat.i(110479);
        val requireView = requireView().findViewById<RecyclerView>(R.id.goodsStatusRecyclerView);
        val findViewById: View = requireView;
        AppMethodBeat.o(110479);
        return findViewById;
    }

    /**
     * Clears the spinner started by onResume or by the CreateEntity branch, then shows the server
     * message to the user.
     */
    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(110483);
        hideLoading();
        ToastMaster.showToast(msg);
        AppMethodBeat.o(110483);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(110491);
        super.onDestroyView();
        AppMethodBeat.o(110491);
    }

    /**
     * Runs on every resume, including the return from the edit screen, so any edits made there
     * show up without further code. onResume follows onViewCreated, so orderNumber has already
     * been read from the arguments by this point.
     */
    override fun onResume() {
        AppMethodBeat.i(110485);
        super.onResume()
        if (orderNumber.isNotEmpty()) {
            showLoading()
            netService.fetchBorrowOrReceiveApplyOrderDetailRequest(BorrowOrReceiveDetailRequest().apply {
                orderNo = orderNumber; businessType = 3; subType = "30"
            })
        } else {
            ToastMaster.showToast("OrderNumber Can't be null")
        }
        AppMethodBeat.o(110485);
    }

    /**
     * Each AppMethodBeat.i/o pair with the same number brackets one method or listener for Matrix
     * tracing. Any early exit has to call o first, as updateData does.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(110484);
        initAttributes()

        // A missing bundle or a missing key leaves orderNumber empty, and onResume then shows a
        // toast instead of making a request.
        arguments?.let { bundle ->
            bundle.getString("orderNumber")?.let {
                orderNumber = it
            }
        }

        // Opens the create/edit screen for this order. The warehouse and SKU list go as JSON, and
        // the remark and logistics fields go as trimmed text, so the single space updateData puts
        // in an empty remark arrives as an empty string.
        requireView().findViewById<TextView>(R.id.editForm).setOnClickListener {
            AppMethodBeat.i(110474);
            ClickTracker.trackClick(it)
            BatteryMaintainCreateOutStoreFormApplicationActivity.start(
                getContext()!!,
                "1",
                orderNumber,
                JacksonUtils.toJson(cityInfoEntity),
                JacksonUtils.toJson(applyData?.orderSkuDTOS),
                requireView().findViewById<EditText>(R.id.etRemark).text.trim().toString(),
                requireView().findViewById<TextView>(R.id.mLogisticsName).text.trim().toString(),
                requireView().findViewById<TextView>(R.id.mLogisticsSn).text.trim().toString()
            )
            AppMethodBeat.o(110474);
        }

        // phoneNumber holds the creatorPhone from the last detail reply. It is empty before the
        // first reply or when the server sends none, and in that case the tap does nothing.
        requireView().findViewById<TextView>(R.id.call).setOnClickListener {
            AppMethodBeat.i(110472);
            ClickTracker.trackClick(it)
            if (requireView().findViewById<TextView>(R.id.phoneNumber).text.toString()
                    .isNotEmpty()
            ) {
                SystemUtils.callPhone(
                    getContext(),
                    requireView().findViewById<TextView>(R.id.phoneNumber).text.toString()
                )
            }
            AppMethodBeat.o(110472);
        }

        // Shows a confirm/cancel dialog. Only confirming sends a request, and cancel and dismiss
        // do nothing.
        requireView().findViewById<TextView>(R.id.discardForm).setOnClickListener {
            AppMethodBeat.i(110478);
            ClickTracker.trackClick(it)
            DialogFactory.createDialog(getContext(),
                "提示",
                "确定删除此申请单？",
                "确定",
                "取消",
                object : DialogView.ConfirmListener {
                    override fun onConfirm() {
                        AppMethodBeat.i(110475);
                        // No spinner is shown here. The reply is expected as the CreateEntity case
                        // in updateData, which shows a toast and reloads the detail.
                        netService.fetchExpireBorrowOrReceiveRequest(BorrowOrReceiveExpireRequest().apply {
                            orderNo = orderNumber; businessType = 3;
                        })
                        AppMethodBeat.o(110475);
                    }
                },
                object : DialogView.CancelListener {
                    override fun onCancel() {
                    }
                },
                object : DialogView.DismissListener {
                    override fun onDismiss() {
                    }
                })
            AppMethodBeat.o(110478);
        }
        AppMethodBeat.o(110484);
    }

    /**
     * Sorts each network reply by its runtime type: a detail bean fills the screen, a CreateEntity
     * (the discard result) starts a reload, and anything else goes to onUnknownData. A null reply
     * only hides the spinner.
     */
    @Suppress("DEPRECATION")
    override fun updateData(data: Any?) {
        AppMethodBeat.i(110480);
        hideLoading()
        if (data == null) {
            AppMethodBeat.o(110480);
            return
        }
        when (data) {
            is BorrowOrReceiveDetailBean -> {
                data.let { bean ->
                    applyData = bean
                    // Clears old entries so that repeated resumes or reloads do not add the same
                    // log entries again.
                    timelineItems.clear()
                    bean.statusChangeLogList?.let {
                        if (it.isNotEmpty()) {
                            // Turns each status log entry into one timeline row. Statuses "1", "2"
                            // and "3" also hide bottom_area, which holds the action buttons, so
                            // only an order whose log holds nothing but "0" entries keeps them.
                            // Any other status value adds no row and does not touch the buttons.
                            // This code never sets bottom_area visible again.
                            it.forEach { s ->
                                val value =
                                    BatteryOperationHelper.formatTime(s.createTime)
                                when {
                                    s.status.equals("0") -> {
                                        timelineItems.add(
                                            TimelineItem(
                                                "待拣货",
                                                value,
                                                OrderStatus.START
                                            )
                                        )
                                    }
                                    s.status.equals("1") -> {
                                        timelineItems.add(
                                            TimelineItem(
                                                "已出库",
                                                value,
                                                OrderStatus.COMPLETED
                                            )
                                        )
                                        requireView().findViewById<LinearLayout>(R.id.bottom_area).visibility =
                                            View.GONE
                                    }
                                    s.status.equals("2") -> {
                                        timelineItems.add(
                                            TimelineItem(
                                                "已作废",
                                                value,
                                                OrderStatus.DISCARD
                                            )
                                        )
                                        requireView().findViewById<LinearLayout>(R.id.bottom_area).visibility =
                                            View.GONE
                                    }
                                    s.status.equals("3") -> {
                                        timelineItems.add(
                                            TimelineItem(
                                                "拣货中",
                                                value,
                                                OrderStatus.CHECKING
                                            )
                                        )
                                        requireView().findViewById<LinearLayout>(R.id.bottom_area).visibility =
                                            View.GONE
                                    }
                                }
                            }

                        }
                    }
                    // The warehouse serial fills the first, second and last fields. The three
                    // empty strings and false are fixed values, and null DTO fields become empty
                    // strings.
                    cityInfoEntity = CityInfoEntity(
                        bean.orderMainDTO.whSn ?: "",
                        bean.orderMainDTO.whSn ?: "",
                        bean.orderMainDTO.whName ?: "",
                        bean.orderMainDTO.depotAddress ?: "",
                        "",
                        "",
                        "",
                        false,
                        bean.orderMainDTO.whSn ?: ""
                    )
                    // Puts the rows in reverse log order. For example, a log of [status "0" at t1,
                    // status "3" at t2] gives [START, CHECKING] and then, after reversing,
                    // [CHECKING, START], so the last log entry comes first.
                    timelineItems.reverse()
                    requireView().findViewById<TextView>(R.id.personOfApply).text =
                        bean.orderMainDTO?.creatorName ?: ""
                    requireView().findViewById<TextView>(R.id.phoneNumber).text =
                        bean.orderMainDTO?.creatorPhone ?: ""
                    requireView().findViewById<TextView>(R.id.nameOfStore).text =
                        bean.orderMainDTO?.whName ?: ""
                    requireView().findViewById<EditText>(R.id.etRemark).setText(bean.orderMainDTO?.remark ?: "")
                    // Turning off focus in touch mode keeps the remark box from being edited here,
                    // even though it is an EditText.
                    requireView().findViewById<EditText>(R.id.etRemark)
                        .setFocusableInTouchMode(false)
                    // A missing or empty remark is replaced by a single space. The edit button
                    // trims it back to empty before passing it on.
                    if (bean.orderMainDTO?.remark.isNullOrEmpty()) {
                        requireView().findViewById<EditText>(R.id.etRemark).setText(" ")
                    }
                    requireView().findViewById<TextView>(R.id.mLogisticsName)
                        .setText(bean.orderMainDTO?.logisticsName ?: "")
                    requireView().findViewById<TextView>(R.id.mLogisticsSn)
                        .setText(bean.orderMainDTO?.logisticsSn ?: "")
                    requireView().findViewById<TextView>(R.id.numberOfApplyForm)
                        .setText(bean.orderMainDTO?.applyOrderNo)
                    // Only when the main order status is "1" are the middle column and applyView
                    // shown and the right column header relabelled. Other statuses leave the
                    // layout defaults as they are.
                    if (bean.orderMainDTO.status.equals("1")) {
                        requireView().findViewById<TextView>(R.id.tvMiddle).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvRight).text =
                            "出库数量"
                        requireView().findViewById<RelativeLayout>(R.id.applyView).visibility =
                            View.VISIBLE
                    }
                    // Both timestamps come from the string form of the nullable DTO field and are
                    // passed to BatteryOperationHelper.formatTime.
                    requireView().findViewById<TextView>(R.id.timeOfCreate).text =
                        BatteryOperationHelper.formatTime(bean.orderMainDTO?.createTime.toString())
                    requireView().findViewById<TextView>(R.id.timeOfUpdate).text =
                        BatteryOperationHelper.formatTime(bean.orderMainDTO?.updateTime.toString())
                    //电池列表
                    bean.orderSkuDTOS?.apply {
                        if (isNotEmpty()) showBatteryList(this)
                    }
                    //出库记录
                    bean.orderInOrOutDTOS.let {
                        // The records section is shown only when at least one in/out record
                        // exists. Otherwise the whole block is hidden, so stale rows from an
                        // earlier reply are not visible.
                        if (!it.isNullOrEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.relativeForm).visibility =
                                View.VISIBLE
                            showTransportRecords(it)
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.relativeForm).visibility =
                                View.GONE
                        }
                    }
                    //出库状态
                    initGoodsStatusList()
                }
            }
            is CreateEntity -> {
                // A discard result: after the toast, the detail is fetched again with the same
                // order number so that the timeline and buttons show the new state. netWorkError
                // or the next updateData call hides this spinner.
                ToastMaster.showToast("已废弃")
                showLoading()
                netService.fetchBorrowOrReceiveApplyOrderDetailRequest(BorrowOrReceiveDetailRequest().apply {
                    orderNo =
                        orderNumber; businessType = 3; subType = "09"
                })
            }
            else -> {
                onUnknownData()
            }
        }
        AppMethodBeat.o(110480);
    }


    private fun onUnknownData() {

    }

    /**
     * A new layout manager and adapter are created on each call, so the list shows exactly the
     * latest SKU list and nothing from earlier replies.
     */
    private fun showBatteryList(list: List<BorrowOrReceiveApplyInitBean>) {
        AppMethodBeat.i(110481);
        val layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        val adapter: BorrowApplyAdapter =
            BorrowApplyAdapter(getContext()!!, R.layout.battery_item)
        requireView().findViewById<RecyclerView>(R.id.batteryRecyclerView).run {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        adapter.setNewData(list)
        AppMethodBeat.o(110481);
    }

    /**
     * Fills the in/out record list. A tap opens the linked send-out detail by looking up that
     * record's boundOrderNo in the records list captured here, so positions match the data given
     * to setNewData.
     */
    private fun showTransportRecords(records: List<OrderInOrOutDTOSBean>) {
        AppMethodBeat.i(110482);
        val layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        val adapter: OrderInOutAdapter =
            OrderInOutAdapter(getContext()!!, R.layout.business_change_battery_maintain_battery_transport_record_item)
        requireView().findViewById<RecyclerView>(R.id.relativeRecyclerView).run {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        adapter.setNewData(records)
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            AppMethodBeat.i(110473);
            // activity!! assumes the fragment is still attached when the row is tapped.
            MaintainKSendOutDetailActivity.start(activity!!, records[position].boundOrderNo)
            AppMethodBeat.o(110473);
        }
        AppMethodBeat.o(110482);
    }

    /**
     * Called in onViewCreated, where the context is attached, so getContext()!! does not fail
     * there. Sizes are converted from dp to pixels, so a 10 dp marker on a 3x-density screen is 30
     * px. The marker, line and gradient end all use the same colour resource.
     */
    private fun initAttributes() {
        AppMethodBeat.i(110486);
        attributes = TimelineAttributes(
            markerSize = 10.dpToPx(),
            markerColor = ContextCompat.getColor(getContext()!!, R.color.color_979797),
            isMarkerInCenter = true,
            markerLeftSpace = 0.dpToPx(),
            markerRightSpace = 0.dpToPx(),
            markerTopSpace = 0.dpToPx(),
            markerBottomSpace = 0.dpToPx(),
            lineWidth = 2.dpToPx(),
            lineStyle = 0,
            lineColor = ContextCompat.getColor(getContext()!!, R.color.color_979797),
            lineGradientEndColor = ContextCompat.getColor(getContext()!!, R.color.color_979797),
            timeLabelBottomMargin = 2.dpToPx(),
            timeLabelLeftMargin = 4.dpToPx(),
            timeLabelRightMargin = 2.dpToPx()
        )
        AppMethodBeat.o(110486);
    }

    /**
     * Builds a new TimelineAdapter over the shared timelineItems and the attributes from
     * initAttributes. It has to run after both are ready, which means after onViewCreated and
     * after the timeline rows have been rebuilt.
     */
    private fun initGoodsStatusList() {
        AppMethodBeat.i(110487);
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.goodsStatusRecyclerView)
            .apply {
                // The label is needed because, inside apply, a bare layoutManager would refer to
                // the RecyclerView's own property and not the fragment field just created.
                layoutManager = this@BatteryMaintainStoreKOutApplicationFormFragment.layoutManager
                adapter = TimelineAdapter(
                    timelineItems,
                    attributes
                )
            }
        AppMethodBeat.o(110487);
    }
}
