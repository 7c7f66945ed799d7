package kotlinx.android.synthetic.main.business_bicycle_activity_competition_dispatch_bike_list

import android.app.Activity
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_competition_dispatch_bike_list, looked up by id.

val Activity.recyclerView get() = findViewById<PullLoadRecyclerView>(R.id.recyclerView)
