/*
 * Gets a bike number from either a scanned code or the manual input screen and returns it to the
 * calling activity. A parsed scan goes straight to finishWithBikeNo. selectLockMode instead opens
 * InputCodeActivity for a result with request code 1001, and handleResult unpacks its bikeNo extra
 * and takes the same path. The result is returned as RESULT_OK with the number under the bikeNo
 * key.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity

class GetBikeNoScanPresenterImpl(
    context: Context,
    view: LockModeContract.LockModeView
) : BaseScanQRCodePresenterImpl(context, view) {
    private fun finishWithBikeNo(bikeNo: String?) {
        // A null number sets no result and leaves the screen open.
        if (bikeNo != null) {
            val intent = Intent()
            intent.putExtra(BIKE_NO, bikeNo)
            view.setResult(Activity.RESULT_OK, intent)
            view.finish()
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.handleResult(requestCode, resultCode, intent)
        // Results that are not RESULT_OK, from any request, are ignored after the base class has
        // handled them.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_ALTERNATIVE_CODE_BY_SEARCH -> {
                intent?.let {
                    val bikeNo = it.getStringExtra(BIKE_NO)
                    finishWithBikeNo(bikeNo)
                }
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // This screen always shows the code entry view.
        view.setCodeVisible(true)
    }

    override fun onCodeParsed(result: String?) {
        super.onCodeParsed(result)
        finishWithBikeNo(result)
    }

    override fun selectLockMode() {
        super.selectLockMode()
        InputCodeActivity.startWithParams(context as? Activity,
            3, REQUEST_CODE_ALTERNATIVE_CODE_BY_SEARCH,
            "scanBikeQrCodeType", codeType.toString(),
            "dealBikeType", 0.toString()
        )
    }

    companion object {
        const val REQUEST_CODE_ALTERNATIVE_CODE_BY_SEARCH = 1001
        const val BIKE_NO = "bikeNo"
    }
}
