package kotlinx.android.synthetic.main.business_joint_dialog_center_recycler

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.bos.joint.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_joint_dialog_center_recycler, looked up by id.

val Fragment.layoutContainer get() = Optional.ofNullable(root?.findViewById<FrameLayout>(R.id.layoutContainer)).orElse(null)

val Fragment.rvVerify get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.rvVerify)).orElse(null)

val Fragment.tvAreaNum get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvAreaNum)).orElse(null)

val Fragment.tvKnow get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvKnow)).orElse(null)
