/*
 * Runs a Bluetooth scan for piles when the screen resumes and collects every reported device into
 * a list. When the timer fires it stops the scan and vibrates, then either passes the list to
 * BluetoothPileListActivity and closes, or offers to scan again. startScan and stopScan share the
 * scanner, the timer and the list, and startScan tears down any earlier scan so only one of each
 * is live. The action code and site guid arrive as intent extras and are passed on to the list
 * screen.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.cytavel.android.bos.bicycle.helper.DelayedTimer
import com.cytavel.android.bos.bicycle.helper.LockScanner
import com.cytavel.android.bos.bicycle.model.entity.biketools.BluetoothPile
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.bicycle.presentation.ui.view.LoadingTextView
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DeviceUtils
import com.cytavel.android.bos.publicbundle.widget.ripplecircleview.RippleAnimationView
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.ArrayList

class BluetoothPileScanActivity : BaseBackActivity(), View.OnClickListener {

    companion object BluetoothPileScanLauncher {
        /**
         * Uses action code 1 and an empty site guid.
         */
        fun start(context: Context) {
            AppMethodBeat.i(100317);
            start(context, 1, "")
            AppMethodBeat.o(100317);
        }

        /**
         * Both extras are read back by the timeout handler in startScan, not at creation.
         */
        fun start(context: Context, actionCode: Int?, bleSiteGuid: String) {
            AppMethodBeat.i(100318);
            val intent = Intent(context, BluetoothPileScanActivity::class.java)
            intent.putExtra("extra_action_code", actionCode)
            intent.putExtra("extra_ble_site_guid", bleSiteGuid)
            context.startActivity(intent)
            AppMethodBeat.o(100318);
        }
    }

    private var scanner: LockScanner? = null
    private var scanTimer: DelayedTimer? = null
    /**
     * Cleared at the start of each scan and filled by the scan callback. The cast at the hand-over
     * relies on this being an ArrayList.
     */
    private val piles: MutableList<BluetoothPile> = ArrayList()

    private fun startScan() {
        AppMethodBeat.i(100324);
        // A restart can come from "find again" or a repeated resume. The old scanner and timer are
        // torn down first so their callbacks cannot keep adding to the new list.
        if (scanner != null || scanTimer != null) stopScan()
        piles.clear()
        scanner = LockScanner()
        scanner!!.setCallback(object : LockScanner.ScanCallback {
            override fun onDeviceFound(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray?) {
                AppMethodBeat.i(100321);
                // One entry is added per callback, with no check for a device already in the list.
                piles.add(BluetoothPile(device.name, device.address, rssi, 100, device))
                AppMethodBeat.o(100321);
            }
        })
        scanner!!.startScan()
        // When the scan time is up, open the list of found piles or offer to scan again
        scanTimer = DelayedTimer(object : DelayedTimer.OnTimeoutListener {
            override fun onTimeout() {
                AppMethodBeat.i(100322);
                // Stopping first ends both animations and prevents further devices being added
                // while the list is handed over.
                stopScan()
                DeviceUtils.vibrate(this@BluetoothPileScanActivity, 500)
                if (!CollectionUtils.isEmpty(piles)) {
                    // The action code falls back to 1 when the extra is absent, which matches the
                    // one-argument start.
                    BluetoothPileListActivity.startWithPiles(
                        this@BluetoothPileScanActivity,
                        piles as ArrayList<BluetoothPile>,
                        intent.getIntExtra("extra_action_code", 1),
                        intent.getStringExtra("extra_ble_site_guid")
                    )
                    finish()
                } else {
                    showEmptyAlert()
                }
                AppMethodBeat.o(100322);
            }
        })
        // The delay is 10 * 1000 = 10000, converted to Long for schedule.
        scanTimer!!.schedule((10 * 1000).toLong())
        findViewById<RippleAnimationView>(R.id.rav).start()
        findViewById<LoadingTextView>(R.id.tv_scaning).startAnim()
        AppMethodBeat.o(100324);
    }

    /**
     * This can be called when nothing is running, because each part is null-checked. The
     * animations are stopped in every case.
     */
    private fun stopScan() {
        AppMethodBeat.i(100325);
        if (scanner != null) {
            scanner!!.stopScan()
            scanner = null
        }
        if (scanTimer != null) {
            scanTimer!!.cancel()
            scanTimer = null
        }
        findViewById<RippleAnimationView>(R.id.rav).stop()
        findViewById<LoadingTextView>(R.id.tv_scaning).stopAnim()
        AppMethodBeat.o(100325);
    }

    /**
     * Confirming restarts the scan from an empty list, and cancelling closes the screen.
     */
    private fun showEmptyAlert() {
        AppMethodBeat.i(100326);
        showAlert("", "", getString(R.string.business_bicycle_bth_pile_empty), getString(R.string.find_again), getString(R.string.cancel), object : AlertView.ConfirmListener {
            override fun onConfirm() {
                AppMethodBeat.i(100319);
                startScan()
                AppMethodBeat.o(100319);
            }
        }, object : AlertView.CancelListener {
            override fun onCancel() {
                AppMethodBeat.i(100320);
                finish()
                AppMethodBeat.o(100320);
            }
        })
        AppMethodBeat.o(100326);
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_bluetooth_pile_scan
    }

    override fun init() {
        AppMethodBeat.i(100323);
        super.init()
        findViewById<ImageView>(R.id.go_back).setOnClickListener(this)
        AppMethodBeat.o(100323);
    }

    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(100327);
        ClickTracker.trackClick(v)
        // The back button is the only view that init registers with this listener.
        if (v.id == R.id.go_back) {
            finish()
        }
        AppMethodBeat.o(100327);
    }

    /**
     * Each resume starts a fresh scan, so returning to the screen scans again.
     */
    override fun onResumeFragments() {
        AppMethodBeat.i(100328);
        super.onResumeFragments()
        startScan()
        AppMethodBeat.o(100328);
    }

    /**
     * Pairs with onResumeFragments. Leaving the screen cancels the timer, so the timeout cannot
     * open the list screen or the alert in the background.
     */
    override fun onStop() {
        AppMethodBeat.i(100329);
        super.onStop()
        stopScan()
        AppMethodBeat.o(100329);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }
}
