package kotlinx.android.synthetic.main.business_change_battery_maintain_stroe_out_send_out_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_change_battery_maintain_stroe_out_send_out_detail, looked up by id.

val Activity.batteryRecyclerView get() = findViewById<RecyclerView>(R.id.batteryRecyclerView)
