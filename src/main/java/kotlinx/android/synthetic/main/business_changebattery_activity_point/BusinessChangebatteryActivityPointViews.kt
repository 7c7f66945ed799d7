package kotlinx.android.synthetic.main.business_changebattery_activity_point

import android.app.Activity
import android.widget.TextView
import com.amap.api.maps.MapView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_point, looked up by id.

val Activity.map_view get() = findViewById<MapView>(R.id.map_view)

val Activity.tv_commit get() = findViewById<TextView>(R.id.tv_commit)
