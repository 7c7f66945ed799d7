package kotlinx.android.synthetic.main.business_joint_activity_city_inspectors_show_time

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bos.joint.widget.SwitchDateView
import com.cytavel.bos.joint.R

// The views of layout business_joint_activity_city_inspectors_show_time, looked up by id.

val Activity.titleTopBar: TopBar get() = findViewById<TopBar>(R.id.titleTopBar)

val Activity.recycleTime: RecyclerView get() = findViewById<RecyclerView>(R.id.recycleTime)

val Activity.submit: TextView get() = findViewById<TextView>(R.id.submit)

val Activity.layoutDate: FrameLayout get() = findViewById<FrameLayout>(R.id.layoutDate)

val Activity.switchDateView: SwitchDateView get() = findViewById<SwitchDateView>(R.id.switchDateView)
