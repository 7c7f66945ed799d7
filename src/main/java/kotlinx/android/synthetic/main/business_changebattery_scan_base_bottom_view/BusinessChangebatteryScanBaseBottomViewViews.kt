package kotlinx.android.synthetic.main.business_changebattery_scan_base_bottom_view

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_scan_base_bottom_view, looked up by id.

val Activity.scanCodeView get() = findViewById<TextView>(R.id.scanCodeView)

val Activity.tvTips get() = findViewById<TextView>(R.id.tvTips)
