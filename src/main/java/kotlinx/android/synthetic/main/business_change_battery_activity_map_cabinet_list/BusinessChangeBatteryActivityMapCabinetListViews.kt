package kotlinx.android.synthetic.main.business_change_battery_activity_map_cabinet_list

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_change_battery_activity_map_cabinet_list, looked up by id.

val Activity.allCabinetCountTxt get() = findViewById<TextView>(R.id.allCabinetCountTxt)

val Activity.cabinetRecyclerListView get() = findViewById<RecyclerView>(R.id.cabinetRecyclerListView)
