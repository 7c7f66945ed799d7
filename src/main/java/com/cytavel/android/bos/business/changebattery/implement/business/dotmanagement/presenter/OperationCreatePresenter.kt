/*
 * Backs a screen that creates or edits a dealer's operation record. It loads the existing record
 * and hands it to the view. It checks the form, uploads any local photos and then submits. It
 * adds, deletes, opens or closes cabinets, refreshing the record after each change. It also takes
 * results from the map and district pickers. The location, ids and photo list are kept in fields
 * between calls, so the flow is: fetchOperationInfo or bindOperationInfo, then edits, then
 * validateAndSubmit, whose uploads finish in onBatchUploaded before submitOperationInfo runs.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.ImageUploadContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.OperationCreateContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.OperationCreateInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.CreateOperationInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.DeleteOrSaveCabinetRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.GetOperationInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.UpdateCabinetStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.OperationInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.BatchUploadContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.ImageUploadCommand
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.CityPickDialogActivity
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.DotMapActivity
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.OperationCreateInfoActivity
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.CreateNewEleCabinetDialog
import com.cytavel.android.bos.business.changebattery.implement.util.UrlUtils
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

/**
 * The view is passed to PhotoPickPresenter as an ImageUploadView, so any view handed in must
 * implement both contracts or the cast fails when the object is built; this class also listens for
 * batch upload results from ImageUploadCommand.
 */
class OperationCreatePresenter(context: Context, view: OperationCreateContract.OperationCreateView) : PhotoPickPresenter(context,view as ImageUploadContract.ImageUploadView), BatchUploadContract.BatchUploadListener, OperationCreateContract {
    /**
     * Holds the same view object under its full contract type, so operation-specific calls such as
     * updateData and updateArea need no cast.
     */
    private var mVpView: OperationCreateContract.OperationCreateView = view

    private val geocodeSearch: GeocodeSearch
    /**
     * A value of 0.0 means no coordinate has been set yet; submitOperationInfo then leaves the
     * request's own value in place.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var formattedAddress: String? = null
    private var dealerId: String? = null
    private lateinit var operationCreateInfoBean: OperationCreateInfoBean
    private var districtGuid: String? = null
    private var bosUserGuid: String? = null
    /**
     * Collects the photos to submit, both already-hosted images and fresh uploads; it is appended
     * to on every submit attempt and emptied by clearPhotos after any failure.
     */
    private var photoItems: ArrayList<ImageItem>
    private var cabinetConfigGuid: String? = null
    /**
     * Defaults to an empty string when no city was stored, and validateAndSubmit then rejects the
     * form for lack of an address selection.
     */
    private var cityGuid: String = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    private var cityName: String = PreferencesHelper.getPreferences(context).getString("last_city_name", "")
    private var districtName: String? = null

    override fun getView(): OperationCreateContract.OperationCreateView {
        return mVpView
    }

    init {
        geocodeSearch = GeocodeSearch(context)
        photoItems = ArrayList()
    }

    /**
     * Request 1001 carries new coordinates and request 1002 carries a district; other codes are
     * left to the base class, which always runs first.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)

        if (requestCode == 1001 && data != null) {
            // 经纬度发生了变化，重新解析当前的坐标选择的位置
            latitude = data.getDoubleExtra("latitude", latitude)
            // If an extra is missing, the coordinate keeps its current value.
            longitude = data.getDoubleExtra("longitude", longitude)
            // 根据经纬度逆 解析出位置
            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                    if (rCode != AMapException.CODE_AMAP_SUCCESS) return
                    val regecodeAddr = result?.regeocodeAddress?.formatAddress ?: return
                    formattedAddress = regecodeAddr
                    mVpView.updatePointAddress(regecodeAddr)
                }

                override fun onGeocodeSearched(result: GeocodeResult, rCode: Int) {}
            })
            val latLonPoint = LatLonPoint(latitude, longitude)
            // AMap query with a 200 meter search radius around the point, using AMap's own
            // coordinate type.
            val regeocodeQuery = RegeocodeQuery(latLonPoint, 200F, "autonavi")
            geocodeSearch.getFromLocationAsyn(regeocodeQuery)
        }else if (requestCode == 1002 && data != null) {// 从城市选择回调回来的
            // Only the district changes here; the city name shown with it is still the one read
            // from preferences.
            val districtName = data.getStringExtra("districtName")
            val districtId = data.getStringExtra("districtId")
            setDistrictGuid(districtId)
            setDistrictName(districtName)
            mVpView.updateArea(cityName, districtName)
        }
    }

    private fun uploadPhotos(paths: List<String>) {
        mVpView.showLoading()
        // Loading stays visible until onBatchUploaded leads to a submit, or clearPhotos hides it
        // on failure.
        ImageUploadCommand(context, this, paths, MAX_WIDTH_HEIGHT, this).execute()
    }

    /**
     * An empty deleteGuid adds cabinetNumber to the dealer's cabinets, and a non-empty one deletes
     * that entry; both send the same request and then reload the record.
     */
    private fun saveCabinet(deleteGuid: String, cabinetNumber: String) {

        if (TextUtils.isEmpty(cabinetNumber)) {
            mVpView.showMessage(getString(R.string.change_battery_msg_operation_ele_id))
            return
        }

        DeleteOrSaveCabinetRequest().apply {
            this.dealerId = this@OperationCreatePresenter.dealerId
            this.cabinetConfigGuid = this@OperationCreatePresenter.cabinetConfigGuid
            guid = deleteGuid
            cabinetNo = cabinetNumber
        }.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {

            override fun onApiSuccess(emptyApiResponse: EmptyApiResponse) {
                // 删除成功或者添加换电柜成功刷新面板
                fetchOperationInfo(dealerId)
            }

        }).execute()
    }

    /**
     * Runs only after every photo is either already hosted or uploaded; an empty list stops here
     * with a message and hides loading.
     */
    private fun submitOperationInfo() {
        if (CollectionUtils.isEmpty(photoItems)) {
            mVpView.showMessage(ResourceUtils.getString(R.string.change_battery_msg_operation_photo))
            clearPhotos()
            return
        }

        CreateOperationInfoRequest().apply {
            bosUserName = operationCreateInfoBean.bosUserName
            bosPhone = operationCreateInfoBean.bosPhone
            this.bosUserGuid = this@OperationCreatePresenter.bosUserGuid
            if (this@OperationCreatePresenter.longitude != 0.0) {
                this.longitude = this@OperationCreatePresenter.longitude
            }
            if (this@OperationCreatePresenter.latitude != 0.0) {
                this.latitude = this@OperationCreatePresenter.latitude
            }
            this.dealerId = this@OperationCreatePresenter.dealerId
            address = operationCreateInfoBean.address
            this.cityGuid = this@OperationCreatePresenter.cityGuid
            this.cityName = this@OperationCreatePresenter.cityName
            setDistrictGuid(this@OperationCreatePresenter.districtGuid)
            setDistrictName(this@OperationCreatePresenter.districtName)
            outdoor = operationCreateInfoBean.outdoor
            startTime = operationCreateInfoBean.startTime
            endTime = operationCreateInfoBean.endTime
            id = this@OperationCreatePresenter.cabinetConfigGuid
            mapAddress = operationCreateInfoBean.mapAddress
            // photoItems holds the hosted photos first, in path order, followed by the uploaded
            // ones in the order the upload returned them.
            cabinetPhotosJsons = photoItems
        }.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {

            override fun onApiSuccess(emptyApiResponse: EmptyApiResponse?) {
                mVpView.showMessage(ResourceUtils.getString(R.string.change_battery_commit_success))
                mVpView.finish()
            }

            // The list is cleared so the next attempt rebuilds it from the form's paths instead of
            // adding the same items a second time.
            override fun onFailed(errCode: Int, errorMsg: String?) {
                super.onFailed(errCode, errorMsg)
                mVpView.hideLoading()
                clearPhotos()
            }
        }).execute()
    }

    /**
     * Hides loading and drops the collected photos, so the next validateAndSubmit starts again
     * from an empty list.
     */
    private fun clearPhotos() {
        mVpView.hideLoading()
        photoItems.clear()
    }

    /**
     * Status 1 asks to confirm opening and 2 asks to confirm closing; any other value shows the
     * dialog with an empty message. On confirm the new state is sent and the record is reloaded.
     */
    override fun confirmCabinetState(cabinetStatus: Int, cabinetNumber: String) {
        var message = ""
        if (cabinetStatus == OPEN_CABINET) {
            message = getString(R.string.change_battery_make_sure_open_cabinet_status)
        } else if (cabinetStatus == CLOSE_CABINET) {
            message = getString(R.string.change_battery_make_sure_close_cabinet_status)
        }

        mVpView.showAlert(
            "",
            "",
            message,
            getString(R.string.change_battery_ok),
            getString(R.string.change_battery_cancel),
            object : DialogView.ConfirmListener {
                override fun onConfirm() {
                    UpdateCabinetStatusRequest().apply {
                        this.dealerId = this@OperationCreatePresenter.dealerId
                        this.cabinetConfigGuid = this@OperationCreatePresenter.cabinetConfigGuid
                        cabinetNo = cabinetNumber
                        cabinetState = cabinetStatus
                    }.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this@OperationCreatePresenter) {
                        override fun onApiSuccess(emptyApiResponse: EmptyApiResponse) {
                            fetchOperationInfo(dealerId)
                        }
                    }).execute()
                }

            },
            null
        )
    }

    /**
     * An empty guid is passed, so deleteCabinet skips its confirmation and saveCabinet adds the
     * typed number.
     */
    override fun showCreateCabinetDialog(fragmentManager: FragmentManager) {
        val dialog = CreateNewEleCabinetDialog()
        dialog.showDialog(fragmentManager)
        dialog.setListener(object : CreateNewEleCabinetDialog.SearchListener {
            override fun onSearch(cabinetNumber: String) {
                deleteCabinet("", cabinetNumber)
                dialog.dismiss()
            }
        })
    }

    /**
     * Takes ids and coordinates from a record that already exists; a null bean clears both ids,
     * and a null coordinate leaves the current value unchanged.
     */
    override fun bindOperationInfo(bean: OperationCreateInfoBean?) {
        bosUserGuid = bean?.bosUserGuid
        cabinetConfigGuid = bean?.id
        if (bean?.latitude != null) {
            latitude = bean.latitude!!.toDouble()
        }
        if (bean?.longitude != null) {
            longitude = bean.longitude!!.toDouble()
        }
    }

    override fun setDistrictGuid(districtGuid: String?) {
        this.districtGuid = districtGuid

    }

    /**
     * Fields are checked in a fixed order and only the first missing one is reported. Remote paths
     * become photo items at once, and local paths are uploaded before the submit.
     */
    override fun validateAndSubmit(dealerId: String?, bean: OperationCreateInfoBean, paths: List<String>?, urls: List<String>?) {
        this.dealerId = dealerId
        // Setting this here means submitOperationInfo and openOperationCreateInfo can use the bean
        // even if no record was ever fetched.
        operationCreateInfoBean = bean
        var errorRes = 0

        if (TextUtils.isEmpty(operationCreateInfoBean.bosUserName)) {
            errorRes = R.string.change_battery_msg_operation_bd_name
        } else if (TextUtils.isEmpty(operationCreateInfoBean.startTime)) {
            errorRes = R.string.change_battery_msg_operation_start_time
        } else if (TextUtils.isEmpty(operationCreateInfoBean.endTime)) {
            errorRes = R.string.change_battery_msg_operation_end_time
        } else if (TextUtils.isEmpty(cityName)) {
            errorRes = R.string.change_battery_msg_net_dot_select_address
        } else if (TextUtils.isEmpty(operationCreateInfoBean.address)) {
            errorRes = R.string.change_battery_msg_net_dot_address
        } else if (TextUtils.isEmpty(operationCreateInfoBean.mapAddress)) {
            errorRes = R.string.change_battery_msg_operation_select_location
        } else if (operationCreateInfoBean.outdoor == null) {
            errorRes = R.string.change_battery_msg_operation_select_inner
        } else {
            // 需要上传的图片
            val uploadPaths = ArrayList<String>()
            // If paths is null nothing is uploaded or submitted and no message is shown.
            if (paths != null) {
                for (i in paths.indices) {
                    // urls is read at the same index as paths, so the two lists must line up. For
                    // example, with paths of a local file, a hosted image and another local file,
                    // the hosted one becomes an item with urls[1] as its url, and the two local
                    // files go to uploadPaths.
                    if (UrlUtils.isNotHttpUrl(paths[i])) {
                        uploadPaths.add(paths[i])
                    } else {
                        val imageItem = ImageItem()
                        imageItem.thumbnail = paths[i]
                        if (urls != null) {
                            imageItem.url = urls[i]
                        }
                        photoItems.add(imageItem)
                    }
                }

                if (uploadPaths.size != 0) {
                    uploadPhotos(uploadPaths)
                } else {
                    submitOperationInfo()
                }
            }

            // Returning here keeps the error branch below from running once validation has passed.
            return
        }

        if (errorRes != 0) {
            mVpView.showMessage(ResourceUtils.getString(errorRes))
            clearPhotos()
        }
    }

    /**
     * A non-empty guid means removing an existing cabinet and needs a confirmation first; an empty
     * guid adds a cabinet without asking.
     */
    override fun deleteCabinet(deleteGuid: String, cabinetNumber: String) {
        if (!TextUtils.isEmpty(deleteGuid)) {
            mVpView.showAlert(
                "",
                "",
                getString(R.string.change_battery_make_sure_delete_cabinet),
                getString(R.string.change_battery_ok),
                getString(R.string.change_battery_cancel),
                object : DialogView.ConfirmListener {
                    override fun onConfirm() {
                        saveCabinet(deleteGuid, cabinetNumber)
                    }

                },
                null
            )
        } else {
            saveCabinet(deleteGuid, cabinetNumber)
        }
    }

    /**
     * An empty result counts as a failed upload whatever errorCode says. Otherwise the uploaded
     * items are added after the hosted ones and the form is submitted.
     */
    override fun onBatchUploaded(list: List<ImageItem>, errorCode: Int) {
        if (CollectionUtils.isEmpty(list)) {
            clearPhotos()
            mVpView.showError(getString(R.string.change_battery_msg_upload_image_fail))
        } else {
            photoItems.addAll(list)
            submitOperationInfo()
        }
    }


    override fun openDotMap() {
        // Needs the presenter's context to be an Activity; the map opens at the current
        // coordinates, which are 0.0 and 0.0 until something sets them.
        DotMapActivity.launch(context as Activity, latitude, longitude)

    }

    /**
     * Also stores dealerId, so later cabinet and submit requests go to this dealer. When the
     * response has data, the bean and cabinetConfigGuid are replaced with it.
     */
    override fun fetchOperationInfo(dealerId: String?) {
        mVpView.showLoading()
        this.dealerId = dealerId
        val request = GetOperationInfoRequest()
        request.dealerId = dealerId
        request.buildCmd(context, false,
            object : PresenterCallback<OperationInfoResponse>(this) {
                override fun onApiSuccess(response: OperationInfoResponse) {
                    mVpView.hideLoading()
                    if (response.data != null) {// 可能存在没有数据的情况
                        operationCreateInfoBean = response.data!!
                        cabinetConfigGuid = operationCreateInfoBean.id
                        // 将数据更新到界面
                        mVpView.updateData(operationCreateInfoBean)
                    }
                    // Passes true when the dealer has no record yet, and true again on failure.
                    mVpView.updateTitle(response.data == null)
                }


                override fun onApiFailed(response: OperationInfoResponse?): Boolean {
                    mVpView.hideLoading()
                    mVpView.updateTitle(true)
                    return false
                }
            }).execute()
    }

    override fun openCityPicker() {
        // Needs the presenter's context to be an Activity.
        CityPickDialogActivity.openActivity(context as Activity)
    }

    override fun openOperationCreateInfo(dealerId: String?) {
        // operationCreateInfoBean is lateinit, so calling this before a successful fetch or a
        // validateAndSubmit throws UninitializedPropertyAccessException.
        OperationCreateInfoActivity.openActivity(context,3,dealerId, operationCreateInfoBean)
        mVpView.finish()//结束掉当前界面
    }

    override fun setDistrictName(districtName: String?) {
        this.districtName = districtName
    }

    companion object {

        /**
         * Passed to ImageUploadCommand as its size limit.
         */
        private const val MAX_WIDTH_HEIGHT = 50

        /**
         * Compared against the status passed to confirmCabinetState and sent as the new cabinet
         * state.
         */
        private const val OPEN_CABINET = 1

        private const val CLOSE_CABINET = 2
    }

}
