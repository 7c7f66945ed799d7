package kotlinx.android.synthetic.main.business_changebattery_layout_fragment_income

import android.support.v4.app.Fragment
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.widget.IncomeWeekDataListView
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_changebattery_layout_fragment_income, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.contain_list get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.contain_list)).orElse(null)

val Fragment.no_data_view get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.no_data_view)).orElse(null)

val Fragment.recycler get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.recycler)).orElse(null)




