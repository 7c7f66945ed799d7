package kotlinx.android.synthetic.main.business_bicycle_activity_select_bike_frame_type

import android.app.Activity
import android.widget.ListView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_select_bike_frame_type, looked up by id.

val Activity.lv_content get() = findViewById<ListView>(R.id.lv_content)
