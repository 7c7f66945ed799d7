package kotlinx.android.synthetic.main.business_joint_activity_zone_type_select

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bos.joint.R

// The views of layout business_joint_activity_zone_type_select, looked up by id.

val Activity.titleTopBar: TopBar get() = findViewById<TopBar>(R.id.titleTopBar)

val Activity.siteRecycler: RecyclerView get() = findViewById<RecyclerView>(R.id.siteRecycler)
