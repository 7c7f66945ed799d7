package kotlinx.android.synthetic.main.business_moped_activity_task_electric_bike_list

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_task_electric_bike_list, looked up by id.

val Activity.rv_bike_no_list get() = findViewById<RecyclerView>(R.id.rv_bike_no_list)

val Activity.tv_confirm_btn get() = findViewById<TextView>(R.id.tv_confirm_btn)
