package kotlinx.android.synthetic.main.business_moped_activity_galaxy_putin_hiostories

import android.app.Activity
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_galaxy_putin_hiostories, looked up by id.

val Activity.historiesView get() = findViewById<PullLoadRecyclerView>(R.id.historiesView)
