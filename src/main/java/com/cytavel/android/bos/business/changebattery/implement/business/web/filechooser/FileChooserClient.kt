/*
 * Connects a WebView's file-upload requests to the camera or a photo picker. onShowFileChooser or
 * an openFileChooser overload stores the page's callback, then shows a sheet dialog or, when
 * onlyCamera is set, goes straight to the camera. The hosting activity must forward its
 * onActivityResult here, which turns the returned Intent into URIs and hands them to the stored
 * callback. Cancelling the sheet and its third item both answer the page with null. Page titles
 * are passed on to an optional listener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.filechooser

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.app.FragmentActivity
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TitleSheetDialog
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import java.io.File

class FileChooserClient(private val activity: FragmentActivity, private val onlyCamera: Boolean) :
        WebChromeClient(),
        TitleSheetDialog.OnTitleItemClickListener {
    // 标题回调
    private var titleListener: OnReceivedTitleListener? = null

    interface OnReceivedTitleListener {
        fun onReceivedTitle(title: String)
    }

    /**
     * Single-URI callback from the openFileChooser path; set back to null after each delivery.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Multi-URI callback from onShowFileChooser; when it is set, onActivityResult uses it instead
     * of uploadMessage.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileChooserParams: FileChooserParams? = null
    /**
     * Camera output target, set by launchCamera and read back when the result intent carries no
     * data.
     */
    private var imageUri = Uri.EMPTY
    /**
     * Assigned only when onlyCamera is false, so it must not be read in camera-only mode.
     */
    private lateinit var dialog: TitleSheetDialog
    private val photoTypes = arrayListOf<String>()

    init {
        // Dialog positions index into this list, and onItemClick acts on positions 0 to 2.
        photoTypes.addAll(ResourceUtils.getStringArray(R.array.photo_type).asList())
    }

    private fun showChooser() {
        if (!onlyCamera) {
            dialog = TitleSheetDialog.newInstance(photoTypes, ResourceUtils.getResourceString(R.string.change_battery_select_photo))
            dialog.setCallback(this)
                    .showDialog(activity.supportFragmentManager)

            // Dismissing the sheet without a choice still answers the page with null, so the
            // WebView is not left waiting for a callback.
            dialog.setOnCancelListener {
                filePathCallback?.onReceiveValue(null)
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
            }
        } else launchCamera()
    }

    private fun launchCamera() {
        val sdCardPath = Environment.getExternalStorageDirectory().path
        // The file name comes from the wall-clock time in milliseconds, placed under the
        // external storage root.
        val fileName = "$sdCardPath/${System.currentTimeMillis()}.jpg"
        imageUri = Uri.fromFile(File(fileName))
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        activity.startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Other request codes are ignored here, and so is the case where only the single-URI
        // callback is pending.
        if (requestCode != FILE_CHOOSER_RESULT_CODE && requestCode != REQ_CODE_PICK_LOCAL_PHOTO
                || filePathCallback == null) return
        // With RESULT_OK and no intent or no data in it, the camera wrote to imageUri, so that
        // URI becomes the result.
        var results: Array<Uri> = arrayOf()
        // Any other result code, such as a user cancel, goes to the else branch and delivers null.
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null || intent.dataString == null && intent.clipData == null) {
                results = arrayOf(imageUri)
            } else {
                var dataString = intent.dataString
                val clipData = intent.clipData
                // A multi-item pick fills results from clipData, but a non-null dataString then
                // replaces them; for example, three clip items plus a dataString yield one URI.
                if (clipData != null) {
                    results = Array(clipData.itemCount) {
                        clipData.getItemAt(it).uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
            filePathCallback?.onReceiveValue(results)
        } else filePathCallback?.onReceiveValue(null)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE && requestCode != REQ_CODE_PICK_LOCAL_PHOTO
                || uploadMessage == null && filePathCallback == null) return
        // Used only for the single-URI callback: it is null unless the result is OK and the intent
        // exists, so a result with no intent delivers null there.
        val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
        if (filePathCallback != null) handleActivityResult(requestCode, resultCode, data)
        else if (uploadMessage != null) {
            uploadMessage?.onReceiveValue(result)
            uploadMessage = null
        }
    }

    fun setTitleListener(onReceivedTitleListener: OnReceivedTitleListener) {
        this.titleListener = onReceivedTitleListener
    }

    override fun onItemClick(name: String, position: Int) {
        // Position 0 opens the camera, 1 opens the local photo picker, and 2 cancels by answering
        // the page with null.
        when (position) {
            0 -> launchCamera()
            1 -> PictureUtils.capturePhoto(activity, REQ_CODE_PICK_LOCAL_PHOTO, 2)
            2 -> {
                filePathCallback?.onReceiveValue(null)
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
            }
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        titleListener?.onReceivedTitle(title)
    }

    /**
     * Single-URI entry points; acceptType and capture are ignored, and both only store the
     * callback and show the chooser.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
        uploadMessage = uploadMsg
        showChooser()
    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
        uploadMessage = uploadMsg
        showChooser()
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        this.filePathCallback = filePathCallback
        this.fileChooserParams = fileChooserParams
        showChooser()
        // Returning true tells the WebView that the chooser is handled here and that
        // filePathCallback will be invoked later.
        return true
    }

    companion object {
        // Request codes for the camera capture and the local photo picker
        private const val FILE_CHOOSER_RESULT_CODE = 256
        private const val REQ_CODE_PICK_LOCAL_PHOTO = 101
    }
}
