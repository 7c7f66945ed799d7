package kotlinx.android.synthetic.main.business_moped_fragment_task_apply_list

import android.support.v4.app.Fragment
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_moped_fragment_task_apply_list, looked up by id. Like the synthetic properties they
// stand for, they are platform-typed: null once the fragment's view is gone.

val Fragment.historyRecycler get() = Optional.ofNullable(root?.findViewById<PullLoadRecyclerView>(R.id.historyRecycler)).orElse(null)
