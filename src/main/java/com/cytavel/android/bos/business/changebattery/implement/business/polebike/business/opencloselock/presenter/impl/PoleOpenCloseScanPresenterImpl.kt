/*
 * Presenter for a scan screen that turns a scanned QR code into one of three server commands for a
 * pole bike or pile: unlock, lock or open pile. The base scan presenter hands results to
 * attachScanView, which checks the code's detected type and the map location, then picks
 * unlockPile, lockPile or openPile by the current mode. Each of those builds a request and calls
 * ChangeBatteryApi on the io scheduler. It observes on the main thread, bound through
 * bindLifecycle(), and on success or error restarts scanning and hides the loading indicator.
 * Shared state is the noAssist flag, flipped by onAssistToggled, and mode, which starts at 0 and
 * is set by onModeChanged.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.view.Gravity

import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.LocationChecker
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request.LockPileBikeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request.OpenPileRequest
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request.UnlockPileBikeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.contract.AssistModeContract
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view is cast to ScanActions for the base class, so the object passed in must implement both
 * AssistModeView and ScanActions, or construction throws ClassCastException.
 */
class PoleOpenCloseScanPresenterImpl(
        context: Context, private val view: AssistModeContract.AssistModeView,
        lifecycleOwner: LifecycleOwner
) : BaseScanQRCodePresenterImpl(context, view as ScanActions, lifecycleOwner), AssistModeContract.AssistModePresenter {
    /**
     * Starts false and each onAssistToggled flips it; the current value is sent with every unlock
     * request, but lock and open-pile requests do not carry it.
     */
    private var noAssist = false
    /**
     * Chooses the command attachScanView sends; a value other than 0, 1 or 2 sends nothing.
     */
    private var mode = 0

    /**
     * The type decides which request field gets the code, so a type other than 4 or 5 would leave
     * both bikeNo and spileNo unset. Coordinates go out as the string forms of the longitude and
     * latitude doubles.
     */
    private fun unlockPile(code: String, type: Int, lng: LatLng) {
        AppMethodBeat.i(119486);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = UnlockPileBikeRequest()
        // 5: bike code, 4: pile code
        if (type == 5) request.bikeNo = code
        else if (type == 4) request.spileNo = code

        request.noAssist = noAssist
        request.lng = lng.longitude.toString()
        request.lat = lng.latitude.toString()
        api.unlockPileBike(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Any>(this@PoleOpenCloseScanPresenterImpl) {
                    override fun onData(t: Any?) {
                        AppMethodBeat.i(119478);
                        super.onData(t)
                        // Both the success and error paths call restartScan and hideLoading, which
                        // undo the showLoading from attachScanView and let the user scan the next
                        // code.
                        view.showMessage(getString(R.string.change_battery_already_issued_open_lock_command), Gravity.CENTER)
                        view.restartScan()
                        view.hideLoading()
                        AppMethodBeat.o(119478);
                    }

                    override fun onError2(code: Int, errorMsg: String?) {
                        AppMethodBeat.i(119479);
                        super.onError2(code, errorMsg)
                        view.restartScan()
                        view.hideLoading()
                        view.showError(errorMsg)
                        AppMethodBeat.o(119479);
                    }
                })
        AppMethodBeat.o(119486);
    }

    /**
     * Sends the close-lock command for one bike number with the current coordinates; unlike
     * unlockPile it carries no noAssist flag and no pile-number field.
     */
    private fun lockPile(bikeNo: String, lng: LatLng) {
        AppMethodBeat.i(119485);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = LockPileBikeRequest()
        request.bikeNo = bikeNo
        request.lat = lng.latitude.toString()
        request.lng = lng.longitude.toString()
        api.lockPileBike(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Any>(this@PoleOpenCloseScanPresenterImpl) {
                    override fun onData(t: Any?) {
                        AppMethodBeat.i(119476);
                        super.onData(t)
                        view.showMessage(getString(R.string.change_battery_already_issued_close_lock_command), Gravity.CENTER)
                        view.restartScan()
                        view.hideLoading()
                        AppMethodBeat.o(119476);
                    }

                    override fun onError2(code: Int, errorMsg: String?) {
                        AppMethodBeat.i(119477);
                        super.onError2(code, errorMsg)
                        view.restartScan()
                        view.hideLoading()
                        view.showError(errorMsg)
                        AppMethodBeat.o(119477);
                    }
                })
        AppMethodBeat.o(119485);
    }

    /**
     * Opens a pile by its number alone, with no location; on success it shows the same open-lock
     * message that unlockPile uses.
     */
    private fun openPile(spileNo: String) {
        AppMethodBeat.i(119484);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = OpenPileRequest()
        request.spileNo = spileNo
        api.openPile(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Any>(this@PoleOpenCloseScanPresenterImpl) {
                    override fun onData(t: Any?) {
                        AppMethodBeat.i(119480);
                        super.onData(t)
                        view.showMessage(getString(R.string.change_battery_already_issued_open_lock_command), Gravity.CENTER)
                        view.restartScan()
                        view.hideLoading()
                        AppMethodBeat.o(119480);
                    }

                    override fun onError2(code: Int, errorMsg: String?) {
                        AppMethodBeat.i(119481);
                        super.onError2(code, errorMsg)
                        view.restartScan()
                        view.hideLoading()
                        view.showError(errorMsg)
                        AppMethodBeat.o(119481);
                    }
                })
        AppMethodBeat.o(119484);
    }


    /**
     * The view's middle text is set from the new value, so what the screen shows matches what the
     * next unlock request will send.
     */
    override fun onAssistToggled() {
        AppMethodBeat.i(119488);
        noAssist = !noAssist
        view.selectMiddleTv(noAssist)
        AppMethodBeat.o(119488);
    }

    /**
     * Assist mode is shown only for mode 0, the only mode whose request uses noAssist. For
     * example, switching to 1 hides it but leaves noAssist unchanged, so returning to 0 keeps the
     * earlier choice.
     */
    override fun onModeChanged(mode: Int) {
        AppMethodBeat.i(119489);
        if (mode != 0) view.hideAssistMode() else view.showAssistMode()
        this.mode = mode
        AppMethodBeat.o(119489);
    }


    /**
     * Order matters here. Only types 4 and 5 pass, and they are rejected before the loading
     * indicator appears. Then a usable location is required, and only after that is the request
     * sent. A result with null content is ignored and scanning restarts.
     */
    override fun attachScanView(scanResult: ScanResult?) {
        AppMethodBeat.i(119483);
        // The base implementation runs first, before any of the filtering below.
        super.attachScanView(scanResult)
        scanResult?.let {
            // Null content has nothing to parse, so scanning is restarted and nothing is sent.
            if (scanResult.content == null) {
                view.restartScan()
                AppMethodBeat.o(119483);
                return
            }
            val type = QrCodeParser.detectType(scanResult.content!!)
            if (type != 5 && type != 4) {
                view.showMessage(getString(R.string.change_battery_please_scan_pole_bike))
                view.restartScan()
                AppMethodBeat.o(119483);
                return
            }

            view.showLoading()

            // Without a ready map location no request is sent. The loading indicator is hidden at
            // once, and scanning restarts only when the dialog is dismissed.
            if (!LocationChecker.isMapReady()) {
                LocationChecker.showInvalidLocationDialog(context, object : DialogView.DismissListener {
                    override fun onDismiss() {
                        AppMethodBeat.i(119482);
                        view.restartScan()
                        AppMethodBeat.o(119482);
                    }
                })
                view.hideLoading()
                AppMethodBeat.o(119483);
                return
            }
            // The location is read only after the map-ready check passes.
            val lng = LocationManager.getInstance().getLatLng()
            // This repeats the detectType call made above on the same content, so urlType is 4 or
            // 5 here.
            val urlType = QrCodeParser.detectType(scanResult.content!!)
            // A code that cannot be extracted becomes the empty string and is still sent with the
            // command.
            val code = QrCodeParser.extractCode(scanResult.content) ?: ""
            // 0: unlock, 1: lock, 2: open pile
            when (mode) {
                0 -> unlockPile(code, urlType, lng)
                1 -> lockPile(code, lng)
                2 -> openPile(code)
                else -> {
                }
            }
        }
        AppMethodBeat.o(119483);
    }

    /**
     * Only formats the parsed bike number into the view's label; commands are sent from
     * attachScanView, not from here.
     */
    override fun onCodeParsed(bikeNo: String) {
        AppMethodBeat.i(119487);
        view.setBikeNo(context.getString(R.string.change_battery_bike_number, bikeNo))
        AppMethodBeat.o(119487);
    }

    companion object
}
