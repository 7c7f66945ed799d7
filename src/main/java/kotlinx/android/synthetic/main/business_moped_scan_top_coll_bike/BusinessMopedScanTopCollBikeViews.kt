package kotlinx.android.synthetic.main.business_moped_scan_top_coll_bike

import android.app.Activity
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_scan_top_coll_bike, looked up by id.

val Activity.bikeCountView get() = findViewById<TextView>(R.id.bikeCountView)
