package kotlinx.android.synthetic.main.business_changebattery_activity_work_order_detail_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.TextureMapView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.widget.EventAxisRecycleView
import com.sothree.slidinguppanel.SlidingUpPanelLayout

// The views of layout business_changebattery_activity_work_order_detail_layout, looked up by id.

val Activity.base_info_fl get() = findViewById<LinearLayout>(R.id.base_info_fl)

val Activity.date_tv get() = findViewById<TextView>(R.id.date_tv)

val Activity.event_info get() = findViewById<EventAxisRecycleView>(R.id.event_info)

val Activity.iv_back get() = findViewById<ImageView>(R.id.iv_back)

val Activity.officeName_tv get() = findViewById<TextView>(R.id.officeName_tv)

val Activity.slidingPaneLayout get() = findViewById<SlidingUpPanelLayout>(R.id.slidingPaneLayout)

val Activity.top_mapview get() = findViewById<TextureMapView>(R.id.top_mapview)

val Activity.userName_tv get() = findViewById<TextView>(R.id.userName_tv)
