/*
 * Base for screens that receive codes from a Bluetooth scanner gun. On init it keeps the screen
 * on, asks for location permissions on API 23 and above, and switches Bluetooth on in a background
 * thread. Scanned codes arrive as BluetoothScannerBean events over EventBus. The activity is
 * subscribed from onResume until onStop, and only events whose flag is 2 reach the subclass's
 * onScanFinished. Subclasses can open the scanner device list through openBluetoothDeviceList.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.os.Build
import android.view.WindowManager

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist.BluetoothScannerListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist.model.entity.BluetoothScannerBean
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.component.common.log.Logger
import com.tencent.matrix.trace.core.AppMethodBeat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("Registered")
abstract class CBScanCodeGunBaseActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
    private val TAG = "CBScanCodeGunBaseActivity"
    /**
     * Request code for the location permission request, matched in onRequestPermissionsResult.
     */
    private val ACCESS_LOCATION = 1024
    /**
     * Read once when the activity is constructed. It is null on devices without Bluetooth.
     */
    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    override fun init() {
        super.init()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        getBluetoothPermission()
        enableBluetooth()
    }


    private fun enableBluetooth() {
        // Each init starts a new thread. Any exception from enable() is printed and swallowed, and
        // nothing reports whether Bluetooth came on.
        object : Thread() {
            override fun run() {
                AppMethodBeat.i(114131)
                // Nothing is done when there is no adapter or when Bluetooth is already on.
                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
                    try {
                        bluetoothAdapter.enable()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
                AppMethodBeat.o(114131)
            }
        }.start()
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun getBluetoothPermission() {
        val sdk = Build.VERSION.SDK_INT
        // Only API levels 23 and above are checked. Below that, nothing is requested.
        if (sdk >= 23) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both
            // are granted. For example, granted plus denied gives 0 + -1 = -1, which triggers the
            // request.
            val permission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) + checkSelfPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION)
            if (permission != 0) {
                // Both permissions are requested even when only one is missing. The outcome comes
                // back through onRequestPermissionsResult with code 1024.
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    ACCESS_LOCATION)
            } else {
                Logger.logInfoWithTag(TAG, "getBluetoothPermission, hasPermission ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION")
            }
        }
    }

    protected fun openBluetoothDeviceList() {
        BluetoothScannerListActivity.start(this)
    }

    /**
     * Returns false on the first denial. An empty array yields true.
     */
    private fun hasAllPermissionGranted(grantResults: IntArray): Boolean {
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    /**
     * EventBus's default thread mode delivers this on the posting thread, so onScanFinished runs
     * on whatever thread posted the bean.
     */
    @Subscribe
    fun onBluetoothScanner(bean: BluetoothScannerBean) {
        // Beans with any other flag value are ignored.
        if (bean.flag == 2) {
            onScanFinished(bean.data)
        }
    }

    abstract fun onScanFinished(code: String)


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The result is only logged, and nothing else changes whether or not the permissions were
        // granted.
        if (requestCode == ACCESS_LOCATION) {
            Logger.logInfoWithTag(TAG, if (hasAllPermissionGranted(grantResults)) "onRequestPermissionsResult: OK" else "onRequestPermissionsResult: NOT OK")
        }
    }

    override fun onResume() {
        super.onResume()
        // The guard avoids the exception EventBus throws when a subscriber registers twice, for
        // example on repeated resumes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // While the activity is stopped, scanner events are not received.
        EventBus.getDefault().unregister(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
