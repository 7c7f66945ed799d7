package kotlinx.android.synthetic.main.business_bicycle_activity_task_not_need_handle_bike

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_task_not_need_handle_bike, looked up by id.

val Activity.rv_bike_list get() = findViewById<RecyclerView>(R.id.rv_bike_list)
