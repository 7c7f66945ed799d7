package kotlinx.android.synthetic.main.business_change_battery_activity_scan_box

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_change_battery_activity_scan_box, looked up by id.

val Activity.boxInfoView get() = findViewById<TextView>(R.id.boxInfoView)

val Activity.scanListButton get() = findViewById<TextView>(R.id.scanListButton)

val Activity.tvBoxInfoView get() = findViewById<TextView>(R.id.tvBoxInfoView)

val Activity.tvBoxNumberView get() = findViewById<TextView>(R.id.tvBoxNumberView)

val Activity.usePhoneScan get() = findViewById<TextView>(R.id.usePhoneScan)
