package kotlinx.android.synthetic.main.business_joint_activity_area_off_line

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bos.joint.widget.SwitchDateView
import com.cytavel.bos.joint.R

// The views of layout business_joint_activity_area_off_line, looked up by id.

val Activity.titleTopBar: TopBar get() = findViewById<TopBar>(R.id.titleTopBar)

val Activity.tvTime: TextView get() = findViewById<TextView>(R.id.tvTime)

val Activity.btnSwitch: Switch get() = findViewById<Switch>(R.id.btnSwitch)

val Activity.etMark: EditText get() = findViewById<EditText>(R.id.etMark)

val Activity.tvMarkCount: TextView get() = findViewById<TextView>(R.id.tvMarkCount)

val Activity.tvCancel: TextView get() = findViewById<TextView>(R.id.tvCancel)

val Activity.tvConfirm: TextView get() = findViewById<TextView>(R.id.tvConfirm)

val Activity.layoutDate: FrameLayout get() = findViewById<FrameLayout>(R.id.layoutDate)

val Activity.switchDateView: SwitchDateView get() = findViewById<SwitchDateView>(R.id.switchDateView)
