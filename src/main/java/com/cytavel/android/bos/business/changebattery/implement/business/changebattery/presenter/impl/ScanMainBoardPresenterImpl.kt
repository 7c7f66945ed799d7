/*
 * Handles a main-board code scanned or typed for a cabinet and opens the board info screen after
 * the server's binding check. showReportError stores the cabinet number. A code comes either from
 * the scanner via attachScanView or from the manual entry screen via onActivityResult, and it is
 * stored as doorNo. requestBoardBind then sends the lookup with submitType 1. A non-empty server
 * message must be confirmed before ChangeBoardInfoActivity opens; errors show the message and
 * restart scanning. Unlike the child-board flow, no cabinet name or address is kept, so the board
 * info screen gets null for the name.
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
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ReportContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBoardInfoActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.scan.BoardInputCodeActivity
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.changebattery.business.scan.qrcode.ScanCodeParser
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

class ScanMainBoardPresenterImpl(context: Context, val view: ReportContract.ReportView, lifecycleOwner: LifecycleOwner) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ReportContract.ReportPresenter {
    /**
     * cabinetNo is set only by showReportError; doorNo is replaced by each accepted scanned or
     * typed code.
     */
    private var cabinetNo: String? = null
    private var doorNo: String? = null

    /**
     * The request is built from the current cabinetNo and doorNo, executed on the io scheduler,
     * and its outcome is delivered on the main thread through the bindLifecycle() converter.
     */
    private fun requestBoardBind() {
        AppMethodBeat.i(114104);
        ServiceProvider.createService(ChangeBatteryApi::class.java).findCabinetBoardBind(FindCabinetBoardBindRequest().apply {
            cabinetNo = this@ScanMainBoardPresenterImpl.cabinetNo
            doorNo = this@ScanMainBoardPresenterImpl.doorNo
            // 1 marks the main-board lookup; the child-board presenter sends 2 to the same
            // endpoint.
            submitType = 1
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<String>(this){
                public override fun onResponse(response: HiResponse<String>?) {
                    AppMethodBeat.i(114099);
                    super.onResponse(response);
                    // An empty or null msg means no confirmation is needed and the flow goes
                    // straight to the board info screen.
                    val msg = response?.msg
                    if (!TextUtils.isEmpty(msg)) {
                        // The title and subtitle are blank, the body is the server's text, and the
                        // buttons use the unbind and cancel strings.
                        view.showAlert(
                            "",
                            "",
                            response?.msg,
                            ResourceUtils.getString(R.string.change_battery_relaybox_unbind),
                            getString(R.string.change_battery_cancel),
                            object : AlertView.ConfirmCallback {
                                public override fun onConfirm() {
                                    AppMethodBeat.i(114097);
                                    // The name argument is null because this presenter never
                                    // receives a cabinet name. cabinetNo and doorNo are read from
                                    // the fields when the user confirms.
                                    ChangeBoardInfoActivity.launch(context, cabinetNo, null, doorNo)
                                    view.finish()
                                    AppMethodBeat.o(114097);
                                }
                            }, object : AlertView.CancelCallback{
                                public override fun onCancel() {
                                    AppMethodBeat.i(114098);
                                    // Declining returns the user to scanning instead of closing
                                    // the screen.
                                    view.restartScan();
                                    AppMethodBeat.o(114098);
                                }
                            })
                    } else {
                        ChangeBoardInfoActivity.launch(context, cabinetNo, null, doorNo)
                        view.finish()
                    }
                    AppMethodBeat.o(114099);
                }

                // The scan restarts before the error appears, so another attempt can follow at
                // once.
                public override fun onError2(errorCode: Int, message: String?) {
                    AppMethodBeat.i(114100);
                    super.onError2(errorCode, message);
                    view.restartScan()
                    view.showError(message)
                    AppMethodBeat.o(114100);
                }
            })
        AppMethodBeat.o(114104);
    }

    init {
        AppMethodBeat.i(114105);
        AppMethodBeat.o(114105);
    }

    /**
     * Opens the manual entry screen; its typed code returns through onActivityResult. The context
     * must be an Activity or the cast throws.
     */
    public override fun cancelReport() {
        AppMethodBeat.i(114101);
        BoardInputCodeActivity.launch(context as Activity)
        AppMethodBeat.o(114101);
    }

    /**
     * super runs first. Null results or null content are dropped silently and the scanner is not
     * restarted.
     */
    public override fun attachScanView(scanResult: ScanResult?) {
        AppMethodBeat.i(114102);
        super.attachScanView(scanResult)
        scanResult?.let {
            it.content?.let {
                // Main board codes are checked with QrCodeParser and parsed with ScanCodeParser.
                if (QrCodeParser.parser.isMainBoardCode(it)) {
                    // The parsed value is used as doorNo, and the lookup is sent immediately with
                    // whatever cabinetNo is stored at that moment.
                    doorNo = ScanCodeParser.parseCode(it)
                    requestBoardBind()
                } else {
                    view.showError(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
                    // Rejected codes show the parse error and put the scanner back into scanning.
                    view.restartScan()
                }
            }
        }
        AppMethodBeat.o(114102);
    }

    /**
     * Only records cabinetNo for later lookups; it displays nothing and sends no request.
     */
    public override fun showReportError(cabinetNo: String?) {
        this.cabinetNo = cabinetNo
    }

    public override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(114103);
        super.onActivityResult(data, requestCode, resultCode)
        // Only result code 4097 with non-null data starts a lookup; any other result leaves the
        // user on the scanner. A missing "inputCode" extra gives a null doorNo.
        if (data != null && resultCode == 4097) {
            doorNo = data.getStringExtra("inputCode")
            requestBoardBind()
        }
        AppMethodBeat.o(114103);
    }

    // Scanned codes are handled in attachScanView
    override fun onCodeParsed(code: String?) {
    }
}
