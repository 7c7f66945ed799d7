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
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_moped_layout_fragment_mate_income, looked up by id.

val Fragment.et_search_input get() = Optional.ofNullable(root?.findViewById<EditText>(R.id.et_search_input)).orElse(null)

val Fragment.fwl_histories get() = Optional.ofNullable(root?.findViewById<FlowLayout>(R.id.fwl_histories)).orElse(null)

val Fragment.iv_clear get() = Optional.ofNullable(root?.findViewById<ImageView>(R.id.iv_clear)).orElse(null)

val Fragment.recycler_view get() = Optional.ofNullable(root?.findViewById<PullLoadRecyclerView>(R.id.recycler_view)).orElse(null)

val Fragment.rl_tag_header get() = Optional.ofNullable(root?.findViewById<RelativeLayout>(R.id.rl_tag_header)).orElse(null)

val Fragment.search_cancel_tv get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.search_cancel_tv)).orElse(null)

val Fragment.search_recycler_view get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.search_recycler_view)).orElse(null)

val Fragment.tv_empty get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_empty)).orElse(null)

val Fragment.tv_tag_clean get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_tag_clean)).orElse(null)
