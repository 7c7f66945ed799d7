package kotlinx.android.synthetic.main.activity_battery_handover

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout activity_battery_handover, looked up by id.

val Activity.batteryHandoverTipsTextView get() = findViewById<TextView>(R.id.batteryHandoverTipsTextView)

val Activity.handoverBatteryNumTextView get() = findViewById<TextView>(R.id.handoverBatteryNumTextView)

val Activity.submitLayout get() = findViewById<TextView>(R.id.submitLayout)

val Activity.addSubUtils get() = findViewById<com.cytavel.android.bos.business.changebattery.implement.business.widget.AddSubUtils>(R.id.addSubUtils)
