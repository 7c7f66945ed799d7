package kotlinx.android.synthetic.main.business_moped_scan_single_top_title

import android.app.Activity
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_scan_single_top_title, looked up by id.

val Activity.tv_top_title get() = findViewById<TextView>(R.id.tv_top_title)
