/*
 * Runs a maintenance repair screen for a bike. It loads the first-level repair types and the
 * bike's faults, lets the user pick subtypes in a subclass selection activity, and captures a
 * photo. It then uploads the images and submits a maintenance record with the position, the last
 * city from preferences and the chosen subtypes and accessories. loadRepairTypes must run first,
 * because it reads the intent extras that the fault load and the submission depend on. A shared
 * pendingLoads counter keeps the loading indicator up until both initial loads return, and after a
 * successful submit, taskGuid decides where the user goes next.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskDetailActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskMapActivity
import com.cytavel.android.bos.bicycle.command.maintenance.GetBikeFaultsCommand
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.command.bikefault.BikeFaultsView
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.helper.DeviceKey
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetRepairedFirstTypeListRequest
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.OperateMaintainLiveRequest
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetBikeFaultsResult
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainUseGoodInfo
import com.cytavel.android.bos.bicycle.model.entity.maintenance.RepairedFirstTypeItem
import com.cytavel.android.bos.bicycle.model.events.MaintainEvents
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.RepairTypeView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainSubclassSelectActivity
import com.cytavel.android.bos.bicycle.service.api.MaintenanceApi
import com.cytavel.android.bos.bicycle.util.UrlListFilter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.networking.http.core.awaitWithHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The presenter is its own image upload listener, bike faults callback and RepairTypeView, so
 * uploads, fault loads and view events all come back into the overrides below.
 */
class MaintainRepairedPresenterImpl(context: Context, private val mView: RepairTypeView.RepairTypeDetailView, lifecycle: LifecycleOwner) : AbsLifeMustLoginPresenter(context, mView, lifecycle), ImageItemListCallback.Listener, BikeFaultsView.BikeFaultsCallback, RepairTypeView {

    private var photoPath: String? = null
    /**
     * Assigned only when the repair type load succeeds with a non-null assembled list;
     * onActivityResult searches it by guid and stores the returned subtype and accessory lists on
     * the matching item.
     */
    lateinit var dataList: List<TagItem<RepairedFirstTypeItem>>
    private var jumpParcel: MaintainRecordJumpParcel? = null
    private var taskGuid: String? = null
    /**
     * A value of 0.0 in either coordinate is treated as an unknown position, both here and in
     * locateCurrentAddress.
     */
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()
    private var address: String? = null
    private var cause: String? = null
    /**
     * Passed to MaintainSubclassSelectActivity.start and matched in onActivityResult; photo
     * capture uses request code 100 instead.
     */
    private val subclassRequestCode = 200

    private val subTypeGuidList = mutableListOf<String>()
    private val accessoryList = mutableListOf<MaintainUseGoodInfo>()
    /**
     * Counts initial loads still in flight, so one shared loading indicator covers both the repair
     * type load and the fault load.
     */
    private var pendingLoads = 0

    /**
     * Decrements the counter, clamps it at zero and hides loading only when nothing is pending.
     * For example, two loads start and the counter is 2; repair types return and it drops to 1
     * with the spinner kept; faults return and it drops to 0, hiding the spinner.
     */
    private fun finishLoad() {
        pendingLoads--
        if (pendingLoads <= 0) {
            pendingLoads = 0
            mView.hideLoading()
        }
    }

    /**
     * The extras are read before anything else because loadBikeFaults, called at the end, and
     * submitMaintain both need jumpParcel.
     */
    override fun loadRepairTypes() {
        jumpParcel = mView.getIntent().getParcelableExtra("maintainRecordJumpParcel")
        taskGuid = mView.getIntent().getStringExtra("taskGuid")

        pendingLoads++
        mView.showLoading()
        mCoroutineSupport.launch {
            val response = ApiServiceProvider.createService(MaintenanceApi::class.java).getRepairedFirstTypeList(GetRepairedFirstTypeListRequest())
                    .awaitWithHandler(this@MaintainRepairedPresenterImpl)
            // Called before the success check, so a failed response still releases its share of
            // the loading indicator.
            finishLoad()
            if (response.isSuccess) {
                val fixTypeList = response.data.fixTypeList
                if (fixTypeList != null) {
                    // If fixTypeList or the assembled list is null, dataList stays unassigned and
                    // no tags are shown.
                    val list = RepairedFirstTypeItem.assemblyTagDataByData(fixTypeList)
                    if (list != null) {
                        dataList = list
                        mView.showRepairTagItems(list)
                    }
                }
            }
        }

        // Started right after the coroutine is launched, not after it finishes, so both loads may
        // run at once; the pendingLoads counter handles either finishing order.
        loadBikeFaults()
    }

    override fun showRepairTypeEmpty() {
        // The returned path is kept so that the capture result, arriving in onActivityResult with
        // request code 100, can be shown.
        photoPath = PictureUtils.capturePhoto(context as Activity?, 100, 1)
    }

    override fun showRepairedFirstType(repairedFirstTypeItem: RepairedFirstTypeItem) {
        // Items lacking a guid or a type name are ignored without any message.
        val firstType = repairedFirstTypeItem.guid ?: return
        val firstTypeName = repairedFirstTypeItem.typeName ?: return
        // The item's current subtype and accessory lists are passed as ArrayLists; the selection
        // comes back to onActivityResult under subclassRequestCode.
        MaintainSubclassSelectActivity.start(context as Activity, firstType, firstTypeName,
                repairedFirstTypeItem.subTypeGuidList as ArrayList<String>?,
                repairedFirstTypeItem.subTypeAccessoryList as ArrayList<MaintainUseGoodInfo>?, null, subclassRequestCode)
    }

    override fun showRepairTypeSelection(filePathList: MutableList<String>, cause: String, repairedFirstTypeList: MutableList<RepairedFirstTypeItem>) {
        // Validation order matters: an empty repair selection is reported first, then missing
        // images, and in both cases nothing is uploaded or submitted.
        if (repairedFirstTypeList.isEmpty()) {
            mView.showMessage(getString(R.string.msg_maintain_item_select_not_empty))
            return
        }

        if (CollectionUtils.isEmpty(filePathList)) {
            mView.showMessage(ResourceUtils.getString(R.string.maintain_img_empty))
            return
        }

        // These lists are filled before uploading, so submitMaintain, reached later through
        // onResult, sends them as faultSubTypeGuid and accessoryConsumeList. They are appended to
        // and refilled from the current selection on each submission.
        subTypeGuidList.clear()
        accessoryList.clear()
        for (item in repairedFirstTypeList) {
            item.subTypeGuidList?.let { subTypeGuidList.addAll(it) }
            item.subTypeAccessoryList?.let { accessoryList.addAll(it) }
        }
        this.cause = cause

        if (!CollectionUtils.isEmpty(filePathList)) {
            // The paths pass through UrlListFilter before upload; the upload result arrives later
            // in onResult.
            uploadImages(UrlListFilter.filterUrlsByScheme(filePathList, true))
        } else {
            submitMaintain(ArrayList())
        }
    }

    private fun uploadImages(imgs: List<String>) {
        mView.showLoading(false, false)
        // The upload command reports back to this presenter through onResult.
        ImageUploadCommand(context, imgs, 9, this).execute()
    }

    /**
     * A null result ends the flow by hiding loading, without submitting; the key is not used.
     */
    override fun onResult(result: List<ImageItem>?, key: Int) {
        if (result != null) {
            submitMaintain(result)
        } else {
            mView.hideLoading()
        }
    }

    private fun submitMaintain(imgs: List<ImageItem>) {
        // Without jumpParcel there is no bike number to send, so the submission stops quietly.
        if (jumpParcel == null) {
            mView.hideLoading()
            return
        }
        mView.showLoading(false, false)
        // City guid and name come from app preferences and default to empty strings.
        val lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
        val lastCityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "")

        // Without a known position, try to fill it in from the current location before submitting
        if (TextUtils.isEmpty(address) || latitude == 0.0 || longitude == 0.0) {
            locateCurrentAddress()
        }

        mCoroutineSupport.launch {
            // The request reads the presenter's address, cause and coordinates at the moment the
            // coroutine runs.
            val response = OperateMaintainLiveRequest().apply {
                address = this@MaintainRepairedPresenterImpl.address
                bikeNo = jumpParcel!!.bikeId
                cause = this@MaintainRepairedPresenterImpl.cause
                images = imgs
                lat = latitude
                lng = longitude
                cityGuid = lastCityGuid
                cityName = lastCityName
                fromType = jumpParcel!!.maintainEntryType
                deviceId = DeviceKey.getDeviceKey(context)
                faultSubTypeGuid = subTypeGuidList
                accessoryConsumeList = accessoryList
            }.let {
                ApiServiceProvider.createService(MaintenanceApi::class.java).operateMaintainLive(it)
                        .awaitWithHandler(this@MaintainRepairedPresenterImpl)
            }
            mView.hideLoading()
            if (response.isSuccess) {
                mView.showMessage(getString(R.string.msg_submit_qualified_success))
                // With no taskGuid, a success event is posted and the screen closes. The value
                // "back_to_task_map" opens the task map without finishing here. Any other guid
                // opens that task's detail and finishes.
                when {
                    TextUtils.isEmpty(taskGuid) -> postSuccessEventAndFinish()
                    "back_to_task_map" == taskGuid -> TaskMapActivity.startWithNewTask(context, true)
                    else -> {
                        TaskDetailActivity.startWithFlag(context, taskGuid!!, true)
                        mView.finish()
                    }
                }
            }
        }
    }

    private fun postSuccessEventAndFinish() {
        // Posted on the default EventBus with the bike id, which is null if jumpParcel is null.
        val event = MaintainEvents.OnMaintainAddSuccessEvent(jumpParcel?.bikeId)
        EventBus.getDefault().post(event)
        mView.finish()
    }

    private fun locateCurrentAddress() {
        // A zero in either coordinate counts as no fix, and the stored position stays unchanged.
        val latLng = LocationManager.getInstance().latLng
        if (latLng.latitude == 0.0 || latLng.longitude == 0.0) {
            return
        }
        latitude = latLng.latitude
        longitude = latLng.longitude
        // The address is filled in asynchronously by the listener; only a non-empty formatAddress
        // overwrites it, and a null result changes nothing.
        LocationManager.getInstance().reverseGeocode(context, LatLonPoint(latitude, longitude), object : RegeocodeListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?) {
                regeocodeResult?.regeocodeAddress?.apply {
                    if (!TextUtils.isEmpty(formatAddress)) {
                        this@MaintainRepairedPresenterImpl.address = regeocodeResult.regeocodeAddress.formatAddress
                    }
                }
            }
        })
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        when {
            requestCode == subclassRequestCode && resultCode == Activity.RESULT_OK -> {
                // A missing guid or an empty subclass list leaves the item and its earlier
                // selection untouched.
                val guid = data?.getStringExtra("maintain_type_guid") ?: return
                val subclassList = data.getStringArrayListExtra("maintain_subclass_list")
                if (subclassList.isNullOrEmpty()) return
                // The item is marked selected and the tags are redrawn before the new subtype and
                // accessory lists are stored on it.
                val item = dataList.find { guid == it.getData().guid } ?: return
                item.setSelected(true)
                mView.showRepairTagItems(dataList)
                item.data.subTypeGuidList = subclassList
                // This replaces the accessory list even when the extra is absent, in which case
                // the stored value becomes null.
                item.data.subTypeAccessoryList = data.getParcelableArrayListExtra("maintain_use_good_info_list")
            }
            requestCode == 100 && resultCode == Activity.RESULT_OK -> {
                // A capture result is shown only when a photo path was recorded by
                // showRepairTypeEmpty.
                if (!TextUtils.isEmpty(photoPath)) {
                    mView.showRepairTypeTitle(photoPath ?: return)
                }
            }
        }
    }

    private fun loadBikeFaults() {
        // Skipped when jumpParcel is null, and then no pending load is counted, so finishLoad from
        // the repair type load alone hides the spinner.
        jumpParcel?.let {
            pendingLoads++
            mView.showLoading()
            val bikeNo = it.bikeId
            GetBikeFaultsCommand(context, this, bikeNo).execute()
        }
    }

    override fun onBikeFaultsLoaded(result: GetBikeFaultsResult?) {
        // Loading is released even when the result is null, so the spinner shown in
        // loadBikeFaults is cleared once no other load is pending.
        finishLoad()
        result?.let {
            val bikeMarkTypes = it.alertTypes
            // The alert types are handed to the view without any filtering.
            mView.showBikeMarkTypes(bikeMarkTypes)
        }
    }

    /**
     * A not-logged-in state is delegated to onComplete2 from the base presenter.
     */
    override fun onNotLoggedIn() = onComplete2()

}
