package kotlinx.android.synthetic.main.business_joint_title_action_sheet_content_view

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.bos.joint.R
import kotlinx.android.synthetic.root

// The views of layout business_joint_title_action_sheet_content_view, looked up by id.

val Fragment.tvTitle: TextView get() = root!!.findViewById<TextView>(R.id.tvTitle)

val Fragment.ivCancel: ImageView get() = root!!.findViewById<ImageView>(R.id.ivCancel)

val Fragment.mRecyclerView: RecyclerView get() = root!!.findViewById<RecyclerView>(R.id.mRecyclerView)

val Fragment.layoutConfirm: TextView get() = root!!.findViewById<TextView>(R.id.layoutConfirm)
