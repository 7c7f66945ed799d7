package kotlinx.android.synthetic.main.business_changebattery_scan_top_open_close_lock

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_scan_top_open_close_lock, looked up by id.

val Activity.topMessage get() = findViewById<TextView>(R.id.topMessage)
