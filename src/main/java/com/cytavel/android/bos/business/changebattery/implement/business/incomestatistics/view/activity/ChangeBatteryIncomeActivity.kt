/*
 * Shows a weekly income list for one of two sources. If a guid extra arrives from launcher, it
 * shows that person's income; otherwise loadFirstPage fills a default list. init sets up the
 * recycler and calls the lazily built presenter, which replies through refreshWeekDataListView or
 * showNoData. Each row shows a week's date range, its status text and an enlarged amount, plus a
 * strip of days when the week has any. Tapping a day asks the presenter for that day's detail for
 * userGuid.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.view.activity

import android.content.Context
import android.content.Intent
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
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.business_changebattery_income_activity_layout.*

class ChangeBatteryIncomeActivity : BusinessChangeBatteryBaseBackActivity(), ChangeBatteryIncomeContract.ChangeBatteryIncomeView {
    
    // These extra keys are written by launcher and read by init, so both sides must use the same
    // keys.
    companion object {
        private const val PARAMS_USERGUID_K = "params_userguid_k"
        private const val PARAMS_USERNAME_K = "params_username_k"

        @JvmStatic
        fun launcher(context: Context, userGuid: String, userName: String) {
            // The AppMethodBeat i and o calls carry the same number and bracket the method body,
            // as in most methods here, so each pair must stay matched.
            AppMethodBeat.i(116594);
            val starter = Intent(context, ChangeBatteryIncomeActivity::class.java)
            starter.putExtra(PARAMS_USERGUID_K, userGuid)
            starter.putExtra(PARAMS_USERNAME_K, userName)
            context.startActivity(starter)
            AppMethodBeat.o(116594);
        }
    }

    // The presenter is created on first use, with this activity serving as its context, view and
    // lifecycle owner.
    private val presenter: ChangeBatteryIncomePresenterImpl by lazy {
        AppMethodBeat.i(116601);
        val presenterImpl = ChangeBatteryIncomePresenterImpl(this, this, this)
        AppMethodBeat.o(116601);
        return@lazy presenterImpl
    }

    // Stays empty until init finds the guid extra, so a day click in the default list passes an
    // empty guid.
    internal var userGuid: String = ""

    private val adapter = object : SingleTypeRecycleAdapter<IncomeWeekListDataBean>(this, R.layout.business_changebattery_income_item_layout) {
        // Tapping a whole row starts nothing; only the day entries inside the row respond.
        override fun onItemClick(view: View, data: IncomeWeekListDataBean, position: Int): Boolean {

            return false
        }

        override fun onBind(viewHolder: CommonViewHolder, bean: IncomeWeekListDataBean?, position: Int) {
            AppMethodBeat.i(116598);

            val incomeWeekDataListView = viewHolder.itemView.findViewById<IncomeWeekDataListView>(R.id.week_data_view)

            val weekDateTextView = viewHolder.itemView.findViewById<TextView>(R.id.week_data_tv)
            val weekDataState = viewHolder.itemView.findViewById<TextView>(R.id.week_salary_state_tv)
            val weekDataCount = viewHolder.itemView.findViewById<TextView>(R.id.week_salary_count_tv)

            // A null bean leaves the row's views unchanged.
            if (bean != null) {
                weekDateTextView.text = bean.dateRange
                weekDataState.text = bean.salaryCheckedStr
                val temp = ResourceUtils.getFormattedString(R.string.change_battery_income_money, bean.salaryCount)
                val tempFormat = temp
                // keep the leading currency sign at normal size, enlarge the amount
                val sps = SpannableString(temp)
                sps.setSpan(RelativeSizeSpan(1.0f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The second span runs from index 1 to the end of the text. For a six-character
                // result, characters 1 through 5 are drawn at 1.6 times normal size.
                sps.setSpan(RelativeSizeSpan(1.6f), 1, tempFormat.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                weekDataCount.text = sps
                // The day strip is shown only when salaryList has entries. Otherwise GONE removes
                // the strip from the layout, so the row takes less space.
                if (!CollectionUtils.isEmpty(bean.salaryList)) {
                    incomeWeekDataListView.visibility = View.VISIBLE
                    incomeWeekDataListView.setData(bean.salaryList)
                    incomeWeekDataListView.setListener(object : IncomeWeekDataListView.OnWeekDataItemClickListener {
                        override fun onWeekDataItemClick(view: View, data: IncomeWeekListDayDataBean) {
                            AppMethodBeat.i(116595);
                            // The click supplies the day's timestamp, and userGuid is read at
                            // click time rather than when the row was bound.
                            presenter.openDayDetail(data.dateTimestamp, userGuid)
                            AppMethodBeat.o(116595);
                        }
                    })
                } else {
                    incomeWeekDataListView.visibility = View.GONE
                }
            }

            AppMethodBeat.o(116598);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_income_activity_layout
    }

    override fun init() {
        AppMethodBeat.i(116604);

        super.init()
        contain_list.layoutManager = LinearLayoutManager(this)
        contain_list.adapter = adapter

        // The screen starts in the no-data state and stays there until refreshWeekDataListView
        // receives items.
        no_data_view.visibility = View.VISIBLE
        contain_list.visibility = View.GONE

        if (intent.hasExtra(PARAMS_USERGUID_K)) {
            // A guid without a name extra gives an empty title.
            topBar.setTitle(if (intent.hasExtra(PARAMS_USERNAME_K)) {
                intent.getStringExtra(PARAMS_USERNAME_K)
            } else {
                ""
            })
            userGuid = intent.getStringExtra(PARAMS_USERGUID_K)
            presenter.loadUserIncome(userGuid)
        } else {
            topBar.setTitle(R.string.change_battery_income_title)
            presenter.loadFirstPage()
        }
        AppMethodBeat.o(116604);
    }

    override fun refreshWeekDataListView(weekListData: List<IncomeWeekListDataBean>?) {
        AppMethodBeat.i(116605);

        // Null and empty lists both go to showNoData, which hides the list again.
        if (!CollectionUtils.isEmpty(weekListData)) {
            no_data_view.visibility = View.GONE
            contain_list.visibility = View.VISIBLE
            adapter.apply {
                updateData(weekListData)
                // Every row is rebound after updateData, not just the ones that changed.
                notifyDataSetChanged()
            }
        } else {
            showNoData()
        }

        AppMethodBeat.o(116605);
    }

    override fun showNoData() {
        AppMethodBeat.i(116606);
        no_data_view.visibility = View.VISIBLE
        contain_list.visibility = View.GONE
        AppMethodBeat.o(116606);
    }
}
