package kotlinx.android.synthetic.main.business_moped_base_search_view

import android.support.v4.app.Fragment
import android.view.View
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_moped_base_search_view, looked up by id. Like the synthetic properties they stand
// for, they are platform-typed: null once the fragment's view is gone.

val Fragment.clHistory get() = Optional.ofNullable(root?.findViewById<View>(R.id.clHistory)).orElse(null)

val Fragment.rvSearchList get() = Optional.ofNullable(root?.findViewById<PullLoadRecyclerView>(R.id.rvSearchList)).orElse(null)

val Fragment.tvClear get() = Optional.ofNullable(root?.findViewById<View>(R.id.tvClear)).orElse(null)
