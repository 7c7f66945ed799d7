package kotlinx.android.synthetic.main.business_joint_view_combine_edit_info.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.bos.joint.R

// The views of layout business_joint_view_combine_edit_info, looked up by id.

val View.etShow get() = findViewById<EditText>(R.id.etShow)

val View.ivRight get() = findViewById<ImageView>(R.id.ivRight)

val View.tvTag get() = findViewById<TextView>(R.id.tvTag)
