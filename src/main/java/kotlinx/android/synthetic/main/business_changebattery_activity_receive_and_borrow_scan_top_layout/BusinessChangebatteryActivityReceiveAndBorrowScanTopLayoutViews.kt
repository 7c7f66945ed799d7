package kotlinx.android.synthetic.main.business_changebattery_activity_receive_and_borrow_scan_top_layout

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_receive_and_borrow_scan_top_layout, looked up by id.

val Activity.tvBatteryNumber get() = findViewById<TextView>(R.id.tvBatteryNumber)

val Activity.tvBottomTips get() = findViewById<TextView>(R.id.tvBottomTips)

val Activity.tvScanList get() = findViewById<TextView>(R.id.tvScanList)
