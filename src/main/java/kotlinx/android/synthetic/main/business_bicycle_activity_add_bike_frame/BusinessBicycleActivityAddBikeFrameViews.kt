package kotlinx.android.synthetic.main.business_bicycle_activity_add_bike_frame

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R
import com.zhy.view.flowlayout.TagFlowLayout

// The views of layout business_bicycle_activity_add_bike_frame, looked up by id.

val Activity.ibiv_image_bottom get() = findViewById<ImageBatchView>(R.id.ibiv_image_bottom)

val Activity.rl_frame_type get() = findViewById<RelativeLayout>(R.id.rl_frame_type)

val Activity.tv_bike_no get() = findViewById<TextView>(R.id.tv_bike_no)

val Activity.tv_change_qr get() = findViewById<TextView>(R.id.tv_change_qr)

val Activity.tv_frame_name get() = findViewById<TextView>(R.id.tv_frame_name)

val Activity.view_bike_tag_flt get() = findViewById<TagFlowLayout>(R.id.view_bike_tag_flt)
