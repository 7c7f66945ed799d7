package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.text.TextUtils
import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.audio.H5UrlBuilder
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.CheckEVehicleNumberResult
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.GetEvBikesElectricAndTagResult
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.CheckEVehicleNumberRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.ActionCallback
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.EvBikesCallback
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.ScanBatteryLockContract
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity.ChangeElectricHistoryActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity.OpenBatteryLockActivity
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.view.activity.InputCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.component.platform.PlatformImpl
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The battery-lock scan screen's presenter: a scanned or typed bike number loads the bike's
 * battery level and tags, then the bottom actions open the battery lock through the server,
 * open the NFC unlock screen, or report the battery lost. The swap flow (fromExChange) sends its
 * park and task with the unlock.
 */
class ScanOpenBatteryLockPresenter(
    context: Context,
    private val view: ScanBatteryLockContract.ScanBatteryView,
    lifecycleOwner: LifecycleOwner
) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ScanBatteryLockContract.ScanBatteryPresenter,
    EvBikesCallback.EvBikesListener, ActionCallback.ActionListener {

    private var fromExChange = false
    private var parkGuid: String? = null
    private var taskType = 0
    private var bikeNo: String? = null

    override fun initScan(fromExChange: Boolean, parkGuid: String?, taskType: Int) {
        this.fromExChange = fromExChange
        this.parkGuid = parkGuid
        this.taskType = taskType
        view.onTitleChange(getString(R.string.change_battery_open_battery_lock))
        view.onTopFloatingMessageChanged(getString(R.string.change_battery_please_scan_current_bike))
        view.setTextEnabled(false)
        view.showNFCButton(NfcAdapter.getDefaultAdapter(context) != null)
    }

    override fun onCodeParsed(code: String?) {
        if (TextUtils.isEmpty(code)) {
            view.restartScan()
            return
        }
        bikeNo = code
        view.onTitleChange(ResourceUtils.getFormattedString(R.string.change_battery_bike_detail_title, code))
        view.setTextEnabled(false)
        view.showLoading()
        EvBikeElectricCommand(context, code, this).execute()
    }

    override fun onEvBikesResult(result: GetEvBikesElectricAndTagResult?) {
        view.hideLoading()
        view.onBikeStatusChanged(result?.electricityMsg)
        view.onBikeTagChanged(result?.bikeTagMsg?.joinToString("\u3001") { it.name ?: "" })
        view.setTextEnabled(true)
        view.restartScan()
    }

    override fun notLoginOrTokenInvalidError() {
        view.hideLoading()
        PlatformImpl.getInstance().uiSupport.listener?.onChanged()
    }

    override fun onOpenLockClicked() {
        val bike = bikeNo ?: return
        val latLng = LocationManager.getInstance().latLng
        view.showLoading()
        OpenBatteryLockCommand(context, bike, latLng.latitude, latLng.longitude, this,
            if (fromExChange) 1 else 0, parkGuid, taskType).execute()
    }

    override fun onActionDone() {
        view.hideLoading()
        view.showMessage(getString(R.string.change_battery_open_lock_command_send_success))
    }

    override fun onNfcClicked() {
        OpenBatteryLockActivity.launch(context, 2, if (fromExChange) 1 else 0, parkGuid, taskType)
    }

    override fun onInputCodeClicked() {
        InputCodeActivity.openActivity(context as Activity, 1, 1001, "dealBikeType", 1.toString())
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            onCodeParsed(intent?.getStringExtra("bikeNo"))
        }
    }

    override fun onHistoryClicked() {
        ChangeElectricHistoryActivity.launch(context)
    }

    /**
     * The loss report opens as a web page for the bike's depot and city, which the server looks up
     * from the bike number and the last chosen city.
     */
    override fun onLoseUploadClicked() {
        val bike = bikeNo ?: return
        ServiceProvider.createService(ChangeBatteryApi::class.java).checkEVehicleNumber(CheckEVehicleNumberRequest().apply {
            vehicleNo = bike
            cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<CheckEVehicleNumberResult>(this) {
                override fun onData(result: CheckEVehicleNumberResult?) {
                    result ?: return
                    HybridWebActivity.openActivity(context, H5UrlBuilder.getLoseReportUrl(context, bike,
                        result.genCode, result.depotGuid, result.depotName, result.cityName), true, true)
                }

                override fun onError2(code: Int, msg: String?) {
                    view.showError(msg)
                }
            })
    }
}
