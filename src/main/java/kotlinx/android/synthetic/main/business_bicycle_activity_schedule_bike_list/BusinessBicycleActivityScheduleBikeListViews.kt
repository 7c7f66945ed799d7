package kotlinx.android.synthetic.main.business_bicycle_activity_schedule_bike_list

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_schedule_bike_list, looked up by id.

val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
