package kotlinx.android.synthetic.main.business_joint_view_combine_show_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.bos.joint.R

// The views of layout business_joint_view_combine_show_info, looked up by id.

val View.tvTag: TextView get() = findViewById<TextView>(R.id.tvTag)

val View.tvShow: TextView get() = findViewById<TextView>(R.id.tvShow)

val View.ivRight: ImageView get() = findViewById<ImageView>(R.id.ivRight)
