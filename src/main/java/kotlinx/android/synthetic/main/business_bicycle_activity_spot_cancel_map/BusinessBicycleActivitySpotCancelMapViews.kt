package kotlinx.android.synthetic.main.business_bicycle_activity_spot_cancel_map

import android.app.Activity
import com.amap.api.maps.TextureMapView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_spot_cancel_map, looked up by id.

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.amap_view get() = findViewById<TextureMapView>(R.id.amap_view)
