package kotlinx.android.synthetic.main.business_changebattery_activity_cabinet_map_detail

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_cabinet_map_detail, looked up by id.

val Activity.cabinet_detail_view get() = findViewById<com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.widget.MapCabinetDetailView>(R.id.cabinet_detail_view)

val Activity.tv_cabinet_detail get() = findViewById<TextView>(R.id.tv_cabinet_detail)
