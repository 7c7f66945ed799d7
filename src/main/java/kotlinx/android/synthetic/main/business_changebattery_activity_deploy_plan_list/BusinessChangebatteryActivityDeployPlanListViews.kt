package kotlinx.android.synthetic.main.business_changebattery_activity_deploy_plan_list

import android.app.Activity
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView

// The views of layout business_changebattery_activity_deploy_plan_list, looked up by id.

val Activity.deployPlanRecyclerView get() = findViewById<PullLoadRecyclerView>(R.id.deployPlanRecyclerView)




