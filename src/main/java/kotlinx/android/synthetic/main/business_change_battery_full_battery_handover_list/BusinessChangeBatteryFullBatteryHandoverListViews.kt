package kotlinx.android.synthetic.main.business_change_battery_full_battery_handover_list

import android.app.Activity
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_change_battery_full_battery_handover_list, looked up by id.

val Activity.batteryInfoRecyclerView get() = findViewById<RecyclerView>(R.id.batteryInfoRecyclerView)

val Activity.fullBatteryPullBackTxt get() = findViewById<TextView>(R.id.fullBatteryPullBackTxt)

val Activity.scanSwitchOperationCodeTxt get() = findViewById<TextView>(R.id.scanSwitchOperationCodeTxt)
