package kotlinx.android.synthetic.main.business_changebattery_activity_scan_battery_result

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_scan_battery_result, looked up by id.

val Activity.btn_confirm get() = findViewById<TextView>(R.id.btn_confirm)

val Activity.et_confirm get() = findViewById<EditText>(R.id.et_confirm)

val Activity.iv_result get() = findViewById<ImageView>(R.id.iv_result)
