package kotlinx.android.synthetic.main.business_changebattery_activity_cabinet_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.widget.TopBar

// The views of layout business_changebattery_activity_cabinet_detail, looked up by id.

val Activity.cabinet_version get() = findViewById<TextView>(R.id.cabinet_version)

val Activity.compile_time get() = findViewById<TextView>(R.id.compile_time)

val Activity.line3 get() = findViewById<TextView>(R.id.line3)

val Activity.operation_time_string get() = findViewById<TextView>(R.id.operation_time_string)

val Activity.operation_user_phone_string get() = findViewById<TextView>(R.id.operation_user_phone_string)

val Activity.receiveRecycler get() = findViewById<RecyclerView>(R.id.receiveRecycler)

val Activity.recent_operation_entry_out get() = findViewById<TextView>(R.id.recent_operation_entry_out)

val Activity.recent_operation_user get() = findViewById<TextView>(R.id.recent_operation_user)

val Activity.recent_operation_user_phone get() = findViewById<TextView>(R.id.recent_operation_user_phone)

val Activity.recent_operation_user_time get() = findViewById<TextView>(R.id.recent_operation_user_time)

val Activity.recent_operation_user_title get() = findViewById<TextView>(R.id.recent_operation_user_title)

val Activity.recent_operation_user_type_receive get() = findViewById<TextView>(R.id.recent_operation_user_type_receive)

val Activity.recent_operation_user_type_return get() = findViewById<TextView>(R.id.recent_operation_user_type_return)

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.returnRecycler get() = findViewById<RecyclerView>(R.id.returnRecycler)

val Activity.rl_open_lock get() = findViewById<RelativeLayout>(R.id.rl_open_lock)

val Activity.text_cabinet_id get() = findViewById<TextView>(R.id.text_cabinet_id)

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.tvMaintenanceHistory get() = findViewById<TextView>(R.id.tvMaintenanceHistory)

val Activity.tvReason get() = findViewById<TextView>(R.id.tvReason)

val Activity.tvReceiveBatteryNum get() = findViewById<TextView>(R.id.tvReceiveBatteryNum)

val Activity.tvRemark get() = findViewById<TextView>(R.id.tvRemark)

val Activity.tvReturnBatteryNum get() = findViewById<TextView>(R.id.tvReturnBatteryNum)

val Activity.tvStatus get() = findViewById<TextView>(R.id.tvStatus)

val Activity.tv_cabinet_maintain_door get() = findViewById<TextView>(R.id.tv_cabinet_maintain_door)

val Activity.tv_cabinet_status get() = findViewById<TextView>(R.id.tv_cabinet_status)

val Activity.tv_head_beat_time get() = findViewById<TextView>(R.id.tv_head_beat_time)

val Activity.tv_net_dot_address get() = findViewById<TextView>(R.id.tv_net_dot_address)

val Activity.tv_open_lock get() = findViewById<TextView>(R.id.tv_open_lock)

val Activity.tv_refresh get() = findViewById<TextView>(R.id.tv_refresh)

