package kotlinx.android.synthetic.main.business_changebattery_layout_activity_charging_rack_onoff_hand_input

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_layout_activity_charging_rack_onoff_hand_input, looked up by id.

val Activity.batteryInfoRecyclerView get() = findViewById<RecyclerView>(R.id.batteryInfoRecyclerView)

val Activity.confirmOnOffRackTxt get() = findViewById<TextView>(R.id.confirmOnOffRackTxt)
