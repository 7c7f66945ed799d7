package kotlinx.android.synthetic.main.business_moped_activity_type_store_order

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_type_store_order, looked up by id.

val Activity.tvOrderTag get() = findViewById<TextView>(R.id.tvOrderTag)

val Activity.orderRecycler get() = findViewById<RecyclerView>(R.id.orderRecycler)

val Activity.emptyView get() = findViewById<TextView>(R.id.emptyView)
