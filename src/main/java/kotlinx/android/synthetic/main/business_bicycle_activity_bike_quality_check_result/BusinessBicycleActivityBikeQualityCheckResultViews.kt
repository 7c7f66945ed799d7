package kotlinx.android.synthetic.main.business_bicycle_activity_bike_quality_check_result

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_bike_quality_check_result, looked up by id.

val Activity.listview get() = findViewById<ListView>(R.id.listview)

val Activity.tv_submit get() = findViewById<TextView>(R.id.tv_submit)
