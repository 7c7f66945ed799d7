/*
 * Base for update dialogs hosted by an activity that implements IDownload. It sets a title-less
 * style, inflates the subclass layout, then calls initView, initData and, if the arguments mark
 * the download finished, downFinish. Each visible lifecycle step is forwarded with the root view
 * to the optional IUILifecycleListener from the default UI config. At start the dialog ignores
 * outside touches, routes back presses to the activity and fills the screen, and show returns
 * early when the FragmentManager is destroyed.
 */
package com.cytavel.versionupdate.view.base

import android.os.Build
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cytavel.versionupdate.R
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.listener.IDownload
import com.cytavel.versionupdate.listener.IUILifecycleListener
import com.cytavel.versionupdate.utils.UpdateUtils

/**
 * @desc dialog基类
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * 界面布局文件
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化布局
     */
    abstract fun initView(view: View)

    /**
     * 初始化数据
     */
    abstract fun initData(arguments: Bundle?)

    /**
     * Host activity seen as IDownload, assigned in onCreate, which throws instead of leaving it
     * null.
     */
    var mDownload: IDownload? = null

    private lateinit var mRootView: View
    /**
     * Read once when the fragment is constructed, so later changes to the config do not reach this
     * instance.
     */
    private val listener: IUILifecycleListener? = InitDataHolder.defaultUpdateUIConfig.updateDialogLifecycleListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppUpdate_Dialog)
        try {
            // A host that is not IDownload fails here with a ClassCastException naming the
            // activity.
            mDownload = activity as IDownload
        } catch (e: Exception) {
            throw ClassCastException(activity?.toString() + "must implement IDownload")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Must be set before any listener call, because every later lifecycle forward reads
        // mRootView.
        mRootView = view
        listener?.onCreate(view.context, mRootView, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData(arguments)
        // Runs after initData so the subclass has its state before downFinish may be called.
        checkDownloadStatus()
    }

    override fun onStart() {
        super.onStart()
        initDialog()

        listener?.onStart(mRootView.context, mRootView, null)
    }

    override fun onResume() {
        super.onResume()
        listener?.onResume(mRootView.context, mRootView, null)
    }

    override fun onPause() {
        super.onPause()
        listener?.onPause(mRootView.context, mRootView, null)
    }

    override fun onStop() {
        super.onStop()
        listener?.onStop(mRootView.context, mRootView, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener?.onDestroy(mRootView.context, mRootView, null)
    }

    /**
     * 检查下载状态
     */
    private fun checkDownloadStatus() {
        val bundle = arguments
        if (bundle != null) {
            // Any non-empty value counts as finished; a missing path becomes an empty string, so a
            // finish flag with no path calls downFinish("").
            val finish = bundle.getString("key_update_download_finish")
            val path = bundle.getString("key_update_download_file_path") ?: ""
            if (!TextUtils.isEmpty(finish)) {
                downFinish(path)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * The support library's Fragment has no requireView, which the dialogs call.
     */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")

    /**
     * 下载完成后回调
     */
    abstract fun downFinish(path: String)

    /**
     * 初始化dialog
     */
    private fun initDialog() {
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes every key; back acts only on ACTION_UP, so one press and release
        // triggers onBackPressed once.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                activity?.onBackPressed()
            }
            true
        }

        val dialogWindow = dialog?.window
        dialogWindow?.run {
            setGravity(Gravity.CENTER)
            val lp = attributes
            // The window is sized to the full display width and height in pixels.
            lp.height = context.resources.displayMetrics.heightPixels
            lp.width = context.resources.displayMetrics.widthPixels
            attributes = lp
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // FragmentManager.isDestroyed needs API 17
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && manager.isDestroyed) {
            return
        }
        try {
            super.show(manager, tag)
            // Commits the add right away, so failures surface inside this try and are reported
            // through onUpdateError instead of crashing.
            manager.executePendingTransactions()
        } catch (e: Exception) {
            UpdateUtils.onUpdateError(3000, e.message)
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, "update_dialog")
    }
}
