package kotlinx.android.synthetic.main.business_moped_activity_material_order_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_material_order_detail, looked up by id.

val Activity.rvList get() = findViewById<RecyclerView>(R.id.rvList)
