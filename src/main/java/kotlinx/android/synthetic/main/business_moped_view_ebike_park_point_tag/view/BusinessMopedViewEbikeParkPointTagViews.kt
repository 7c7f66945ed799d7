package kotlinx.android.synthetic.main.business_moped_view_ebike_park_point_tag.view

import android.view.View
import android.widget.TextView
import com.cytavel.mopedmaintain.R
import com.zhy.view.flowlayout.TagFlowLayout

// The views of layout business_moped_view_ebike_park_point_tag, looked up by id in this view.

val View.layoutTag get() = findViewById<View>(R.id.layoutTag)

val View.tflTag get() = findViewById<TagFlowLayout>(R.id.tflTag)

val View.tvCenter get() = findViewById<TextView>(R.id.tvCenter)

val View.tvCenterTag get() = findViewById<TextView>(R.id.tvCenterTag)

val View.tvEnd get() = findViewById<TextView>(R.id.tvEnd)

val View.tvEndTag get() = findViewById<TextView>(R.id.tvEndTag)

val View.tvStart get() = findViewById<TextView>(R.id.tvStart)

val View.tvStartTag get() = findViewById<TextView>(R.id.tvStartTag)
