/*
 * Shows one day's income detail as a list, with an empty-state view when there is nothing to show.
 * init reads the day (epoch millis) and an optional user id from the launching Intent, builds the
 * list and asks the presenter for that day. The presenter answers through refreshDayDetailView,
 * which switches between the empty view and the list. A hand-work tip tap goes out through
 * requestHandWorkDetail and comes back as showTipDialog. onTitleAction opens a bounded date
 * picker, and each picked date retitles the page and requests that day again.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.view.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.adapter.IncomeStatisticsAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.dialog.ChangeBatteryIncomeHandWorkTipDialogFragment
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeChangeDetailDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeDayListDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeDayListHandWorkDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.inter.ChangeBatteryIncomeDetailPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.impl.ChangeBatteryIncomeDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.util.ScreenUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_income_activity_day_detail_layout.*
import java.util.Calendar
import java.util.Date

class ChangeBatteryIncomeDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), IncomeStatisticsAdapter.OnHandWorkTipClickListener, ChangeBatteryIncomeDetailPresenter.IncomeDetailView {

    /**
     * Built on first access, which is the requestDayDetail call at the end of init, after the
     * adapter and views are ready.
     */
    private val presenter by lazy {
        ChangeBatteryIncomeDetailPresenterImpl(this, this, this)
    }
    private lateinit var adapter: IncomeStatisticsAdapter
    /**
     * Stays empty when the Intent carries no user id, and is then passed to the presenter as an
     * empty string.
     */
    private var userGuid: String = ""
    /**
     * Created once on the first non-empty tip result and reused for every later tip.
     */
    private var dialogFragment: ChangeBatteryIncomeHandWorkTipDialogFragment? = null




    override fun getContentView(): Int {
        return R.layout.business_changebattery_income_activity_day_detail_layout
    }

    override fun init() {
        AppMethodBeat.i(116619);
        super.init()
        val intent = intent
        // A missing date extra gives 0, so the title and request fall back to the epoch.
        var dateMillis = intent.getLongExtra(PARAMS_DATE_VALUE_K, 0)
        if (intent.hasExtra(PARAMS_USERGUID_K))
            userGuid = intent.getStringExtra(PARAMS_USERGUID_K)

        var date = Date(dateMillis)

        // Centers the title and adds a trailing icon beside it, 8 dp away.
        topBar.titleTv.gravity = Gravity.CENTER
        topBar.setTitle(DateTimeUtils.formatDate(date, getString(R.string.change_battery_date_show_str_pattern_7)))
        topBar.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.business_changebattery_income_day_list_title_ic), null)
        topBar.titleTv.compoundDrawablePadding = ScreenUtils.dpToPx(this, 8F)

        contain_list.layoutManager = LinearLayoutManager(this)
        adapter = IncomeStatisticsAdapter()
        adapter.setListener(this)
        contain_list.adapter = adapter


        // Starts in the empty state; only a non-empty response in refreshDayDetailView reveals the
        // list.
        no_data_view.visibility = View.VISIBLE
        contain_list.visibility = View.GONE

        presenter.requestDayDetail(dateMillis, userGuid)
        AppMethodBeat.o(116619);
    }

    override fun onHandWorkTipClick(dataBean: IncomeDayListHandWorkDataBean?) {
        AppMethodBeat.i(116623);
        // A null bean sends a null guid to the presenter.
        presenter.requestHandWorkDetail(dataBean?.handworkSalaryGuid)
        AppMethodBeat.o(116623);
    }



    override fun onTitleAction() {
        AppMethodBeat.i(116620);
        // The picker opens on yesterday, not on the day currently shown, and this same Calendar
        // later sets the max date.
        val nowCalendar = Calendar.getInstance()
        nowCalendar.add(Calendar.DAY_OF_MONTH, -1);
        val dialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            AppMethodBeat.i(116614);
            // Only year, month and day are replaced, so the current time of day is kept in the
            // requested millis.
            nowCalendar.set(year, month, dayOfMonth)
            topBar.setTitle(DateTimeUtils.formatDate(nowCalendar.time, getString(R.string.change_battery_date_show_str_pattern_7)))
            presenter.requestDayDetail(nowCalendar.time.time, userGuid)
            AppMethodBeat.o(116614);
        }, nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH))
        // Selectable range: from two months before yesterday up to yesterday
        val minCalendar = Calendar.getInstance()
        // Example: opened on 15 March, this gives 14 March, then 14 January as the earliest day.
        minCalendar.time = Date()
        minCalendar.add(Calendar.DAY_OF_MONTH, -1)
        minCalendar.add(Calendar.MONTH, -2)
        dialog.datePicker.minDate = minCalendar.timeInMillis
        // Evaluated when the dialog is built, so the latest day is yesterday as of that moment.
        dialog.datePicker.maxDate = nowCalendar.timeInMillis
        dialog.show()
        AppMethodBeat.o(116620);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    override fun refreshDayDetailView(dayListData: IncomeDayListDataBean?) {
        AppMethodBeat.i(116621);
        // A response whose salaryChecked is 0 is shown the same way as no response at all.
        if (dayListData == null || dayListData.salaryChecked == 0) {
            no_data_view.visibility = View.VISIBLE
            contain_list.visibility = View.GONE
        } else {
            no_data_view.visibility = View.GONE
            contain_list.visibility = View.VISIBLE
            // The adapter takes the whole day bean, and notifyDataSetChanged redraws every row.
            adapter.setDayData(dayListData)
            adapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(116621);
    }

    override fun showTipDialog(dialogData: MutableList<IncomeChangeDetailDataBean>?) {
        AppMethodBeat.i(116622);
        // A null or empty list shows nothing, so the tap has no visible effect.
        if (!CollectionUtils.isEmpty(dialogData)) {
            if (dialogFragment == null) {
                dialogFragment = ChangeBatteryIncomeHandWorkTipDialogFragment()
            }
            // The fragment is handed the FragmentManager and list on each call, so a reused
            // instance shows the latest data.
            dialogFragment?.showDetailList(supportFragmentManager, dialogData)
        }
        AppMethodBeat.o(116622);
    }

    companion object {
        private const val PARAMS_DATE_VALUE_K = "params_date_value_k"
        private const val PARAMS_USERGUID_K = "params_userguid_k"
        private const val PARAMS_USERNAME_K = "params_username_k"

        /**
         * Opens the page without a user id; userGuid then keeps its empty default.
         */
        fun openActivity(context: Context, date: Long) {
            AppMethodBeat.i(116612);
            val intent = Intent(context, ChangeBatteryIncomeDetailActivity::class.java)
            intent.putExtra(PARAMS_DATE_VALUE_K, date)
            context.startActivity(intent)
            AppMethodBeat.o(116612);
        }

        /**
         * Adds the user id and name beside the date; only the user id is read back in init.
         */
        fun openActivity(context: Context, date: Long, userGuid: String, userName: String) {
            AppMethodBeat.i(116613);
            val intent = Intent(context, ChangeBatteryIncomeDetailActivity::class.java)
            intent.putExtra(PARAMS_DATE_VALUE_K, date)
            intent.putExtra(PARAMS_USERGUID_K, userGuid)
            intent.putExtra(PARAMS_USERNAME_K, userName)
            context.startActivity(intent)
            AppMethodBeat.o(116613);
        }
    }

}
