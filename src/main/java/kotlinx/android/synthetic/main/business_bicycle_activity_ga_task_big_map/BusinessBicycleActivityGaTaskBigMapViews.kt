package kotlinx.android.synthetic.main.business_bicycle_activity_ga_task_big_map

import android.app.Activity
import com.amap.api.maps.TextureMapView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_ga_task_big_map, looked up by id.

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.mapview get() = findViewById<TextureMapView>(R.id.mapview)
