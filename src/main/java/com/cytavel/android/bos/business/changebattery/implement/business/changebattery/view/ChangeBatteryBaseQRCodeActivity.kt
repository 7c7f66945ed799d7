/*
 * Abstract base screen for QR scanning in the battery-change flow. Subclasses supply the scan view
 * and the presenter, and this class connects them and drives them from the activity lifecycle.
 * init creates the presenter first and then the scan view, and registers this activity as the
 * view's scan listener and light-toggle listener. Each resume checks that the camera is available
 * before it resumes scanning. Each pause turns the light off when it is flagged on and then pauses
 * scanning. A successful decode goes to presenter.scanQRCodeFinish, and a failed one shows a
 * message.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanQrCodeContract
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.scancode.ScanCodeView
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * A is the presenter type that createScanQRPresenter returns and that the presenter field holds,
 * so subclasses can call their own contract methods on it.
 */
@Deprecated("使用ChangeBatteryBaseScanQRCodeActivity统一扫码业务")
abstract class ChangeBatteryBaseQRCodeActivity<A : ScanQrCodeContract> : BusinessChangeBatteryBaseBackActivity(), ScanQrCodeContract.ScanQrCodeView, ScanCodeView.ScanCodeListener, ScanCodeView.ToggleLightListener {

    private lateinit var scanCodeView: ScanCodeView

    private var dialog: Dialog? = null

    protected var isFlashlightOn: Boolean = false

    protected lateinit var presenter: A

    /**
     * Runs on every resume and returns early when the activity is finishing or the camera is
     * available, so the prompt appears only when the camera check fails.
     */
    private fun initCameraPermission() {
        if (isFinishing) {
            return
        }
        val context: Context = this
        if (SystemUtils.isCameraAvailable(context)) {
            return
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.change_battery_auth_title))
        builder.setMessage(getString(R.string.change_battery_camera_auth_message))
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
            AppMethodBeat.i(114146)
            ClickTracker.trackDialogClick(dialog, which)
            dialog.dismiss()
            AppMethodBeat.o(114146)
        }
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            AppMethodBeat.i(114148)
            ClickTracker.trackDialogClick(dialog, which)
            dialog.dismiss()
            // The positive button closes the prompt and opens the system settings so the user can
            // grant camera access.
            SystemUtils.openSettings(this@ChangeBatteryBaseQRCodeActivity)
            AppMethodBeat.o(114148)
        }

        // Returns while an earlier prompt is still showing, so repeated resumes do not stack
        // dialogs.
        dialog?.let {
            if (it.isShowing) {
                return
            }
        }
        // The field keeps the newest dialog so that onDestroy can dismiss it.
        dialog = builder.create()

        dialog?.show()
    }

    /**
     * 创建扫码控件
     *
     * @return 扫码控件
     */
    protected abstract fun createScanCodeView(): ScanCodeView

    /**
     * 创建P层对象
     *
     * @return P层对象
     */
    protected abstract fun createScanQRPresenter(): A

    /**
     * The order matters: the presenter must exist before the scan view can deliver results to it,
     * and both lateinit fields must be set before onResume reads scanCodeView.
     */
    override fun init() {
        super.init()
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        presenter = createScanQRPresenter()
        scanCodeView = createScanCodeView()
        scanCodeView.setLightValue(20)
        scanCodeView.setOnScanCodeListener(this)
        scanCodeView.setOnToggleLightListener(this)
        scanCodeView.setAutoLight(true)
    }

    /**
     * Dismisses and clears any pending permission dialog before teardown, then stops the scan
     * view.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
        //释放扫码载体
        scanCodeView.onStop()
    }

    /**
     * This class never sets isFlashlightOn; when a subclass has set it, the light is toggled to
     * the opposite state (off) before scanning pauses.
     */
    override fun onPause() {
        super.onPause()
        //关闭闪光灯
        if (isFlashlightOn) {
            scanCodeView.toggleLight(!isFlashlightOn)
        }
        //停止扫描码
        scanCodeView.onPause()
    }

    override fun onResume() {
        super.onResume()
        //初始化相机权限
        initCameraPermission()
        //开启扫码
        scanCodeView.onResume()
    }

    /**
     * Code -1 shows the scan-failed message, code 0 passes the decoded text to the presenter, and
     * any other code is ignored.
     */
    override fun onScanResult(code: Int, result: String) {
        when (code) {
            -1 -> showMessage(ResourceUtils.getString(R.string.change_battery_scan_failed))
            0 -> presenter.scanQRCodeFinish(result)
        }
    }

    override fun onToggleChange(isLightOpen: Boolean) {

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Delegates to the scan view so that scanning resumes once a result has been handled.
     */
    override fun restartScan() {
        scanCodeView.restartScan()
    }

}
