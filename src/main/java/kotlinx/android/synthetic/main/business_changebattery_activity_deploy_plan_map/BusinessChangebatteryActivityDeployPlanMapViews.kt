package kotlinx.android.synthetic.main.business_changebattery_activity_deploy_plan_map

import android.app.Activity
import com.amap.api.maps.TextureMapView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_deploy_plan_map, looked up by id.

val Activity.batteryChangeNumTextView get() = findViewById<TextView>(R.id.batteryChangeNumTextView)

val Activity.dealerDetailLayout get() = findViewById<TextView>(R.id.dealerDetailLayout)

val Activity.mapView get() = findViewById<com.amap.api.maps.TextureMapView>(R.id.mapView)

val Activity.netAddressNameTextView get() = findViewById<TextView>(R.id.netAddressNameTextView)

val Activity.netDateNameTextView get() = findViewById<TextView>(R.id.netDateNameTextView)

val Activity.netImageView get() = findViewById<ImageView>(R.id.netImageView)

val Activity.netNameTextView get() = findViewById<TextView>(R.id.netNameTextView)

val Activity.orderCountPerEvTextView get() = findViewById<TextView>(R.id.orderCountPerEvTextView)

val Activity.serviceLayout get() = findViewById<LinearLayout>(R.id.serviceLayout)

val Activity.totalCabinetNumTextView get() = findViewById<TextView>(R.id.totalCabinetNumTextView)

val Activity.totalVehicleNumTextView get() = findViewById<TextView>(R.id.totalVehicleNumTextView)

val Activity.addDealerTextView get() = findViewById<TextView>(R.id.addDealerTextView)

