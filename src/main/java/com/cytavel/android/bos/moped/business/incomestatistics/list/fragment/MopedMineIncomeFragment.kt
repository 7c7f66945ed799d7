/*
 * Shows the user's income as a list of weeks, each row holding the date range, a salary status, an
 * enlarged amount and, when present, a strip of daily entries. onViewCreated builds the adapter,
 * shows the empty state, then creates a WeekIncomePresenter and asks it to refresh. The presenter
 * answers through showWeekList or onEmpty, which switch between the list and the empty view.
 * Tapping a daily entry records a tracking event and opens the detail screen for that day's
 * timestamp.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.incomestatistics.detail.MopedIncomeDetailActivity
import com.cytavel.android.bos.moped.business.incomestatistics.list.presenter.WeekIncomeContract
import com.cytavel.android.bos.moped.business.incomestatistics.list.presenter.WeekIncomePresenter
import com.cytavel.android.bos.moped.business.incomestatistics.list.view.IncomeWeekDataListView
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeWeekListDataBean
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_layout_fragment_income.*

class MopedMineIncomeFragment : MopedFragmentBase(), WeekIncomeContract.WeekIncomeView {

    // Both are set in onViewCreated, and the adapter is assigned before the presenter is created
    // and refreshed, so showWeekList finds it initialised.
    private lateinit var presenter: WeekIncomeContract
    private lateinit var adapter: SingleTypeRecycleAdapter<MopedIncomeWeekListDataBean>

    override fun getContentView(): Int {
        return R.layout.business_moped_layout_fragment_income
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contain_list.layoutManager = LinearLayoutManager(context)
        adapter = object : SingleTypeRecycleAdapter<MopedIncomeWeekListDataBean>(context, R.layout.business_moped_income_item_layout) {
            override fun onBind(viewHolder: CommonViewHolder, bean: MopedIncomeWeekListDataBean?, position: Int) {
                val weekDataListView = viewHolder.itemView.findViewById<IncomeWeekDataListView>(R.id.week_data_view)
                val weekDataTv = viewHolder.itemView.findViewById<TextView>(R.id.week_data_tv)
                val weekSalaryStateTv = viewHolder.itemView.findViewById<TextView>(R.id.week_salary_state_tv)
                val weekSalaryCountTv = viewHolder.itemView.findViewById<TextView>(R.id.week_salary_count_tv)
                // A null bean leaves the row's views as they were bound before.
                if (bean != null) {
                    weekDataTv.text = bean.dateRange
                    weekSalaryStateTv.text = bean.salaryCheckedStr
                    val salaryCount = ResourceUtils.getString(R.string.business_moped_income_money, bean.salaryCount)
                    // keep the leading currency sign small and enlarge the amount
                    val salaryCountText = SpannableString(salaryCount)
                    // The spans cover 0 to 1 and 1 to the end, so for a six-character amount
                    // string, characters 1 to 5 are drawn at 1.6 times size. The string must be at
                    // least one character long, or setSpan throws.
                    salaryCountText.setSpan(RelativeSizeSpan(1.0f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    salaryCountText.setSpan(RelativeSizeSpan(1.6f), 1, salaryCount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    weekSalaryCountTv.text = salaryCountText
                    // An empty salaryList hides the daily strip rather than leaving an empty view
                    // in the row.
                    if (!CollectionUtils.isEmpty(bean.salaryList)) {
                        weekDataListView.visibility = View.VISIBLE
                        weekDataListView.setData(bean.salaryList)
                        // Each bind attaches the listener again; the tapped day's own bean
                        // supplies the timestamp passed to the detail screen.
                        weekDataListView.setListener(IncomeWeekDataListView.WeekDataItemClickListener { _, dayBean ->
                            UbtUtil.trackClickButton(activity, BosTrackingPoints.CLICK_MINE_INCOME_WEEK_ITEM)
                            MopedIncomeDetailActivity.start(activity, dayBean.dateTimestamp)
                        })
                    } else {
                        weekDataListView.visibility = View.GONE
                    }
                }
            }

            // Whole rows carry no click action; navigation happens only through the daily entries.
            override fun onItemClick(view: View, mopedIncomeStatisticsWeekDataBean: MopedIncomeWeekListDataBean, position: Int): Boolean {
                return false
            }
        }
        contain_list.adapter = adapter
        // The empty view is shown first and replaced only once showWeekList receives a non-empty
        // list.
        no_data_view.visibility = View.VISIBLE
        contain_list.visibility = View.GONE
        presenter = WeekIncomePresenter(context, this)
        // Logged each time the view is created, not on each refresh.
        UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_MINE_INCOME)
        presenter.refresh()
    }

    override fun showWeekList(weekListData: List<MopedIncomeWeekListDataBean>) {
        if (!CollectionUtils.isEmpty(weekListData)) {
            no_data_view.visibility = View.GONE
            contain_list.visibility = View.VISIBLE
            // The adapter gets the new list and then redraws every row.
            adapter.updateData(weekListData)
            adapter.notifyDataSetChanged()
        } else {
            onEmpty()
        }
    }

    override fun onEmpty() {
        no_data_view.visibility = View.VISIBLE
        contain_list.visibility = View.GONE
    }

    companion object Factory {
        fun newInstance(): MopedMineIncomeFragment {
            return MopedMineIncomeFragment()
        }
    }
}
