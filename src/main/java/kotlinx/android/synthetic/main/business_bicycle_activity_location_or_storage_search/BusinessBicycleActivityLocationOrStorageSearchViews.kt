package kotlinx.android.synthetic.main.business_bicycle_activity_location_or_storage_search

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_location_or_storage_search, looked up by id.

val Activity.tv_city_name get() = findViewById<TextView>(R.id.tv_city_name)

val Activity.et_search_key get() = findViewById<EditText>(R.id.et_search_key)

val Activity.tv_cancel_btn get() = findViewById<TextView>(R.id.tv_cancel_btn)

val Activity.plrv_search_result get() = findViewById<PullLoadRecyclerView>(R.id.plrv_search_result)
