package kotlinx.android.synthetic.main.business_moped_layout_fragment_mate_income

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R
import com.zhy.view.flowlayout.FlowLayout

// The views of layout business_moped_layout_fragment_mate_income, looked up by id in the fragment's view.

val Fragment.et_search_input get() = view!!.findViewById<EditText>(R.id.et_search_input)

val Fragment.fwl_histories get() = view!!.findViewById<FlowLayout>(R.id.fwl_histories)

val Fragment.iv_clear get() = view!!.findViewById<ImageView>(R.id.iv_clear)

val Fragment.recycler_view get() = view!!.findViewById<PullLoadRecyclerView>(R.id.recycler_view)

val Fragment.rl_tag_header get() = view!!.findViewById<RelativeLayout>(R.id.rl_tag_header)

val Fragment.search_cancel_tv get() = view!!.findViewById<TextView>(R.id.search_cancel_tv)

val Fragment.search_recycler_view get() = view!!.findViewById<RecyclerView>(R.id.search_recycler_view)

val Fragment.tv_empty get() = view!!.findViewById<TextView>(R.id.tv_empty)

val Fragment.tv_tag_clean get() = view!!.findViewById<TextView>(R.id.tv_tag_clean)
