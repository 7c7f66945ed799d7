package kotlinx.android.synthetic.main.business_joint_title_action_sheet_content_view

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.bos.joint.R

// The views of layout business_joint_title_action_sheet_content_view, looked up by id.

val Fragment.tvTitle: TextView get() = view!!.findViewById<TextView>(R.id.tvTitle)

val Fragment.ivCancel: ImageView get() = view!!.findViewById<ImageView>(R.id.ivCancel)

val Fragment.mRecyclerView: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.mRecyclerView)

val Fragment.layoutConfirm: TextView get() = view!!.findViewById<TextView>(R.id.layoutConfirm)
