/*
 * Closes a bike's e-lock. sendCommand first checks location, then sends a close request carrying
 * the current position, the last saved city and the bike number. If the response carries a
 * Bluetooth command, the presenter registers itself as BleManager's state listener, connects, and
 * writes that command once connected. Otherwise it reports the close as successful straight away.
 * Results go to the optional OperatorResultListener. sendCommand must succeed before a connection
 * opens, because onConnected sends whatever blueLongCmd holds and onConnectFailed needs
 * operatorMode to pick the callback.
 */
package com.cytavel.android.bos.bicycle.business.common.presenter.impl

import android.content.Context
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleCommandPresenter
import com.cytavel.android.bos.bicycle.business.common.presenter.view.CommonInterfaceView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.helper.BleManager
import com.cytavel.android.bos.bicycle.helper.LocationUtil
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.request.elock.ELockCloseRequest
import com.cytavel.android.bos.bicycle.model.api.response.elock.ELockCloseResponse
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.tencent.matrix.trace.core.AppMethodBeat

class ELockOperatorPresenterImpl(context: Context, val interfaceView: CommonInterfaceView, val callback: OperatorResultListener?) : AbstractMustLoginPresenterImpl(context, interfaceView), BleManager.StateListener, BleCommandPresenter {

    /**
     * Read lazily on first use and cached, with an empty default, so later changes to the stored
     * value are not seen by this instance.
     */
    private val cityGuid: String by lazy {
        SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
    }
    private val cityName: String by lazy {
        SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "")
    }
    /**
     * Only sendCommand sets this, and only to CLOSE. It stays null until a request passes the
     * location check, and onConnectFailed then reports nothing.
     */
    private var operatorMode: OperatorMode? = null
    /**
     * Set from each close response; null or empty means no Bluetooth step is needed.
     */
    private var blueLongCmd: String? = null
    private var lastLatLng: LatLng? = null


    /**
     * On success, stores the current position in lastLatLng and returns true. On failure it leaves
     * the old value untouched and returns false.
     */
    private fun fetchLocation(): Boolean {
        AppMethodBeat.i(96458);
        if (LocationUtil.checkLocationOrAlert(interfaceView, null)) {
            val locationManager = LocationManager.getInstance()
            lastLatLng = locationManager.latLng
            AppMethodBeat.o(96458);
            return true
        }
        AppMethodBeat.o(96458);
        return false
    }

    /**
     * The confirm button enables Bluetooth through BleClosedConfirmListener; no listener is given
     * for cancel.
     */
    override fun onBluetoothDisabled() {
        AppMethodBeat.i(96459);
        interfaceView.showAlert("", "", ResourceUtils.getString9(R.string.msg_ble_closed_notify), ResourceUtils.getString9(R.string.go_to_setting), ResourceUtils.getString9(R.string.cancel), BleClosedConfirmListener, null)
        AppMethodBeat.o(96459);
    }

    override fun sendCommand(bikeNo: String) {
        AppMethodBeat.i(96457);
        // Returning here happens before any state change, loading indicator or callback.
        if (!fetchLocation()) {
            AppMethodBeat.o(96457);
            return
        }

        // Set before the request so that a later connection failure is reported as a failed close.
        operatorMode = OperatorMode.CLOSE
        interfaceView?.showLoading()
        val request = ELockCloseRequest()
        // A null position leaves both coordinates null in the request.
        request.lat = lastLatLng?.latitude
        request.lng = lastLatLng?.longitude
        request.cityGuid = cityGuid
        request.cityName = cityName
        request.bikeNo = bikeNo
        request.buildCmd(context, false, object : PresenterCallback<ELockCloseResponse>(this@ELockOperatorPresenterImpl) {
            override fun onSuccess(data: ELockCloseResponse?) {
                AppMethodBeat.i(96449);
                interfaceView?.hideLoading()
                blueLongCmd = data?.data?.blueLongCmd
                // A non-empty command takes the Bluetooth path. A null or empty one ends the
                // operation with onCloseResult(true) and no connection.
                if (blueLongCmd?.isNotEmpty() == true) {
                    val bluetoothManager = BleManager.getInstance()
                    // The listener is set before init so connection events for this bike reach
                    // this presenter.
                    bluetoothManager.setStateListener(this@ELockOperatorPresenterImpl).init(context, bikeNo)
                } else {
                    callback?.onCloseResult(true)
                }
                AppMethodBeat.o(96449);
            }

            override fun onFailed(errorCode: Int, s: String?) {
                AppMethodBeat.i(96451);
                // The base class's failure handling runs first; the listener is then told the
                // close failed.
                super.onFailed(errorCode, s)
                callback?.onCloseResult(false)
                AppMethodBeat.o(96451);
            }
        }).execute()
        AppMethodBeat.o(96457);
    }

    override fun onSearchStarted() {
        AppMethodBeat.i(96460);
        interfaceView.showLoading()
        AppMethodBeat.o(96460);
    }

    override fun onConnected() {
        AppMethodBeat.i(96461);
        // Sends the command saved from the most recent close response; this relies on sendCommand
        // having completed first.
        BleManager.getInstance().sendMessage(blueLongCmd)
        AppMethodBeat.o(96461);
    }

    override fun onConnectFailed() {
        AppMethodBeat.i(96462);
        interfaceView.hideLoading()
        // Each branch closes the trace bracket before its early return, so the pair stays matched
        // on every path.
        operatorMode?.let {
            when (it) {
                OperatorMode.OPEN -> {
                    callback?.onOpenResult(true)
                    AppMethodBeat.o(96462);
                    return
                }
                OperatorMode.CLOSE -> {
                    callback?.onCloseResult(false)
                    AppMethodBeat.o(96462);
                    return
                }
                else -> {
                }
            }
        }
        AppMethodBeat.o(96462);
    }

    /**
     * Shows an error message only; no result callback fires, so the listener gets no outcome on a
     * disconnect.
     */
    override fun onDisconnected() {
        AppMethodBeat.i(96463);
        interfaceView.hideLoading()
        interfaceView.showMessage(ResourceUtils.getString9(R.string.msg_bell_by_ble_error))
        AppMethodBeat.o(96463);
    }

    init {
        AppMethodBeat.i(96464);
        AppMethodBeat.o(96464);
    }
}
