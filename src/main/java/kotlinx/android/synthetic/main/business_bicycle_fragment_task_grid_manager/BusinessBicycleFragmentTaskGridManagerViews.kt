package kotlinx.android.synthetic.main.business_bicycle_fragment_task_grid_manager

import android.support.v4.app.Fragment
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskFilterGroupView
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.bicyclemaintain.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_bicycle_fragment_task_grid_manager, looked up by id.

val Fragment.tfgv_task_filter get() = Optional.ofNullable(root?.findViewById<TaskFilterGroupView>(R.id.tfgv_task_filter)).orElse(null)

val Fragment.plrv_task_list get() = Optional.ofNullable(root?.findViewById<PullLoadRecyclerView>(R.id.plrv_task_list)).orElse(null)
