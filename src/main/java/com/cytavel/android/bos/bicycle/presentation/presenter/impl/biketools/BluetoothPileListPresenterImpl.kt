/*
 * Presenter for a screen that lists Bluetooth piles, filters them by name, and reads one pile's
 * details over BLE. The pile list arrives through startIntent. Choosing a pile stores its device
 * and address, checks BLE support and whether the adapter is on, and then pairs. On EMUI it sets
 * the PIN and connects at once. Elsewhere it registers pileReceiver and starts bonding, and the
 * receiver connects once the bond is made. GattOperator then reports status 1, which starts the
 * read, and onReadComplete builds the info rows, stops the connection and opens the detail screen.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.biketools

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import com.cytavel.android.bos.bicycle.business.common.utils.BluetoothBondUtils
import com.cytavel.android.bos.bicycle.business.common.utils.LocationParser
import com.cytavel.android.bos.bicycle.business.common.utils.OSUtils
import com.cytavel.android.bos.bicycle.config.BluetoothPileUUIDConfig
import com.cytavel.android.bos.bicycle.helper.GattOperator
import com.cytavel.android.bos.bicycle.model.entity.biketools.BluetoothPile
import com.cytavel.android.bos.bicycle.model.entity.biketools.BluetoothPileInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.biketools.BluetoothPileView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools.BluetoothPileDetailActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools.BluetoothPileScanActivity
import com.cytavel.android.component.common.log.Logger
import com.cytavel.bicyclemaintain.R
import com.syvoro.blelibrary.BluetoothSupport
import com.syvoro.blelibrary.StatusCallback
import com.tencent.matrix.trace.core.AppMethodBeat

class BluetoothPileListPresenterImpl(
        context: Context,
        val view: BluetoothPileView.BluetoothPileListView) : AbstractMustLoginPresenterImpl(context, view), GattOperator.ReadCallback, BluetoothPileView, StatusCallback {

    /**
     * Worked out once on first use; it picks the pairing path and also decides whether the
     * receiver is registered and unregistered, so both stay in step.
     */
    private val isEmui by lazy {
        AppMethodBeat.i(99545)
        val emui = OSUtils.getRomType() == OSUtils.ROM_TYPE.EMUI
        AppMethodBeat.o(99545)
        return@lazy emui
    }

    /**
     * Priority 1000 puts this receiver ahead of lower-priority ones for the ordered pairing
     * broadcast, so abortBroadcast in onReceive can stop the request there.
     */
    private val intentFilter by lazy {
        AppMethodBeat.i(99542)
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        filter.priority = 1000
        AppMethodBeat.o(99542)
        return@lazy filter
    }

    /**
     * Registered only on non-EMUI systems, between startPairingFlow and stopConnecting; it reads
     * currentDevice, so showBluetoothPile must have run first.
     */
    private val pileReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            AppMethodBeat.i(99547)
            val action = intent.action
            val device = intent.getParcelableExtra<BluetoothDevice>("android.bluetooth.device.extra.DEVICE")
            Logger.logInfo("onReceive action: $action and device name: ${device.name}")
            if (BluetoothDevice.ACTION_PAIRING_REQUEST == action) {
                // Matches by device name, not address; a pairing request from any other device
                // only hides the loading view.
                if (TextUtils.equals(device.name, currentDevice.name)) {
                    // 拦截配对请求并自动设置配对码
                    try {
                        Logger.logInfo("isOrderedBroadcast:$isOrderedBroadcast,isInitialStickyBroadcast:$isInitialStickyBroadcast")
                        // abortBroadcast only has an effect on ordered broadcasts, which is why
                        // the flags are logged just above; the PIN is then set so pairing goes on
                        // without user input.
                        abortBroadcast()
                        device.setPin("123456".toByteArray())
                    } catch (e: Exception) {
                        Logger.logException("", e)
                    }
                } else {
                    view.hideLoading()
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                // BOND_NONE ends the flow with a pairing error. BOND_BONDED moves on to the GATT
                // connection, which swaps the pairing loading text for the connecting one.
                when (device.bondState) {
                    BluetoothDevice.BOND_NONE -> {
                        view.hideLoading()
                        view.showError(getString(R.string.business_bicycle_bluetooth_pile_pairing_fail))
                        Logger.logInfo("取消配对")
                    }
                    BluetoothDevice.BOND_BONDING -> {
                        Logger.logInfo("配对中")
                    }
                    BluetoothDevice.BOND_BONDED -> {
                        connectBle(device)
                        Logger.logInfo("配对成功")
                    }
                }
            } else {
                view.hideLoading()
            }
            AppMethodBeat.o(99547)
        }
    }

    /**
     * Set only by startIntent; showPileMessage reads it and needs that call to have happened
     * first.
     */
    private lateinit var bleDeviceList: ArrayList<BluetoothPile>
    /**
     * Created on the first connect and reused afterwards; set back to null only by
     * releaseBleConnector.
     */
    private var bleConnector: GattOperator? = null
    private lateinit var currentDevice: BluetoothDevice
    private var macAddress: String? = null

    override fun showBluetoothPile(bluetoothPile: BluetoothPile) {
        AppMethodBeat.i(99554)
        macAddress = bluetoothPile.address
        // Both fields must be set before the flow starts, because the receiver, onReadComplete and
        // unregisterPairingReceiver all read them; the !! throws if the pile carries no device.
        currentDevice = bluetoothPile.bluetoothDevice!!
        checkBluetoothAndConnect()
        AppMethodBeat.o(99554)
    }

    private fun startPairing(device: BluetoothDevice) {
        AppMethodBeat.i(99556)
        view.showLoading(getString(R.string.business_bicycle_bluetooth_pile_pairing), false, false)
        BluetoothBondUtils.createBondReflective(device.javaClass, device)
        AppMethodBeat.o(99556)
    }

    /**
     * Registers this presenter as the connector's listener and callback, so the status and read
     * results come back through setStatus, onStatusMessage and onReadComplete.
     */
    private fun connectBle(device: BluetoothDevice) {
        AppMethodBeat.i(99557)
        view.showLoading(getString(R.string.business_bicycle_bth_connecting), false, false)
        if (bleConnector == null) {
            bleConnector = GattOperator()
            bleConnector?.setListener(this)
            bleConnector?.setCallback(this)
        }
        bleConnector?.connect(context, device)
        AppMethodBeat.o(99557)
    }

    private fun startPairingFlow() {
        AppMethodBeat.i(99555)
        if (isEmui) {
            // 如果是华为系统,需要设置配对码
            currentDevice.setPin("123456".toByteArray())
            connectBle(currentDevice)
        } else {
            // 1.注册广播
            // 2.在receiver中进行判断发现/连接 (请参考onReceive方法)
            registerPairingReceiver()
            startPairing(currentDevice)
        }
        AppMethodBeat.o(99555)
    }

    /**
     * Each early return calls AppMethodBeat.o before leaving, so every i call still gets its
     * matching o.
     */
    private fun checkBluetoothAndConnect() {
        AppMethodBeat.i(99558)
        //检查当前手机是否支持ble 蓝牙,不支持直接返回
        if (!BluetoothSupport.isBleSupported(context)) {
            view.showMessage(getString(R.string.device_not_support_ble))
            AppMethodBeat.o(99558)
            return
        }
        // 初始化蓝牙适配器
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        //判断蓝牙是否开启
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            view.showAlert("", getString(R.string.prompt),
                    getString(R.string.business_bicycle_msg_open_last_bike_by_bth_five),
                    getString(R.string.go_to_setting),
                    getString(R.string.cancel),
                    object : AlertView.ConfirmListener {
                        override fun onConfirm() {
                            AppMethodBeat.i(99540)
                            // Only turns the adapter on; no pairing starts here, so the user has
                            // to pick the pile again once Bluetooth is on.
                            bluetoothAdapter?.enable()
                            AppMethodBeat.o(99540)
                        }
                    }, null)
            AppMethodBeat.o(99558)
            return
        }
        startPairingFlow()
        AppMethodBeat.o(99558)
    }

    /**
     * Closes the connection but keeps the GattOperator instance, so a later connectBle reuses it.
     */
    private fun stopConnecting() {
        AppMethodBeat.i(99560)
        unregisterPairingReceiver()
        bleConnector?.close()
        AppMethodBeat.o(99560)
    }

    /**
     * Whatever the status value, this treats the call as a failure: it shows the not-found message
     * and tears down pairing and the connection.
     */
    override fun setStatus(status: Int) {
        AppMethodBeat.i(99562)
        view.hideLoading()
        view.showMessage(getString(R.string.business_bicycle_bth_pile_msg_not_found_error))
        stopConnecting()
        AppMethodBeat.o(99562)
    }

    override fun onStatusMessage(status: Int, message: String?) {
        AppMethodBeat.i(99561)
        // Only status 1 starts reading the characteristics; every other status is ignored here.
        when (status) {
            1 -> {
                bleConnector?.startRead()
            }
        }
        AppMethodBeat.o(99561)
    }

    override fun startIntent(intent: Intent) {
        AppMethodBeat.i(99551)
        bleDeviceList = intent.getParcelableArrayListExtra("pile_list")
        view.showBluetoothPiles(bleDeviceList)
        AppMethodBeat.o(99551)
    }

    /**
     * Matching ignores case and uses contains. For example, "ab" matches "XAB-01". Piles with no
     * name never match, and an empty name matches every named pile.
     */
    override fun showPileMessage(name: String) {
        AppMethodBeat.i(99552)
        val piles = ArrayList<BluetoothPile>()
        bleDeviceList.forEach {
            if (it.deviceName?.contains(name, true) == true) {
                piles.add(it)
            }
        }
        view.showBluetoothPiles(piles)
        AppMethodBeat.o(99552)
    }

    /**
     * Clears the listener and callback before disconnecting, so no further results reach this
     * presenter, then drops the reference.
     */
    private fun releaseBleConnector() {
        AppMethodBeat.i(99566);
        bleConnector?.setListener(null)
        bleConnector?.setCallback(null)
        bleConnector?.disconnect()
        bleConnector = null;
        AppMethodBeat.o(99566)
    }

    private fun registerPairingReceiver() {
        AppMethodBeat.i(99563);
        if (!isEmui) {
            context.registerReceiver(pileReceiver, intentFilter)
        }
        AppMethodBeat.o(99563)
    }

    private fun unregisterPairingReceiver() {
        AppMethodBeat.i(99564);
        if (!isEmui) {
            // The catch covers onDestroy calling this when the receiver was never registered,
            // since unregisterReceiver throws in that case. Removing the bond here undoes the bond
            // made during pairing.
            try {
                context.unregisterReceiver(pileReceiver)
                if (::currentDevice.isInitialized) {
                    BluetoothBondUtils.removeBondReflective(currentDevice.javaClass, currentDevice)
                }
            } catch (ignore: Exception) {

            }
        }
        AppMethodBeat.o(99564)
    }

    override fun onReadComplete(map: Map<String, String>) {
        AppMethodBeat.i(99559)
        view.hideLoading()
        val info = ArrayList<BluetoothPileInfo>()
        // Rows come out in the enum's declaration order; GPS_LOCATION adds two rows (longitude and
        // latitude), and every other value adds one.
        BluetoothPileUUIDConfig.values().forEach {
            var text = map[it.uuid]
            when (it.uuid) {
                BluetoothPileUUIDConfig.SCAN_MODE_STATE.uuid -> {
                    // Both the numeric and word forms are mapped to localized text; any other
                    // value is shown as read.
                    when (text) {
                        "1", "On" -> {
                            text = getString(R.string.find_feedback_bikeLockDriveState_open)
                        }
                        "0", "Off" -> {
                            text = getString(R.string.tv_close)
                        }
                    }
                    info.add(BluetoothPileInfo(it.infoName, text))
                }
                BluetoothPileUUIDConfig.RUN_TIME.uuid -> {
                    // Integer division by 24 with the remainder dropped: "50" gives "2", and "23"
                    // gives "0".
                    val time = (Integer.parseInt(text) / 24).toString()
                    info.add(BluetoothPileInfo(it.infoName, time))
                }
                BluetoothPileUUIDConfig.GPS_LOCATION.uuid -> {
                    // 解析gps坐标为经纬度
                    val coordinates = LocationParser.parse(text)
                    val x = getString(R.string.business_bicycle_longitude)
                    // Zero or negative values show "-"; positive ones are rounded to four
                    // decimals, so 12.345678 becomes "12.3457".
                    val textX = if (coordinates[0] <= 0) {
                        "-"
                    } else {
                        "%.4f".format(coordinates[0])
                    }
                    info.add(BluetoothPileInfo(x, textX))
                    val y = getString(R.string.business_bicycle_latitude)
                    val textY = if (coordinates[1] <= 0) {
                        "-"
                    } else {
                        "%.4f".format(coordinates[1])
                    }
                    info.add(BluetoothPileInfo(y, textY))
                }
                else -> {
                    info.add(BluetoothPileInfo(it.infoName, text))
                }
            }
        }
        // Inserts the MAC row as the third entry, which needs at least two rows already in the
        // list; the value is the address saved in showBluetoothPile.
        info.add(2, BluetoothPileInfo(getString(R.string.business_bicycle_bth_pile_info_mac), macAddress))
        // The connection is shut down before the detail screen opens, and currentDevice is passed
        // on to that screen.
        stopConnecting()
        BluetoothPileDetailActivity.start(context, info, currentDevice)
        AppMethodBeat.o(99559)
    }

    override fun refreshBluetoothPile() {
        AppMethodBeat.i(99553)
        // Refreshing means going back to the scan screen and closing this one, not rescanning in
        // place.
        BluetoothPileScanActivity.start(context)
        view.finish()
        AppMethodBeat.o(99553)
    }

    override fun onDestroy() {
        AppMethodBeat.i(99565)
        super.onDestroy()
        // stopConnecting unregisters the receiver and closes the connection; releaseBleConnector
        // then detaches this presenter and discards the connector.
        stopConnecting()
        releaseBleConnector()
        AppMethodBeat.o(99565)
    }
}
