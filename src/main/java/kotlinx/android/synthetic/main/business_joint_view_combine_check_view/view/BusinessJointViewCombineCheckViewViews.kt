package kotlinx.android.synthetic.main.business_joint_view_combine_check_view.view

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.cytavel.bos.joint.R

// The views of layout business_joint_view_combine_check_view, looked up by id.

val View.btnSwitch get() = findViewById<Switch>(R.id.btnSwitch)

val View.tvTitle get() = findViewById<TextView>(R.id.tvTitle)
