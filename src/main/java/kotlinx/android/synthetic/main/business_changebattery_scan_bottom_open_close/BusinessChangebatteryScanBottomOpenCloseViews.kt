package kotlinx.android.synthetic.main.business_changebattery_scan_bottom_open_close

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout

// The views of layout business_changebattery_scan_bottom_open_close, looked up by id.

val Activity.tb_layout get() = findViewById<CommonTabLayout>(R.id.tb_layout)

val Activity.tv_assist get() = findViewById<TextView>(R.id.tv_assist)
