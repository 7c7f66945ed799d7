package kotlinx.android.synthetic.main.business_changebattery_activity_cb_maintain_out_store

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_cb_maintain_out_store, looked up by id.

val Activity.hasScanBoxCount get() = findViewById<TextView>(R.id.hasScanBoxCount)

val Activity.includeScanSuccess get() = findViewById<TextView>(R.id.includeScanSuccess)

val Activity.phoneScan get() = findViewById<TextView>(R.id.phoneScan)

val Activity.recentScanBatteryText get() = findViewById<TextView>(R.id.recentScanBatteryText)

val Activity.tvScanFinished get() = findViewById<TextView>(R.id.tvScanFinished)

val Activity.tvScanList get() = findViewById<TextView>(R.id.tvScanList)

val Activity.tvTips get() = findViewById<TextView>(R.id.tvTips)

