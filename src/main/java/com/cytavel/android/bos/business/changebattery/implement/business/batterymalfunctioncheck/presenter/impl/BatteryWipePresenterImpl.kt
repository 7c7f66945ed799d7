/*
 * Drives the battery wipe flow. setupBattery stores the seat and battery numbers and starts
 * Bluetooth discovery. The broadcast receiver then connects to the first discovered device whose
 * name carries the battery number, and BleOperator reports back through setStatus and
 * onStatusMessage. requestWipe asks the server for bytes and writes them over that connection.
 * Read data (status 3) and the error statuses 20 to 24 and 30 to 31 go to the analyze endpoint,
 * whose answer picks showWipeSuccess or showWipeFailed. bleClient doubles as the connected flag
 * that stops discovery restarts and duplicate connections, and guid is replaced by every server
 * response so the next request carries it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.entity.BatteryWipeAnalyzeBean
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.entity.BatteryWipeBean
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.request.BatteryWipeAnalyzeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.request.BatteryWipeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.contract.BatteryWipeContract
import com.cytavel.android.bos.business.changebattery.implement.ubt.ChangeBatteryCustomUbtEvent
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.log.Logger
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.syvoro.blelibrary.BleOperator
import com.syvoro.blelibrary.BluetoothSupport
import com.syvoro.blelibrary.StatusCallback
import com.syvoro.blelibrary.packet.CrcBlock
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.ObservableConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

class BatteryWipePresenterImpl : BatteryWipeContract.WipePresenter, AbsLifeMustLoginPresenter, StatusCallback {

    private val view: BatteryWipeContract.WipeView
    /**
     * Null until a matching device is found. It is reset to null only on status 10 or 11, which
     * lets a new search connect again.
     */
    private var bleClient: BleOperator? = null
    /**
     * Starts null and is overwritten by every wipe and analyze response, even with null when the
     * response has no bean.
     */
    private var guid: String? = null
    private var bikeSeatNo: String? = null
    /**
     * Discovered names are compared against this value; while it is null, no device matches.
     */
    private var batteryNo: String? = null

    /**
     * Default adapter captured at construction; it is null on hardware without Bluetooth, hence
     * the safe calls throughout.
     */
    private var adapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()


    constructor(
        context: Context,
        view: BatteryWipeContract.WipeView,
        lifecycleOwner: LifecycleOwner
    ) : super(context, view as ErrorView, lifecycleOwner) {
        this.view = view

        // receiver is already set here even though it is declared below, because property
        // initializers run before a secondary constructor's body. It stays registered until
        // onDestroy.
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        context.registerReceiver(receiver, filter)
    }

    private val ubtEvent = ChangeBatteryCustomUbtEvent()
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    val name = device?.name
                    // Devices that report no name can't be matched against the battery number, so
                    // they are skipped.
                    if (device == null || name == null) return
                    Logger.logWarningWithTag("BatteryWipePresenterImpl", name)
                    // The bleClient check stops a second connection when several broadcasts arrive
                    // for matching devices.
                    if (matchesBatteryName(name) && bleClient == null){
                        Logger.logWarningWithTag("BatteryWipePresenterImpl", name)
                        // Discovery is cancelled before connecting. The DISCOVERY_FINISHED
                        // broadcast that follows then sees a non-null bleClient and does not
                        // restart the search.
                        adapter?.cancelDiscovery()
                        connectDevice(device)
                    }
                }
                // keep searching until the battery is found
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    // Cancelling first and then starting again makes discovery loop until
                    // the battery is found or onDestroy cancels it.
                    if (bleClient != null) return
                    if (adapter != null && adapter!!.isDiscovering) {
                        adapter?.cancelDiscovery()
                    }
                    adapter?.startDiscovery()
                }
            }
        }
    }

    /**
     * Reuses an existing client if there is one. It sets the service, read, write and notify UUIDs
     * (read and notify share one value), enables notifications, connects, then registers this
     * presenter to receive the status codes.
     */
    private fun connectDevice(device: BluetoothDevice) {
        if (bleClient == null) {
            bleClient = BleOperator()
        }
        bleClient?.setServiceUuid("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")
        bleClient?.setReadUuid("6E400003-B5A3-F393-E0A9-E50E24DCCA9E")
        bleClient?.setWriteUuid("6E400002-B5A3-F393-E0A9-E50E24DCCA9E")
        bleClient?.setNotifyUuid("6E400003-B5A3-F393-E0A9-E50E24DCCA9E")
        bleClient?.setNotifyEnabled(true)
        bleClient?.connect(context, device)
        bleClient?.setCallback(this)
    }

    // the device name carries the battery number right after the "HB" / "HBB" prefix
    private fun matchesBatteryName(name: String): Boolean {
        // Example: HB1234567890SOC050 gives subSequence(2, 12) = 1234567890. For HBB names the
        // digits start one character later, hence (3, 13). Any other shape, such as a missing SOC
        // suffix or a count other than three trailing digits, returns false.
        return if (Pattern.matches("^HB\\d{10}SOC\\d{3}$",name)){
            name.subSequence(2, 12) == batteryNo
        } else if (Pattern.matches("^HBB\\d{10}SOC\\d{3}$",name)){
            name.subSequence(3, 13) == batteryNo
        } else {
            false
        }
    }

    /**
     * Sends the status code and optional bytes together with the current guid. The response
     * replaces guid. bean.code 1 shows success; any other code, or a null bean, shows failReason,
     * which is null in that case.
     */
    private fun requestAnalyze(code: Int, bytes: String?) {
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        var request = BatteryWipeAnalyzeRequest()
        request.guid = guid
        request.code = code
        request.bytes = bytes

        // The call runs on io threads and the result is delivered on the main thread because it
        // updates the view. bindLifecycle ties the subscription to this presenter's lifecycle.
        api.analyzeBatteryWipe(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<BatteryWipeAnalyzeBean>(this){
                override fun onData(bean: BatteryWipeAnalyzeBean?) {
                    super.onData(bean)
                    guid = bean?.guid
                    if (bean?.code == 1) {
                        view.showWipeSuccess()
                    } else {
                        view.showWipeFailed(bean?.failReason)
                    }
                }
            })
    }

    /**
     * Discovery starts only when BLE is supported and Bluetooth is switched on. The searching
     * dialog (cancelable, but not by an outside touch) is shown in every case.
     */
    private fun startBleSearch() {
        if (BluetoothSupport.isBleSupported(context)) {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            if (adapter.isEnabled) {
                this.adapter?.startDiscovery()
            }
        }
        view.showLoading(ResourceUtils.getString9(R.string.change_battery_bluetooth_searching),true,false)

    }

    fun getView(): BatteryWipeContract.WipeView = view

    /**
     * Shows the wiping dialog and asks the server for the bytes to write. On data, guid is
     * replaced and the bytes are wrapped in CrcBlock and written through bleClient. The write is
     * skipped when either the bytes or bleClient is null.
     */
    fun requestWipe(){
        view.showLoading(ResourceUtils.getString9(R.string.change_battery_in_battery_wipe),true,false)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = BatteryWipeRequest()
        request.batteryNo = batteryNo
        request.bikeSeatNo = bikeSeatNo
        request.guid = guid

        api.wipeBattery(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<BatteryWipeBean>(this){
                override fun onData(bean: BatteryWipeBean?) {
                    super.onData(bean)
                    guid = bean?.guid
                    val bytes = bean?.bytes
                    bytes?.run {
                        bleClient?.write(CrcBlock(bytes))
                    }
                }

                // super.onError2 runs first, then the wiping dialog is hidden because no write
                // will follow.
                override fun onError2(code: Int, msg: String?) {
                    super.onError2(code, msg)
                    view.hideLoading()
                }
            })
    }

    /**
     * Cancelling discovery ends the restart loop in the receiver, and close drops the connection.
     * unregisterReceiver throws if the receiver is not registered, so the try block keeps teardown
     * going in that case.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) adapter?.cancelDiscovery()
        if (bleClient != null) bleClient?.close()
        try {
            context.unregisterReceiver(receiver)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Error path of StatusCallback. It sends ubtEvent through MobUbtUtil with errorCode, battery
     * and seat numbers, logs the code and hides the dialog before branching.
     */
    override fun setStatus(code: Int) {
        ubtEvent.putBusinessInfo("errorCode",code)
        ubtEvent.putBusinessInfo("batteryCode",batteryNo)
        ubtEvent.putBusinessInfo("batterySetCode",bikeSeatNo)
        MobUbtUtil.sendEvent(ubtEvent)


        Logger.logVerboseWithTag("BatteryWipePresenterImpl", "search ble error:$code")
        view.hideLoading()
        // 10 and 11 drop the failed connection and search for the battery again. 20 to 24 and 30
        // to 31 go to the server without bytes. Any other code just hides the loading dialog.
        when (code) {
            10, 11 -> {
                // Clearing the callback detaches the old client from this presenter. Nulling
                // bleClient lets the receiver connect to the next matching device that discovery
                // finds.
                bleClient?.setCallback(null)
                bleClient = null
                adapter?.startDiscovery()
                view.showLoading(ResourceUtils.getString9(R.string.change_battery_bluetooth_searching_retry),true,false)
            }
            20, 21, 22, 23, 24 -> {
                requestAnalyze(code,null)
            }
            30, 31 -> {
                requestAnalyze(code,null)
            }
        }
    }

    /**
     * Success path of StatusCallback. It sends ubtEvent with successCode, battery and seat
     * numbers, then branches: 1 shows the text, 2 only logs, and 3 passes msg as the bytes to
     * requestAnalyze with code 3.
     */
    override fun onStatusMessage(code: Int, msg: String?) {
        ubtEvent.putBusinessInfo("successCode",code)
        ubtEvent.putBusinessInfo("batteryCode",batteryNo)
        ubtEvent.putBusinessInfo("batterySetCode",bikeSeatNo)
        MobUbtUtil.sendEvent(ubtEvent)
        Logger.logVerboseWithTag("BatteryWipePresenterImpl", "search ble success:$code")
        view.hideLoading()
        when (code) {
            1 -> {
                Logger.logWarningWithTag("BatteryWipePresenterImpl", "蓝牙连接成功")
                view.hideLoading()
                view.showText()
            }
            2 -> {
                Logger.logWarningWithTag("BatteryWipePresenterImpl", "写入数据成功")
            }
            3 -> {
                Logger.logWarningWithTag("BatteryWipePresenterImpl", "读取数据成功")
                requestAnalyze(code,msg)
            }
        }
    }

    /**
     * Entry point for the flow. batteryNo must be set before discovery results arrive, because
     * names are matched against it. bikeSeatNo is only sent with requests and events.
     */
    fun setupBattery(bikeSeat: String?, battery: String?) {
        bikeSeatNo = bikeSeat
        batteryNo = battery
        startBleSearch()
    }

    companion object

}
