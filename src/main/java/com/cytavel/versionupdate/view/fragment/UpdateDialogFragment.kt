/*
 * Shows an app update prompt in a dialog, filled from an UpdateInfo in the fragment arguments and
 * from the shared AppUpdateConfig. initData reads the arguments, then captures the screen size,
 * fills texts and images, caps the dialog height and attaches click listeners, in that order,
 * since the height cap needs the screen size. The update button either installs a fully cached APK
 * or starts a download, and downFinish turns it into an install button once a download completes.
 */
package com.cytavel.versionupdate.view.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.versionupdate.R
import com.cytavel.versionupdate.entity.DownloadStrategy
import com.cytavel.versionupdate.entity.UpdateInfo
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.init.config.AppUpdateConfig
import com.cytavel.versionupdate.listener.NoDoubleClickListener
import com.cytavel.versionupdate.module.downloader.AppUpdateDownLoadManager
import com.cytavel.versionupdate.utils.UpdateUtils
import com.cytavel.versionupdate.view.base.BaseDialogFragment
import com.cytavel.versionupdate.view.widget.CustomNestedScrollView
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File

/**
 * <pre>
 *     desc   : 更新界面
 * </pre>
 */
class UpdateDialogFragment : BaseDialogFragment() {
    /**
     * Filled by initScreenInfo with the display size in pixels; it stays at 0,0 if no activity is
     * attached.
     */
    private val point by lazy { Point() }
    private val appConfig: AppUpdateConfig = InitDataHolder.appConfig
    private var mUpdateInfo: UpdateInfo? = null
    /**
     * These two hold MeasureSpec values in AT_MOST mode, not plain pixel counts, because they are
     * passed straight to measure in adjustTextHeight.
     */
    private var mScreenWidth = 0
    private var mScreenHeight = 0


    /**
     * 动态控制版本更新提示框高
     */
    private fun adjustTextHeight() {
        val versionUpdateRl = requireView().findViewById<RelativeLayout>(R.id.versionUpdateRl)
        // Measuring the whole layout also measures its children, so the measuredHeight values read
        // in getViewHeight are current.
        versionUpdateRl.measure(mScreenWidth, mScreenHeight)
        val versionUpdateHeight = versionUpdateRl.measuredHeight
        //版本更新界面的高度，最高只能是屏幕高度的60%
        val finalHeight = (point.y * 0.6).toInt()
        if (versionUpdateHeight > finalHeight) {
            //bg+top+title+content+update+close
            val contentScroll = requireView().findViewById<CustomNestedScrollView>(R.id.versionContentScro)
            val contentScroLayoutParams = contentScroll.layoutParams
            // The scroll view gets whatever the cap leaves after the fixed parts: with a 1200 px
            // cap and parts totalling 500 px including margins, the content gets 700 px.
            var contentHeight = finalHeight
            contentHeight -= getViewHeight(requireView().findViewById(R.id.versionTopIv))
            contentHeight -= getViewHeight(requireView().findViewById(R.id.versionTitleTv))
            contentHeight -= getViewHeight(requireView().findViewById(R.id.versionUpdateTv))
            contentHeight -= getViewHeight(requireView().findViewById(R.id.versionCloseIv))
            contentScroLayoutParams.height = contentHeight
        }
    }

    /**
     * Returns measured height plus vertical margins, or 0 when the view is GONE or not in a
     * RelativeLayout, so a hidden close icon on forced updates takes no space.
     */
    private fun getViewHeight(view: View): Int {
        var height = 0
        if (view.visibility != View.GONE) {
            val layoutParams = view.layoutParams
            if (layoutParams is RelativeLayout.LayoutParams) {
                height = view.measuredHeight + layoutParams.bottomMargin + layoutParams.topMargin
            }
        }
        return height
    }

    private fun initListeners() {
        // Closing also finishes the host activity before notifying the optional close listener.
        requireView().findViewById<ImageView>(R.id.versionCloseIv).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                dismiss()
                activity?.finish()
                InitDataHolder.defaultUpdateUIConfig.closeBtnListener?.onClick(mUpdateInfo)
            }
        })
        requireView().findViewById<TextView>(R.id.versionUpdateTv).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                //缓存下载，并且已经下载完成
                if (appConfig.downloadStrategy == DownloadStrategy.CACHE_DOWNLOAD) {
                    val cacheInfo = AppUpdateDownLoadManager.getDownLoader().getDownloadCache(mUpdateInfo!!)
                    if (cacheInfo != null) {
                        val downloadLength = cacheInfo.downloadLength
                        val totalLength = cacheInfo.totalLength
                        // A cache counts as complete only when the downloaded length equals the
                        // total and the file exists with non-zero length.
                        if (downloadLength == totalLength && File(cacheInfo.sdCardFile).exists()
                                && File(cacheInfo.sdCardFile).length() > 0) {
                            UpdateUtils.installApk(activity, cacheInfo.sdCardFile)
                            return
                        }
                    }
                }
                // Without a network no download starts and error code 2002 is reported instead.
                if (UpdateUtils.checkNetwork(context)) {
                    InitDataHolder.defaultUpdateUIConfig.updateBtnListener?.onClick(mUpdateInfo)
                    mDownload?.startDownload()
                } else {
                    UpdateUtils.onUpdateError(2002)
                }
            }
        })
    }

    private fun initScreenInfo() {
        if (activity != null) {
            val windowDisplay = activity?.windowManager
            if (windowDisplay != null) {
                val display = windowDisplay.defaultDisplay
                display?.getSize(point)
            }
        }
        mScreenWidth = View.MeasureSpec.makeMeasureSpec(point.x, View.MeasureSpec.AT_MOST)
        mScreenHeight = View.MeasureSpec.makeMeasureSpec(point.y, View.MeasureSpec.AT_MOST)
    }

    private fun initUpdateInfo() {
        val updateInfoTv = requireView().findViewById<TextView>(R.id.versionUpdateTv)
        updateInfoTv.text = appConfig.textConfig.updateText
                ?: getString(R.string.app_update_str_version_update_confirm)
        requireView().findViewById<RoundedImageView>(R.id.versionTopIv).setImageResource(
                if (appConfig.textConfig.topImgResId != 0) appConfig.textConfig.topImgResId
                else R.drawable.user_version_update)
        // With the cache strategy, a finished cached download relabels the button with the install
        // text.
        if (appConfig.downloadStrategy == DownloadStrategy.CACHE_DOWNLOAD) {
            val cacheInfo = AppUpdateDownLoadManager.getDownLoader().getDownloadCache(mUpdateInfo!!)
            if (cacheInfo != null) {
                val downloadLength = cacheInfo.downloadLength
                val totalLength = cacheInfo.totalLength
                if (downloadLength == totalLength && File(cacheInfo.sdCardFile).exists()
                        && File(cacheInfo.sdCardFile).length() > 0) {
                    updateInfoTv.text = appConfig.textConfig.installUpdateText
                            ?: getString(R.string.app_update_str_version_update_install)
                }
            }
        }
        val updateMsgTv = requireView().findViewById<TextView>(R.id.versionMsgTv)
        updateMsgTv.text = mUpdateInfo!!.desc
        val titleTv = requireView().findViewById<TextView>(R.id.versionTitleTv)
        titleTv.text = appConfig.textConfig.updateTitleText ?: getString(R.string.app_update_str_version_update_title)
        val closeIv = requireView().findViewById<ImageView>(R.id.versionCloseIv)
        // Forced updates hide the close icon, leaving no way to dismiss the dialog from here.
        closeIv.visibility = if (mUpdateInfo!!.isForce) View.GONE else View.VISIBLE
        // Runs last, after the texts and the close icon visibility are set, since those change the
        // measured heights.
        adjustTextHeight()
    }

    override fun downFinish(filePath: String) {
        val updateInfoTv = requireView().findViewById<TextView>(R.id.versionUpdateTv)
        updateInfoTv.text = appConfig.textConfig.installUpdateText
                ?: getString(R.string.app_update_str_version_update_install)
        // Replaces the double-click-guarded listener, so from now on each tap installs the file at
        // filePath using the application context.
        updateInfoTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                UpdateUtils.installApk(InitDataHolder.context!!.applicationContext, filePath)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_version_update
    }

    /**
     * Each step below reads views through requireView, so this must run after the layout is
     * inflated.
     */
    override fun initData(arguments: Bundle?) {
        if (arguments != null) {
            mUpdateInfo = arguments.getSerializable("key_update_entity") as UpdateInfo
            if (mUpdateInfo != null) {
                initScreenInfo()
                initUpdateInfo()
                initListeners()
            }
        }
        // Without arguments there is nothing to show, so the host activity is finished.
        if (arguments == null) {
            activity?.finish()
        }
    }

    override fun initView(view: View) {}
}
