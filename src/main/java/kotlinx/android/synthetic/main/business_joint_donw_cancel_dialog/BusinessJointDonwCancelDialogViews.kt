package kotlinx.android.synthetic.main.business_joint_donw_cancel_dialog

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.bos.joint.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_joint_donw_cancel_dialog, looked up by id.

val Fragment.rvContent get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.rvContent)).orElse(null)

val Fragment.tvCancel get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvCancel)).orElse(null)
