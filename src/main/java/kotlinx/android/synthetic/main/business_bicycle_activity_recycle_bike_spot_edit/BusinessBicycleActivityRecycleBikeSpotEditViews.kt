package kotlinx.android.synthetic.main.business_bicycle_activity_recycle_bike_spot_edit

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_recycle_bike_spot_edit, looked up by id.

val Activity.change_address get() = findViewById<View>(R.id.change_address)

val Activity.change_status get() = findViewById<TextView>(R.id.change_status)

val Activity.et_address get() = findViewById<EditText>(R.id.et_address)

val Activity.et_send_order_count get() = findViewById<EditText>(R.id.et_send_order_count)

val Activity.et_spot_name get() = findViewById<EditText>(R.id.et_spot_name)

val Activity.ibiv_image get() = findViewById<ImageBatchView>(R.id.ibiv_image)

val Activity.rv_rush_hour get() = findViewById<RecyclerView>(R.id.rv_rush_hour)

val Activity.submit get() = findViewById<TextView>(R.id.submit)

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.tv_add_rust_hour get() = findViewById<TextView>(R.id.tv_add_rust_hour)
