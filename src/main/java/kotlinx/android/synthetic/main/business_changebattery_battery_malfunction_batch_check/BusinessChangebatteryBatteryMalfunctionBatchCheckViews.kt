package kotlinx.android.synthetic.main.business_changebattery_battery_malfunction_batch_check

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_battery_malfunction_batch_check, looked up by id.

val Activity.batteryCheckRecylerView get() = findViewById<RecyclerView>(R.id.batteryCheckRecylerView)

val Activity.guideTipsView get() = findViewById<TextView>(R.id.guideTipsView)

val Activity.scanBatteryLayout get() = findViewById<TextView>(R.id.scanBatteryLayout)

val Activity.scanBatteryText get() = findViewById<TextView>(R.id.scanBatteryText)

val Activity.searchBatteryLayout get() = findViewById<TextView>(R.id.searchBatteryLayout)

val Activity.searchBatteryText get() = findViewById<TextView>(R.id.searchBatteryText)
