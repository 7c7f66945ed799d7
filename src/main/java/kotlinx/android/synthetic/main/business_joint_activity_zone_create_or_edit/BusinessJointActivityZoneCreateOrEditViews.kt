package kotlinx.android.synthetic.main.business_joint_activity_zone_create_or_edit

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bos.joint.business.zonecreate.widget.CombineShowInfoView
import com.cytavel.bos.joint.widget.SwitchDateView
import com.zhy.view.flowlayout.TagFlowLayout
import com.cytavel.bos.joint.R

// The views of layout business_joint_activity_zone_create_or_edit, looked up by id.

val Activity.titleTopBar: TopBar get() = findViewById<TopBar>(R.id.titleTopBar)

val Activity.statusShowView: CombineShowInfoView get() = findViewById<CombineShowInfoView>(R.id.statusShowView)

val Activity.publishTimeShowView: CombineShowInfoView get() = findViewById<CombineShowInfoView>(R.id.publishTimeShowView)

val Activity.layoutShowConfig: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutShowConfig)

val Activity.layoutEditConfig: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutEditConfig)

val Activity.layoutAreaTag: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutAreaTag)

val Activity.tflTagsLayout: TagFlowLayout get() = findViewById<TagFlowLayout>(R.id.tflTagsLayout)

val Activity.rvAreaTime: RecyclerView get() = findViewById<RecyclerView>(R.id.rvAreaTime)

val Activity.llLevelRoot: LinearLayout get() = findViewById<LinearLayout>(R.id.llLevelRoot)

val Activity.llLeft: LinearLayout get() = findViewById<LinearLayout>(R.id.llLeft)

val Activity.tvLeftLabel: TextView get() = findViewById<TextView>(R.id.tvLeftLabel)

val Activity.tvLeftTime: TextView get() = findViewById<TextView>(R.id.tvLeftTime)

val Activity.llMiddle: LinearLayout get() = findViewById<LinearLayout>(R.id.llMiddle)

val Activity.tvMiddleLabel: TextView get() = findViewById<TextView>(R.id.tvMiddleLabel)

val Activity.tvMiddleTime: TextView get() = findViewById<TextView>(R.id.tvMiddleTime)

val Activity.llRight: LinearLayout get() = findViewById<LinearLayout>(R.id.llRight)

val Activity.tvRightLabel: TextView get() = findViewById<TextView>(R.id.tvRightLabel)

val Activity.tvRightTime: TextView get() = findViewById<TextView>(R.id.tvRightTime)

val Activity.tvReDraw: TextView get() = findViewById<TextView>(R.id.tvReDraw)

val Activity.tvChangeStatus: TextView get() = findViewById<TextView>(R.id.tvChangeStatus)

val Activity.tvPublish: TextView get() = findViewById<TextView>(R.id.tvPublish)

val Activity.tvSubmit: TextView get() = findViewById<TextView>(R.id.tvSubmit)

val Activity.layoutDate: FrameLayout get() = findViewById<FrameLayout>(R.id.layoutDate)

val Activity.switchDateView: SwitchDateView get() = findViewById<SwitchDateView>(R.id.switchDateView)
