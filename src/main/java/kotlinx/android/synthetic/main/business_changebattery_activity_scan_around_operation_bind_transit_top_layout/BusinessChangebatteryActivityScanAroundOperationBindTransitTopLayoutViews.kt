package kotlinx.android.synthetic.main.business_changebattery_activity_scan_around_operation_bind_transit_top_layout

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_scan_around_operation_bind_transit_top_layout, looked up by id.

val Activity.exceptionCodeTxt get() = findViewById<TextView>(R.id.exceptionCodeTxt)

val Activity.tvScanList get() = findViewById<TextView>(R.id.tvScanList)

val Activity.tvTopTips get() = findViewById<TextView>(R.id.tvTopTips)

val Activity.tvTransitAmount get() = findViewById<TextView>(R.id.tvTransitAmount)

val Activity.tvTransitNumber get() = findViewById<TextView>(R.id.tvTransitNumber)
