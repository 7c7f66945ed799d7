package kotlinx.android.synthetic.main.business_bicycle_view_draw_regular_park_pop.view

import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.NumRangeEditText
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_view_draw_regular_park_pop under a view, looked up by id.

val View.del_last_marker get() = findViewById<TextView>(R.id.del_last_marker)

val View.radius get() = findViewById<NumRangeEditText>(R.id.radius)

val View.submit get() = findViewById<TextView>(R.id.submit)
