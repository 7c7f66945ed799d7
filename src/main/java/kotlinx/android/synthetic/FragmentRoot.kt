package kotlinx.android.synthetic

import android.support.v4.app.Fragment
import android.view.View
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.fragment.base.BaseFragment

// The view in which a fragment's synthetic properties (main/*) look their ids up: the fragment's
// view or, while init runs inside onCreateView, the one just inflated, which the app's fragment
// bases give as requireView(). Null where there is neither, as the properties they stand for.
internal val Fragment.root: View?
    get() = view ?: runCatching {
        when (this) {
            is BaseDialogFragment -> requireView()
            is BaseFragment -> requireView()
            else -> null
        }
    }.getOrNull()
