/*
 * Runs a ten-second Bluetooth LE scan that collects every reported device as a pile, then either
 * opens the pile list screen with the results or shows a retry dialog when nothing was found. A
 * scan starts every time fragments resume and is torn down in onStop. startScan first stops any
 * running scan, so at most one searcher and one timer are active. The timer's timeout is where a
 * scan completes: it stops scanning, vibrates, and branches on whether any pile was collected.
 */
package com.cytavel.bos.joint.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DeviceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.bos.publicbundle.widget.ripplecircleview.RippleAnimationView
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.ble.BleLockSearcher
import com.cytavel.bos.joint.ble.ScanTimer
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.bluetooth.model.JointBluetoothPile
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean
import com.cytavel.bos.joint.widget.LoadingTextView

class JointBluetoothPileScanActivity : JointBaseBackActivity(), View.OnClickListener {

    /**
     * Filled by the scan callback and read on timeout. It is cleared at the start of every scan,
     * so a retry or a resume starts from an empty list.
     */
    private val piles = ArrayList<JointBluetoothPile>()

    companion object {
        // Fixed action code 2. If the extra is missing, the list screen instead receives the
        // default of 1 read in onTimeout.
        fun start(context: Context, areaHardwareInfoBean: AreaHardwareInfoBean) {
            startWithCode(context, 2, areaHardwareInfoBean)
        }

        fun startWithCode(context: Context, actionCode: Int?, areaHardwareInfoBean: AreaHardwareInfoBean) {
            val intent = Intent(context, JointBluetoothPileScanActivity::class.java)
            intent.putExtra("extra_action_code", actionCode)
            intent.putExtra("EXTRA_BLE_AREA_BEAN", areaHardwareInfoBean)
            context.startActivity(intent)
        }
    }

    private var scanner: BleLockSearcher? = null
    private var timeoutTimer: ScanTimer? = null

    private fun startScan() {
        // Ends the previous scan so a restart from the retry dialog or a second resume doesn't
        // leave an old searcher or timer running.
        if (scanner != null || timeoutTimer != null) {
            stopScan()
        }
        piles.clear()

        val bleScanner = BleLockSearcher()
        bleScanner.setCallback(object : BleLockSearcher.ScanCallback {
            // Each callback appends a new entry with no duplicate check, so a device reported
            // twice appears twice.
            override fun onFound(device: BluetoothDevice, rssi: Int, scanData: ByteArray) {
                // 当扫描到蓝牙设备
                piles.add(JointBluetoothPile(device.name, device.address, rssi, 100, device))
            }
        })
        bleScanner.startScan()
        scanner = bleScanner

        val timer = ScanTimer(object : ScanTimer.TimeoutListener {
            override fun onTimeout() {
                // Stops the searcher and timer before vibrating and navigating, so nothing is
                // added to piles after the decision is made.
                stopScan()
                // 振动一下
                DeviceUtils.vibrate(this@JointBluetoothPileScanActivity, 500)
                // 当扫描结束时
                if (CollectionUtils.isEmpty(piles)) {
                    showEmptyAlert()
                } else {
                    // Forwards the collected piles, plus the action code and area bean from the
                    // launching intent, then finishes this screen.
                    JointBluetoothPileListActivity.start(this@JointBluetoothPileScanActivity, piles,
                            intent.getIntExtra("extra_action_code", 1),
                            intent.getParcelableExtra("EXTRA_BLE_AREA_BEAN"))
                    finish()
                }
            }
        })
        // 10000 ms, so each scan lasts 10 seconds unless stopScan runs first.
        timer.start(10000)
        timeoutTimer = timer

        (findViewById(R.id.rav) as RippleAnimationView).start()
        (findViewById(R.id.tv_scaning) as LoadingTextView).startLoading()
    }

    /**
     * The null checks make repeated calls harmless; it runs from startScan, the timeout and
     * onStop.
     */
    private fun stopScan() {
        scanner?.apply {
            stopScan()
            scanner = null
        }
        timeoutTimer?.apply {
            stop()
            timeoutTimer = null
        }
        (findViewById(R.id.rav) as RippleAnimationView).stop()
        (findViewById(R.id.tv_scaning) as LoadingTextView).stopLoading()
    }

    private fun showEmptyAlert() {
        // Confirm runs startScan again, which clears piles; cancel closes the screen.
        showAlert("", "", getString(R.string.business_joint_bth_pile_empty), getString(R.string.business_joint_find_again), getString(R.string.cancel), object : AlertView.ConfirmCallback {
            override fun onConfirm() {
                // 点击搜索桩
                startScan()
            }
        }, object : AlertView.CancelCallback {
            override fun onCancel() {
                // 点击返回
                finish()
            }
        })
    }

    override fun getTopBar(): TopBar? = null

    override fun getContentView(): Int =
            R.layout.business_joint_activity_bluetooth_pile_scan

    override fun init() {
        super.init()

        (findViewById(R.id.go_back) as ImageView).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.go_back -> {
                finish()
            }
            else -> {
            }
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        // Returning from the background starts a fresh scan.
        startScan()
    }

    override fun onStop() {
        super.onStop()

        // Leaving the screen cancels the timer, so the timeout never fires in the background.
        stopScan()
    }
}
