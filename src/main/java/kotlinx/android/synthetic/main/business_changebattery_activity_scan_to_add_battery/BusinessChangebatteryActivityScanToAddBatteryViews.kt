package kotlinx.android.synthetic.main.business_changebattery_activity_scan_to_add_battery

import android.app.Activity
import android.widget.TextView
import com.cytavel.scancode.ScanCodeView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_scan_to_add_battery, looked up by id.

val Activity.nextStepToViewAllBatteryTextView get() = findViewById<TextView>(R.id.nextStepToViewAllBatteryTextView)

val Activity.scanCodeView get() = findViewById<ScanCodeView>(R.id.scanCodeView)

val Activity.scanProgressTextView get() = findViewById<TextView>(R.id.scanProgressTextView)
