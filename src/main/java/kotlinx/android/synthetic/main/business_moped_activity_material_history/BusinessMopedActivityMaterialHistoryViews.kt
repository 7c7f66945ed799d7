package kotlinx.android.synthetic.main.business_moped_activity_material_history

import android.app.Activity
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_material_history, looked up by id.

val Activity.rvList get() = findViewById<PullLoadRecyclerView>(R.id.rvList)
