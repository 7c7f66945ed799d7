package kotlinx.android.synthetic.main.business_changebattery_layout_activity_scan_qrcode

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_layout_activity_scan_qrcode, looked up by id.

val Activity.inputCodeButton get() = findViewById<TextView>(R.id.inputCodeButton)
