package kotlinx.android.synthetic.main.business_moped_view_marker_parking.view

import android.view.View
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_view_marker_parking, looked up by id in this view.

val View.parkingCountView get() = findViewById<TextView>(R.id.parkingCountView)
