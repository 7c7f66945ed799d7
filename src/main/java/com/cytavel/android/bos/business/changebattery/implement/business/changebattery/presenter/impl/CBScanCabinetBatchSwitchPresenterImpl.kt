/*
 * Drives a batch battery switch that starts from a cabinet number. The number comes either from a
 * scanned QR code, checked and extracted through QrCodeParser in attachScanView, or from a manual
 * input activity whose result arrives in onActivityResult under request code 199. Both paths call
 * requestBatchSwitch, which queries the API and, by the returned state, opens one of two Flutter
 * pages or shows a tips dialog. Unrecognised codes, parse errors, request errors, unknown states
 * and a click on the dialog all restart scanning. The only state kept between calls is tipsDialog.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CBScanCabinetBatchSwitchBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.CBScanCabinetBatchSwitchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanFlowContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBCabinetBatchSwitchInputCodeNoActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBCabinetExchangeTipsDialog
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.cytavel.scancodev2.helper.QRCodeParseError
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 换电 - 扫描录入
 */
class CBScanCabinetBatchSwitchPresenterImpl(context: Context,
                                            val view: ScanFlowContract.ScanFlowView,
                                            lifecycleOwner: LifecycleOwner)
    : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ScanFlowContract.ScanFlowPresenter {

    /**
     * Opens the manual cabinet-number entry screen. A number returned from it is handled by the
     * request-code 199 branch of onActivityResult.
     */
    override fun confirmScan() {
        AppMethodBeat.i(113985)
        CBCabinetBatchSwitchInputCodeNoActivity.launch(context as Activity)
        AppMethodBeat.o(113985)
    }

    override fun attachScanView(scanView: ScanResult?) {
        AppMethodBeat.i(113981)
        // The base handling runs first; when the result has no content, nothing else happens and
        // scanning is not restarted.
        super.attachScanView(scanView)
        val content = scanView?.content
        if (content != null) {
            try {
                // detectType returning -1 marks an unrecognised code, which shows a prompt and
                // restarts scanning. Any other value is accepted as a cabinet code.
                if (QrCodeParser.parser.detectType(content) != -1) {
                    val cabinetNo = QrCodeParser.parser.extractCode(content)
                    // If extractCode yields null, no request is sent and scanning is not restarted
                    // either.
                    if (cabinetNo != null) {
                        requestBatchSwitch(cabinetNo)
                    }
                } else {
                    view.showMessage(ResourceUtils.getString(R.string.change_battery_please_scan_sure_cabinet))
                    view.restartScan()
                }
            } catch (e: QRCodeParseError) {
                // A QRCodeParseError from either parser call is shown to the user and scanning
                // resumes.
                view.showError(e.message)
                view.restartScan()
            }
        }
        AppMethodBeat.o(113981);
    }

    /**
     * 扫描结果
     */
    override fun onCodeParsed(text: String?) {
    }

    /**
     * Sends the cabinet number to the scan-batch-switch endpoint and routes on the state field of
     * the reply. For example, state 0 opens switch/bulkExchangeForm with cabinetNo, state 1 opens
     * switch/bulkExchangeExchanging, and state 3 shows bean.msg in the tips dialog. A state such
     * as 5 simply restarts scanning. Opening a Flutter page does not restart scanning.
     */
    private fun requestBatchSwitch(cabinetNo: String) {
        AppMethodBeat.i(113983);
        ServiceProvider.createService(ChangeBatteryApi::class.java).let { service ->
            CBScanCabinetBatchSwitchRequest().apply {
                this.cabinetNo = cabinetNo
            }.let { request ->
                service.scanCabinetBatchSwitch(request).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            }.subscribe(object : BaseResponseObserver<CBScanCabinetBatchSwitchBean>(this){

                override fun onData(data: CBScanCabinetBatchSwitchBean?) {
                    AppMethodBeat.i(113977);
                    // A null reply falls through without any view call, leaving the scanner as it
                    // was.
                    data?.let {bean ->
                        when(bean.state) {
                            0 -> {
                                val params = hashMapOf<String, Any>()
                                params["cabinetNo"] = cabinetNo
                                val url = URL("switch/bulkExchangeForm", params)
                                FlutterRouter.open(context, url)
                            }
                            1 -> {
                                val params = hashMapOf<String, Any>()
                                params["cabinetNo"] = cabinetNo
                                val url = URL("switch/bulkExchangeExchanging", params)
                                FlutterRouter.open(context, url)
                            }
                            2, 3, 4 -> {
                                showTipsDialog(bean.msg)
                            }
                            else -> view.restartScan()
                        }
                    }
                    AppMethodBeat.o(113977);
                }

                // On request failure, the message is shown and scanning restarts, so the same
                // cabinet can be scanned again.
                override fun onError2(code: Int, message: String?) {
                    AppMethodBeat.i(113979);
                    view.showError(message)
                    view.restartScan()
                    AppMethodBeat.o(113979);
                }
            })
        }
        AppMethodBeat.o(113983);
    }

    /**
     * Kept across calls so that a dialog still on screen is reused instead of being stacked with a
     * second one.
     */
    private var tipsDialog: CBCabinetExchangeTipsDialog? = null
    private fun showTipsDialog(text: String?) {
        AppMethodBeat.i(113984);
        // A new dialog is created only when none exists or the previous one is no longer showing.
        // Otherwise, the visible dialog just gets its text replaced.
        if (tipsDialog == null || tipsDialog?.isShowing == false) {
            tipsDialog = CBCabinetExchangeTipsDialog(context)
        }
        // A null message is shown as empty text instead of failing.
        tipsDialog?.setTextTips(text ?: "")
        tipsDialog?.show()
        // The listener is set again on every call. A click closes the dialog and resumes scanning,
        // which is the only way out of states 2 to 4.
        tipsDialog?.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(113980);
                ClickTracker.trackViewClick(v);
                tipsDialog?.dismiss()
                view.restartScan()
                AppMethodBeat.o(113980);
            }
        })
        AppMethodBeat.o(113984);
    }


    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(113982);
        super.onActivityResult(data, requestCode, resultCode)
        // Results other than RESULT_OK are ignored. Each early return calls AppMethodBeat.o first
        // so that every i call keeps its matching o call.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(113982);
            return
        }
        when (requestCode) {
            199-> {
                // The manual-entry result must carry the "cabinet_not" extra. Without an Intent or
                // that extra, no request is made.
                if (data == null || !data.hasExtra("cabinet_not")) {
                    AppMethodBeat.o(113982);
                    return
                }
                val cabinetNo = data.getStringExtra("cabinet_not")
                // An extra that is present but null or empty is also rejected before
                // requestBatchSwitch.
                if (TextUtils.isEmpty(cabinetNo)) {
                    AppMethodBeat.o(113982);
                    return
                }
                requestBatchSwitch(cabinetNo)
            }
        }
        AppMethodBeat.o(113982);
    }
}
