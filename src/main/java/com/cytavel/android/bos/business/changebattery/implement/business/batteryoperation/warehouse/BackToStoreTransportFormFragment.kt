/*
 * Shows one back-to-store storage apply order, identified by the "orderNumber" argument, and lets
 * the user act on it. onViewCreated sets up the call button, the mistake dialog and the click
 * listeners, and reads orderNo. onResume then fetches the order through netService. The reply
 * comes back through updateData or netWorkError. updateData fills the text views, decides which
 * buttons show, binds the planned SKU rows and keeps the actual SKU list. The scan button and both
 * dialog options first send an apply-status update and then open another screen, passing the
 * orderNo, virtualOrderNo and subType kept from the last fetch.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.app.Dialog
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatteryTransportAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.googslose.BatteryHandOverListGoodsLostActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.googslose.BoxDetailInfoGoodsLostListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.googslose.EmptyBatteryScanExtendGoodsLoseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetStorageOrderEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindRelayBoxInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetStorageOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.UpdateStorageApplyStatus
import com.cytavel.android.bos.business.changebattery.implement.business.widget.density.DimenUtils
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAttributes
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineItem
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Typed with Any because updateData receives every response: a GetStorageOrderEntity fills the
 * form, and any other non-null object takes the else branch.
 */
class BackToStoreTransportFormFragment : NetCallProxyFragment<Any>() {
    /**
     * The init blocks and every method wrap their bodies in AppMethodBeat.i and AppMethodBeat.o
     * calls that use the same id.
     */
    init {
        AppMethodBeat.i(111277)
    }
    private val timelineItems: ArrayList<TimelineItem> = ArrayList<TimelineItem>()
    /**
     * Stays empty until onViewCreated reads the arguments. While it is empty, onResume shows a
     * toast instead of fetching the order.
     */
    var orderNo: String = ""
        private set
    private var relatedSn: String = ""
    /**
     * Filled from the last fetched order. It is forwarded to each follow-up screen.
     */
    var virtualOrderNo: String = ""
        private set
    private var subType: String = ""
    /**
     * Created in initDialog, which onViewCreated calls. onDestroyView and the haveMistake click
     * use it, so they need onViewCreated to have run first.
     */
    private lateinit var dialog: Dialog
    /**
     * Null until an order arrives. A value of 0 shows the transfer-detail link, and a value of 1
     * switches the adapter flag in bindSkuList. Within updateData it is set before bindSkuList
     * runs, and bindSkuList depends on that order.
     */
    private var whetherSweep: Int? = null
    init {
        AppMethodBeat.o(111277)
    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_back_to_store_transport_form
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(111267)

        // Looked up again on every call. requireView throws if the fragment has no view at that
        // moment.
        val emptyView = requireView().findViewById<TextView>(R.id.emptyView);

        AppMethodBeat.o(111267)
        return emptyView
    }

    private var timelineStyle: TimelineAttributes? = null
    override fun updateData(data: Any?) {
        AppMethodBeat.i(111268)
        // Hidden first, so the loading indicator started in onResume stops on every reply,
        // including a null one.
        hideLoading()
        if (data != null) {
            when(data){
                is GetStorageOrderEntity -> {
                    val storageApplyOrderDTO = data.storageApplyOrderDTO
                    if (storageApplyOrderDTO != null) {
                        // the bottom buttons are only offered for status "0" and "3"
                        if (data.storageApplyOrderDTO?.status == "0"||data.storageApplyOrderDTO?.status == "3"){
                            requireView().findViewById<LinearLayout>(R.id.bottom_button).visibility = View.VISIBLE
                        } else{
                            requireView().findViewById<LinearLayout>(R.id.bottom_button).visibility = View.GONE
                        }
                        // Missing fields fall back to "", so the navigation calls later get
                        // non-null strings.
                        subType = data.storageApplyOrderDTO?.subType?:""
                        relatedSn = data.storageApplyOrderDTO?.relatedSn?:""
                        virtualOrderNo = data.storageApplyOrderDTO?.virtualOrderNo?:""
                        requireView().findViewById<TextView>(R.id.personOfOption).text = data.storageApplyOrderDTO?.confirmerName?:""
                        requireView().findViewById<TextView>(R.id.personOfName).text = data.storageApplyOrderDTO?.creatorName?:""
                        requireView().findViewById<TextView>(R.id.numberOfPhone).text = data.storageApplyOrderDTO?.creatorPhone?:""
                        requireView().findViewById<TextView>(R.id.nameOfStore).text = data.storageApplyOrderDTO?.whName?:""
                        requireView().findViewById<TextView>(R.id.numberOfForm).text = data.storageApplyOrderDTO?.orderNo
                        // When the order has no times, formatTime is given "".
                        requireView().findViewById<TextView>(R.id.timeOfCreate).text = BatteryOperationHelper.formatTime(data.storageApplyOrderDTO?.createTime?:"")
                        requireView().findViewById<TextView>(R.id.timeOfUpdate).text = BatteryOperationHelper.formatTime(data.storageApplyOrderDTO?.updateTime?:"")
                        requireView().findViewById<FormEditView>(R.id.remark).setMiddleText(data.storageApplyOrderDTO?.remark?:"")
                        whetherSweep = data.storageApplyOrderDTO?.whetherSweep
                        // The transfer-detail link shows only when whetherSweep is exactly 0. For
                        // example, null hides it, and so does 1.
                        val boxTransferDetailButton = data.storageApplyOrderDTO?.whetherSweep
                        val transferDetail = requireView().findViewById<TextView>(R.id.transferDetail)
                        if (boxTransferDetailButton != null && boxTransferDetailButton == 0){
                            transferDetail.showView()
                        } else {
                            transferDetail.goneView()
                        }
                    }
                    // A null or empty planned list skips bindSkuList, so the rows from an earlier
                    // fetch stay on screen.
                    if (!data.orderSkuReqList.isNullOrEmpty()){
                        bindSkuList(data.orderSkuReqList!!)
                    }
                    // The actual list is replaced only when the new one is non-empty, otherwise
                    // the earlier value is kept. The scan button opens its screen only when this
                    // list is non-null.
                    if (!data.actualOrderSkuReqList.isNullOrEmpty()){
                        actualSkuList = data.actualOrderSkuReqList
                    }
                }
                else -> {
                    //如果是其他page的entity就finish
                    ToastMaster.showToast("删除成功")
                    // Any non-null reply that is not the order entity shows a success toast and
                    // closes the screen. A null reply only hides the loading indicator.
                    finish()
                }
            }
        }
        AppMethodBeat.o(111268)
    }

    var actualSkuList : List<SkuVOEntity>? = null
        private set


    /**
     * Network failures hide the indicator and show the server message as a toast. The form keeps
     * whatever it showed before.
     */
    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(111269)
        hideLoading()
        ToastMaster.showToast(msg)
        AppMethodBeat.o(111269)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(111270)
        initTimelineView()
        initDialog()
        arguments?.let {
            // Read here, before onResume fetches. The click listeners read orderNo when they are
            // clicked, not when they are set, so they always use the current value.
            orderNo = it.getString("orderNumber","")
        }
        initClickListeners()
        AppMethodBeat.o(111270)
    }

    private fun initClickListeners() {
        AppMethodBeat.i(111272)
        requireView().findViewById<TextView>(R.id.transferDetail).setOnClickListener {
            AppMethodBeat.i(111264)
            ClickTracker.trackViewClick(it)
            // Passes the current orderNo, with "" as the third argument.
            BoxDetailListActivity.start(context!!, orderNo, "")
            AppMethodBeat.o(111264)
        }
        requireView().findViewById<TextView>(R.id.haveMistake).setOnClickListener {
            AppMethodBeat.i(111265)
            ClickTracker.trackViewClick(it)
            dialog.show()
            AppMethodBeat.o(111265)
        }


        requireView().findViewById<TextView>(R.id.scanDriverQR).setOnClickListener {
            AppMethodBeat.i(111266)
            ClickTracker.trackViewClick(it)
            // The status update is sent and not awaited, and the screen opens right away. If no
            // actual list has loaded yet, the status is still updated but no screen opens. The
            // list travels as JSON, together with the fixed values 2 and false.
            updateApplyStatus()
            actualSkuList?.let { it1 -> EmptyBatteryScanExtendGoodsLoseActivity.start(context,2,JacksonUtils.toJson(it1),orderNo,subType,false,virtualOrderNo) }
            AppMethodBeat.o(111266)
        }
        AppMethodBeat.o(111272)
    }

    private fun initTimelineView() {
        AppMethodBeat.i(111273)
        // Builds the timeline style from dp sizes converted by DimenUtils. All four top-line
        // paddings are zero, and the lines and dot share one colour.
        val topLineDefaultSize = DimenUtils.dp(10)
        val topLineDefaultColor = ContextCompat.getColor(context!!,R.color.color_979797)
        val topLineStartPadding = DimenUtils.dp(0)
        val topLineTopPadding = DimenUtils.dp(0)
        val topLineEndPadding = DimenUtils.dp(0)
        val topLineBottomPadding = DimenUtils.dp(0)

        val bottomLineDefaultSize = DimenUtils.dp(2)
        val bottomLineDefaultColor = ContextCompat.getColor(context!!,R.color.color_979797)
        val dotDefaultColor = ContextCompat.getColor(context!!,R.color.color_979797)

        val dotDefaultSize = DimenUtils.dp(2)
        val dotStrokeSize = DimenUtils.dp(4)
        val dotPadding = DimenUtils.dp(2)


        timelineStyle = TimelineAttributes(topLineDefaultSize, topLineDefaultColor, true,
            topLineStartPadding, topLineTopPadding, topLineEndPadding, topLineBottomPadding,
            bottomLineDefaultSize, dotDefaultSize, bottomLineDefaultColor, dotDefaultColor,
            0, dotStrokeSize, dotPadding)
        // Dials whatever numberOfPhone shows at click time, which is empty until an order has
        // loaded.
        requireView().findViewById<TextView>(R.id.call).setOnClickListener {
            AppMethodBeat.i(111263)
            ClickTracker.trackViewClick(it)
            SystemUtils.callPhone(context,requireView().findViewById<TextView>(R.id.numberOfPhone).text.toString())
            AppMethodBeat.o(111263)
        }
        AppMethodBeat.o(111273)
    }

    private fun initDialog(){
        AppMethodBeat.i(111275)
        // Built once per view. The window settings below pin it to the bottom of the screen, full
        // width and as tall as its content.
        dialog = Dialog(context, R.style.DialogTheme)
        val inflate = View.inflate(context, R.layout.cb_bottom_dialog_layout, null)
        val boxCountMistake = inflate.findViewById<View>(R.id.boxCountMistake)
        val boxUnFull = inflate.findViewById<View>(R.id.boxUnFull)
        val buttonCancel = inflate.findViewById<View>(R.id.buttonCancel)

        // Both mistake options follow the same order: send the status update, close the dialog,
        // then open the matching screen with the current order values.
        boxCountMistake.setOnClickListener{
            AppMethodBeat.i(111260)
            ClickTracker.trackViewClick(it)
            updateApplyStatus()
            dialog.dismiss()
            BatteryHandOverListGoodsLostActivity.start(context!!,orderNo,virtualOrderNo,false,subType)
            AppMethodBeat.o(111260)
        }
        boxUnFull.setOnClickListener {
            AppMethodBeat.i(111261)
            ClickTracker.trackViewClick(it)
            updateApplyStatus()
            dialog.dismiss()
            BoxDetailInfoGoodsLostListActivity.start(context!!,orderNo,virtualOrderNo)
            AppMethodBeat.o(111261)
        }

        // Cancel only closes the dialog and sends nothing.
        buttonCancel.setOnClickListener {
            AppMethodBeat.i(111262)
            ClickTracker.trackViewClick(it)
            dialog.dismiss()
            AppMethodBeat.o(111262)
        }
        dialog.setContentView(inflate)
        val window = dialog.window
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.cb_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        AppMethodBeat.o(111275)
    }

    private fun bindSkuList(skuVOList : List<SkuVOEntity>){
        AppMethodBeat.i(111274)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The flag is true only when whetherSweep equals 1, so null or 0 gives false. A new
        // manager and adapter are made on each call, so each bind replaces the whole list.
        val batteryTransportAdapter = BatteryTransportAdapter(context!!, R.layout.battery_transport_item, whetherSweep == 1)
        val batteryRecyclerView = requireView().findViewById<RecyclerView>(R.id.batteryTransportRecyclerView)
        batteryRecyclerView.layoutManager = linearLayoutManager
        batteryRecyclerView.adapter = batteryTransportAdapter
        // Each SKU becomes one row. Missing values turn into "", except boxAmount, which stays
        // null when absent. For example, batteryAmount 12 becomes "12", and a null loseAmount
        // becomes "".
        batteryTransportAdapter.setNewData(skuVOList.map {
            OrderBindRelayBoxInfoEntity(it.generation ?: "", it.boxAmount?.toString(), it.batteryAmount?.toString() ?: "",
                    it.loseAmount?.toString() ?: "", it.remainBoxAmount ?: "", it.remainBatteryAmount ?: "")
        })
        AppMethodBeat.o(111274)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(111282)
        // Closes the dialog before the view goes away, so it does not stay on screen after its
        // fragment's view is gone.
        dialog.dismiss()
        super.onDestroyView()
        AppMethodBeat.o(111282)
    }

    override fun onResume() {
        AppMethodBeat.i(111271)
        super.onResume()
        // The order is fetched again on every resume, so the form refreshes when the user returns
        // from the screens opened by the buttons.
        if (orderNo.isNotEmpty()) {
            showLoading()
            val netService = netService
            val request = GetStorageOrderRequest(context!!)
            request.orderNo = orderNo
            netService.fetchGetStorageOrder(request)
        } else {
            ToastMaster.showToast("Order Number Can't Be Null")
        }
        AppMethodBeat.o(111271)
    }

    private fun updateApplyStatus(){
        AppMethodBeat.i(111276)
        // Nothing is sent while the fragment has no context. cityGuid comes from the
        // "last_city_guid" preference and defaults to "".
        context?.let {
            val netService = netService
            val status = UpdateStorageApplyStatus(it)
            status.orderNo = orderNo
            status.cityGuid = PreferencesHelper.getPreferences(it).getString("last_city_guid","")
            netService.fetchpdateStorageApplyStatus(status)
        }
        AppMethodBeat.o(111276)
    }
}
