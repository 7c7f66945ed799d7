package kotlinx.android.synthetic.main.business_changebattery_activity_unbind_transit

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_unbind_transit, looked up by id.

val Activity.tvScanByPhone get() = findViewById<TextView>(R.id.tvScanByPhone)

val Activity.tvTips get() = findViewById<TextView>(R.id.tvTips)

val Activity.tvUnBindBattery get() = findViewById<TextView>(R.id.tvUnBindBattery)

