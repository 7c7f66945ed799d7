package kotlinx.android.synthetic.main.business_bicycle_activity_maintain_replace_school_lock

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_maintain_replace_school_lock, looked up by id.

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.tv_old_bike_No get() = findViewById<TextView>(R.id.tv_old_bike_No)

val Activity.tv_old_bike_area get() = findViewById<TextView>(R.id.tv_old_bike_area)

val Activity.tv_new_bike_No get() = findViewById<TextView>(R.id.tv_new_bike_No)

val Activity.tv_statue_new get() = findViewById<TextView>(R.id.tv_statue_new)

val Activity.tv_select_area get() = findViewById<TextView>(R.id.tv_select_area)

val Activity.tv_submit get() = findViewById<TextView>(R.id.tv_submit)
