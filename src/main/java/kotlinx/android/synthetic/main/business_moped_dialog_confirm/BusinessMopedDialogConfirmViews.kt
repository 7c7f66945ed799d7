package kotlinx.android.synthetic.main.business_moped_dialog_confirm

import android.support.v4.app.Fragment
import android.widget.TextView
import com.cytavel.mopedmaintain.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_moped_dialog_confirm, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.btn_next get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.btn_next)).orElse(null)

val Fragment.tv_content get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_content)).orElse(null)

val Fragment.tv_title get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_title)).orElse(null)
