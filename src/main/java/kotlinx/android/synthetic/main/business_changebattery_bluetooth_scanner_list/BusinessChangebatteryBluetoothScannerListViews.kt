package kotlinx.android.synthetic.main.business_changebattery_bluetooth_scanner_list

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_bluetooth_scanner_list, looked up by id.

val Activity.current_connect_device_name get() = findViewById<TextView>(R.id.current_connect_device_name)

val Activity.history_device_list get() = findViewById<RecyclerView>(R.id.history_device_list)

val Activity.other_device_list get() = findViewById<RecyclerView>(R.id.other_device_list)

val Activity.stop_connect get() = findViewById<TextView>(R.id.stop_connect)
