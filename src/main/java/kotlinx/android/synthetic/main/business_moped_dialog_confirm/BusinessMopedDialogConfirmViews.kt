package kotlinx.android.synthetic.main.business_moped_dialog_confirm

import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.mopedmaintain.R
import java.util.Optional

// The views of layout business_moped_dialog_confirm, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

// The dialog looks its views up in init, before onCreateView has returned: there it is the view just inflated.
private val Fragment.root: View? get() = view ?: (this as? BaseDialogFragment)?.requireView()

val Fragment.btn_next get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.btn_next)).orElse(null)

val Fragment.tv_content get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_content)).orElse(null)

val Fragment.tv_title get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_title)).orElse(null)
