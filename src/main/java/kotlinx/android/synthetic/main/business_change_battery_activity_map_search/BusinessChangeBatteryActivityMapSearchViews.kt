package kotlinx.android.synthetic.main.business_change_battery_activity_map_search

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_change_battery_activity_map_search, looked up by id.

val Activity.cabinetHistoryListView get() = findViewById<RecyclerView>(R.id.cabinetHistoryListView)

val Activity.cabinetNoEditText get() = findViewById<EditText>(R.id.cabinetNoEditText)

val Activity.cancelText get() = findViewById<TextView>(R.id.cancelText)

val Activity.noFindCabinetTxt get() = findViewById<TextView>(R.id.noFindCabinetTxt)
