package kotlinx.android.synthetic.main.business_changebattery_activity_operation_bind_transit

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_operation_bind_transit, looked up by id.

val Activity.exceptionCodeTxt get() = findViewById<TextView>(R.id.exceptionCodeTxt)

val Activity.includeBindSuccess get() = findViewById<TextView>(R.id.includeBindSuccess)

val Activity.tvBatteryNum get() = findViewById<TextView>(R.id.tvBatteryNum)

val Activity.tvPhoneScan get() = findViewById<TextView>(R.id.tvPhoneScan)

val Activity.tvScanList get() = findViewById<TextView>(R.id.tvScanList)

val Activity.tvTips get() = findViewById<TextView>(R.id.tvTips)

val Activity.tvTransitAmount get() = findViewById<TextView>(R.id.tvTransitAmount)

val Activity.tvTransitNumber get() = findViewById<TextView>(R.id.tvTransitNumber)

