package kotlinx.android.synthetic.main.business_moped_view_time_select_view

import android.support.v4.app.Fragment
import android.widget.TextView
import com.cytavel.mopedmaintain.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_moped_view_time_select_view, looked up by id. Like the synthetic properties they
// stand for, they are platform-typed: null once the view is gone.

val Fragment.tvCancel get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvCancel)).orElse(null)

val Fragment.tvDone get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvDone)).orElse(null)

val Fragment.tvTitle get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvTitle)).orElse(null)
