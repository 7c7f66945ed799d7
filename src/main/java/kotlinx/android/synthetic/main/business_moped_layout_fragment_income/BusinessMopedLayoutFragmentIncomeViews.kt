package kotlinx.android.synthetic.main.business_moped_layout_fragment_income

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.mopedmaintain.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_moped_layout_fragment_income, looked up by id.

val Fragment.contain_list get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.contain_list)).orElse(null)

val Fragment.no_data_view get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.no_data_view)).orElse(null)
