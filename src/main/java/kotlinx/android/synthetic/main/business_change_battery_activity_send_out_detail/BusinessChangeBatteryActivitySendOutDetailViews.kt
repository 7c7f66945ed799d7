package kotlinx.android.synthetic.main.business_change_battery_activity_send_out_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_change_battery_activity_send_out_detail, looked up by id.

val Activity.batteryRecyclerView get() = findViewById<RecyclerView>(R.id.batteryRecyclerView)

val Activity.emptyView get() = findViewById<TextView>(R.id.emptyView)

val Activity.numberOfForm get() = findViewById<TextView>(R.id.numberOfForm)

val Activity.numberOfPhone get() = findViewById<TextView>(R.id.numberOfPhone)

val Activity.personOfApply get() = findViewById<TextView>(R.id.personOfApply)

val Activity.personOfOption get() = findViewById<TextView>(R.id.personOfOption)

val Activity.storeOfName get() = findViewById<TextView>(R.id.storeOfName)

val Activity.timeOfCreate get() = findViewById<TextView>(R.id.timeOfCreate)

val Activity.transportDetail get() = findViewById<TextView>(R.id.transportDetail)

val Activity.voucherNumber get() = findViewById<TextView>(R.id.voucherNumber)

