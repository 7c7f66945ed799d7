package kotlinx.android.synthetic.main.business_bicycle_view_dispense_task_create_pop.view

import android.view.View
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_view_dispense_task_create_pop, looked up by id in this view.

val View.tv_address get() = findViewById<TextView>(R.id.tv_address)

val View.tv_create_task get() = findViewById<TextView>(R.id.tv_create_task)

val View.tv_delivery_time get() = findViewById<TextView>(R.id.tv_delivery_time)

val View.tv_navigate_distance get() = findViewById<TextView>(R.id.tv_navigate_distance)

val View.tv_ranking get() = findViewById<TextView>(R.id.tv_ranking)

val View.tv_recommend_num get() = findViewById<TextView>(R.id.tv_recommend_num)
