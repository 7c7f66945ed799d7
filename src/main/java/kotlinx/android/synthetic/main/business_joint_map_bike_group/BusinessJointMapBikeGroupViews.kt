package kotlinx.android.synthetic.main.business_joint_map_bike_group

import android.view.View
import android.widget.TextView
import com.cytavel.bos.joint.R

// The views of layout business_joint_map_bike_group, looked up by id.

val View.group get() = findViewById<TextView>(R.id.group)
