/*
 * Drives the task-finish screen: it collects a remark, photo paths and, for define-bike tasks,
 * selected option tags, and recolors the submit button as they change. Construction starts the
 * lookups the task type needs (custom options or collected bike count), and their results go back
 * to the view. Submission is a chain: showLoading validates the inputs and calls uploadImages, the
 * upload command calls onResult, and the reverse-geocode callback picks one of three finish
 * requests by task type. The success handler of each finish request closes the view through
 * finish.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.FinishTaskByStateMachineRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GaTaskFinishTaskRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetCollectBikeCountRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.ManualTaskFinishTaskRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFinishView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.CompleteDefineSiteBikeListActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.ScheduleBikeListActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.model.api.request.GetFinishCustomOptsRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.TaskFinishCustomOpts
import com.cytavel.android.bos.bicycle.model.entity.TaskFinishCustomOptsResponse
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.RegeocodeListener

/**
 * The TaskFinishView overrides serve as inputs here: showMessage stores the remark, showOptions
 * stores the photo paths and showLoading acts as the submit check, while results go out through
 * mView.
 */
class TaskFinishPresenterImpl(context: Context, private val mView: TaskFinishView.TaskFinishCallback, private val mTaskGuid: String,
                              private var taskType: String?, private val finishOptsKey: String?) : AbstractMustLoginPresenterImpl(context, mView), TaskFinishView, ImageItemListCallback.Listener {

  /**
   * Created only on first use, by bindActivity or onActivityResult.
   */
  private val mGetPhotoPresenter by lazy {
    CommonGetPhotoPresenterImpl(context)
  }

  /**
   * Fixed at construction from taskType; it turns on the option-tag rules in isSubmittable,
   * updateButtonColors and showLoading, and the custom-options load.
   */
  private val isDefineBike: Boolean

  /**
   * Null until showMessage is first called; for define-site tasks a non-empty remark is required
   * to submit.
   */
  private var remark: String? = null
  /**
   * Photo paths from showOptions; submission requires a non-empty list.
   */
  private var imagePaths: List<String>? = null
  /**
   * Stays null until loadCustomOpts succeeds and is reset to null on failure; while null, a
   * define-bike task cannot be submitted and showLoading returns without a message.
   */
  private var customOpts: TaskFinishCustomOpts? = null

  /**
   * The loads start from the constructor, so view callbacks can arrive as soon as the requests
   * finish; city-management-urgent and define-site tasks both load the collected bike count.
   */
  init {
    isDefineBike = TextUtils.equals(taskType, TaskTypeEntity.TASK_TYPE_DEFINE_BIKE.strValue)
    if (isDefineBike) {
      loadCustomOpts()
    }
    if (TextUtils.equals(taskType, TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.strValue)) {
      loadCollectBikeCount()
    } else if (TextUtils.equals(taskType, TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue)) {
      loadCollectBikeCount()
    }
  }

  fun getView(): TaskFinishView.TaskFinishCallback {
    return mView
  }

  fun getCurrentTaskType(): String? {
    return taskType
  }

  /**
   * Sends the coordinates as decimal strings, while finishGaTask and finishManualTask set doubles;
   * handleType is fixed at "1".
   */
  private fun finishTaskByStateMachine(latLng: LatLng, address: String, dataList: List<ImageItem>) {
    val request = FinishTaskByStateMachineRequest()
    request.taskGuid = mTaskGuid
    request.taskCode = taskType
    request.handleLat = java.lang.Double.toString(latLng.latitude)
    request.handleLng = java.lang.Double.toString(latLng.longitude)
    request.handleAddress = address
    request.handleType = "1"
    request.files = dataList
    request.remark = remark
    // Only success is overridden, so failures are left to PresenterCallback's own handling.
    request.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this@TaskFinishPresenterImpl) {
      public override fun onApiSuccess(response: EmptyApiResponse?) {
        getView().finish()
      }
    }).execute()
  }

  /**
   * Same fields as finishTaskByStateMachine but with double coordinates; used for storage,
   * emergency, competition-dispatch and define-site tasks.
   */
  private fun finishGaTask(latLng: LatLng, address: String, dataList: List<ImageItem>) {
    val request = GaTaskFinishTaskRequest()
    request.taskGuid = mTaskGuid
    request.taskCode = taskType
    request.handleLat = latLng.latitude
    request.handleLng = latLng.longitude
    request.handleAddress = address
    request.handleType = "1"
    request.files = dataList
    request.remark = remark
    request.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this@TaskFinishPresenterImpl) {
      public override fun onApiSuccess(response: EmptyApiResponse?) {
        getView().finish()
      }
    }).execute()
  }

  /**
   * Turns selected ids into option labels by index: ids [0, 2] over options ["a", "b", "c"] give
   * ["a", "c"]. With no selection or no loaded options an empty list is sent.
   */
  private fun finishManualTask(latLng: LatLng, address: String, dataList: List<ImageItem>) {
    val ids = getView().getSelectedIds()
    val envList = ArrayList<String>()
    if (ids.isNotEmpty() && customOpts != null) {
      val opts = customOpts!!.takePhotoCustomOpts
      if (opts != null) {
        for (i in ids) {
          envList.add(opts[i])
        }
      }
    }
    // This request carries the task id as guid and sets no task code or handle type.
    val request = ManualTaskFinishTaskRequest()
    request.guid = mTaskGuid
    request.handleLng = latLng.longitude
    request.handleLat = latLng.latitude
    request.handleAddress = address
    request.imageInfoList = dataList
    request.remark = remark
    request.takePhotoCustomOpts = envList
    request.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this@TaskFinishPresenterImpl) {
      public override fun onApiSuccess(response: EmptyApiResponse?) {
        getView().finish()
      }
    }).execute()
  }

  /**
   * The count comes back in the untyped data field and falls back to 0 when missing or not an Int;
   * define-site tasks pass it to onSelected, city-management-urgent tasks to deselectItem.
   */
  private fun loadCollectBikeCount() {
    mView.showLoading(false, false)
    val request = GetCollectBikeCountRequest(mTaskGuid)
    request.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this@TaskFinishPresenterImpl) {
      public override fun onApiSuccess(response: EmptyApiResponse?) {
        getView().hideLoading()
        val result = (response?.data as? Int) ?: 0
        if (getCurrentTaskType() == TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue) {
          getView().onSelected(result)
        } else {
          getView().deselectItem(result)
        }
      }

      public override fun onFailed(errorCode: Int, desc: String?) {
        getView().hideLoading()
        getView().showMessage(desc)
      }
    }).execute()
  }

  /**
   * A successful response with no data is stored as an empty option list, which isSubmittable and
   * showLoading treat as needing no tag selection.
   */
  private fun loadCustomOpts() {
    mView.showLoading(false, false)
    val request = GetFinishCustomOptsRequest(finishOptsKey)
    request.buildCmd(context, false, object : PresenterCallback<TaskFinishCustomOptsResponse>(this@TaskFinishPresenterImpl) {
      public override fun onApiSuccess(response: TaskFinishCustomOptsResponse?) {
        getView().hideLoading()
        var result = response?.data
        if (result == null) {
          val list = emptyList<String>()
          result = TaskFinishCustomOpts(list)
        }
        customOpts = result
        getView().showCustomOpts(result)
      }

      public override fun onFailed(errorCode: Int, desc: String?) {
        getView().hideLoading()
        customOpts = null
        getView().showMessage(desc)
      }
    }).execute()
  }

  /**
   * The upload command reports back to onResult, since this class is passed as its listener.
   */
  private fun uploadImages() {
    mView.showLoading()
    ImageUploadCommand(context, imagePaths, 38, this).execute()
  }

  /**
   * Returns false for any task that is not define-bike. Example: with options ["a"] and nothing
   * selected it is false; with an empty option list no selection is needed and only a non-empty
   * photo list is required.
   */
  private val isSubmittable: Boolean
    get() {
      if (!isDefineBike) {
        return false
      } else if (customOpts == null) {
        return false
      } else {
        // When options are offered (or unknown), at least one must be selected
        val opts = customOpts!!.takePhotoCustomOpts
        if ((opts == null || opts.size != 0) && getView().getSelectedIds().isEmpty()) {
          return false
        }
      }
      return imagePaths != null && imagePaths!!.isNotEmpty()
    }

  /**
   * Blue (color_FF0084FF) marks a submittable state, grey (color_CCCCCC) a blocked one. For
   * define-site tasks a second selectItem call follows the photo-based one, so the color sent last
   * depends only on whether the remark is empty.
   */
  private fun updateButtonColors() {
    if (isDefineBike) {
      val isSubmittable = this.isSubmittable
      getView().selectItem(if (isSubmittable) R.color.color_FF0084FF else R.color.color_CCCCCC)
      return
    } else {
      if (imagePaths != null && imagePaths!!.isNotEmpty()) {
        getView().selectItem(R.color.color_FF0084FF)
      } else {
        getView().selectItem(R.color.color_CCCCCC)
      }
      if (TextUtils.equals(taskType, TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue)) {
        if (remark == null || remark!!.isEmpty()) {
          getView().selectItem(R.color.color_CCCCCC)
        } else {
          getView().selectItem(R.color.color_FF0084FF)
        }
      }
    }
  }

  /**
   * Delegates photo picking to the lazily created photo presenter.
   */
  override fun bindActivity(activity: Activity) {
    mGetPhotoPresenter.pickPhoto(activity)
  }

  /**
   * Receives the remark here: the text is kept for the finish request and the button is recolored.
   */
  override fun showMessage(comments: String) {
    remark = comments
    updateButtonColors()
  }

  /**
   * Stores the photo paths that uploadImages will send.
   */
  override fun showOptions(imageList: List<String>) {
    imagePaths = imageList
    updateButtonColors()
  }

  /**
   * Reached after the upload; a null or empty item list does nothing. The address lookup uses the
   * location LocationManager holds at this moment, and the same LatLng goes into the request.
   */
  override fun onResult(imageItems: List<ImageItem>?, resultCode: Int) {
    if (imageItems != null && imageItems.isNotEmpty()) {
      val locationResult = LocationManager.getInstance().curLatLng
      LocationManager.getInstance().reverseGeocode(context, LatLonPoint(locationResult.latitude, locationResult.longitude),
              object : RegeocodeListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?) {
                  // Without a formatted address no request is sent and loading is hidden.
                  if (result != null && result.getRegeocodeAddress() != null && !TextUtils
                          .isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                    val address = result.getRegeocodeAddress().getFormatAddress()
                    // Task types not listed in this chain send no request.
                    if (TextUtils.equals(getCurrentTaskType(), TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.strValue)) {
                      finishTaskByStateMachine(locationResult, address, imageItems)
                    } else if (TextUtils.equals(getCurrentTaskType(), TaskTypeEntity.TASK_TYPE_STORAGE.strValue)) {
                      finishGaTask(locationResult, address, imageItems)
                    } else if (TextUtils.equals(getCurrentTaskType(), TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue)) {
                      finishGaTask(locationResult, address, imageItems)
                    } else if (TextUtils.equals(getCurrentTaskType(), TaskTypeEntity.TASK_TYPE_COMPETITION_DISPATCH.strValue)) {
                      finishGaTask(locationResult, address, imageItems)
                    } else if (TextUtils.equals(getCurrentTaskType(), TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue)) {
                      finishGaTask(locationResult, address, imageItems)
                    } else if (TextUtils.equals(getCurrentTaskType(), TaskTypeEntity.TASK_TYPE_DEFINE_BIKE.strValue)) {
                      finishManualTask(locationResult, address, imageItems)
                    }
                  } else {
                    mView.hideLoading()
                  }
                }
              })
    }
  }

  /**
   * Acts as the submit check, in order: option tag (define-bike), then photos, then remark
   * (define-site). The first failing check shows its tip and stops, and the images are uploaded
   * only when every check passes.
   */
  override fun showLoading() {
    // Options that are not loaded, or failed to load, block submission without a message.
    if (isDefineBike && customOpts == null) {
      return
    } else if (isDefineBike) {
      val opts = customOpts?.takePhotoCustomOpts
      if ((opts == null || opts.size != 0) && getView().getSelectedIds().isEmpty()) {
        mView.showMessage(getStringById(R.string.task_take_env_tag_tips))
        return
      }
    }
    if (imagePaths == null || imagePaths!!.isEmpty()) {
      mView.showMessage(getStringById(R.string.task_take_env_photo_tips))
    } else if (TextUtils.equals(taskType, TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue)) {
      if (remark == null || remark!!.isEmpty()) {
        mView.showMessage(getStringById(R.string.stock_des_tips))
      } else {
        uploadImages()
      }
    } else {
      uploadImages()
    }
  }

  /**
   * Ending a loading state recolors the button from the current inputs.
   */
  override fun hideLoading() {
    updateButtonColors()
  }

  /**
   * Opens the bike list only when a task type is known.
   */
  override fun onSubmit() {
    taskType?.let {
      ScheduleBikeListActivity.start(context, mTaskGuid, it)
    }
  }

  override fun onCancel() {
    CompleteDefineSiteBikeListActivity.start(context, mTaskGuid)
  }

  /**
   * The parent handles the result first; non-OK results are ignored here, and OK ones are passed
   * to the photo presenter, whose result is shown through showHint.
   */
  override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
    super.onActivityResult(intent, requestCode, resultCode)
    if (resultCode != Activity.RESULT_OK) return

    mGetPhotoPresenter.handleActivityResult(intent, requestCode, resultCode) { result -> mView.showHint(result) }
  }
}
