package kotlinx.android.synthetic.main.business_joint_activity_area_check_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.zhy.view.flowlayout.TagFlowLayout
import com.cytavel.bos.joint.R

// The views of layout business_joint_activity_area_check_detail, looked up by id.

val Activity.titleTopBar: TopBar get() = findViewById<TopBar>(R.id.titleTopBar)

val Activity.tvAddress: TextView get() = findViewById<TextView>(R.id.tvAddress)

val Activity.layoutShowConfig: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutShowConfig)

val Activity.layoutEditConfig: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutEditConfig)

val Activity.layoutAreaTag: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutAreaTag)

val Activity.tflTagsLayout: TagFlowLayout get() = findViewById<TagFlowLayout>(R.id.tflTagsLayout)

val Activity.rvAreaTime: RecyclerView get() = findViewById<RecyclerView>(R.id.rvAreaTime)
