/*
 * Scan activity that gets its presenter from ScanPresenterFactory based on the "actionCode" intent
 * extra, then wires its buttons and bottom checkbox to presenter methods. It implements
 * ScanQRCodeViewUpdater, so the presenter calls back in to change the hint texts, action buttons,
 * bike number, dialogs and bottom sheet. Control goes from a user tap to a presenter method and
 * back into an updater callback here. A main-looper Handler restarts the preview 3 s after
 * restartScan and hides the reboot message view 2 s after a reboot result; onDestroy removes both
 * runnables. Every presenter call casts to BikeNoScanPresenter, so createPresenter must produce
 * that type.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.view.activity

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.moped.business.batterylock.history.ScanOpenBatteryLockPresenter
import com.cytavel.android.bos.moped.business.scanqrcode.model.config.AlertConfirmListener
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.factory.ScanPresenterFactory
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.view.widget.RebootBikeMessageView
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean
import com.cytavel.android.bos.moped.extension.setGone
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.extension.setVisible
import com.cytavel.android.bos.moped.extension.setVisibleOrGone
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.ui.dialog.BottomSheetDialog
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener
import com.cytavel.android.component.common.log.Logger
import com.cytavel.mopedmaintain.R

private const val TAG = "SupportScanQRCodeActivity"

class SupportScanQRCodeActivity : NewScanQRCodeActivity<BikeNoScanPresenter>(), ScanQRCodeView.ScanQRCodeViewUpdater {

    /**
     * Inflated from the vs_msg ViewStub on the first onRebootBikeStart and kept, because a
     * ViewStub can only be inflated once; the reboot failed and success callbacks do nothing while
     * it is null.
     */
    private var mRebootMsgView: RebootBikeMessageView? = null
    /**
     * Built only on the first refreshBottomSheetDialog call; later calls with a different list
     * leave the existing dialog and its items unchanged.
     */
    private var bottomDialog: BottomSheetDialog? = null

    override fun getTopContentView(): Int {
        return R.layout.business_moped_layout_support_scan_qr_code_top
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_moped_layout_support_scan_qr_code_bottom
    }

    /**
     * This activity is passed as both the Context and the updater. A missing actionCode extra
     * becomes -1. The cast throws ClassCastException if the factory returns a presenter that is
     * not a BikeNoScanPresenter.
     */
    override fun createPresenter(): BikeNoScanPresenter {
        return run {
            val presenter = ScanPresenterFactory.createPresenter(
                    this,
                    this,
                    intent.getIntExtra("actionCode", -1))
            Logger.logInfoWithTag("SupportScanQRCodeActivity", "presenter is " + presenter::class.java.name)
            presenter
        } as BikeNoScanPresenter
    }

    override fun init() {
        super.init()
        val title = intent.getStringExtra("title")
        // A null or empty title extra leaves the default title in place.
        if (!TextUtils.isEmpty(title)) {
            this.setTitle(title)
        }

        // The "exChange" extra reaches the presenter only when it is a
        // ScanOpenBatteryLockPresenter, which takes it as the city guid; other presenters never
        // see it.
        val exchange = intent.getStringExtra("exChange")
        if (presenter is ScanOpenBatteryLockPresenter) {
            (presenter as ScanOpenBatteryLockPresenter).setCityGuid(exchange)
        }

        (presenter as BikeNoScanPresenter).handleNewIntent(intent)
        // Button-to-presenter mapping as coded: action_btn calls showBikeNotFound and action_btn_2
        // calls showDepotList, both through DebouncedClickListener. The views below use the
        // setOnNoDoubleClickListener extension instead.
        findViewById<TextView>(R.id.action_btn).setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                (presenter as BikeNoScanPresenter).showBikeNotFound()
            }
        })
        findViewById<TextView>(R.id.action_btn_2).setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                (presenter as BikeNoScanPresenter).showDepotList()
            }
        })
        // input_code calls finishScan, hint_msg calls showNetworkError, tv_next_step calls
        // hideLoading18 and middle_action calls startScan.
        findViewById<TextView>(R.id.input_code).setOnNoDoubleClickListener {
            (presenter as BikeNoScanPresenter).finishScan()
        }

        findViewById<TextView>(R.id.hint_msg).setOnNoDoubleClickListener {
            (presenter as BikeNoScanPresenter).showNetworkError()
        }

        findViewById<TextView>(R.id.tv_next_step).setOnNoDoubleClickListener {
            (presenter as BikeNoScanPresenter).hideLoading18()
        }

        findViewById<TextView>(R.id.middle_action).setOnNoDoubleClickListener {
            (presenter as BikeNoScanPresenter).startScan()
        }

        // Fires on user taps and also whenever checkedBottomCheckBox changes the state, so setting
        // the box from code also calls setScanEnabled.
        findViewById<CheckBox>(R.id.cb_bottom_check).setOnCheckedChangeListener { _, isChecked ->
            (presenter as BikeNoScanPresenter).setScanEnabled(isChecked)
        }
    }

    /**
     * Reads the checkbox state straight from the view; nothing else stores it.
     */
    fun bottomCheckBoxIsChecked(): Boolean {
        return findViewById<CheckBox>(R.id.cb_bottom_check).isChecked
    }

    /**
     * If the value differs from the current state, the change listener set in init runs and
     * forwards it to the presenter.
     */
    override fun checkedBottomCheckBox(isChecked: Boolean) {
        findViewById<CheckBox>(R.id.cb_bottom_check).isChecked = isChecked
    }

    /**
     * Bound to the main looper so the delayed runnables touch views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Only restarts the camera preview while this window still has focus.
    private val delayRestartTask = Runnable {
        Logger.logInfoWithTag("SupportScanQRCodeActivity", "restartPreview 111")
        if (hasWindowFocus()) {
            restartPreview()
            Logger.logInfoWithTag("SupportScanQRCodeActivity", "restartPreview 222")
        }
    }
    /**
     * Hides the reboot message only if it was inflated; a null view makes this a no-op.
     */
    private val delayHideMsgTask = Runnable {
        mRebootMsgView?.setGone()
    }

    private fun delayHideMsgView() {
        // Removing the pending task first restarts the 2 s countdown. For example, a failure at
        // t=0 followed by a success at t=1.5 s hides the view at t=3.5 s, not at t=2 s.
        handler.removeCallbacks(delayHideMsgTask)
        handler.postDelayed(delayHideMsgTask, 2_000)
    }

    private fun delayRestartPreview() {
        Logger.logInfoWithTag("SupportScanQRCodeActivity", "delayRestartPreview")
        // Several restartScan calls within 3 s collapse into one restartPreview, run 3 s after the
        // last call, and only if the window still has focus then.
        handler.removeCallbacks(delayRestartTask)
        handler.postDelayed(delayRestartTask, 3_000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter as BikeNoScanPresenter).onCreate()
    }

    override fun onResume() {
        super.onResume()
        (presenter as BikeNoScanPresenter).onResume()
    }

    override fun onDestroy() {
        // Pending runnables are removed before teardown so none of them touches the views of a
        // destroyed activity.
        handler.removeCallbacks(delayRestartTask)
        handler.removeCallbacks(delayHideMsgTask)
        super.onDestroy()
    }

    override fun onTitleChanged(title: String?) {
        setTitle(title)
    }

    /**
     * An empty or null message makes the hint INVISIBLE, so it keeps its layout space; the action
     * buttons instead go GONE.
     */
    override fun onHintMsgChanged(msg: String?) {
        findViewById<TextView>(R.id.hint_msg).run {
            visibility = if (TextUtils.isEmpty(msg)) View.INVISIBLE else View.VISIBLE
            text = msg
        }
    }

    fun onHintMsgBackgroundChanged(resId: Int) {
        findViewById<TextView>(R.id.hint_msg).setBackgroundResource(resId)
    }

    /**
     * Passing a null typeface with a style keeps the default family and only switches between bold
     * and normal weight.
     */
    override fun onHintMsgTextBoldChanged(bold: Boolean) {
        if (bold) findViewById<TextView>(R.id.hint_msg).setTypeface(null, Typeface.BOLD)
        else findViewById<TextView>(R.id.hint_msg).setTypeface(null, Typeface.NORMAL)
    }

    override fun onHintMsgTextColorChanged(color: Int) {
        findViewById<TextView>(R.id.hint_msg).setTextColor(color)
    }

    /**
     * The size is taken as raw pixels, not sp, so callers must pass an already converted value.
     */
    override fun onHintMsgTextSizeChanged(size: Int) {
        findViewById<TextView>(R.id.hint_msg).setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    /**
     * Empty or null text removes the button from layout (GONE); otherwise it is shown and its
     * label is set.
     */
    override fun onActionTextChanged(actionText: String?) {
        if (TextUtils.isEmpty(actionText)) {
            findViewById<TextView>(R.id.action_btn).setGone()
        } else {
            findViewById<TextView>(R.id.action_btn).setVisible()
            findViewById<TextView>(R.id.action_btn).text = actionText
        }
    }

    /**
     * Same rule as onActionTextChanged, applied to the second action button.
     */
    override fun onActionText2Changed(actionText: String?) {
        if (TextUtils.isEmpty(actionText)) {
            findViewById<TextView>(R.id.action_btn_2).setGone()
        } else {
            findViewById<TextView>(R.id.action_btn_2).text = actionText
            findViewById<TextView>(R.id.action_btn_2).setVisible()
        }
    }

    override fun onHintMsg2Changed(msg: String?) {
        findViewById<TextView>(R.id.hint_msg_2).run {
            visibility = if (TextUtils.isEmpty(msg)) View.INVISIBLE else View.VISIBLE
            text = msg
        }
    }

    fun onHintMsg2BackgroundChanged(resId: Int) {
        findViewById<TextView>(R.id.hint_msg_2).setBackgroundResource(resId)
    }

    fun onHintMsg2TextBoldChanged(bold: Boolean) {
        if (bold) findViewById<TextView>(R.id.hint_msg_2).setTypeface(null, Typeface.BOLD)
        else findViewById<TextView>(R.id.hint_msg_2).setTypeface(null, Typeface.NORMAL)
    }

    override fun onHintMsg2TextColorChanged(color: Int) {
        findViewById<TextView>(R.id.hint_msg_2).setTextColor(color)
    }

    override fun onHintMsg2TextSizeChanged(size: Int) {
        findViewById<TextView>(R.id.hint_msg_2).setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    /**
     * Only toggles whether the button is enabled; visibility is set separately by
     * onActionVisibleChanged and onActionTextChanged.
     */
    override fun onActionEnableChanged(isEnable: Boolean) {
        findViewById<TextView>(R.id.action_btn).isEnabled = isEnable
    }

    override fun onAction2EnableChanged(isEnable: Boolean) {
        findViewById<TextView>(R.id.action_btn_2).isEnabled = isEnable
    }

    override fun onActionVisibleChanged(visible: Boolean) {
        findViewById<TextView>(R.id.action_btn).setVisibleOrGone(visible)
    }

    override fun onAction2VisibleChanged(visible: Boolean) {
        findViewById<TextView>(R.id.action_btn_2).setVisibleOrGone(visible)
    }

    /**
     * The background property needs API 16; older devices fall back to setBackgroundDrawable.
     */
    override fun onActionBackgroundChanged(background: Drawable?) {
        if (Build.VERSION.SDK_INT >= 16) {
            findViewById<TextView>(R.id.action_btn).background = background
        } else {
            findViewById<TextView>(R.id.action_btn).setBackgroundDrawable(background)
        }
    }

    override fun onAction2BackgroundChanged(background: Drawable?) {
        if (Build.VERSION.SDK_INT >= 16) {
            findViewById<TextView>(R.id.action_btn_2).background = background
        } else {
            findViewById<TextView>(R.id.action_btn_2).setBackgroundDrawable(background)
        }
    }

    /**
     * The drawable goes at the start using its intrinsic bounds. The padding value becomes the
     * view's left and right padding, with top and bottom set to 0; it is not passed to
     * setCompoundDrawablePadding.
     */
    override fun onActionCompoundDrawableChanged(drawable: Drawable?, compoundDrawablePadding: Int) {
        findViewById<TextView>(R.id.action_btn).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        findViewById<TextView>(R.id.action_btn).setPadding(compoundDrawablePadding, 0, compoundDrawablePadding, 0)
    }

    /**
     * Same layout rule as onActionCompoundDrawableChanged, applied to action_btn_2.
     */
    override fun onAction2CompoundDrawableChanged(drawable: Drawable?, compoundDrawablePadding: Int) {
        findViewById<TextView>(R.id.action_btn_2).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        findViewById<TextView>(R.id.action_btn_2).setPadding(compoundDrawablePadding, 0, compoundDrawablePadding, 0)
    }

    override fun onRightActionChanged(actionText: String?) {
        setRightAction(actionText)
    }

    /**
     * Like the hint texts, an empty description hides with INVISIBLE rather than GONE.
     */
    override fun onActionBtnDescChanged(msg: String?) {
        findViewById<TextView>(R.id.tv_action_btn_desc).run {
            visibility = if (TextUtils.isEmpty(msg)) View.INVISIBLE else View.VISIBLE
            text = msg
        }
    }

    /**
     * The top bar's right action is routed to the presenter's showPermissionDenied.
     */
    override fun onRightAction() {
        (presenter as BikeNoScanPresenter).showPermissionDenied()
    }

    /**
     * An empty or null number hides the whole bike_no_layout row (INVISIBLE) but still writes the
     * text; restartScan(true) passes "" to clear it this way.
     */
    override fun onBikeNoChanged(bikeNo: String?) {
        findViewById<LinearLayout>(R.id.bike_no_layout).run {
            visibility = if (TextUtils.isEmpty(bikeNo)) View.INVISIBLE else View.VISIBLE
        }
        findViewById<TextView>(R.id.bike_no).run {
            text = bikeNo
        }
    }

    /**
     * Hidden means GONE here, so the layout closes the gap.
     */
    override fun onInputCodeBtnVisibleChanged(visible: Boolean) {
        findViewById<TextView>(R.id.input_code).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A non-empty title shows the floating message with that text; null or empty removes it with
     * GONE.
     */
    override fun onTopFloatingMessageChanged(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.floating_message).setVisible()
            findViewById<TextView>(R.id.floating_message).text = title
        } else {
            findViewById<TextView>(R.id.floating_message).setGone()
        }
    }

    override fun onRightActionColorChanged(rightActionColorInt: Int) {
        setRightActionColor(rightActionColorInt)
    }

    override fun onHintMsgAddDrawable() {
        // The decision is based on the text already in the view, so onHintMsgChanged must run
        // before this call to take effect.
        val hintMsgTxt = findViewById<TextView>(R.id.hint_msg).text.toString()
        if (!TextUtils.isEmpty(hintMsgTxt)) {
            val rightDrawable = resources.getDrawable(R.drawable.business_moped_icon_drop_down_white)
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size first.
            rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
            findViewById<TextView>(R.id.hint_msg).setCompoundDrawables(null, null, rightDrawable, null)
            // The hint becomes clickable only when it shows the drop-down icon; its click calls
            // showNetworkError, as wired in init.
            findViewById<TextView>(R.id.hint_msg).isClickable = true
        } else {
            findViewById<TextView>(R.id.hint_msg).setCompoundDrawables(null, null, null, null)
            findViewById<TextView>(R.id.hint_msg).isClickable = false
        }
    }

    /**
     * Always makes tv_next_step visible, even when the call disables it.
     */
    override fun onTvNextStepEnable(enable: Boolean) {
        findViewById<TextView>(R.id.tv_next_step).setVisible()
        findViewById<TextView>(R.id.tv_next_step).isEnabled = enable
    }

    /**
     * Non-empty text shows middle_action with that label; empty or null removes it with GONE.
     */
    override fun onMiddleTextRefresh(refreshText: String?) {
        if (!TextUtils.isEmpty(refreshText)) {
            findViewById<TextView>(R.id.middle_action).text = (refreshText)
            findViewById<TextView>(R.id.middle_action).setVisible()
        } else {
            findViewById<TextView>(R.id.middle_action).setGone()
        }
    }

    override fun setTitleTag(tip: String?) {
        findViewById<TextView>(R.id.bike_no_tag).text = tip
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter may be null here, so result forwarding is skipped in that case.
        if (presenter != null) {
            (presenter as BikeNoScanPresenter).handleActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shows the rebooting message and disables both action buttons. Nothing in this method
     * re-enables them; a later onActionEnableChanged or presenter restartScan flow controls that.
     */
    fun onRebootBikeStart() {
        if (mRebootMsgView == null) {
            mRebootMsgView = findViewById<ViewStub>(R.id.vs_msg).inflate() as RebootBikeMessageView
        }
        mRebootMsgView?.setVisible()
        mRebootMsgView?.setContent(
            R.string.msg_rebooting,
            0, R.drawable.business_moped_shape_bg_b_m_radius_5, R.color.color_W
        )

        onActionEnableChanged(false)
        onAction2EnableChanged(false)
    }

    /**
     * Does nothing unless onRebootBikeStart has inflated the view first. It schedules the message
     * to hide 2 s later and shows the failure string with the close icon.
     */
    fun onRebootBikeFailed(msg: String?) {
        if (mRebootMsgView == null) return
        delayHideMsgView()
        mRebootMsgView?.setContent(
            R.string.msg_reboot_faile,
            R.drawable.business_moped_iconfont_close, 0, 0
        )
    }

    /**
     * Same guard and 2 s hide as onRebootBikeFailed, but shows the success string with the check
     * icon.
     */
    fun onRebootBikeSuccess() {
        if (mRebootMsgView == null) return
        delayHideMsgView()
        mRebootMsgView?.setContent(
            R.string.msg_reboot_success_new,
            R.drawable.business_moped_iconfont_gou, 0, 0
        )
    }

    /**
     * The no-argument form always clears the displayed bike number.
     */
    override fun restartScan() {
        restartScan(true)
    }

    /**
     * The preview is not restarted here; delayRestartPreview runs it 3 s later, and only if the
     * window still has focus then.
     */
    override fun restartScan(clearBikeNo: Boolean) {
        Logger.logInfoWithTag("SupportScanQRCodeActivity", "restartScan")
        if (clearBikeNo) {
            onBikeNoChanged("")
        }

        delayRestartPreview()
    }

    override fun refreshBottomSheetDialog(bikeDepotInfoList: List<DepotBean>) {
        if (bottomDialog == null) {
            bottomDialog = BottomSheetDialog(this, bikeDepotInfoList)
            bottomDialog?.setItemClickListener(object : BottomSheetDialog.ItemClickListener {
                override fun onItemClick(depotBean: DepotBean, position: Int) {
                    // A chosen depot replaces the hint text with the formatted depot name, goes to
                    // the presenter through showDepot, and then the dialog is dismissed.
                    this@SupportScanQRCodeActivity.onHintMsgChanged(getString(R.string.on_show_store_house, depotBean.depotName))
                    (presenter as BikeNoScanPresenter).showDepot(depotBean)
                    bottomDialog?.dismiss()
                }
            })
        }
    }

    override fun showBottomSheetDialog() {
        // Before refreshBottomSheetDialog has built the dialog, this call shows nothing.
        if (bottomDialog != null) {
            bottomDialog?.show()
        }

    }

    override fun showBottomCheckBox(isShow: Boolean) {
        findViewById<CheckBox>(R.id.cb_bottom_check).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Only the confirm button is forwarded to alertConfirmListener; if the listener is null,
     * confirming does nothing. The left button gets no callback here.
     */
    override fun showDialog(tag: String?, dialogTitle: String?, dialogMsg: String?, leftButton: String?, rightButton: String?, alertConfirmListener: AlertConfirmListener?) {
        showAlert(tag, dialogTitle,
                dialogMsg,
                leftButton,
                rightButton, object : AlertView.ConfirmListener {
            override fun onConfirm() {
                if (alertConfirmListener != null) {
                    alertConfirmListener.onConfirmClick()
                }
            }
        }, null)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
