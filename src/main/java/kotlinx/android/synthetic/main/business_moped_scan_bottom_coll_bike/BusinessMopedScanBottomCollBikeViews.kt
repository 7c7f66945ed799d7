package kotlinx.android.synthetic.main.business_moped_scan_bottom_coll_bike

import android.app.Activity
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_scan_bottom_coll_bike, looked up by id.

val Activity.submitBtn get() = findViewById<TextView>(R.id.submitBtn)
