/*
 * Shows one battery maintenance store-in application, identified by the "orderNumber" argument,
 * and offers edit, cancel and confirm actions on it. onViewCreated reads the order number and
 * wires the buttons, and onResume requests the detail through netService. updateData then fills
 * the form, status timeline, SKU list, related orders and images, and shows or hides the action
 * areas by purchaseType and status. Any other non-null result passed to updateData starts a new
 * detail fetch. applyData, entity and statusItems are rebuilt on each detail load, and the edit
 * action reads them and the filled views.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kin

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.RefOrderAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.SkuStockAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein.BatteryBackToStoreMaintainFormActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CityInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainCancelFormRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainInStoreDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kin.MaintainConfirmInStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementApplyDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.RefOrderVosBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.SkuVoListBean
import com.cytavel.android.bos.business.changebattery.implement.business.widget.density.DimenUtils
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.OrderStatus
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAttributes
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineItem
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.android.bos.changebattery.business.basic.visibility.setVisible
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.LocationManager

/**
 * Typed on Any because updateData receives results of several different requests and tells them
 * apart by type.
 */
class BatteryMaintainStoreInApplicationFormFragment : NetCallProxyFragment<Any>() {
    /**
     * Latest detail received; its skuVOList is serialized to JSON when the edit screen is opened.
     */
    private var applyData: ProcurementApplyDetailBean? = null
    /**
     * Warehouse info rebuilt from each detail load and passed as JSON to the edit screen; stays
     * null until the first detail arrives.
     */
    private var entity: CityInfoEntity? = null
    /**
     * Set only from the "orderNumber" argument; while it stays empty, onResume skips the fetch and
     * only shows a toast.
     */
    var orderNumber: String = ""
        private set

    override fun getContentView(): Int {
        return R.layout.fragment_battery_maintain_store_in_application_created_form
    }

    /**
     * The timeline list stands in as the empty view.
     */
    override fun getEmptyView(): View {
        return requireView().findViewById<RecyclerView>(R.id.goodsStatusRecyclerView)
    }

    /**
     * Clears the loading indicator started before a request and shows the server or network
     * message.
     */
    override fun netWorkError(code: Int, msg: String?) {
        hideLoading()
        ToastMaster.showToast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fetches on every resume, not only the first, so the form reloads after returning from the
     * edit or related-order screens.
     */
    override fun onResume() {
        super.onResume()
        if (orderNumber.isNotEmpty()) {
            showLoading()
            netService.fetchMaintainInStoreDetail(BatteryMaintainInStoreDetailRequest().apply {
                orderNo = orderNumber
            })
        } else {
            ToastMaster.showToast("OrderNumber Can't be null")
        }
    }

    /**
     * initViews runs first and uses requireView, which is valid here because the view has already
     * been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        arguments?.let {
            // A missing argument or missing key leaves orderNumber empty.
            it.getString("orderNumber")?.let {
                orderNumber = it
            }
        }
        // Thumbnail taps and capture requests from the image view go to photoCallback.
        requireView().findViewById<ImageBatchView>(R.id.imagePhoto).setCallback(photoCallback)

        requireView().findViewById<TextView>(R.id.editForm).setOnClickListener {
            // The "1" flag, order number, warehouse JSON and SKU JSON go first, followed by the
            // values currently shown in the remark, logistics and manufacturer views. If tapped
            // before the detail loads, entity and applyData are still null.
            BatteryMaintainCreateInStoreFormApplicationActivity.start(context!!, "1",
                orderNumber, JacksonUtils.toJson(this@BatteryMaintainStoreInApplicationFormFragment.entity),
                JacksonUtils.toJson(this@BatteryMaintainStoreInApplicationFormFragment.applyData?.skuVOList),
                requireView().findViewById<EditText>(R.id.etRemark).text.trim().toString(),
                requireView().findViewById<FormEditView>(R.id.mLogisticsName).middleTextString.trim().toString(),
                requireView().findViewById<FormEditView>(R.id.mLogisticsSn).middleTextString.trim().toString(),
                requireView().findViewById<TextView>(R.id.batteryManufacturerTextView).text.trim().toString()
            )
        }

        requireView().findViewById<TextView>(R.id.discardForm).setOnClickListener {
            // Opens a confirmation dialog; only the confirm button sends the cancel request for
            // the current order number.
            DialogFactory.createDialog(context,
                "提示",
                "是否确认作废，请谨慎操作",
                "确定",
                "取消",
                object : DialogView.ConfirmListener {
                    override fun onConfirm() {
                        // No loading indicator is shown here; the result reaches updateData, which
                        // refetches the detail for any non-null non-detail result.
                        netService.fetchBatteryMaintainCancelForm(BatteryMaintainCancelFormRequest().apply {
                            orderNo = orderNumber
                        })
                    }
                },
                object : DialogView.CancelListener {
                    override fun onCancel() {

                    }
                },
                object : DialogView.DismissListener {
                    override fun onDismiss() {
                    }
                }
            )
        }

        // Behaves exactly like discardForm: same dialog text and the same cancel request, wired to
        // a second button.
        requireView().findViewById<TextView>(R.id.invalidTextView).setOnClickListener {
            DialogFactory.createDialog(context,
                "提示",
                "是否确认作废，请谨慎操作",
                "确定",
                "取消",
                object : DialogView.ConfirmListener {
                    override fun onConfirm() {
                        netService.fetchBatteryMaintainCancelForm(BatteryMaintainCancelFormRequest().apply {
                            orderNo = orderNumber
                        })
                    }
                },
                object : DialogView.CancelListener {
                    override fun onCancel() {

                    }
                },
                object : DialogView.DismissListener {
                    override fun onDismiss() {
                    }
                }
            )
        }

    }

    /**
     * Every call hides the loading indicator first. A detail bean rebuilds the whole screen, and
     * any other non-null value starts a detail refetch.
     */
    override fun updateData(data: Any?) {
        hideLoading()
        if (data is ProcurementApplyDetailBean) {
            applyData = data
            // Cleared on each load so repeated fetches on resume do not stack duplicate timeline
            // entries.
            statusItems.clear()

            // Each log entry maps status 0 to waiting for check, 1 to stored, 2 to discarded and 3
            // to checking; other codes add no entry. Any 1, 2 or 3 entry hides bottom_area. For
            // example, a log of [0, 3] yields two timeline items and a hidden bottom area.
            data.statusChangeLogList?.let {
                if (!it.isEmpty()) {
                    for (item in data.statusChangeLogList) {
                        var time = BatteryOperationHelper.DEFAULT.formatTime(item.createTime)
                        if (item.status == 2) {
                            statusItems.add(
                                TimelineItem(
                                    ResourceUtils.getResourceString(R.string.change_battery_has_disable),
                                    time,
                                    OrderStatus.DISCARD
                                )
                            )
                            requireView().findViewById<LinearLayout>(R.id.bottom_area)
                                .goneView()
                        } else if (item.status == 0) {
                            statusItems.add(
                                TimelineItem(
                                    ResourceUtils.getResourceString(R.string.change_battery_waiting_check),
                                    time,
                                    OrderStatus.START
                                )
                            )
                        } else if (item.status == 1) {
                            statusItems.add(
                                TimelineItem(
                                    ResourceUtils.getResourceString(R.string.change_battery_has_in_store),
                                    time,
                                    OrderStatus.COMPLETED
                                )
                            )
                            requireView().findViewById<LinearLayout>(R.id.bottom_area)
                                .goneView()
                        } else if (item.status == 3) {
                            statusItems.add(
                                TimelineItem(
                                    ResourceUtils.getResourceString(R.string.change_battery_checking),
                                    time,
                                    OrderStatus.CHECKING
                                )

                            )
                            requireView().findViewById<LinearLayout>(R.id.bottom_area)
                                .goneView()
                        }
                    }
                }
            }
            // purchaseType 1 always hides bottom_area, overriding the loop above. The confirm-all
            // panel appears only while mainVo.status is 0 or 3.
            if (data.mainVo.purchaseType == 1) {
                requireView().findViewById<LinearLayout>(R.id.bottom_area).goneView()
                if (data.mainVo.status.toString() == "0" || data.mainVo.status.toString() == "3") {
                    requireView().findViewById<LinearLayout>(R.id.scmOperationLayout).setVisible(true)
                    // Reassigned on every load, so the listener always uses the latest order
                    // number.
                    requireView().findViewById<TextView>(R.id.confirmAllTextView).setOnClickListener {v:View?->
                        showAlert("","",
                            "是否全部确认入库？", ResourceUtils.getResourceString(R.string.change_battery_confirm),
                            ResourceUtils.getResourceString(R.string.change_battery_cancel),
                            object : AlertView.ConfirmCallback {
                                override fun onConfirm() {
                                    // The location and city preference are read when the user
                                    // confirms, not when the detail loads.
                                    showLoading()
                                    netService.fetchConfirmMaintainBatteryInStore(
                                        MaintainConfirmInStoreRequest().apply {
                                            orderNo = orderNumber
                                            lat = LocationManager.getInstance().latLng.latitude.toString()
                                            lng = LocationManager.getInstance().latLng.longitude.toString()
                                            // confirmType 3 is sent with this confirm-all action.
                                            confirmType = 3
                                            // Falls back to an empty string when "last_city_guid"
                                            // has never been saved.
                                            cityGuid = (PreferencesHelper.getPreferences(context).getString(
                                                "last_city_guid", "") ?: "")
                                        })
                                }
                            }, null)
                    }
                } else {
                    requireView().findViewById<LinearLayout>(R.id.scmOperationLayout).setGone(true)
                }
            } else if (data.mainVo.purchaseType == 2) {
                requireView().findViewById<LinearLayout>(R.id.scmOperationLayout).setGone(true)
                if (data.mainVo.status.toString() == "3") {
                    requireView().findViewById<LinearLayout>(R.id.bottom_area).showView()
                    requireView().findViewById<FrameLayout>(R.id.editFormLayout).goneView()
                    requireView().findViewById<TextView>(R.id.editForm).goneView()
                } else if (data.mainVo.status.toString() == "0"){
                    requireView().findViewById<FrameLayout>(R.id.editFormLayout).showView()
                }
            }
            // whSn fills the first two fields, and null detail values become empty strings.
            entity = CityInfoEntity(
                    data.mainVo.whSn ?: "", data.mainVo.whSn ?: "", data.mainVo.whName ?: "",
                    data.mainVo.depotAddress ?: "", "", "", "", false, data.mainVo.whAreaSn ?: ""
            )
            requireView().findViewById<FormEditView>(R.id.personOfApply)
                    .setMiddleText(data.mainVo.creatorName)

            requireView().findViewById<TextView>(R.id.phoneNumber).run {
                text = data.mainVo.driverPhone
            }
            requireView().findViewById<FormEditView>(R.id.nameOfStore)
                    .setMiddleText(data.mainVo.whName)
            requireView().findViewById<EditText>(R.id.etRemark).setText(data.mainVo.remark)
            // Not focusable in touch mode, so the remark is shown without being editable by touch.
            requireView().findViewById<EditText>(R.id.etRemark)
                    .isFocusableInTouchMode = false
            requireView().findViewById<FormEditView>(R.id.batteryManufacturerEditView)
                    .setMiddleText(data.mainVo.batteryFactoryName)
            requireView().findViewById<EditText>(R.id.etRemark).setText(data.mainVo.remark)

            requireView().findViewById<FormEditView>(R.id.mLogisticsName).setMiddleText(data.mainVo.logisticsName)
            requireView().findViewById<FormEditView>(R.id.mLogisticsSn).setMiddleText(data.mainVo.logisticsSn)
            // Null becomes an empty string; the edit action reads this view's text.
            requireView().findViewById<TextView>(R.id.batteryManufacturerTextView).text = data.mainVo.batteryFactoryName ?: ""

            requireView().findViewById<TextView>(R.id.applyFormNumber).run {
                text = data.mainVo.orderNo
            }
            // createTime and updateTime are converted with toString before formatting, so the
            // formatter gets whatever string form those values have.
            requireView().findViewById<FormEditView>(R.id.timeOfCreate)
                    .setMiddleText(BatteryOperationHelper.DEFAULT.formatTime(
                        data.mainVo.createTime.toString()
                    ))
            requireView().findViewById<FormEditView>(R.id.timeOfUpdate)
                    .setMiddleText(BatteryOperationHelper.DEFAULT.formatTime(
                        data.mainVo.updateTime.toString()
                    ))

            // The SKU list appears only when there are entries. Status 1 marks the rows as
            // confirmed, shows the middle column, relabels the right header to the income count,
            // and shows applyView.
            data.skuVOList?.let {
                if (it.isNotEmpty()) {
                    showSkuList(data.skuVOList,data.mainVo.status == 1)
                    if (data.mainVo.status == 1) {
                        requireView().findViewById<TextView>(R.id.tvMiddle).showView()
                        requireView().findViewById<TextView>(R.id.tvRight).run {
                            text = ResourceUtils.getResourceString(R.string.change_battery_income_number)
                        }
                        requireView().findViewById<RelativeLayout>(R.id.applyView).showView()
                    }
                }
            }

            // Related orders section is shown only when refOrderVos has entries and hidden
            // otherwise.
            if (!data.refOrderVos.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.relativeForm).showView()
                showRefOrders(data.refOrderVos)
            } else {
                requireView().findViewById<LinearLayout>(R.id.relativeForm).goneView()
            }
            // Both lists receive the same single entry below.
            var imageShowUrls = ArrayList<String>()
            var bigImageUrls = ArrayList<String>()

            // Fall back to images cached locally under the order number
            if (data?.mainVo?.images.isNullOrEmpty()) {
                PreferencesHelper.getPreferences(context).getString(
                    data?.mainVo?.orderNo,
                    null
                )?.let {
                    // The cached value is written back into mainVo.images, so the checks below
                    // treat it as if the server had sent it.
                    data.mainVo?.images = it
                }
            }
            // Mode is set before the URLs are assigned.
            requireView().findViewById<ImageBatchView>(R.id.imagePhoto).setMode(1)
            // The whole images value is added as one entry, so the view gets at most one thumbnail
            // and one full-size URL.
            data.mainVo.images?.let {
                imageShowUrls.add(it)
                bigImageUrls.add(it)
                requireView().findViewById<ImageBatchView>(R.id.imagePhoto).setImageShowUrls(imageShowUrls)
                requireView().findViewById<ImageBatchView>(R.id.imagePhoto).setBigImageShowUrls(bigImageUrls)
            }
            // Checked after the cache fallback, so the group is hidden only when neither the
            // server nor the preferences supplied images.
            if (data.mainVo.images.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.imageViewGroup).visibility = View.GONE
            }
            // Must run after statusItems is filled; it attaches a new adapter on each load.
            initStatusTimeline()
        } else if (data != null) {
            showLoading()
            netService.fetchMaintainInStoreDetail(BatteryMaintainInStoreDetailRequest().apply {
                orderNo = orderNumber
            })
        }
    }

    /**
     * Tapping a thumbnail opens a full-size viewer on the full-size URL list at the tapped
     * position.
     */
    private val photoCallback = object : ImageBatchListener {
        override fun showPhotoDialog(
            thumbnailImageUrls: List<String>,
            thumbnailImageUrl: String,
            position: Int,
            bigImageUrls: List<String>
        ) {
            PhotoViewDialog.create(context!!, bigImageUrls, position).show()
        }

        override fun startGetPhoto() {
            // Starts a photo capture from the host activity and keeps the returned path in
            // photoPath.
            photoPath = PictureUtils.capturePhoto(activity, 100, 1)
        }
    }

    private var photoPath: String? = null

    /**
     * Each call builds a new layout manager and adapter for the related-order list.
     */
    private fun showRefOrders(refOrders: List<RefOrderVosBean>) {
        val layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
        val adapter = RefOrderAdapter(context!!,
            R.layout.business_change_battery_maintain_battery_transport_record_item
        )
        requireView().findViewById<RecyclerView>(R.id.relativeRecyclerView).run {
            setLayoutManager(layoutManager)
            setAdapter(adapter)
        }
        adapter.setNewData(refOrders)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                quickAdapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                // Opens the back-to-store maintenance form for the tapped related order, looked up
                // by position in the list passed in.
                BatteryBackToStoreMaintainFormActivity.start(activity!!, refOrders.get(position).orderNo)
            }
        })
    }

    /**
     * isConfirmed is true only when the application status is 1; it is passed to SkuStockAdapter
     * together with the row layout.
     */
    private fun showSkuList(list: List<SkuVoListBean>,isConfirmed:Boolean) {
        val layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
        val adapter = SkuStockAdapter(isConfirmed,R.layout.battery_item)
        requireView().findViewById<RecyclerView>(R.id.batteryRecyclerView).run {
            setLayoutManager(layoutManager)
            setAdapter(adapter)
        }
        adapter.setNewData(list)
    }

    /**
     * updateData fills this list and initStatusTimeline passes it to the timeline adapter, so it
     * must be filled before that call.
     */
    private val statusItems = ArrayList<TimelineItem>()

    private fun initViews(){
        // Timeline spacing and line sizes are converted with DimenUtils.dp, and the grey colour is
        // used for the lines and markers.
        attributes = TimelineAttributes(
            DimenUtils.dp( 10),
            ContextCompat.getColor(context!!, R.color.color_979797),
            true,
            DimenUtils.dp( 0),
            DimenUtils.dp( 0),
            DimenUtils.dp( 0),
            DimenUtils.dp( 0),
            DimenUtils.dp( 2),
            DimenUtils.dp( 2),
            ContextCompat.getColor(context!!, R.color.color_979797),
            ContextCompat.getColor(context!!, R.color.color_979797),
            0,
            DimenUtils.dp( 4),
            DimenUtils.dp( 2))

        // The phone text is read when tapped, so the call uses the driverPhone last set by
        // updateData.
        requireView().findViewById<TextView>(R.id.call).setOnClickListener(object : View.OnClickListener{
            @Instrumented
            override fun onClick(v: View?) {
                // An empty phone text does nothing instead of starting a call with no number.
                if (requireView().findViewById<TextView>(R.id.phoneNumber).text.toString().isNullOrEmpty()){
                    return
                }
                SystemUtils.callPhone(context, requireView().findViewById<TextView>(R.id.phoneNumber).text.toString())
            }
        })
    }


    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Set in initViews, which onViewCreated calls before any detail can arrive; initStatusTimeline
     * relies on that order.
     */
    private lateinit var attributes: TimelineAttributes

    private fun initStatusTimeline() {
        // A new layout manager is created on each timeline rebuild, replacing the previous one.
        layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.goodsStatusRecyclerView).run {
            // Inside run, layoutManager means the RecyclerView's own property, so the fragment's
            // field must be named explicitly on the right side.
            layoutManager = this@BatteryMaintainStoreInApplicationFormFragment.layoutManager
            adapter = TimelineAdapter(statusItems, attributes)
        }
    }

}
