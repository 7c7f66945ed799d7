package kotlinx.android.synthetic.main.business_bicycle_activity_search_site_tag

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_search_site_tag, looked up by id.

val Activity.btnCommit get() = findViewById<TextView>(R.id.btnCommit)

val Activity.editSearch get() = findViewById<EditText>(R.id.editSearch)

val Activity.imageClear get() = findViewById<ImageView>(R.id.imageClear)

val Activity.recyclerView get() = findViewById<PullLoadRecyclerView>(R.id.recyclerView)

val Activity.tvCancel get() = findViewById<TextView>(R.id.tvCancel)
