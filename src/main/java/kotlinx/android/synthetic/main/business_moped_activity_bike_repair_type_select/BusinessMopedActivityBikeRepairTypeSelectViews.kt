package kotlinx.android.synthetic.main.business_moped_activity_bike_repair_type_select

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_bike_repair_type_select, looked up by id.

val Activity.recycleType get() = findViewById<RecyclerView>(R.id.recycleType)
