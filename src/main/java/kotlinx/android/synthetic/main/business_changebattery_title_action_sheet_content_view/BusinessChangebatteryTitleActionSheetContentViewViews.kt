package kotlinx.android.synthetic.main.business_changebattery_title_action_sheet_content_view

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_changebattery_title_action_sheet_content_view, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.recycler_view get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.recycler_view)).orElse(null)

val Fragment.tv_title get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tv_title)).orElse(null)
