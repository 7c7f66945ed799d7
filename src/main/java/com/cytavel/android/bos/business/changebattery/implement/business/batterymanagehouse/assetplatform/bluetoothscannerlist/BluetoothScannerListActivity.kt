/*
 * Shows a screen that scans for nearby Bluetooth devices whose name starts with "HelloScan" and
 * sends the address of the one the user taps to BluetoothScannerConnectService. init builds two
 * list adapters over the shared historyDevices and otherDevices lists, asks for location
 * permission, registers mReceiver and starts discovery. The receiver then adds each new match to
 * the bonded (history) list or the other list. The screen also subscribes to BluetoothScannerBean
 * events on EventBus: a flag-3 event shows the current device name and a stop button, and tapping
 * that button posts a flag-1 event. init must create both adapters and assign mBtAdapter before
 * discovery starts, because the receiver and restartDiscovery use them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist.adapter.BluetoothScannerAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist.model.entity.BluetoothScannerBean
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.log.Logger
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.business_changebattery_bluetooth_scanner_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BluetoothScannerListActivity : BusinessChangeBatteryBaseBackActivity() {
    private lateinit var mBtAdapter: BluetoothAdapter
    private lateinit var historyDeviceListAdapter: BluetoothScannerAdapter
    private lateinit var otherDeviceListAdapter: BluetoothScannerAdapter
    /**
     * Backing list for the bonded-device adapter. The adapter is built over this list, and the
     * receiver and onRightAction change it in place.
     */
    private val historyDevices = ArrayList<BluetoothDevice>()
    private val otherDevices = ArrayList<BluetoothDevice>()
    /**
     * One receiver handles both the device-found and discovery-finished broadcasts. It runs on the
     * main thread, so it can update the adapters directly.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AppMethodBeat.i(109203);
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                // Discovery has found a device. Get the BluetoothDevice
                // object and its info from the Intent.
                val device = intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
                if (device != null) {
                    val name: String? = device.name
                    // Devices with no name or without the prefix are dropped. The two contains
                    // checks use BluetoothDevice equality, so a device reported again during the
                    // same scan is listed only once across both lists.
                    if (name != null && name.startsWith("HelloScan") && !historyDevices.contains(device) && !otherDevices.contains(device)) {
                        // Devices already bonded go to the history list. All others, including
                        // ones that are still bonding, go to the other list.
                        if (device.bondState == BluetoothDevice.BOND_BONDED) {
                            historyDevices.add(device)
                            historyDeviceListAdapter.updateData(historyDevices)
                            // The new device is the last entry, so its index is size - 1. For
                            // example, the third device added refreshes position 2.
                            historyDeviceListAdapter.notifyItemChanged(historyDevices.size - 1)
                        } else {
                            otherDevices.add(device)
                            otherDeviceListAdapter.updateData(otherDevices)
                            otherDeviceListAdapter.notifyItemChanged(otherDevices.size - 1)
                        }
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
            }
            AppMethodBeat.o(109203);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_bluetooth_scanner_list
    }

    /**
     * Runs setup in a fixed order: subscribe to EventBus, build the lists and their click
     * handlers, set the default result, ask for permission, register the receiver, then start
     * discovery.
     */
    override fun init() {
        AppMethodBeat.i(109205);
        super.init()
        EventBus.getDefault().register(this)

        setTitle(ResourceUtils.getString(R.string.change_battery_bluetooth_scanner_list))
        setRightAction(ResourceUtils.getString(R.string.change_battery_bluetooth_scanner_refresh))
        val context = this

        historyDeviceListAdapter = BluetoothScannerAdapter(context, historyDevices)
        otherDeviceListAdapter = BluetoothScannerAdapter(context, otherDevices)

        val history_layoutManager = LinearLayoutManager(context)
        history_device_list.layoutManager = history_layoutManager
        history_device_list.adapter = historyDeviceListAdapter
        history_device_list.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f5f5f5)), 1))
        // Tapping a row highlights it and then hands the device off. connectToDevice finishes the
        // activity, so the highlight is never cleared.
        historyDeviceListAdapter.setOnItemClickListener(object : BluetoothScannerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, device: BluetoothDevice) {
                AppMethodBeat.i(109201);
                view.setBackgroundColor(ContextCompat.getColor(this@BluetoothScannerListActivity, R.color.color_6AA9FF))
                connectToDevice(device)
                AppMethodBeat.o(109201);
            }
        })

        val other_layoutManager = LinearLayoutManager(context)
        other_device_list.layoutManager = other_layoutManager
        other_device_list.adapter = otherDeviceListAdapter
        other_device_list.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f5f5f5)), 1))
        otherDeviceListAdapter.setOnItemClickListener(object : BluetoothScannerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, device: BluetoothDevice) {
                AppMethodBeat.i(109202);
                view.setBackgroundColor(ContextCompat.getColor(this@BluetoothScannerListActivity, R.color.color_6AA9FF))
                connectToDevice(device)
                AppMethodBeat.o(109202);
            }
        })

        // The caller receives RESULT_CANCELED unless the result is changed later. Picking a device
        // only finishes the activity and does not set a result.
        setResult(Activity.RESULT_CANCELED)
        // The permission request is asynchronous, and discovery below starts at once anyway. If
        // the user grants the permission later, onRequestPermissionsResult restarts discovery.
        requestLocationPermission()

        // Register for broadcasts when a device is discovered
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        registerReceiver(mReceiver, filter)

        // Register for broadcasts when discovery has finished
        val filter2 = IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        // The same receiver is registered a second time with its own filter. The single
        // unregisterReceiver in onDestroy removes both registrations.
        registerReceiver(mReceiver, filter2)

        mBtAdapter = BluetoothAdapter.getDefaultAdapter()
        restartDiscovery()
        AppMethodBeat.o(109205);
    }

    override fun onResume() {
        AppMethodBeat.i(109206);
        super.onResume()

        // Posts a flag-4 bean with empty data each time the screen resumes. Any subscriber for
        // that flag can answer with a flag-3 event that fills in the current device name.
        EventBus.getDefault().post(BluetoothScannerBean(4, ""))
        AppMethodBeat.o(109206);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    @Subscribe
    fun onBluetoothScanner(bluetoothScannerBean: BluetoothScannerBean) {
        AppMethodBeat.i(109207);
        // Only flag 3 is handled here. Every other flag posted on the bus, including the ones this
        // class posts itself, is ignored.
        if (bluetoothScannerBean.flag == 3) {
            val deviceName = bluetoothScannerBean.data
            current_connect_device_name.text = deviceName
            // Both null and "" hide the stop button, so an empty name means no device is shown as
            // connected.
            if (TextUtils.isEmpty(deviceName)) {
                stop_connect.visibility = View.GONE
            } else {
                stop_connect.visibility = View.VISIBLE
            }
            // The listener is set again on every flag-3 event and replaces the previous one, so
            // repeated events do not stack handlers.
            stop_connect.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(view: View) {
                    AppMethodBeat.i(109204);
                    ClickTracker.trackClick(view);
                    current_connect_device_name.text = ""
                    stop_connect.visibility = View.GONE
                    EventBus.getDefault().post(BluetoothScannerBean(1, ""))
                    AppMethodBeat.o(109204);
                }
            })
        }
        AppMethodBeat.o(109207);
    }

    /**
     * The right action is the refresh button. It cancels any running scan, empties both lists,
     * redraws them and starts a new scan, so devices found before the refresh can be listed again.
     */
    override fun onRightAction() {
        AppMethodBeat.i(109208);
        super.onRightAction()
        if (mBtAdapter.isDiscovering) {
            mBtAdapter.cancelDiscovery()
        }
        historyDevices.clear()
        historyDeviceListAdapter.updateData(historyDevices)
        historyDeviceListAdapter.notifyDataSetChanged()
        otherDevices.clear()
        otherDeviceListAdapter.updateData(otherDevices)
        otherDeviceListAdapter.notifyDataSetChanged()
        mBtAdapter.startDiscovery()
        AppMethodBeat.o(109208);
    }

    override fun onDestroy() {
        AppMethodBeat.i(109213);
        super.onDestroy()
        // Stops the scan so it does not keep running after the screen is gone. Unregistering
        // afterwards stops callbacks into adapters that are no longer shown.
        mBtAdapter.cancelDiscovery()
        unregisterReceiver(mReceiver)
        EventBus.getDefault().unregister(this)

        AppMethodBeat.o(109213);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun requestLocationPermission() {
        AppMethodBeat.i(109209);
        // Runtime requests are made only on API level 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            val perm1 = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            val perm2 = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is non-zero whenever
            // at least one permission is missing. For example, fine location granted (0) and
            // coarse location denied (-1) gives -1, which triggers the request.
            if (perm1 + perm2 != 0) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), PERMISSIONS_REQUEST_LOCATION)
            }
        }
        AppMethodBeat.o(109209);
    }

    /**
     * The result is logged. Discovery is restarted when the permissions are granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        AppMethodBeat.i(109211);
        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
            if (checkPermissionsGranted(grantResults)) {
                Logger.logInfoWithTag(TAG, "onRequestPermissionsResult: OK")
                // Restarting here makes sure a scan runs with the newly granted permission,
                // because the scan started in init may have run without it.
                restartDiscovery()
            } else {
                Logger.logInfoWithTag(TAG, "onRequestPermissionsResult: NOT OK")
            }
        }
        AppMethodBeat.o(109211);
    }

    /**
     * The device is nullable. A null device sends an empty address to the service. The loading
     * indicator is shown just before finish() closes the screen.
     */
    private fun connectToDevice(device: BluetoothDevice?) {
        AppMethodBeat.i(109210);
        showLoading(ResourceUtils.getString(R.string.change_battery_bluetooth_scanner_connecting))
        val address = device?.address ?: ""
        val bluetoothScannerConnectIntent = Intent(this, BluetoothScannerConnectService::class.java)
        // The service reads the address using the key stored in deviceAddressExtra.
        bluetoothScannerConnectIntent.putExtra(deviceAddressExtra, address)
        startService(bluetoothScannerConnectIntent)
        finish()
        AppMethodBeat.o(109210);
    }

    /**
     * Returns false as soon as any result is denied. An empty array has nothing to check, so it
     * returns true.
     */
    private fun checkPermissionsGranted(grantResults: IntArray): Boolean {
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    /**
     * A scan already in progress is cancelled first, so each call starts a fresh scan.
     */
    private fun restartDiscovery() {
        AppMethodBeat.i(109212);
        if (mBtAdapter.isDiscovering) {
            mBtAdapter.cancelDiscovery()
        }
        mBtAdapter.startDiscovery()
        AppMethodBeat.o(109212);
    }

    companion object {

        private val TAG = BluetoothScannerListActivity::class.java.simpleName
        /**
         * Intent extra key that connectToDevice uses to pass the device address to the service.
         */
        var deviceAddressExtra = "device_address"
        private const val PERMISSIONS_REQUEST_LOCATION = 1024

        @JvmStatic
        fun start(activity: Activity) {
            AppMethodBeat.i(109200);
            val intent = Intent()
            intent.setClass(activity, BluetoothScannerListActivity::class.java)
            // Starts the screen for a result with request code 1023. The caller must match that
            // code in its onActivityResult.
            activity.startActivityForResult(intent, 1023)
            AppMethodBeat.o(109200);
        }
    }
}
