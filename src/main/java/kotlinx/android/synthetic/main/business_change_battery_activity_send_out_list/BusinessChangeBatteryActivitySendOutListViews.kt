package kotlinx.android.synthetic.main.business_change_battery_activity_send_out_list

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.widget.TopBar

// The views of layout business_change_battery_activity_send_out_list, looked up by id.

val Activity.emptyView get() = findViewById<TextView>(R.id.emptyView)

val Activity.sendOutRecyclerView get() = findViewById<RecyclerView>(R.id.sendOutRecyclerView)

val Activity.swipeLayout get() = findViewById<android.support.v4.widget.SwipeRefreshLayout>(R.id.swipeLayout)

val Activity.topBar get() = findViewById<TopBar>(R.id.topBar)
