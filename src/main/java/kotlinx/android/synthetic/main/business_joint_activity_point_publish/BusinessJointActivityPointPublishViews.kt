package kotlinx.android.synthetic.main.business_joint_activity_point_publish

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bos.joint.business.zonecreate.widget.CombineShowInfoView
import com.cytavel.bos.joint.widget.SwitchDateView
import com.cytavel.bos.joint.R

// The views of layout business_joint_activity_point_publish, looked up by id.

val Activity.titleTopBar: TopBar get() = findViewById<TopBar>(R.id.titleTopBar)

val Activity.cityShowView: CombineShowInfoView get() = findViewById<CombineShowInfoView>(R.id.cityShowView)

val Activity.typeShowView: CombineShowInfoView get() = findViewById<CombineShowInfoView>(R.id.typeShowView)

val Activity.numShowView: CombineShowInfoView get() = findViewById<CombineShowInfoView>(R.id.numShowView)

val Activity.publishShowView: CombineShowInfoView get() = findViewById<CombineShowInfoView>(R.id.publishShowView)

val Activity.btnCancel: Button get() = findViewById<Button>(R.id.btnCancel)

val Activity.btnConfirm: Button get() = findViewById<Button>(R.id.btnConfirm)

val Activity.layoutDate: FrameLayout get() = findViewById<FrameLayout>(R.id.layoutDate)

val Activity.switchDateView: SwitchDateView get() = findViewById<SwitchDateView>(R.id.switchDateView)
