/*
 * Presenter for viewing, editing and submitting a forbidden-parking area record. showAuditItem
 * reverse-geocodes a point, loads the area tags and fills the view; a map edit returning through
 * onActivityResult calls saveParkArea to replace the polygons. submitAudit validates the form,
 * uploads any new images, merges them with the kept ones, then submitForbidArea sends the edit and
 * closes the view on success. mAreaDetail is shared by all of these and must be set by
 * showAuditItem or saveParkArea before a submit or the modify page can work.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.business.sitemanager.config.AuditCheckResult
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.ForbidAreaEditRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.ForbidAreaTagRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.ItemTag
import com.cytavel.android.bos.bicycle.business.sitemanager.model.services.ForbidAreaService
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract.SiteManagePresenter
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract.SiteManagePresenter.SiteManageView
import com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity.SiteAuditModifyActivity
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.util.UrlListFilter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.networking.http.core.await
import com.cytavel.networking.http.core.awaitWithHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class ForbidParkAreaPresenterImpl(
  context: Context,
  private val mView: SiteManageView,
  lifecycle: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, mView, lifecycle), SiteManagePresenter {

  /**
   * Set only by showAreaDetail or saveParkArea; submitAudit and openModifyPage check isInitialized
   * and quietly do nothing without it.
   */
  private lateinit var mAreaDetail: AuditSiteItem

  /**
   * Filled by openMap and read back when request code 100 returns.
   */
  private var cameraImagePath: String? = null

  private var forbidAreaType: Int = 0
  /**
   * originalImages holds the images shown at load; images is the kept subset plus any newly
   * uploaded images, built in submitAudit.
   */
  private var originalImages: List<ImageItem>? = null
  private var images: MutableList<ImageItem>? = null

  private val mService: ForbidAreaService by lazy {
    ApiServiceProvider.createService(ForbidAreaService::class.java)
  }
  /**
   * Read from prefs once on first use; an empty string if no city was stored.
   */
  private val cityGuid: String by lazy {
    SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
  }

  /**
   * Replaced by showAuditItem; ADJUST makes the form editable and changes which point is geocoded.
   */
  private var checkResultType: Int = AuditCheckResult.FIT.code
  private val userInfo: UserInfo by lazy {
    BicycleApp.component().userDBAccessor.userInfo
  }

  /**
   * Keeps the items whose thumbnail appears in muList, in imgList order; e.g. muList [a, c] over
   * thumbnails [a, b] gives [a]. Either list empty gives a new empty list.
   */
  private fun filterImagesByUrls(muList: List<String>,
      imgList: List<ImageItem>?
  ): MutableList<ImageItem> {
    val list = mutableListOf<ImageItem>()
    if (!CollectionUtils.isEmpty(muList) && !CollectionUtils.isEmpty(imgList)) {
      for (i in imgList!!) {
        if (muList.contains(i.thumbnail)) {
          list.add(i)
        }
      }
    }
    return list
  }

  /**
   * Stores the item, then pushes it to the view: mark goes to showAddress and areaName to
   * showRemark. The images shown are recorded as originalImages for the next submitAudit.
   */
  private fun showAreaDetail(areaItem: AuditSiteItem, address: String?,
      tagItems: List<TagItem<ItemTag>>) {
    mAreaDetail = areaItem
    areaItem.run {
      mView.showTitle(address ?: "")
      mView.showAddress(mark)
      mView.showRemark(areaName)
      mView.showTags(tagItems, -1)
      mView.showImages(images)
      mView.setEditable(checkResultType == AuditCheckResult.ADJUST.code)
      originalImages = images
    }
  }

  /**
   * Uploads local paths with request id 67; loading stays visible through the following submit on
   * success.
   */
  private fun uploadImages(muList: List<String>) {
    mView.showLoading(false, false)
    ImageUploadCommand(context, muList, 67,
        object : ImageItemListCallback.Listener {
          override fun onResult(muImages: MutableList<ImageItem>?, requestId: Int) {
            // A null or empty result counts as a failed upload; otherwise the new items are
            // appended to the kept list and submitted.
            muImages?.takeIf { it.isNotEmpty() }?.let {
              images?.addAll(it)
              mAreaDetail.images = images
              submitForbidArea()
            } ?: run {
              mView.showError(getString(R.string.msg_upload_image_fail))
              mView.hideLoading()
            }
          }

          override fun onFailed(errCode: Int, msg: String?) {
            mView.hideLoading()
            mView.showError(msg)
          }
        }).execute()

  }

  /**
   * Checks name, address, images, remark in that order and shows only the first failure's message;
   * the else branch returns true straight out of the function.
   */
  private fun validateForm(address: String, muList: List<String>, storageName: String,
      remark: String): Boolean {

    val tipsText = when {
      TextUtils.isEmpty(storageName) -> R.string.business_bicycle_forbid_part_area_edit_name_empty_error
      TextUtils.isEmpty(address) -> R.string.business_bicycle_forbid_part_area_edit_name_address_error
      CollectionUtils.isEmpty(muList) -> R.string.business_bicycle_forbid_part_area_edit_name_pic_error
      TextUtils.isEmpty(remark) -> R.string.business_bicycle_forbid_part_area_edit_name_remark_error
      else -> return true
    }

    mView.showError(getString(tipsText))
    return false
  }

  /**
   * Builds the edit request from mAreaDetail plus the current user, selected type and check
   * result, always with useStatus false.
   */
  private fun submitForbidArea() {
    mView.showLoading(false, false)
    mCoroutineSupport.launch {
      ForbidAreaEditRequest().apply {
        this.cityGuid = mAreaDetail.cityGuid
        this.areaName = mAreaDetail.areaName
        this.guid = mAreaDetail.guid
        this.controlPersonId = userInfo.guid
        this.controlPersonName = userInfo.userName
        this.mark = mAreaDetail.mark
        this.forbidParkingArea = mAreaDetail.forbidParkingArea
        this.areaStatus = mAreaDetail.areaStatus
        this.serviceAreaGuid = mAreaDetail.serviceAreaGuid
        this.serviceAreaName = mAreaDetail.serviceAreaName
        this.realForbidParkingArea = mAreaDetail.realForbidParkingArea
        this.forbidAreaType = this@ForbidParkAreaPresenterImpl.forbidAreaType
        this.checkResultType = this@ForbidParkAreaPresenterImpl.checkResultType
        this.images=mAreaDetail.images
        this.useStatus=false
      }.let {
        // Loading is hidden whatever the outcome; only a successful response sets RESULT_OK and
        // finishes the view.
        mService.editForbidAreaSpot(it).awaitWithHandler(this@ForbidParkAreaPresenterImpl).apply {
          mView.hideLoading()
          if (isSuccess) {
            mView.showMessage(getString(R.string.msg_submit_qualified_success))
            mView.setResult(Activity.RESULT_OK)
            mView.finish()
          }
        }
      }
    }

  }

  /**
   * Suspends until the geocoder callback fires; a null result or blank address resumes with an
   * empty string. Otherwise the city, province and district names are cut out, so
   * "ProvCityDistRoad 1" becomes "Road 1".
   */
  private suspend fun reverseGeocode(lat: Double, lng: Double) = suspendCancellableCoroutine<String> {
    LocationManagerImpl.getInstance().reverseGeocode(context, LatLonPoint(lat, lng), object : RegeocodeListener {
      override fun onRegeocodeSearched(code: RegeocodeResult?) {
        code?.run {
          if (regeocodeAddress == null || TextUtils.isEmpty(regeocodeAddress.formatAddress)) {
            it.resume("")
          } else {
            it.resume(regeocodeAddress.formatAddress.replace(regeocodeAddress.city, "")
                .replace(regeocodeAddress.province, "")
                .replace(regeocodeAddress.district, ""))
          }

        } ?: it.resume("")
      }
    })
  }

  /**
   * Request code 1001 matches the onActivityResult branch that reads the edited polygon back.
   */
  override fun openModifyPage() {
    if (::mAreaDetail.isInitialized) {
      SiteAuditModifyActivity.LAUNCHER.start(context,
          1,
          1,
          mAreaDetail,
          1001)
    }
  }

  /**
   * 保存地图上缩放和点击的围栏
   */
  override fun saveParkArea(centerLat: Double, centerLng: Double, areaId: String, areaName: String,
      list: List<PosLatLng>, listCollapse: List<PosLatLng>) {
    // With no loaded record, a blank item with areaStatus 0 is created so a new area can be
    // submitted.
    if (!::mAreaDetail.isInitialized) {
      mAreaDetail = AuditSiteItem()
      mAreaDetail.areaStatus = 0
    }
    // list becomes forbidParkingArea and listCollapse becomes realForbidParkingArea; areaId and
    // areaName are not used.
    mAreaDetail.realServiceAreaGravity = PosLatLng(centerLat, centerLng)
    mAreaDetail.cityGuid = cityGuid
    mAreaDetail.forbidParkingArea = list
    mAreaDetail.realForbidParkingArea = listCollapse
    mAreaDetail.controlPersonId = userInfo.guid
    mAreaDetail.controlPersonName = userInfo.userName
    // The title updates later, once the geocoder answers.
    mCoroutineSupport.launch {
      val areaAddress = reverseGeocode(centerLat, centerLng)
      mView.showTitle(areaAddress)
    }
  }

  override fun onTypeSelected(type: Int) {
    forbidAreaType = type
  }

  override fun openMap(activity: Activity) {
    // Request code 100 matches the camera branch in onActivityResult.
    cameraImagePath = PictureUtils.capturePhoto(activity, 100, 1)
  }

  /**
   * 展示详情
   */
  override fun showAuditItem(auditItem: AuditSiteItem?, checkResultType: Int) {
    // A null item is ignored without showing loading.
    auditItem ?: return
    this.checkResultType = checkResultType
    mView.showLoading()
    mCoroutineSupport.launch {

      // ADJUST geocodes the first point of the real polygon; other results use the stored center.
      // A null point skips geocoding and the title shows as empty.
      val latLng: PosLatLng? = when (checkResultType) {
        AuditCheckResult.ADJUST.code -> auditItem.realForbidParkingArea?.firstOrNull()
        else -> auditItem.realServiceAreaGravity
      }
      val areaTitle = latLng?.let {
        reverseGeocode(it.lat, it.lng)
      }
      // Tags for the stored city are loaded before display so the item's type can be matched
      // against them.
      val itemTagsResult = mService.loadForbidAreaTags(ForbidAreaTagRequest().apply {
        cityGuid = this@ForbidParkAreaPresenterImpl.cityGuid
      }).await().data

      // Keeps the item's type for submission unless onTypeSelected changes it afterwards.
      forbidAreaType = auditItem.forbidAreaType
      showAreaDetail(auditItem, areaTitle, ItemTag.assemblyTagDataByData(itemTagsResult, auditItem.forbidAreaType))
      mView.hideLoading()
    }
  }

  override fun submitAudit(address: String, imageUrls: List<String>, storageName: String,
      remark: String) {
    if (validateForm(address, imageUrls, storageName, remark)) {
      // URLs picked out by filterUrlsByScheme are uploaded; the kept images are those whose
      // thumbnail is still in imageUrls.
      val uploadUrls = UrlListFilter.filterUrlsByScheme(imageUrls, true)
      images = filterImagesByUrls(imageUrls, originalImages)
      // This check comes after images is reassigned, so that list is updated even when nothing is
      // submitted.
      if (!::mAreaDetail.isInitialized) return
      mAreaDetail.areaName = storageName
      mAreaDetail.mark = remark
      if (uploadUrls.isNotEmpty()) {
        uploadImages(uploadUrls)
      } else {
        mAreaDetail.images=images
        submitForbidArea()
      }
    }
  }

  /**
   * Cancelled or failed results are ignored for both request codes.
   */
  override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
    super.onActivityResult(data, requestCode, resultCode)

    if (resultCode != Activity.RESULT_OK) {
      return
    }

    when (requestCode) {
      100 -> {
        if (!TextUtils.isEmpty(this.cameraImagePath)) {
          // The captured photo's path is passed to the view through showError4.
          mView.showError4(cameraImagePath!!)
        }
      }
      1001 -> {
        data ?: return
        // Missing or empty "points" ends here; the center is the first of "points", and
        // "expand_points" is passed as the main polygon with "points" as the real one.
        val points = data.getParcelableArrayListExtra<PosLatLng>("points")
        val expandPoints = data.getParcelableArrayListExtra<PosLatLng>("expand_points")
        points.takeIf { !it.isNullOrEmpty() }?.let {
          val lat = it[0].lat
          val lng = it[0].lng
          saveParkArea(lat, lng, "", "", expandPoints, points)
        }
      }
    }
  }
}
