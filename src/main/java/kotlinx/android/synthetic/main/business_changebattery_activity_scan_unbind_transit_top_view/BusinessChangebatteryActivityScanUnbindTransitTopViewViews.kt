package kotlinx.android.synthetic.main.business_changebattery_activity_scan_unbind_transit_top_view

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_scan_unbind_transit_top_view, looked up by id.

val Activity.tvUnBindBattery get() = findViewById<TextView>(R.id.tvUnBindBattery)
