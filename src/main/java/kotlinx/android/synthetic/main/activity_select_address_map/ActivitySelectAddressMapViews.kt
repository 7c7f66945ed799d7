package kotlinx.android.synthetic.main.activity_select_address_map

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.TextureMapView
import com.cytavel.bicyclemaintain.R

// The views of layout activity_select_address_map, looked up by id.

val Activity.left_img get() = findViewById<ImageView>(R.id.left_img)

val Activity.search get() = findViewById<TextView>(R.id.search)

val Activity.mapView get() = findViewById<TextureMapView>(R.id.mapView)

val Activity.map_refresh_flt get() = findViewById<FrameLayout>(R.id.map_refresh_flt)

val Activity.map_cur_refresh get() = findViewById<ImageView>(R.id.map_cur_refresh)

val Activity.map_cur_pos get() = findViewById<ImageView>(R.id.map_cur_pos)

val Activity.map_plus get() = findViewById<ImageView>(R.id.map_plus)

val Activity.map_minus get() = findViewById<ImageView>(R.id.map_minus)

val Activity.confirm_point get() = findViewById<TextView>(R.id.confirm_point)
