/*
 * Shows the current user's weekly income as a list and keeps a no-data placeholder visible until
 * the presenter reports rows. onViewCreated wires the RecyclerView and its adapter, creates a
 * ChangeBatteryIncomePresenterImpl with this fragment as its view, and asks it to load data. The
 * presenter answers through refreshWeekDataListView or showNoData, which toggle between the list
 * and the placeholder. Each row renders one week bean, and when the bean has day entries it also
 * shows a day strip. Tapping a day in that strip forwards the day's timestamp to the presenter's
 * selectDate.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.view.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeWeekListDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeWeekListDayDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.contract.ChangeBatteryIncomeContract
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.impl.ChangeBatteryIncomePresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.widget.IncomeWeekDataListView
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlinx.android.synthetic.main.business_changebattery_layout_fragment_income.*

class ChangeBatteryMineIncomeFragment : ChangeBatteryBindLifeBaseFragment(), ChangeBatteryIncomeContract.ChangeBatteryIncomeView {

    // Assigned in onViewCreated only when context is available, and used both for loading and for
    // day selection from list rows.
    private lateinit var presenter: ChangeBatteryIncomeContract.IncomePresenter

    companion object {
        fun getInstance(): ChangeBatteryMineIncomeFragment {
            AppMethodBeat.i(116677);
            var fragment = ChangeBatteryMineIncomeFragment()
            AppMethodBeat.o(116677);
            return fragment
        }
    }

    // Created in onViewCreated and fed by refreshWeekDataListView, which replaces its whole data
    // set.
    private lateinit var adapter: SingleTypeRecycleAdapter<IncomeWeekListDataBean>

    override fun getContentView(): Int {
        return R.layout.business_changebattery_layout_fragment_income
    }

    override fun onDestroyView() {
        AppMethodBeat.i(116690);
        super.onDestroyView()
        AppMethodBeat.o(116690);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(116683);
        super.onViewCreated(view, savedInstanceState)

        recycler.layoutManager = LinearLayoutManager(context)

        // Row binding looks up its views on every bind, then fills them from the bean when the
        // bean is non-null.
        adapter = object : SingleTypeRecycleAdapter<IncomeWeekListDataBean>(context, R.layout.business_changebattery_income_item_layout) {
            override fun onBind(holder: CommonViewHolder, bean: IncomeWeekListDataBean?, position: Int) {
                AppMethodBeat.i(116681);
                val weekDataListView = holder.itemView.findViewById<IncomeWeekDataListView>(R.id.week_data_view)
                val weekDataTv = holder.itemView.findViewById<TextView>(R.id.week_data_tv)
                val weekSalaryStateTv = holder.itemView.findViewById<TextView>(R.id.week_salary_state_tv)
                val weekSalaryCountTv = holder.itemView.findViewById<TextView>(R.id.week_salary_count_tv)
                bean?.run {
                    weekDataTv.text = bean.dateRange
                    weekSalaryStateTv.text = bean.salaryCheckedStr
                    // The formatted amount is split into two spans: the first character stays at
                    // normal size and the rest is enlarged 1.6 times. For example, a 6-character
                    // string gets 1.0 over 0..1 and 1.6 over 1..6.
                    val string = ResourceUtils.getFormattedString(R.string.change_battery_income_money, bean.salaryCount)
                    val ss = SpannableString(string)
                    ss.setSpan(RelativeSizeSpan(1.0f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 设置字体大小
                    ss.setSpan(RelativeSizeSpan(1.6f), 1, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 设置字体大小
                    weekSalaryCountTv.text = ss
                    // Rows with day entries show the day strip, and rows without them hide it, so
                    // a recycled row never keeps a previous week's strip.
                    if (!CollectionUtils.isEmpty(bean.salaryList)) {
                        weekDataListView.showView()
                        weekDataListView.setData(bean.salaryList)
                        weekDataListView.setListener(object : IncomeWeekDataListView.OnWeekDataItemClickListener {
                            override fun onWeekDataItemClick(v: View, data: IncomeWeekListDayDataBean) {
                                AppMethodBeat.i(116678);
                                // A tapped day is handed to the presenter as its timestamp; this
                                // fragment does no further handling itself.
                                presenter.selectDate(data.dateTimestamp)
                                AppMethodBeat.o(116678);
                            }
                        })
                    } else {
                        weekDataListView.goneView()
                    }
                }
                AppMethodBeat.o(116681);
            }

            // Whole-row clicks do nothing and return false.
            override fun onItemClick(view: View, mopedIncomeStatisticsWeekDataBean: IncomeWeekListDataBean, position: Int): Boolean {
                AppMethodBeat.i(116679);
                AppMethodBeat.o(116679);
                return false
            }
        }

        recycler.adapter = adapter

        // Starts in the empty state so nothing stale is visible before the presenter answers.
        no_data_view.showView()
        contain_list.goneView()

        context?.let {
            presenter = ChangeBatteryIncomePresenterImpl(it, this, this)
        }

        // Loading starts only after the adapter and the placeholder state are in place, because
        // the presenter's reply goes straight into both.
        presenter.loadData()
        AppMethodBeat.o(116683);
    }

    // Called by the presenter with the week list. When the list has items it swaps the placeholder
    // for the list and rebinds every row; otherwise it falls back to showNoData.
    override fun refreshWeekDataListView(weekListData: List<IncomeWeekListDataBean>?) {
        AppMethodBeat.i(116684);
        if (!CollectionUtils.isEmpty(weekListData)) {
            no_data_view.goneView()
            contain_list.showView()
            adapter.updateData(weekListData)
            adapter.notifyDataSetChanged()
        } else {
            // 没数据
            showNoData()
        }
        AppMethodBeat.o(116684);
    }

    // Also called directly by the presenter, and it restores the same state that onViewCreated
    // starts in.
    override fun showNoData() {
        AppMethodBeat.i(116685);
        no_data_view.showView()
        contain_list.goneView()
        AppMethodBeat.o(116685);
    }
}
