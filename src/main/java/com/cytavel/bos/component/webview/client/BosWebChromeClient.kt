/*
 * Connects a WebView's file inputs to the device camera or a system file picker, and shows page
 * load progress as a bar whose width tracks the percentage. A file request arrives in
 * onShowFileChooser, which stores the page's callback and launches either openCamera or
 * openFileChooser through the host activity. The activity's result must then be passed to
 * handleFileResult, which collects the URIs, post-processes each image and returns them to the
 * callback. The activity is held by a SoftReference, so every launch and follow-up step is skipped
 * once it has been collected.
 */
package com.cytavel.bos.component.webview.client

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import com.cytavel.android.bos.publicbundle.util.ImageUtils
import com.cytavel.bos.component.antitrick.AntiTrick
import com.cytavel.bos.component.antitrick.uri.UriPathResolver
import com.cytavel.bos.component.webview.activity.AbstractWebViewActivity
import com.cytavel.bos.component.webview.config.WebViewConfig
import com.cytavel.bos.component.webview.constant.BosWebViewConstant
import java.io.File
import java.lang.ref.SoftReference

/**
 * 自定义WebChromeClient
 *
 */
class BosWebChromeClient(
    activity: AbstractWebViewActivity,
    private val progressView: View?,
    private val screenWidth: Int
) : WebChromeClient() {

    private var titleListener: TitleListener? = null

    private val activityRef: SoftReference<AbstractWebViewActivity> = SoftReference(activity)

    /**
     * Set by onShowFileChooser and cleared by handleFileResult once the picked URIs are delivered,
     * so each callback is answered at most once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Passed to the camera as EXTRA_OUTPUT; handleFileResult returns it when the result intent is
     * null, then resets it.
     */
    private var cameraImageUri: Uri? = null
    private var cameraImagePath: String? = null

    /**
     * Builds a unique DCIM file path from the current milliseconds, wraps it in a URI the camera
     * app may write to, and starts the capture under the CAMERA request code.
     */
    private fun openCamera(context: Context?) {
        if (activityRef.get() == null) {
            return
        }
        val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        )
        cameraImagePath = externalStoragePublicDirectory.path + "/" + System.currentTimeMillis() + ".jpg"
        val imageFile = File(cameraImagePath)
        val packageName = context?.packageName ?: "com.cytavel.bos"
        cameraImageUri = if (Build.VERSION.SDK_INT >= 24) {
            //android 7.0以上使用fileprovider，authorities由包名拼接
            FileProvider.getUriForFile(activityRef.get()!!, "$packageName.hybrid.fileprovider", imageFile)
        } else {
            Uri.fromFile(imageFile)
        }
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= 24) {
            // Lets the camera app open the content URI it is given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        activityRef.get()?.startActivityForResult(intent, BosWebViewConstant.RequestCode.CAMERA)
    }

    /**
     * Filters the picker by the first accepted MIME type only.
     */
    private fun openFileChooser(params: FileChooserParams) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = params.acceptTypes[0]
        activityRef.get()?.startActivityForResult(
            Intent.createChooser(intent, "File Chooser"),
            BosWebViewConstant.RequestCode.FILE_CHOOSER
        )
    }

    /**
     * A null intent is read as a camera result; otherwise the URIs come from the intent's clip
     * data or its data string.
     */
    fun handleFileResult(intent: Intent?) {
        var results: Array<Uri>? = null
        if (intent == null) {
            results = arrayOf(cameraImageUri!!)
        } else {
            val clipData: ClipData? = intent.clipData
            if (clipData != null) {
                val size = clipData.itemCount
                results = Array(size) {
                    clipData.getItemAt(it).uri
                }
            }
            val dataString = intent.dataString
            // When both are present, the single data URI replaces the clip data list.
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }
        }

        //处理拍摄/选取的图片，H2端另行标记
        results?.forEach {
            val activity = activityRef.get() ?: return@forEach
            // Each URI is resolved to a file path and scaled and saved by ImageUtils; images are
            // also tagged through AntiTrick when systemCode is "H2".
            UriPathResolver.resolvePath(activity, it)
                .let { path ->
                    ImageUtils.scaleAndSaveImage(path, 70, 2)
                    if (WebViewConfig.systemCode == "H2") {
                        AntiTrick.tagImage(activity, it)
                    }
                }
        }

        // Receives null when the intent held neither clip data nor a data URI.
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
        cameraImageUri = null
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        if (activityRef.get() == null) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        } else {
            this.filePathCallback = filePathCallback
            // With null params the callback is stored but nothing is launched.
            if (fileChooserParams != null) {
                if (fileChooserParams.isCaptureEnabled) {
                    openCamera(webView?.context)
                } else {
                    openFileChooser(fileChooserParams)
                }
            }
            // True tells the WebView that this client will answer the callback.
            return true
        }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        //进度不超过25%时，清除右侧按钮
        if (newProgress<=25) {
            activityRef.get()?.clearRightAction()
        }

        if (progressView != null) {
            // Width is screenWidth × progress / 100 at a fixed height of 8, e.g. 1080 px at 40%
            // gives 432.
            val layoutParams = LinearLayout.LayoutParams(screenWidth * newProgress / 100, 8)
            progressView.layoutParams = layoutParams
            progressView.visibility = View.VISIBLE
            // Shown on every update, then hidden once loading reaches 100.
            if (newProgress == 100) {
                progressView.visibility = View.GONE
            }
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        titleListener?.onTitleReceived(title)
    }

    interface TitleListener {
        fun onTitleReceived(title: String)
    }

}
