package kotlinx.android.synthetic.main.business_changebattery_scan_top_open_close_lock

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_scan_top_open_close_lock, looked up by id.

val Activity.tb_layout get() = findViewById<LinearLayout>(R.id.tb_layout)

val Activity.topMessage get() = findViewById<TextView>(R.id.topMessage)

val Activity.tv_assist get() = findViewById<TextView>(R.id.tv_assist)
