package kotlinx.android.synthetic.main.business_bicycle_view_put_bike_strategy.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_view_put_bike_strategy under a view, looked up by id.

val View.layoutAttribute get() = findViewById<LinearLayout>(R.id.layoutAttribute)

val View.tvAddAttribute get() = findViewById<TextView>(R.id.tvAddAttribute)
