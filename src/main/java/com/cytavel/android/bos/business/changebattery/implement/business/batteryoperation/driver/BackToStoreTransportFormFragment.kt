/*
 * Shows one back-to-store battery transport waybill and lets the user phone the listed contact or
 * file a warehouse-in application for it. onViewCreated builds the timeline style and the call
 * button. Each onResume then reads the orderNumber argument and asks netService for the waybill
 * detail. Responses arrive in updateData: a waybill detail fills the header fields, the box list,
 * the handover records and the status timeline and is kept in orderDetail, while an
 * ApplyFormEntity opens the application form screen. whetherSweep, waybillNo and orderDetail are
 * written by updateData and read later by the list builders and click handlers.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatteryTransportAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.HandoverRecordAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.EmptyBatteryTransOrderOnlyForShowActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.BoxDetailInfoListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.ApplyFormEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryStatusDTOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillOrderDetailSubEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.HandoverOrderEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindRelayBoxInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CreateInStorageApplyRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetWaybillOrderDeatilRequest
import com.cytavel.android.bos.business.changebattery.implement.business.widget.density.DimenUtils
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.OrderStatus
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAttributes
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineItem
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Typed with Any because updateData receives two different entity types through the same callback
 * and branches on their runtime type.
 */
class BackToStoreTransportFormFragment : NetCallProxyFragment<Any>() {

    /**
     * Holds only the paired Matrix tracing entry and exit calls; no state is set up here.
     */
    init {
        AppMethodBeat.i(109828)
        AppMethodBeat.o(109828)
    }

    /**
     * Built once in initViews and shared by every TimelineAdapter made in showWaybillProcess;
     * being lateinit, it must be set before showWaybillProcess runs.
     */
    private lateinit var timelineAttributes: TimelineAttributes

    /**
     * Reassigned on each showWaybillProcess call; the other two lists use local managers of the
     * same name instead.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Cleared and refilled on every showWaybillProcess call, so repeated detail loads do not pile
     * up rows; the timeline adapter is handed this same list.
     */
    private val timelineItems = mutableListOf<TimelineItem>()

    /**
     * Last waybill detail received. It stays null until the first detail response, and while it is
     * null the warehouse-in request goes out with none of the order fields filled.
     */
    private var orderDetail : GetWaybillOrderDetailSubEntity? = null

    /**
     * Copy of the detail's waybillNo with null turned into an empty string; it is what the box
     * detail screen is opened with.
     */
    private var waybillNo : String = ""

    /**
     * Read from the arguments on each resume; an empty value means no fetch, only a toast.
     */
    private var orderNumber : String = ""

    /**
     * Set from the detail before the lists are built. The transport adapter gets only whether it
     * equals 1; the handover adapter gets the raw value, null included.
     */
    private var whetherSweep : Int? = null

    private fun initViews(){
        AppMethodBeat.i(109824)

        // Sizes are converted from dp to pixels and all three colours use the same grey resource;
        // context!! throws unless the fragment is attached, which holds when called from
        // onViewCreated.
        timelineAttributes = TimelineAttributes(
            DimenUtils.dpToPx(10),
            ContextCompat.getColor(context!!, R.color.color_979797),
            true,
            DimenUtils.dpToPx(0),
            DimenUtils.dpToPx(0),
            DimenUtils.dpToPx(0),
            DimenUtils.dpToPx(0),
            DimenUtils.dpToPx(2),
            ContextCompat.getColor(context!!, R.color.color_979797),
            ContextCompat.getColor(context!!, R.color.color_979797),
            0,
            DimenUtils.dpToPx(2),
            DimenUtils.dpToPx(4),
            DimenUtils.dpToPx(2)
        )

        // The number is read from the view at click time, so it is whatever updateData last wrote
        // there; while the field is empty the click does nothing.
        requireView().findViewById<TextView>(R.id.call).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(109815)
                ClickTracker.trackClick(view)
                if (requireView().findViewById<TextView>(R.id.numberOfPhone).text.toString().isNotEmpty()){
                    SystemUtils.callPhone(context, requireView().findViewById<TextView>(R.id.numberOfPhone).text.toString())
                }
                AppMethodBeat.o(109815)
            }
        })

        AppMethodBeat.o(109824)
    }

    /**
     * Maps each status entry to a timeline row: "1" becomes "运输中" as START, while "5" ("交接完毕") and
     * "10" ("已作废") are COMPLETED. Any other status adds no row. The rows are then reversed so the
     * list's last entry shows first; for example, statuses ["1","5"] give rows [交接完毕, 运输中]. A
     * fresh adapter and layout manager are attached on each call.
     */
    private fun showWaybillProcess(list : List<DeliveryStatusDTOEntity>){
        AppMethodBeat.i(109825)

        timelineItems.clear()

        list.forEach { deliveryStatusDTO ->
            val time = BatteryOperationHelper.DEFAULT.formatTime(deliveryStatusDTO.createTime ?: "")
            when(deliveryStatusDTO.status){
                "1" -> {
                    timelineItems.add(TimelineItem("运输中", time, OrderStatus.START))
                }
                "5" -> {
                    timelineItems.add(TimelineItem("交接完毕", time, OrderStatus.COMPLETED))
                }
                "10" -> {
                    timelineItems.add(TimelineItem("已作废", time, OrderStatus.COMPLETED))
                }
            }
        }

        // The bottom buttons show while the list is empty or its latest status is not "4", "5" or
        // "10". Status "4" adds no timeline entry but still hides them.
        if (list.isEmpty() || list.last().status != "4" && list.last().status != "5" && list.last().status != "10"){
            requireView().findViewById<LinearLayout>(R.id.bottom_button).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.bottom_button).visibility = View.GONE
        }

        timelineItems.reverse()

        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = TimelineAdapter(
            timelineItems, timelineAttributes
        )
        requireView().findViewById<RecyclerView>(R.id.goodsStatusRecyclerView).apply {
            // The qualified this is needed because inside apply a bare layoutManager would resolve
            // to the RecyclerView's own property and assign it to itself.
            layoutManager = this@BackToStoreTransportFormFragment.layoutManager
            setAdapter(adapter)
        }

        AppMethodBeat.o(109825)
    }

    /**
     * Binds the relay box rows with a new adapter on each call; updateData calls it only for a
     * non-empty list.
     */
    private fun showBatteryTransportList(items : List<OrderBindRelayBoxInfoEntity>){
        AppMethodBeat.i(109826)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // whetherSweep must already be set here; updateData assigns it before calling this method.
        val adapter = BatteryTransportAdapter(context!!, R.layout.battery_transport_three_items_item, whetherSweep == 1)
        requireView().findViewById<RecyclerView>(R.id.batteryTransportRecyclerView).apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        adapter.setNewData(items)

        AppMethodBeat.o(109826)
    }

    /**
     * Binds the handover records; tapping a row opens the read-only transport order screen for
     * that record's handoverNO.
     */
    private fun showHandoverRecords(items : List<HandoverOrderEntity>){
        AppMethodBeat.i(109827)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = HandoverRecordAdapter(context!!, R.layout.battery_transport_record_item, whetherSweep)
        requireView().findViewById<RecyclerView>(R.id.batteryTransportHandToHandRecordRecyclerView).apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        adapter.setNewData(items)

        adapter.setOnItemClickListener { _, _, position ->
            AppMethodBeat.i(109816)
            // position indexes adapter.data, which holds the items passed to setNewData above.
            EmptyBatteryTransOrderOnlyForShowActivity.start(context, (adapter.data[position] as HandoverOrderEntity).handoverNO)
            AppMethodBeat.o(109816)
        }

        AppMethodBeat.o(109827)
    }

    override fun getContentView() = R.layout.change_battery_back_to_store_transport_form

    /**
     * Returns the layout's emptyView text view; requireView throws if this is called before the
     * view exists or after it is destroyed.
     */
    override fun getEmptyView(): View {
        AppMethodBeat.i(109819)
        val view = requireView().findViewById<TextView>(R.id.emptyView)
        AppMethodBeat.o(109819)
        return view
    }

    /**
     * Ends the loading state started by the warehouse-in click and shows the message text; the
     * code is ignored.
     */
    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(109821)
        hideLoading()
        ToastMaster.showToast(msg)
        AppMethodBeat.o(109821)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(109831)
        super.onDestroyView()
        AppMethodBeat.o(109831)
    }

    /**
     * Runs on every return to the fragment, so the detail is fetched again and the warehouse-in
     * listener replaced each time.
     */
    override fun onResume() {
        AppMethodBeat.i(109823)
        super.onResume()

        arguments?.let {
            // The default turns a missing key into an empty string; with no arguments at all, the
            // previous orderNumber is kept.
            orderNumber = it.getString("orderNumber", "")
        }

        if (orderNumber.isNotEmpty()){

            netService.fetchGetWaybillOrderDetail(GetWaybillOrderDeatilRequest(context!!).apply {
                waybillNo = orderNumber
            })

            requireView().findViewById<TextView>(R.id.inStoreApply).setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(view: View) {
                    AppMethodBeat.i(109817)
                    ClickTracker.trackClick(view)

                    // hideLoading in updateData or netWorkError ends this loading state.
                    showLoading()

                    // Every order field is copied from orderDetail, and the fixed subType,
                    // sweepType and source codes are sent as written.
                    netService.fetchCreateStorageApply(CreateInStorageApplyRequest(context!!).apply {
                        orderDetail?.let { subEntity ->
                            orderMainReq.BatteryNo = ""
                            orderMainReq.creator = subEntity.userId
                            orderMainReq.creatorPhone = subEntity.userMobile
                            orderMainReq.relatedSn = subEntity.waybillNo
                            orderMainReq.subType = "2"
                            orderMainReq.sweepType = "2"
                            orderMainReq.source = "5"
                            orderMainReq.creatorName = subEntity.userName
                            orderMainReq.whAreaSn = subEntity.whSn
                            orderMainReq.whName = subEntity.whName
                            orderMainReq.whSn = subEntity.whSn
                            orderMainReq.whetherSweep = subEntity.whetherSweep
                            // A null stored value becomes an empty cityGuid.
                            PreferencesHelper.getPreferences(this@BackToStoreTransportFormFragment.context).getString("last_city_guid", "").let {
                                cityGuid = it ?: ""
                            }
                            // Appends one SkuVOEntity per relay box row, carrying its generation,
                            // box amount (null stays null), battery amount and lose amount; every
                            // other field is blank, zero or null.
                            subEntity.orderBindRelayBoxInfoList.forEach { item ->
                                (orderSkuReqList as MutableList<SkuVOEntity>).add(SkuVOEntity(
                                    "", "", "0", "", "", "", "",
                                    item.generation,
                                    item.boxAmount?.toInt(),
                                    item.batteryAmount.toInt(),
                                    0,
                                    item.loseAmount.toInt(),
                                    null, "", "", "", "", "", "", "", null, null, "",
                                    null, null, null, null
                                ))
                            }
                        }
                    })
                    AppMethodBeat.o(109817)
                }
            })
        } else {
            // Without an order number nothing is fetched and the warehouse-in button gets no
            // listener.
            ToastMaster.showToast("Order Number Can't Be Null")
        }

        AppMethodBeat.o(109823)
    }

    /**
     * Runs before onResume, so timelineAttributes is ready before any detail response reaches
     * showWaybillProcess.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(109822)

        initViews()

        // Shows "入库申请" followed by "(通知仓库)" in the given colour.
        requireView().findViewById<TextView>(R.id.inStoreApply).text = BatteryOperationHelper.DEFAULT.formatColoredText("入库申请","(通知仓库)","#86c9fc")

        AppMethodBeat.o(109822)
    }

    /**
     * Every response first ends the loading state; data of any other type, or null, changes
     * nothing else.
     */
    override fun updateData(data: Any?) {
        AppMethodBeat.i(109820)

        hideLoading()

        data?.let {
            when(it){
                is GetWaybillOrderDetailSubEntity -> {

                    orderDetail = it

                    waybillNo = it.waybillNo ?: ""

                    whetherSweep = it.whetherSweep

                    // Lists are rebuilt only when non-empty, so an empty list on a later load
                    // leaves the earlier rows on screen.
                    if (!it.orderBindRelayBoxInfoList.isNullOrEmpty()){
                        showBatteryTransportList(it.orderBindRelayBoxInfoList)
                    }

                    if (!it.handoverOrdersDTOList.isNullOrEmpty()){
                        showHandoverRecords(it.handoverOrdersDTOList)
                    }

                    requireView().findViewById<TextView>(R.id.personOfName).text = it.userName ?: ""

                    requireView().findViewById<TextView>(R.id.numberOfPhone).text = it.userMobile ?: ""

                    requireView().findViewById<TextView>(R.id.nameOfStore).text = it.whName ?: ""

                    requireView().findViewById<TextView>(R.id.numberOfForm).text = it.waybillNo ?: ""

                    // createTime is passed to formatTime without a null default, unlike
                    // deliveryEndTime below.
                    requireView().findViewById<TextView>(R.id.timeOfCreate).text = BatteryOperationHelper.DEFAULT.formatTime(it.createTime) ?: ""

                    requireView().findViewById<TextView>(R.id.timeOfUpdate).text = BatteryOperationHelper.DEFAULT.formatTime(it.deliveryEndTime ?: "")

                    // Passed through unchecked; showWaybillProcess also handles an empty list.
                    showWaybillProcess(it.waybillProcessDTOList)

                    // When whetherSweep is 1, the battery detail link is hidden; any other value,
                    // null included, shows it.
                    if (it.whetherSweep == 1) {
                        requireView().findViewById<View>(R.id.tvBatteryDetail).goneView()
                    } else {
                        requireView().findViewById<View>(R.id.tvBatteryDetail).showView()
                    }

                    // waybillNo is read at click time, so it is the value from the most recent
                    // detail response.
                    requireView().findViewById<LinearLayout>(R.id.boxDetailView).setOnClickListener(object : View.OnClickListener {
                        @Instrumented
                        override fun onClick(view: View) {
                            AppMethodBeat.i(109818)
                            ClickTracker.trackClick(view)
                            BoxDetailInfoListActivity.start(context!!, waybillNo, "")
                            AppMethodBeat.o(109818)
                        }
                    })

                }
                is ApplyFormEntity -> {
                    // This entity comes back from the warehouse-in request; its orderNo opens the
                    // application form screen.
                    BatteryBackToStoreApplicationFormActivity.start(context!!, it.orderNo)
                }
            }
        }

        AppMethodBeat.o(109820)

    }

}
