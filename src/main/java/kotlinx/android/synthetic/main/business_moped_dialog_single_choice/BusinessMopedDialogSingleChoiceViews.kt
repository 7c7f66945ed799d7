package kotlinx.android.synthetic.main.business_moped_dialog_single_choice

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytavel.mopedmaintain.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_moped_dialog_single_choice, looked up by id. Like the synthetic properties they
// stand for, they are platform-typed: null once the view is gone.

val Fragment.rootView get() = Optional.ofNullable(root?.findViewById<View>(R.id.rootView)).orElse(null)

val Fragment.tvTitle get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvTitle)).orElse(null)

val Fragment.tvWarningDesc get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvWarningDesc)).orElse(null)

val Fragment.recyclerViewReason get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.recyclerViewReason)).orElse(null)

val Fragment.tvOthers get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvOthers)).orElse(null)

val Fragment.etOtherDesc get() = Optional.ofNullable(root?.findViewById<EditText>(R.id.etOtherDesc)).orElse(null)

val Fragment.tvOtherBelowDesc get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvOtherBelowDesc)).orElse(null)

val Fragment.tvCancel get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvCancel)).orElse(null)

val Fragment.tvCommit get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvCommit)).orElse(null)
