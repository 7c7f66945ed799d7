package kotlinx.android.synthetic.main.business_changebattery_activity_driver_search

import android.app.Activity
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.SearchUserView
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView

// The views of layout business_changebattery_activity_driver_search, looked up by id.

val Activity.layout_search_user get() = findViewById<View>(R.id.layout_search_user)

val Activity.rv_driver_list get() = findViewById<PullLoadRecyclerView>(R.id.rv_driver_list)

val Activity.suv_search_user get() = findViewById<SearchUserView>(R.id.suv_search_user)
