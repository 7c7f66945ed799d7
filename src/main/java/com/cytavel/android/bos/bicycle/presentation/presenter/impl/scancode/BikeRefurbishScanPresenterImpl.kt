package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.config.BikeRefurbishType
import com.cytavel.android.bos.bicycle.config.toRefurbishType
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity
import com.cytavel.bicyclemaintain.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Scan screen of the refurbish tool (action 54): the work is picked from the ones the user's roles
 * allow, then each scanned or typed bike is reported (submitRefurbish) and opens the build screen.
 */
class BikeRefurbishScanPresenterImpl(context: Context, view: LockModeContract.LockModeView) :
    BaseScanQRCodePresenterImpl(context, view) {

    internal val context: Context
        get() = super.context

    /** The picked work's role code, which the build screen maps back to the work; -1 is none. */
    internal var refurbishType = -1

    internal var selectedOption = BikeRefurbishType.NULL

    private val scope = RefurbishHelperFactory()

    private val optionDialog = RefurbishOptionDialogFactory(context)

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        view.setLockText(getStringById(R.string.business_bicycle_tools_refurbish))
        view.setWarning(null)
        view.setCodeVisible(true)
        view.setSubtitle(getStringById(R.string.business_bicycle_tools_scan_bike_qrcode))
        view.setModeName(getStringById(R.string.business_bicycle_tools_refurbish_select_type))
    }

    /** Opens the works the user's roles allow; the picked one names the mode. */
    override fun scanLock() {
        val roles = BicycleApp.getInstance().userDBAccessor.userInfo?.maintUserRole ?: emptyList()
        val options = roles.map { toRefurbishType(it) }.filter { it != BikeRefurbishType.NULL }.distinct()
        optionDialog().apply {
            setOptions(options) { type ->
                selectedOption = type
                refurbishType = type.code
                view.setModeName(type.desc)
            }
        }.show()
    }

    override fun selectLockMode() {
        InputCodeActivity.start(context as Activity, 3, REQUEST_INPUT_CODE)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_INPUT_CODE && resultCode == Activity.RESULT_OK && data != null) {
            submit(data.getStringExtra("bikeNo"))
        }
    }

    override fun onCodeParsed(scannedCode: String?) {
        super.onCodeParsed(scannedCode)
        submit(scannedCode)
    }

    private fun submit(bikeNo: String?) {
        if (bikeNo.isNullOrEmpty()) {
            return
        }
        scope.launch(Dispatchers.Main) {
            view.showLoading()
            try {
                submitRefurbish(bikeNo)
            } finally {
                view.hideLoading()
                view.setStatusVisible(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    companion object {
        const val REQUEST_INPUT_CODE = 1001
    }
}
