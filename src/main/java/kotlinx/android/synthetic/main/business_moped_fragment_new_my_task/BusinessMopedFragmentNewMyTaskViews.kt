package kotlinx.android.synthetic.main.business_moped_fragment_new_my_task

import android.support.v4.app.Fragment
import android.widget.TextView
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_moped_fragment_new_my_task, looked up by id.

val Fragment.mFinalPickerView get() = Optional.ofNullable(root?.findViewById<PopViewGroup>(R.id.mFinalPickerView)).orElse(null)

val Fragment.recyclerView get() = Optional.ofNullable(root?.findViewById<PullLoadRecyclerView>(R.id.recyclerView)).orElse(null)

val Fragment.tv_taken get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_taken)).orElse(null)

val Fragment.tv_create get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_create)).orElse(null)
