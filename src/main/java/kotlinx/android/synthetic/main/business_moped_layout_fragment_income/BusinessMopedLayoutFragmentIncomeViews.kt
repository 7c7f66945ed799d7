package kotlinx.android.synthetic.main.business_moped_layout_fragment_income

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_layout_fragment_income, looked up by id in the fragment's view.

val Fragment.contain_list get() = view!!.findViewById<RecyclerView>(R.id.contain_list)

val Fragment.no_data_view get() = view!!.findViewById<TextView>(R.id.no_data_view)
