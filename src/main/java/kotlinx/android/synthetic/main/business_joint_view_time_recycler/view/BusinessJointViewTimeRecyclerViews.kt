package kotlinx.android.synthetic.main.business_joint_view_time_recycler.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cytavel.bos.joint.R

// The views of layout business_joint_view_time_recycler, looked up by id.

val View.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)

val View.mRecyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.mRecyclerView)

val View.tvAddTime: TextView get() = findViewById<TextView>(R.id.tvAddTime)
