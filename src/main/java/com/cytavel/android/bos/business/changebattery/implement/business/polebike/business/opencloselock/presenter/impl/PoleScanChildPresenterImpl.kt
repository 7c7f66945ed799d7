/*
 * Presenter for finding a child pile by QR scan or manual entry, requesting an NFC gate key for
 * it, then opening the screen that binds the child pile with that key. attachScanView lets only
 * type-4 codes through to the base presenter and shows an error for anything else. Manual entry
 * starts InputCodeActivity with request code 1001, and onActivityResult sends the returned number
 * to onCodeParsed. onCodeParsed posts the number to openNfcGate, and when the response carries a
 * secKey it launches BindChildPileNFCActivity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.view.activity.InputCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean.NFCKeyBean
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.view.BindChildPileNFCActivity
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request.NfcOpenGateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.contract.BaseScanContract
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view is cast to ScanActions for the base class, so it must implement both BaseScanView and
 * ScanActions, or construction throws ClassCastException.
 */
class PoleScanChildPresenterImpl(
    context: Context, private val view: BaseScanContract.BaseScanView,
    lifecycleOwner: LifecycleOwner
) : BaseScanQRCodePresenterImpl(context, view as ScanActions, lifecycleOwner), BaseScanContract.BaseScanPresenter {


    /**
     * The parameter is named bikeNo but is sent as slavePileNo. Scanning restarts on success
     * whether or not a key came back; a null body or a null secKey only skips the bind screen.
     */
    override fun onCodeParsed(bikeNo: String) {
        AppMethodBeat.i(119497);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = NfcOpenGateRequest()
        request.slavePileNo = bikeNo
        api.openNfcGate(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<NFCKeyBean>(this@PoleScanChildPresenterImpl) {
                override fun onData(data: NFCKeyBean?) {
                    AppMethodBeat.i(119493);
                    super.onData(data)
                    data?.let {
                        it.secKey?.let { key -> bindChildPile(key) }
                    }
                    view.restartScan()
                    AppMethodBeat.o(119493);
                }

                override fun onError2(code: Int, errorMsg: String?) {
                    AppMethodBeat.i(119495);
                    super.onError2(code, errorMsg)
                    view.restartScan()
                    view.showError(errorMsg)
                    AppMethodBeat.o(119495);
                }
            })
        AppMethodBeat.o(119497);
    }

    private fun bindChildPile(secKey: String) {
        AppMethodBeat.i(119499);
        BindChildPileNFCActivity.launch(context, 2, secKey)
        AppMethodBeat.o(119499);
    }

    override fun openInputCode() {
        AppMethodBeat.i(119500);
        // The cast needs this presenter to be built with an Activity context. Request code 1001 is
        // the value that onActivityResult matches.
        InputCodeActivity.openActivity(context as Activity, 4, 1001)
        AppMethodBeat.o(119500);
    }

    override fun attachScanView(scanResult: ScanResult?) {
        AppMethodBeat.i(119496);
        // A null result or null content is dropped without restarting the scan.
        val parser = scanResult?.content
        if (parser == null) {
            AppMethodBeat.o(119496);
            return
        }
        val type = QrCodeParser.detectType(parser)
        // Only type-4 codes reach the base class; any other type shows the child-pile error and
        // restarts scanning.
        if (type != 4 || TextUtils.isEmpty(scanResult.content)) {
            view.showMessage(getString(R.string.change_battery_check_child_pile_no_error), Gravity.CENTER)
            view.restartScan()
        } else super.attachScanView(scanResult)
        AppMethodBeat.o(119496);
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(119498);
        // The base handler runs first, for every result and request code.
        super.onActivityResult(data, requestCode, resultCode)
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(119498);
            return
        }
        // Only the manual-entry request is handled here. Its "bikeNo" extra follows the same path
        // as a scanned code, and a missing extra does nothing.
        if (requestCode == 1001 && data != null) {
            val bikeNo = data.getStringExtra("bikeNo")
            bikeNo?.let { onCodeParsed(it) }
        }
        AppMethodBeat.o(119498);
    }

    companion object
}
