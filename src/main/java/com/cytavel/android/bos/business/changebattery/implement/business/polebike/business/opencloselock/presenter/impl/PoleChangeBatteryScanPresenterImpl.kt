/*
 * Presenter for the pole-bike scan screen. It accepts only master-pile QR codes, or a code typed
 * on the input screen, shows the code in a dialog, and sends an unlock request for the master
 * pile's battery. Scans enter through attachScanView, which passes only accepted codes to the base
 * presenter. Typed codes return through onActivityResult under request code 1001 and go to
 * onCodeParsed. unlockMasterPile sends the request on the IO scheduler and handles the reply on
 * the main thread, and onCreate tells the view whether the device has NFC.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.text.TextUtils

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.view.activity.InputCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request.UnlockMasterPileBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.contract.OpenCloseLockContract
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.view.PoleScanChildActivity
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PoleChangeBatteryScanPresenterImpl(context: Context, mView: OpenCloseLockContract.OpenCloseLockView, lifecycleOwner: LifecycleOwner) : BaseScanQRCodePresenterImpl(context, mView, lifecycleOwner), OpenCloseLockContract.OpenCloseLockPresenter {

    /**
     * Keeps the view typed by this screen's contract so showScanInfoDialog, hideDialog and showTip
     * can be called; the base class receives the same object.
     */
    private val openCloseLockView: OpenCloseLockContract.OpenCloseLockView = mView

    private fun isNfcSupported(): Boolean {
        AppMethodBeat.i(119466);
        // getDefaultAdapter returns null on devices without NFC hardware, so an adapter that
        // exists but is switched off still counts as supported.
        var result = NfcAdapter.getDefaultAdapter(context) != null
        AppMethodBeat.o(119466);
        return result;
    }

    override fun openInputCode() {
        AppMethodBeat.i(119469);
        // The cast throws if context is not an Activity; request code 1001 is the one
        // onActivityResult matches to read the typed code.
        InputCodeActivity.openActivity(context as Activity, 3, 1001)
        AppMethodBeat.o(119469);
    }

    override fun attachScanView(scanResult: ScanResult?) {
        AppMethodBeat.i(119467);
        // A null result or null content ends the call early, with the trace exit recorded before
        // returning so the entry marker still has its exit.
        if (scanResult?.content == null) {
            AppMethodBeat.o(119467);
            return
        }
        // only master-pile QR codes (type 4) are accepted here
        if (QrCodeParser.parser.detectType(scanResult.content!!) == 4 && !TextUtils.isEmpty(scanResult.content)) {
            super.attachScanView(scanResult)
        } else {
            // Any other type lands here, and so does empty content, because isEmpty is only tested
            // after detectType; the user gets a prompt and the scanner restarts.
            openCloseLockView.showMessage(getString(R.string.change_battery_please_scan_master_pile_qr_code), 17)
            openCloseLockView.restartScan()
        }
        AppMethodBeat.o(119467);
    }

    override fun onCodeParsed(bikeNo: String) {
        AppMethodBeat.i(119468);
        // Scanning restarts at once, without waiting for the dialog to close.
        openCloseLockView.showScanInfoDialog(bikeNo)
        openCloseLockView.restartScan()
        AppMethodBeat.o(119468);
    }

    override fun openChildPoleScan() {
        AppMethodBeat.i(119471);
        // Opened with context only; onActivityResult in this presenter reads nothing but request
        // code 1001.
        PoleScanChildActivity.openActivity(context)
        AppMethodBeat.o(119471);
    }

    override fun unlockMasterPile(mpileNo: String?) {
        AppMethodBeat.i(119470);
        // Loading is hidden in both callbacks below, but the dialog is closed only on success, so
        // it stays open after an error.
        openCloseLockView.showLoading()
        var changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        var reques = UnlockMasterPileBatteryRequest()
        reques.mpileNo = mpileNo
        // Subscribes on the IO scheduler and observes on the main thread, so the view calls in the
        // callbacks run on the UI thread; the chain passes through bindLifecycle() before
        // subscribing.
        changeBatteryApi.unlockMasterPileBattery(reques)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Any>(this) {
                    // The response body is not used beyond the base observer; success shows the
                    // command-sent message and resets scanning, loading and the dialog.
                    override fun onData(data: Any?) {
                        AppMethodBeat.i(119463);
                        super.onData(data)
                        openCloseLockView.showMessage(getString(R.string.change_battery_delivery_open_battery_command), 17)
                        openCloseLockView.restartScan()
                        openCloseLockView.hideLoading()
                        openCloseLockView.hideDialog()
                        AppMethodBeat.o(119463);

                    }

                    // The message passed to onError2 may be null and is shown as is.
                    override fun onError2(code: Int, message: String?) {
                        AppMethodBeat.i(119464);
                        super.onError2(code, message)
                        openCloseLockView.showError(message)
                        openCloseLockView.restartScan()
                        openCloseLockView.hideLoading()
                        AppMethodBeat.o(119464);
                    }
                })
        AppMethodBeat.o(119470);
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(119472);
        super.onActivityResult(intent, requestCode, resultCode)
        // Results other than RESULT_OK, such as a cancelled input screen, are dropped after the
        // base presenter has seen them.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(119472);
            return
        }

        // A missing bikeNo extra is ignored, and a present one goes to onCodeParsed.
        if (requestCode == 1001 && intent != null) {
            val bikeNo = intent.getStringExtra("bikeNo")
            bikeNo?.let { onCodeParsed(it) }
        }
        AppMethodBeat.o(119472);
    }

    override fun onCreate() {
        AppMethodBeat.i(119465);
        super.onCreate()
        // The NFC check runs once, after the base onCreate, and is not repeated later.
        openCloseLockView.showTip(isNfcSupported())
        AppMethodBeat.o(119465);
    }

    companion object {

    }
}
