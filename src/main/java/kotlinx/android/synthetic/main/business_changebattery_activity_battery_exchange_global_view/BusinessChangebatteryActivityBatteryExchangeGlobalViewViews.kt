package kotlinx.android.synthetic.main.business_changebattery_activity_battery_exchange_global_view

import android.app.Activity
import com.amap.api.maps.TextureMapView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_battery_exchange_global_view, looked up by id.

val Activity.amap_view get() = findViewById<com.amap.api.maps.TextureMapView>(R.id.amap_view)

val Activity.bikeTagLayout get() = findViewById<TextView>(R.id.bikeTagLayout)

val Activity.tv_bike_tag get() = findViewById<TextView>(R.id.tv_bike_tag)

