package kotlinx.android.synthetic.main.business_bicycle_activity_undefine_site_bike_list

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_undefine_site_bike_list, looked up by id.

val Activity.recyclerView get() = findViewById<PullLoadRecyclerView>(R.id.recyclerView)

val Activity.tv_status get() = findViewById<TextView>(R.id.tv_status)
