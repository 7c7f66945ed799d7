package kotlinx.android.synthetic.main.warehouse_switch_activity

import android.app.Activity
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.warehouse.home.R

// The views of layout warehouse_switch_activity, looked up by id in the activity.

val Activity.iv_warehouse_switch_back_icon get() = findViewById<ImageView>(R.id.iv_warehouse_switch_back_icon)

val Activity.tv_warehouse_city get() = findViewById<TextView>(R.id.tv_warehouse_city)

val Activity.iv_warehouse_select_down_icon get() = findViewById<ImageView>(R.id.iv_warehouse_select_down_icon)

val Activity.srl_warehouse_list_refresh get() = findViewById<SwipeRefreshLayout>(R.id.srl_warehouse_list_refresh)

val Activity.rv_warehouse_switch_house_list get() = findViewById<RecyclerView>(R.id.rv_warehouse_switch_house_list)
