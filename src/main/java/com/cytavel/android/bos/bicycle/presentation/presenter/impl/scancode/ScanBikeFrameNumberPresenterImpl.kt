/*
 * Drives a scan screen where a bike frame type must be picked before a scanned frame number is
 * accepted. handleIntent stores the launching intent and sets the prompt texts. scanLock calls the
 * base onFinish and opens the frame type picker with request code 2456. handleResult then reads
 * the chosen type and name and shows the name as the mode label. onPreParsed continues only once
 * both are set: it takes the upload images and lock status from the stored intent and starts the
 * confirm screen with a BikeFrame. If handleIntent has not run first, onPreParsed returns without
 * doing anything.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.cytavel.android.bos.bicycle.business.biketools.view.SelectBikeFrameTypeActivity
import com.cytavel.android.bos.bicycle.model.entity.BikeFrame
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.ChangeLockPhotoType
import com.cytavel.android.bos.bicycle.model.entity.warehousemaintain.CheckLockStatusResult
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract
import com.cytavel.android.bos.bicycle.presentation.ui.activity.warehousemaintain.NoCodeBikeChangeConfirmActivity
import com.cytavel.bicyclemaintain.R

class ScanBikeFrameNumberPresenterImpl(context: Context, view: LockModeContract.LockModeView) :
  BaseScanQRCodePresenterImpl(context, view, true) {

  private var frameTypeName: String? = null
  /**
   * -1 means no frame type has been chosen yet; isFrameSelected checks for it.
   */
  private var frameType = -1
  /**
   * Holds the intent from handleIntent so onPreParsed can read its extras later; it stays null
   * until then.
   */
  private var dataIntent: Intent? = null


  private fun updateFrameType(frameType: Int, frameTypeName: String?) {
    this.frameTypeName = frameTypeName
    this.frameType = frameType
    // The label changes only when both values are usable: type 3 with name "A" shows "A >", while
    // type -1 keeps the previous label.
    if (isFrameSelected()) {
      view.setModeName("$frameTypeName >")
    }
  }

  private fun isFrameSelected(): Boolean {
    return !TextUtils.isEmpty(this@ScanBikeFrameNumberPresenterImpl.frameTypeName)
        && -1 != this@ScanBikeFrameNumberPresenterImpl.frameType
  }

  override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.handleResult(requestCode, resultCode, data)
    if (null == data) {
      return
    }
    // -1 is Activity.RESULT_OK, so a cancelled picker leaves the current selection unchanged.
    if (-1 == resultCode) {
      // 2456: request code of the bike frame type picker
      if (2456 == requestCode) {
        // A missing extra yields -1, which keeps the selection counted as unset.
        val frameType = data.getIntExtra("bike_frame_type", -1)
        val frameTypeName = data.getStringExtra("bike_frame_type_name")
        updateFrameType(frameType, frameTypeName)
      }
    }
  }

  override fun handleIntent(intent: Intent) {
    super.handleIntent(intent)
    this.dataIntent = intent
    view.apply {
      setWarning(null)
      setLockText(getStringById(R.string.business_bicycle_title_scan_bike_frame))
      setSubtitle(getStringById(R.string.tips_first_select_bike_frame))
      setHintRes(-1)
      setContainerHeight(context.resources.getDimensionPixelOffset(R.dimen.text_size_H2))
      setModeName(getStringById(R.string.hint_select_bike_frame))
      setCountdown(-1)
      setHint2TextSize(context.resources.getDimensionPixelOffset(R.dimen.text_size_H3))
    }
  }

  /**
   * Whatever value is passed in, this step only shows a parse error and the permission dialog.
   */
  override fun onCodeParsed(frameNo: String?) {
    view.showError(getStringById(R.string.qrcode_parse_error))
    view.showPermissionDialog()
  }

  override fun onPreParsed(frameNo: String) {
    if (!isFrameSelected()) {
      view.showMessage(getStringById(R.string.tips_please_select_bike_frame))
      return
    }
    // A missing or wrongly typed extra ends here silently, without a message to the user.
    val dataIntent = dataIntent ?: return
    val uploadImageMap = dataIntent.getSerializableExtra("key_upload_image_item") as? HashMap<ChangeLockPhotoType, ImageItem>
        ?: return
    val result = dataIntent.getSerializableExtra("bikeStatus") as? CheckLockStatusResult
        ?: return
    NoCodeBikeChangeConfirmActivity.start(
        context, uploadImageMap, result,
        BikeFrame(frameNo, this.frameType)
    )
  }

  override fun scanLock() {
    super.onFinish()
    (context as? Activity)?.also {
      SelectBikeFrameTypeActivity.openActivityForResult(it, 2456)
    }
  }
}
