/*
 * Shows one maintenance store-in order and drives the actions taken on it. It loads the order
 * detail and renders its fields, status timeline, SKU list, related orders and handover photo. It
 * also sends the start-check and confirm requests. Requests go out through netService, and their
 * results are handled in updateData, which branches on type: a detail bean redraws the screen, a
 * start-check entity opens a scan screen, and any other result is taken as the confirm reply and
 * triggers a reload. The handover photo is uploaded from onActivityResult, and its url is kept in
 * logisticImage and in preferences keyed by the order's number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.RefOrderAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.SkuStockAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain.MaintainStartCheckEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainInStoreDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainStartCheckRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kin.MaintainConfirmInStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.PhotoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TitleSheetDialog
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view.OperationBindTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementApplyDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.RefOrderVosBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.SkuVoListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.UploadImageRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.ProcurementApplyScanBindWithScannerActivity
import com.cytavel.android.bos.business.changebattery.implement.business.widget.density.DimenUtils
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.OrderStatus
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAttributes
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineItem
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ImageCompressor
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The Any type parameter lets updateData receive the three different result types; which one
 * arrived is told apart only with is checks.
 */
class BatteryMaintainStoreInApplicationFormFragment : NetCallProxyFragment<Any>() {

    /**
     * One list instance is cleared and refilled on each detail load and handed to the adapter
     * built in setupTimeline.
     */
    private val timelineItems = arrayListOf<TimelineItem>()
    /**
     * Set when the camera starts and read back in onActivityResult; it stays set after the upload.
     */
    private var photoPath: String? = null
    /**
     * Image url sent with the confirm request; the confirm button refuses to send while it is null
     * or empty. It is filled by a finished upload or, on reload, from preferences, and cleared
     * when the photo is deleted.
     */
    private var logisticImage: String? = null
    /**
     * Order number as returned in the detail's mainVo. It keys the cached photo and is passed to
     * the scan screens. It is null until the first detail arrives, unlike orderNumber, which comes
     * from the arguments.
     */
    private var orderNo: String? = null
    private val photoCallback = object : ImageBatchListenerAdapter() {
        override fun startGetPhoto() {
            // Request code 100 is the same code onActivityResult checks before uploading; the
            // returned path is kept so the result handler can find the file.
            photoPath =
                PictureUtils.capturePhoto(activity, 100, 1)
        }

        override fun showPhotoDialog(
            thumbnailImageUrls: List<String>,
            thumbnailImageUrl: String,
            position: Int,
            bigImageUrls: List<String>
        ) {
            // Opens the full-size viewer at the tapped position over the big-image list set in
            // updateData.
            PhotoViewDialog.create(context!!, bigImageUrls, position).show()
        }

        override fun onDeletePhoto(lastPhotoNum: Int) {
            // Clearing the url blocks confirm until a new photo is uploaded. Removing both
            // preference entries stops the next detail load from restoring the deleted photo.
            logisticImage = null
            PreferencesHelper.getEditor(context).putString(orderNo, null)
                .putString(orderNo + "_url", null).apply()
        }
    }

    /**
     * Handles each result delivered by netService. Loading is hidden first in every branch; a null
     * result changes nothing else.
     */
    override fun updateData(data: Any?) {
        hideLoading()
        if (data != null) {
            if (data is ProcurementApplyDetailBean) {
                detailBean = data
                // Cleared first so that repeated loads, such as the one on each onResume, don't
                // append duplicate timeline entries.
                timelineItems.clear()
                if (data.statusChangeLogList != null && !data.statusChangeLogList?.isEmpty()!!) {
                    for (statusListBean in data.statusChangeLogList!!) {
                        val formattedTime =
                            BatteryOperationHelper.formatTime(statusListBean.createTime)
                        // Status codes map to timeline labels: 0 pending count, 3 counting, 1
                        // stored in, 2 discarded. Any other code adds no entry. For example, a log
                        // with statuses 0, 3, 1 yields three entries and hides the bottom action
                        // area.
                        when {
                            statusListBean.status == 0 -> timelineItems.add(
                                TimelineItem(
                                    "待盘货",
                                    formattedTime,
                                    OrderStatus.START
                                )
                            )
                            statusListBean.status == 3 -> timelineItems.add(
                                TimelineItem(
                                    "盘货中",
                                    formattedTime,
                                    OrderStatus.CHECKING
                                )
                            )
                            statusListBean.status == 1 -> {
                                timelineItems.add(
                                    TimelineItem(
                                        "已入库",
                                        formattedTime,
                                        OrderStatus.COMPLETED
                                    )
                                )
                                val bottomArea =
                                    requireView().findViewById<LinearLayout>(R.id.bottom_area)
                                // Once a stored-in entry is logged, the bottom action area is
                                // hidden; nothing in this fragment makes it visible again.
                                bottomArea.visibility = View.GONE
                            }
                            statusListBean.status == 2 -> {
                                timelineItems.add(
                                    TimelineItem(
                                        "已作废",
                                        formattedTime,
                                        OrderStatus.DISCARD
                                    )
                                )
                                val bottomArea =
                                    requireView().findViewById<LinearLayout>(R.id.bottom_area)
                                bottomArea.visibility = View.GONE
                            }
                        }
                    }
                }
                // orderNo keys the cached photo thumbnail and orderNo + "_url" its image url, both
                // written in uploadPhoto and cleared in onDeletePhoto; a thumbnail cached alone is sent.
                orderNo = data.mainVo?.orderNo
                //若返回的图片位空则取sp里的图片进行补上
                if (data.mainVo?.images.isNullOrEmpty()) {
                    // Only reached when the server returned no image. The cached thumbnail is
                    // written back into mainVo so the display code below shows it.
                    val spImg = PreferencesHelper.getSP(context).getString(orderNo, null)
                    if (spImg != null) {
                        data.mainVo?.images = spImg
                        logisticImage = PreferencesHelper.getSP(context).getString(orderNo + "_url", spImg)
                    }
                }
                //显示出照片
                val list = ArrayList<String>()
                val listBigImg = ArrayList<String>()
                // The single image url, whether from the server or from the cache, fills both the
                // thumbnail list and the big-image list. With no image, the strip is left
                // untouched.
                data.mainVo?.let {
                    val url = it.images
                    url?.let {
                        list.add(it)
                        listBigImg.add(it)
                        requireView().findViewById<ImageBatchView>(R.id.imagePhoto)
                            .setImageShowUrls(list)
                        requireView().findViewById<ImageBatchView>(R.id.imagePhoto)
                            .setBigImageShowUrls(listBigImg)
                    }
                }

                // Stored-in (1) and discarded (2) orders switch the photo strip to mode 1.
                if (data.mainVo.status == 1 || data.mainVo.status == 2) {
                    requireView().findViewById<ImageBatchView>(R.id.imagePhoto).setMode(1)
                }

                // Counting (3) shows the two-button row and hides the create button, and pending
                // (0) does the reverse. Other statuses leave both as the layout or an earlier load
                // set them.
                if (data.mainVo.status == 3) {
                    val twoButtons = requireView().findViewById<LinearLayout>(R.id.twoButtonsView)
                    twoButtons.visibility = View.VISIBLE
                    val createForm =
                        requireView().findViewById<TextView>(R.id.createOutStoreFormButton)
                    createForm.visibility = View.GONE
                } else if (data.mainVo.status == 0) {
                    val twoButtons = requireView().findViewById<LinearLayout>(R.id.twoButtonsView)
                    twoButtons.visibility = View.GONE
                    val createForm =
                        requireView().findViewById<TextView>(R.id.createOutStoreFormButton)
                    createForm.visibility = View.VISIBLE
                }
                // Null text fields are shown as empty text.
                requireView().findViewById<TextView>(R.id.personOfApply)
                    .setText(if (data.mainVo?.creatorName != null) data.mainVo.creatorName else "")
                requireView().findViewById<TextView>(R.id.phoneNumber)
                    .setText(if (data.mainVo?.driverPhone != null) data.mainVo.driverPhone else "")
                requireView().findViewById<TextView>(R.id.batteryManufacturerEditView).text =
                    if (data.mainVo?.batteryFactoryName != null) data.mainVo.batteryFactoryName else ""
                requireView().findViewById<TextView>(R.id.nameOfStore)
                    .setText(if (data.mainVo?.whName != null) data.mainVo.whName else "")
                val remarkText = requireView().findViewById<EditText>(R.id.etRemark)
                remarkText.setText(if (data.mainVo?.remark != null) data.mainVo.remark else "")
                requireView().findViewById<TextView>(R.id.mLogisticsName)
                    .setText(if (data.mainVo?.logisticsName != null) data.mainVo.logisticsName else "")
                requireView().findViewById<TextView>(R.id.mLogisticsSn)
                    .setText(data.mainVo.logisticsSn)
                val mRemarkText = requireView().findViewById<EditText>(R.id.etRemark)
                // Touch focus is turned off after the text is set, so the remark can't be edited
                // by tapping it.
                mRemarkText.isFocusableInTouchMode = false

                //备注为空时填入一个空格
                if (data.mainVo?.remark.isNullOrEmpty()) {
                    requireView().findViewById<EditText>(R.id.etRemark).setText(" ")
                }

                requireView().findViewById<TextView>(R.id.timeOfCreate).setText(
                    BatteryOperationHelper.formatTime(
                        data.mainVo!!.createTime.toString()
                    )
                )
                requireView().findViewById<TextView>(R.id.timeOfUpdate).setText(
                    BatteryOperationHelper.formatTime(
                        data.mainVo!!.updateTime.toString()
                    )
                )
                requireView().findViewById<TextView>(R.id.numberOfApplyForm).text =
                    if (data.mainVo?.orderNo != null) data.mainVo.orderNo else ""
                // The SKU list is drawn only when it is non-empty. A known status decides receipt
                // mode: only stored-in (1) passes true, shows the middle column, renames the right
                // column to stored quantity and shows applyView. A missing status draws the list
                // without receipt mode.
                if (!data.skuVOList.isNullOrEmpty()) {
                    if (data.mainVo != null && data.mainVo?.status != null) {
                        setupBatteryList(data.skuVOList, data.mainVo.status == 1)
                        if (data.mainVo.status == 1) {
                            requireView().findViewById<TextView>(R.id.tvMiddle).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvRight).text = "入库数量"
                            requireView().findViewById<RelativeLayout>(R.id.applyView).visibility =
                                View.VISIBLE
                        }
                    } else {
                        setupBatteryList(data.skuVOList, false)
                    }
                }

                // The related-order section is shown only when there are related orders and is
                // hidden otherwise.
                if (!data.refOrderVos.isNullOrEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.relativeForm).visibility =
                        View.VISIBLE
                    setupRefOrderList(data.refOrderVos)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.relativeForm).visibility =
                        View.GONE
                }

                // Runs last so the adapter is built over the fully refilled timelineItems.
                setupTimeline()

            } else if (data is MaintainStartCheckEntity) {
                // Start-check result: opens the scan screen already chosen for this check order,
                // saved under "process_type" plus bindRelayBoxResult's order number. If the
                // fragment has no activity, nothing happens.
                activity?.let { activity ->
                    //按本单记住的扫描方式跳转，未选择过则弹窗让用户选择
                    when (PreferencesHelper.getSP(activity)
                        .getInt("process_type" + data.bindRelayBoxResult?.orderNo, 0)) {
                        // 0 means no choice is saved yet. A sheet asks for single battery or
                        // transit box, and SingleOrBoxSelectListener saves the answer as 1 or 2
                        // once it is confirmed.
                        0 -> {
                            TitleSheetDialog.newInstance(
                                listOf("单颗电池", "中转箱和电池"),
                                "请选择扫描对象"
                            ).apply {
                                setCallback(SingleOrBoxSelectListener(activity, this@BatteryMaintainStoreInApplicationFormFragment, data))
                            }.run {
                                val fragmentManager = activity.supportFragmentManager
                                showDialog(fragmentManager)
                            }
                        }
                        1 -> {
                            // Saved choice 1 opens the single-battery scanner with the check
                            // order's number (empty string when absent), this fragment's orderNo
                            // and 12.
                            ProcurementApplyScanBindWithScannerActivity.launch(
                                activity,
                                data.bindRelayBoxResult?.orderNo ?: "",
                                orderNo,
                                12
                            )
                        }
                        2 -> {
                            // Saved choice 2 opens the transit-box screen with the check order's
                            // number as is, the argument orderNumber and 12.
                            OperationBindTransitActivity.openActivity(
                                activity,
                                data.bindRelayBoxResult?.orderNo,
                                orderNumber,
                                12
                            )
                        }
                        else -> {
                        }
                    }
                }
            } else {
                // Any other result type is treated as the confirm reply: a success toast is shown,
                // then the detail is fetched again to show the new status.
                ToastMaster.showToast("收单成功")
                fetchMaintainDetail()
            }
        }

    }

    /**
     * Resizes the captured file with 800 and compresses it with 50, then uploads it. The call runs
     * on the io scheduler, is observed on the main thread and is tied to the fragment through
     * bindLifecycle.
     */
    private fun uploadPhoto(path: String) {
        val resize = ImageCompressor.resize(path, 800)
        val compress = ImageCompressor.compress(resize, 50)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = UploadImageRequest().apply {
            file = compress
            image = 50
        }
        api.uploadImage(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ImageItem>() {
                // On success the thumbnail is added to the strip, and the full url becomes
                // logisticImage for confirm. Both are cached under orderNo so a reload without a
                // server image can restore them.
                override fun onData(data: ImageItem?) {
                    super.onData(data)
                    requireView().findViewById<ImageBatchView>(R.id.imagePhoto)
                        .addImage(data?.thumbnail)
                    logisticImage = data?.url
                    PreferencesHelper.getEditor(context).putString(orderNo, data?.thumbnail)
                        .putString(orderNo + "_url", data?.url).apply()
                }
            })
    }

    /**
     * Lists related orders. Tapping a row opens the back-to-store maintenance form for the order
     * at that position in the list passed here.
     */
    private fun setupRefOrderList(refOrderVos: List<RefOrderVosBean>) {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter =
            RefOrderAdapter(context!!, R.layout.business_change_battery_maintain_battery_transport_record_item)
        requireView().findViewById<RecyclerView>(R.id.relativeRecyclerView).apply {
            layoutManager = linearLayoutManager
            this.adapter = adapter
        }
        adapter.setNewData(refOrderVos)
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            BatteryBackToStoreMaintainFormActivity.start(
                activity!!,
                refOrderVos[i].orderNo
            )
        }
    }

    /**
     * Draws the SKU rows with a fresh layout manager and adapter on each load. isReceipt goes to
     * SkuStockAdapter and is true only for stored-in orders.
     */
    private fun setupBatteryList(
        skuVOList: List<SkuVoListBean>,
        isReceipt: Boolean
    ) {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = SkuStockAdapter(isReceipt, R.layout.battery_item)
        requireView().findViewById<RecyclerView>(R.id.batteryRecyclerView).apply {
            layoutManager = linearLayoutManager
            this.adapter = adapter
        }
        adapter.setNewData(skuVOList)
    }

    /**
     * Reloads the detail for the argument order number. The reply reaches updateData's detail
     * branch, which hides the loading view shown here.
     */
    private fun fetchMaintainDetail() {
        showLoading()
        netService
            .fetchMaintainInStoreDetail(BatteryMaintainInStoreDetailRequest().apply {
                orderNo = orderNumber
            })
    }

    /**
     * Network failures hide the loading view started by any request and show the returned message.
     */
    override fun netWorkError(code: Int, msg: String?) {
        hideLoading()
        ToastMaster.showToast(msg)
    }

    /**
     * The timeline list serves as the empty view.
     */
    override fun getEmptyView(): View = requireView().findViewById<RecyclerView>(R.id.goodsStatusRecyclerView)

    /**
     * Only a successful capture with request code 100 uploads; a cancelled capture or an empty
     * photoPath does nothing. The stored path goes through PhotoBean to get the path passed to
     * uploadPhoto.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (!TextUtils.isEmpty(photoPath)) {
                photoPath?.let {
                    val path = PhotoBean(it).photoUrl
                    uploadPhoto(path)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getContentView(): Int {
        return R.layout.fragment_battery_maintain_store_out_sotrein_application_created_form
    }

    /**
     * Holds the last detail loaded in updateData.
     */
    private var detailBean: ProcurementApplyDetailBean? = null
    /**
     * Assigned in setupTimeline on each detail load. As a lateinit property, reading it before the
     * first load throws.
     */
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Assigned once in initViews from onViewCreated; setupTimeline relies on this having run
     * first.
     */
    private lateinit var mAttributes: TimelineAttributes

    /**
     * Fetches the detail on every resume, so returning from a scan screen shows fresh data. With
     * no order number, a toast is shown instead and nothing loads.
     */
    override fun onResume() {
        super.onResume()
        if (orderNumber.length > 0) {
            showLoading()
            netService
                .fetchMaintainInStoreDetail(BatteryMaintainInStoreDetailRequest().apply {
                    orderNo = orderNumber
                })
        } else {
            ToastMaster.showToast("OrderNumber Can't be null")
        }
    }

    /**
     * Order number from the "orderNumber" argument. It stays empty when the argument is absent,
     * which onResume checks. It can be read from outside but is written only in onViewCreated.
     */
    var orderNumber: String = ""
        private set

    /**
     * initViews doesn't use orderNumber, so it can run before the argument is read. The argument
     * is read here, before onResume, so the first fetch already has it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        val args = arguments
        if (args != null) {
            val arg = args.getString("orderNumber")
            arg?.let {
                orderNumber = it
            }
        }
        requireView().findViewById<ImageBatchView>(R.id.imagePhoto).setCallback(photoCallback)
        // The create and modify buttons send the same start-check request, and updateData opens a
        // scan screen from its result.
        requireView().findViewById<TextView>(R.id.createOutStoreFormButton).setOnClickListener {
            showLoading()
            netService
                .fetchStartCheckGetNumber(BatteryMaintainStartCheckRequest().apply {
                    orderNo = orderNumber
                })
        }

        requireView().findViewById<TextView>(R.id.modifyOutStoreFormButton).setOnClickListener {
            showLoading()
            netService
                .fetchStartCheckGetNumber(BatteryMaintainStartCheckRequest().apply {
                    orderNo = orderNumber
                })
        }

        // Confirm needs an uploaded handover image. The request carries the argument order number,
        // the current location as strings, the last city guid from preferences (empty when unset)
        // and the image url. Its result lands in updateData's last branch.
        requireView().findViewById<TextView>(R.id.confirmOutStoreFormButton).setOnClickListener {
            if (logisticImage.isNullOrEmpty()) {
                ToastMaster.showToast("请上传交接单图片")
            } else {
                showLoading()
                netService
                    .fetchConfirmMaintainBatteryInStore(MaintainConfirmInStoreRequest().apply {
                        orderNo = orderNumber
                        lat = LocationManager.getInstance().latLng.latitude.toString()
                        lng = LocationManager.getInstance().latLng.longitude.toString()
                        cityGuid = PreferencesHelper.getSP(context).getString("last_city_guid", "")
                        // The qualified this is needed because the request has its own
                        // logisticImage field; without it, that field would be assigned to itself.
                        logisticImage = this@BatteryMaintainStoreInApplicationFormFragment.logisticImage
                    })
            }
        }
    }

    /**
     * Builds the timeline style once, from dp values converted to pixels and a single grey colour.
     */
    private fun initViews() {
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
        // The call button dials the shown phone number only when it is not empty.
        requireView().findViewById<TextView>(R.id.call).setOnClickListener {
            if (requireView().findViewById<TextView>(R.id.phoneNumber).text.toString().isNotEmpty()) {
                SystemUtils.callPhone(context, requireView().findViewById<TextView>(R.id.phoneNumber).text.toString())
            }
        }
    }

    /**
     * Attaches a new adapter over timelineItems on each detail load, replacing the one from the
     * previous load.
     */
    private fun setupTimeline() {
        mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.goodsStatusRecyclerView).apply {
            layoutManager = mLayoutManager
            adapter = TimelineAdapter(timelineItems, this@BatteryMaintainStoreInApplicationFormFragment.mAttributes)
        }
    }

    /**
     * Handles the choice made in the scan-target sheet. It asks for confirmation, then opens the
     * chosen scan screen and saves the choice for this check order. The payload is cast to
     * MaintainStartCheckEntity at each use.
     */
    class SingleOrBoxSelectListener internal constructor(
        private val activity: FragmentActivity,
        private val fragment: BatteryMaintainStoreInApplicationFormFragment,
        private val payload: Any
    ) : TitleSheetDialog.OnTitleItemClickListener {
        /**
         * Index 0 means single battery; any other index is treated as transit box and battery.
         */
        override fun onItemClick(name: String, selectIndex: Int) {
            val message: String =
                if (selectIndex == 0) fragment.getString(R.string.change_battery_confirm_select_single_battery) else {
                    fragment.getString(R.string.change_battery_confirm_select_box_and_battery)
                }
            // Cancel does nothing and saves nothing, so the sheet appears again on the next
            // start-check.
            fragment.showAlert(
                BatteryMaintainStoreInApplicationFormFragment::class.java.canonicalName,
                message,
                "",
                fragment.getString(R.string.change_battery_sure),
                fragment.getString(R.string.change_battery_cancel),
                object : AlertView.ConfirmCallback {
                    override fun onConfirm() {
                        if (selectIndex == 0) {
                            ProcurementApplyScanBindWithScannerActivity.launch(
                                activity,
                                (payload as MaintainStartCheckEntity).bindRelayBoxResult?.orderNo ?: "",
                                fragment.orderNo,
                                12
                            )
                        } else {
                            OperationBindTransitActivity.openActivity(
                                activity,
                                (payload as MaintainStartCheckEntity).bindRelayBoxResult?.orderNo,
                                fragment.orderNo,
                                12
                            )
                        }
                        // Saved as selectIndex + 1 so that 0 keeps meaning no choice. For example,
                        // choosing the box (index 1) stores 2, and later start-checks go straight
                        // to the transit-box screen. commit writes synchronously, after the screen
                        // has been launched.
                        PreferencesHelper.getEditor(activity)
                            .putInt("process_type" + (payload as MaintainStartCheckEntity).bindRelayBoxResult?.orderNo, selectIndex + 1)
                            .commit()
                    }
                },
                AlertView.CancelCallback { }
            )
        }

    }
}
