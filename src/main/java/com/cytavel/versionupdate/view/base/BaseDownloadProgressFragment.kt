/*
 * Base dialog fragment for a download progress screen: subclasses supply a layout, view setup and
 * data setup, and this class drives them through the fragment lifecycle. onCreate takes the host
 * activity as the IDownload callback. onViewCreated runs initView and stores the root view, and
 * onActivityCreated then hands the fragment arguments to initData. Each later lifecycle step is
 * forwarded, with that stored root view, to the lifecycle listener from InitDataHolder's default
 * UI config, so the view must exist before those callbacks run.
 */
package com.cytavel.versionupdate.view.base

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.versionupdate.R
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.listener.IDownload
import com.cytavel.versionupdate.listener.IUILifecycleListener
import com.cytavel.versionupdate.utils.UpdateUtils
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * <下载进度弹框基类>
 *
 */
abstract class BaseDownloadProgressFragment : DialogFragment() {
    /**
     * Assigned in onViewCreated; every lifecycle forward to the listener reads it, so it must be
     * set before any of them runs.
     */
    private lateinit var mRootView: View
    /**
     * Host activity seen as IDownload, set in onCreate; stays null if no activity is attached
     * then. Subclasses report download finish or failure through it.
     */
    var mDownload: IDownload? = null
    /**
     * Read once when the fragment is constructed; when the config supplies none, every lifecycle
     * forward below is skipped.
     */
    private val listener: IUILifecycleListener? =
        InitDataHolder.defaultUpdateUIConfig.downloadProgressLifecycleListener
    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    abstract fun initData(bundle: Bundle?)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onViewCreated, so initData can use the views that initView prepared.
        super.onActivityCreated(savedInstanceState)
        initData(arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppUpdate_Dialog)
        try {
            // A host that does not implement IDownload makes the cast throw; that is rethrown as a
            // ClassCastException naming the activity.
            mDownload = activity as IDownload?
        } catch (e: Exception) {
            throw ClassCastException("$activity" + "must implement IDownload")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container)
    }

    @Instrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ClickTracker.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        listener?.onPause(mRootView.context, mRootView, null)
    }

    @Instrumented
    override fun onResume() {
        ClickTracker.trackResume(this)
        super.onResume()
        listener?.onResume(mRootView.context, mRootView, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener?.onDestroy(mRootView.context, mRootView, null)
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by onStart, so its settings are applied here; this runs
        // on every start and reapplies them each time.
        initDialog()
        listener?.onStart(mRootView.context, mRootView, null)
    }

    override fun onStop() {
        super.onStop()
        listener?.onStop(mRootView.context, mRootView, null)
    }

    @Instrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ClickTracker.trackViewCreated(this, view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Assigned only after initView, so initView must work from its view parameter, not from
        // mRootView.
        mRootView = view
        listener?.onCreate(mRootView.context, mRootView, null)
    }

    @Instrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * View is visible,设置dialog各项属性
     */
    private fun initDialog() {
        dialog?.setCanceledOnTouchOutside(false)
        // Returns true for every key, so the dialog never cancels itself on back; a back key
        // release is instead forwarded to the activity's onBackPressed, leaving the decision to
        // the host.
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                AppMethodBeat.i(28775)
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    activity?.onBackPressed()
                }
                AppMethodBeat.o(28775)
                return (true)
            }
        })

        dialog?.getWindow()?.let { window ->
            // 设置窗口居中
            window.setGravity(Gravity.CENTER)
            val params = window.attributes
            // dialog宽高与屏幕一致
            val dm = window.context.resources.displayMetrics
            // Sizes the window to the full display metrics, e.g. a 1080x2340 screen gives a
            // 1080x2340 dialog.
            params.height = dm.heightPixels
            params.width = dm.widthPixels
            window.attributes = params
        }
    }


    fun show(manager: FragmentManager) {
        show(manager, "download_progress_dialog")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Fragment managers report isDestroyed only above API 16; there a destroyed manager is
        // skipped silently instead of attempting a show.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (manager.isDestroyed) {
                return
            }
        }
        try {
            super.show(manager, tag)
            // Runs the add transaction at once so the dialog is attached when show returns; a
            // failure from either call is passed to UpdateUtils.onUpdateError with the exception
            // message instead of propagating.
            manager.executePendingTransactions()
        } catch (e: Exception) {
            UpdateUtils.onUpdateError(3000, e.message)
        }
    }
}
