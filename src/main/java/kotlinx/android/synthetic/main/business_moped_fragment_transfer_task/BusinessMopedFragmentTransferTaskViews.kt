package kotlinx.android.synthetic.main.business_moped_fragment_transfer_task

import android.support.v4.app.Fragment
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_moped_fragment_transfer_task, looked up by id.

val Fragment.filterRootView get() = Optional.ofNullable(root?.findViewById<PopViewGroup>(R.id.filterRootView)).orElse(null)

val Fragment.ivSelectAll get() = Optional.ofNullable(root?.findViewById<ImageView>(R.id.ivSelectAll)).orElse(null)

val Fragment.layoutCount get() = Optional.ofNullable(root?.findViewById<LinearLayout>(R.id.layoutCount)).orElse(null)

val Fragment.tvCancel get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvCancel)).orElse(null)

val Fragment.tvNext get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvNext)).orElse(null)

val Fragment.recyclerTaskList get() = Optional.ofNullable(root?.findViewById<PullLoadRecyclerView>(R.id.recyclerTaskList)).orElse(null)
