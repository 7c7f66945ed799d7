/*
 * Handles a child-board code scanned or typed for a cabinet and opens the board info screen once
 * the server's binding check is answered. submitScanResult must run first to store the cabinet
 * number, name and address; otherwise the request and the launched screen carry nulls. A code
 * arrives either from the scanner through attachScanView or from the manual entry screen through
 * onActivityResult, and it becomes doorNo. Either path calls requestBoardBind, which sends the
 * lookup with submitType 2. A non-empty server message asks the user to confirm before moving on,
 * and any failure sends the user back to scanning.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.FindCabinetBoardBindRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ConfirmContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBoardInfoActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.scan.BoardInputCodeActivity
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.ObservableConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScanChildBoardPresenterImpl(context: Context, val view: ConfirmContract.ConfirmView, lifecycleOwner: LifecycleOwner) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ConfirmContract.ConfirmPresenter {
    /**
     * doorNo is overwritten by every scanned or typed code, while the three cabinet fields below
     * are written only by submitScanResult.
     */
    private var doorNo: String? = null
    private var cabinetNo: String? = null
    private var cabinetName: String? = null
    private var cabinetAddress: String? = null

    /**
     * The request is built from the current field values, runs on the io scheduler and reports on
     * the main thread. It is subscribed through bindLifecycle(), so its callbacks follow the
     * lifecycle binding of the base presenter.
     */
    private fun requestBoardBind() {
        AppMethodBeat.i(114094);
        ServiceProvider.createService(ChangeBatteryApi::class.java).findCabinetBoardBind(FindCabinetBoardBindRequest().apply {
            cabinetNo = this@ScanChildBoardPresenterImpl.cabinetNo
            doorNo = this@ScanChildBoardPresenterImpl.doorNo
            // 2 marks this as the child-board lookup; ScanMainBoardPresenterImpl sends 1 for the
            // same endpoint.
            submitType = 2
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<String>(this){
            public override fun onResponse(response: HiResponse<String>?) {
                AppMethodBeat.i(114089);
                super.onResponse(response);
                // A null or empty msg skips the alert and goes straight to the board info screen;
                // any text means the user must confirm first.
                val msg = response?.msg
                if (!TextUtils.isEmpty(msg)) {
                    // The alert has an empty title and subtitle, shows the server text as its
                    // body, and labels its two buttons with the unbind and cancel strings.
                    view.showAlert(
                            "",
                            "",
                            response?.msg,
                            ResourceUtils.getString(R.string.change_battery_relaybox_unbind),
                            getString(R.string.change_battery_cancel), object : AlertView.ConfirmCallback {
                        override fun onConfirm() {
                            AppMethodBeat.i(114087);
                            // cabinetNo, cabinetName and cabinetAddress are read from the
                            // presenter when the user confirms, not when the request was sent.
                            ChangeBoardInfoActivity.launch(context, cabinetNo, cabinetName, doorNo, cabinetAddress)
                            view.finish()
                            AppMethodBeat.o(114087);
                        }
                    }, object : AlertView.CancelCallback{
                        override fun onCancel() {
                            AppMethodBeat.i(114088);
                            // Declining keeps the user on the scanner so a different board code
                            // can be tried.
                            view.restartScan();
                            AppMethodBeat.o(114088);
                        }
                    })
                } else {
                    ChangeBoardInfoActivity.launch(context, cabinetNo, cabinetName, doorNo, cabinetAddress)
                    view.finish()
                }
                AppMethodBeat.o(114089);
            }

            // Scanning restarts before the error is shown, so the user can retry right after
            // dismissing it.
            public override fun onError2(errorCode: Int, message: String?) {
                AppMethodBeat.i(114090);
                super.onError2(errorCode, message);
                view.restartScan()
                view.showError(message)
                AppMethodBeat.o(114090);
            }
        })
        AppMethodBeat.o(114094);
    }

    init {
        AppMethodBeat.i(114095);
        AppMethodBeat.o(114095);
    }

    /**
     * Opens the manual entry screen, whose typed code comes back through onActivityResult. The
     * cast throws ClassCastException if the presenter was built with a non-Activity context.
     */
    public override fun cancel() {
        AppMethodBeat.i(114091);
        BoardInputCodeActivity.launch(context as Activity)
        AppMethodBeat.o(114091);
    }

    // Scanned codes are handled in attachScanView
    override fun onCodeParsed(code: String?) {
    }

    /**
     * The base handling runs first. A null result or null content is ignored without restarting
     * the scan. Only content that QrCodeParser accepts as a child-board code reaches
     * requestBoardBind; anything else shows a parse error and restarts the scanner.
     */
    public override fun attachScanView(scanResult: ScanResult?) {
        AppMethodBeat.i(114092);
        super.attachScanView(scanResult)
        scanResult?.let {
            it.content?.let {
                if (QrCodeParser.parser.isChildBoardCode(it)) {
                    doorNo = QrCodeParser.parser.extractCode(it)
                    requestBoardBind()
                } else {
                    view.showError(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
                    view.restartScan()
                }
            }
        }
        AppMethodBeat.o(114092);
    }

    /**
     * Only stores the cabinet details for later requests and launches; no request is sent here.
     */
    public override fun submitScanResult(cabinetNo: String?, cabinetName: String?, cabinetAddress: String?){
        this.cabinetNo = cabinetNo
        this.cabinetName = cabinetName
        this.cabinetAddress = cabinetAddress
    }

    /**
     * Any non-null data triggers a request, whatever the request or result code. A missing
     * "inputCode" extra leaves doorNo null.
     */
    public override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(114093);
        super.onActivityResult(data, requestCode, resultCode)
        data?.let {
            doorNo = it.getStringExtra("inputCode")
            requestBoardBind()
        }
        AppMethodBeat.o(114093);
    }
}
