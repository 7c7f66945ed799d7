package kotlinx.android.synthetic.main.business_changebattery_income_activity_layout

import android.app.Activity
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.widget.IncomeWeekDataListView
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_income_activity_layout, looked up by id.

val Activity.contain_list get() = findViewById<RecyclerView>(R.id.contain_list)

val Activity.no_data_view get() = findViewById<TextView>(R.id.no_data_view)





