/*
 * Records a battery for return-to-factory recycling from a scanned or typed code: onCodeParsed
 * pairs the battery number from the launching intent with the parsed code and sends an entry
 * request with forceUpdate false. For four specific error codes, a confirm dialog resends the same
 * fields with forceUpdate true. Any successful entry shows a message, sets RESULT_OK and closes
 * the screen. onCreate must run before any request, because it loads the city fields that every
 * request carries.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.model.request.EntryBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract.ScanCodeContract
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view.NewInputCodeNoActivity
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 返厂回收电池
 */
class ScanFactPresenterImpl(
    context: Context,
    private val view: ScanCodeContract.View,
    lifecycleOwner: LifecycleOwner
) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ScanCodeContract.ScanCodePresenter {

    /**
     * onCodeParsed sets manufactureNo and helloNo and onCreate sets the city fields; the retry
     * dialog reads them again, so it resends exactly the values of the failed attempt.
     */
    private var manufactureNo: String? = null//蓄电池编码
    private var helloNo: String? = null
    private var cityCode: String? = null
    private var cityName: String? = null

    /**
     * The message shows the current manufacturer code, and the entry is repeated only on
     * confirmation; it reuses the stored fields, so it only makes sense after onCodeParsed has set
     * them.
     */
    private fun showReplaceManufacturerDialog(errorMsg: String?) {
        view.showAlert("", errorMsg, getFormattedString(R.string.change_battery_current_manufacturer_code, manufactureNo),
                getString(R.string.change_battery_replace_manufacturer_code), getString(R.string.cancel), object : AlertView.ConfirmCallback {
                    override fun onConfirm() {
                        view.showLoading()
                        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)

                        val request = EntryBatteryRequest()
                        request.manufactureNo = manufactureNo
                        request.helloNo = helloNo
                        request.bizType = 5
                        request.cityName = cityName
                        request.cityCode = cityCode
                        // This flag is the only difference from the first attempt; every other
                        // field is copied from the stored state.
                        request.forceUpdate = true
                        //入库执行
                        api.entryBattery(request)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .`as`(this@ScanFactPresenterImpl.bindLifecycle())
                                .subscribe(object : BaseResponseObserver<Any>() {
                                    override fun onData(data: Any?) {
                                        view.hideLoading()
                                        view.showMessage(getString(R.string.change_battery_record_success), 17)
                                        view.setResult(Activity.RESULT_OK)
                                        view.finish()
                                    }

                                    // When a forced entry fails, the dialog is not offered again;
                                    // the error is shown and scanning restarts, so the flow cannot
                                    // loop.
                                    override fun onError2(code: Int, error: String?) {
                                        super.onError2(code, error)
                                        view.hideLoading()
                                        view.showError(error)
                                        view.restartScan()
                                    }
                                })
                    }
                }, object : AlertView.CancelCallback {
                    // Declining leaves the battery unrecorded and returns to scanning.
                    override fun onCancel() {
                        view.restartScan()
                    }
                })
    }

    /**
     * The literal 11 must equal SCAN_IMAGE_REQUEST_CODE; otherwise onActivityResult ignores the
     * code entered on the launched screen.
     */
    override fun pickPhoto() {
        NewInputCodeNoActivity.launch(context as Activity, 11)
    }

    override fun onCodeParsed(scanBatteryBikeNo: String?) {
        view.showLoading()
        val intent = view.getIntent()
        // This is null if the launching intent has no "battery_no" extra, and the request is still
        // sent with that null.
        manufactureNo = intent.getStringExtra("battery_no")
        helloNo = scanBatteryBikeNo
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)

        val request = EntryBatteryRequest()
        request.manufactureNo = manufactureNo
        request.helloNo = helloNo
        request.bizType = 5
        request.cityName = cityName
        request.cityCode = cityCode
        request.forceUpdate = false
        //入库执行
        api.entryBattery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(this.bindLifecycle())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onData(data: Any?) {
                        super.onData(data)
                        view.hideLoading()
                        view.showMessage(getString(R.string.change_battery_record_success), 17)
                        view.setResult(Activity.RESULT_OK)
                        view.finish()
                    }

                    override fun onError2(code: Int, error: String?) {
                        super.onError2(code, error)
                        view.hideLoading()

                        // Only these four codes lead to the replace dialog; any other code shows
                        // the message and restarts scanning.
                        if (code == 210104004 || code == 210104009 || code == 210104010 || code == 210104999) {
                            //这些错误码时询问是否替换厂商编码
                            showReplaceManufacturerDialog(error)
                        } else {
                            view.showMessage(error)
                            view.restartScan()
                        }
                    }
                })
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        // Results with another request code, or a result that is not OK such as the user backing
        // out, get only the base class handling from the line above.
        if (requestCode == SCAN_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Null data or a missing "bikeNo" extra passes null on as the code.
            onCodeParsed(data?.getStringExtra("bikeNo"))
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Missing keys fall back to empty strings; until this runs, both city fields are still
        // null.
        cityCode = PreferencesHelper.getPreferences(context).getString("last_city_code", "")
        cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "")

    }

    companion object {
        private const val SCAN_IMAGE_REQUEST_CODE = 11
    }
}
