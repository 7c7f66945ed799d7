package kotlinx.android.synthetic.main.business_bicycle_view_task_map_city

import android.view.View
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_view_task_map_city, looked up by id.

val View.tvAddress get() = findViewById<TextView>(R.id.tvAddress)

val View.tvLookDetail get() = findViewById<TextView>(R.id.tvLookDetail)

val View.tvNavigation get() = findViewById<TextView>(R.id.tvNavigation)

val View.tvParkBikeCount get() = findViewById<TextView>(R.id.tvParkBikeCount)

val View.tvTaskName get() = findViewById<TextView>(R.id.tvTaskName)

val View.tvTaskPriority get() = findViewById<TextView>(R.id.tvTaskPriority)

val View.tvTaskTimeStatus get() = findViewById<TextView>(R.id.tvTaskTimeStatus)

val View.tvTimeLimit get() = findViewById<TextView>(R.id.tvTimeLimit)

val View.tvTransfer get() = findViewById<TextView>(R.id.tvTransfer)
