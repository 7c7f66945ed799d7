/*
 * Lets the user edit a list of date ranges, each holding up to five hour slots, and submit it
 * through a TakeDatePresenter. A caller opens the screen with start, which passes the DateBean
 * list as an extra and sends the result back to a callback through a ResultProxyFragment. init
 * reads that list, builds the recycler and then the presenter, which shows lists via showDateList
 * and handles adding, deleting and confirming rows. Row clicks reach onClick, which uses view tags
 * to find the row. Picked dates and hours are checked with TimeSlotChecker and written straight
 * into the DateBean objects held by mAdapter. A date that fails the check is set back to null.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.edit

import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.electricparkpoint.edit.presenter.TakeDateEditPresenter
import com.cytavel.android.bos.moped.business.electricparkpoint.edit.presenter.TakeDatePresenter
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.DateBean
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.HourBean
import com.cytavel.android.bos.moped.business.electricparkpoint.timeslot.TimeSlotChecker
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.SwitchDateView
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.TimeIntervalType
import com.cytavel.android.bos.moped.business.workmanage.widget.BottomHourSelectDialog
import com.cytavel.android.bos.moped.extension.DialogConfig
import com.cytavel.android.bos.moped.extension.ResultProxyFragment
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.extension.withExtras
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.util.DateUtils
import com.cytavel.android.bos.moped.util.DialogUtil
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R

class CityInspectorsShowTimeActivity : BaseBackActivity(), View.OnClickListener, TakeDatePresenter.TakeDateView {
    companion object {

        @JvmStatic
        fun start(activity: FragmentActivity, beanList: ArrayList<DateBean>, onResult: (Int, Intent?) -> Unit) {
            // The key "extraDateBeans" must match the key init reads back from the intent.
            val pairs = arrayOf("extraDateBeans" to beanList)
            val fragment = ResultProxyFragment.newInstance { resultCode, data -> onResult(resultCode, data) }
            activity.supportFragmentManager?.beginTransaction()
                    ?.add(fragment, "ResultProxyFragment")
                    ?.commitNowAllowingStateLoss()
            val intent = Intent(activity, CityInspectorsShowTimeActivity::class.java)
            intent.withExtras(*pairs)
            fragment.startActivityForResult(intent, ResultProxyFragment.getRequestCode())
        }

    }

    /**
     * Holds the rows shown on screen. onClick indexes its dataSource by the position stored in
     * view tags, so the tags are reset on every bind to stay in step with the data.
     */
    private lateinit var mAdapter: SingleTypeRecycleAdapter<DateBean>

    override fun getContentView() = R.layout.business_moped_activity_city_inspectors_show_time

    /**
     * Inside the anonymous adapter and listeners, `this` means the adapter or listener, so this
     * field is used wherever the activity itself is needed.
     */
    private val instance: CityInspectorsShowTimeActivity by lazy { this }

    private lateinit var presenter: TakeDatePresenter

    /**
     * Wraps mAdapter so the "add date" footer stays below the rows. All refreshes go through this
     * wrapper rather than mAdapter.
     */
    private lateinit var mHeaderAndFooterWrapper: HeaderFooterAdapter

    /**
     * initRecycler runs before the presenter is created, so mAdapter and the wrapper already exist
     * if the presenter calls showDateList while it is being built.
     */
    override fun init() {
        super.init()
        initRecycler()
        // The picker starts hidden in date mode. It is shown by making the layoutDate overlay
        // visible in onClick.
        findViewById<SwitchDateView>(R.id.switchDateView).setModeAndHide(SwitchDateView.MODE.DATE)
        findViewById<SwitchDateView>(R.id.switchDateView).setOnWindowCancelListener {
                    val layoutDate: FrameLayout = findViewById(R.id.layoutDate)
                    layoutDate.visibility = View.GONE
                }
        // Tapping the overlay outside the picker closes it the same way as cancelling.
        findViewById<FrameLayout>(R.id.layoutDate).setOnNoDoubleClickListener {
            val layoutDate: FrameLayout = findViewById(R.id.layoutDate)
            layoutDate.visibility = View.GONE
        }
        val dateBeans = arrayListOf<DateBean>()
        // The extra is optional. Without it the presenter starts with an empty list.
        if (intent.hasExtra("extraDateBeans")){
              dateBeans.addAll(intent.getParcelableArrayListExtra<DateBean>("extraDateBeans")!!)
        }
        presenter = TakeDateEditPresenter(this,this,dateBeans)
        findViewById<TextView>(R.id.submit).setOnNoDoubleClickListener{
             presenter.confirm()
        }
    }

    override fun showConfirmDialog(msg: String, confirmText: String, cancelText: String, onConfirm: AlertView.ConfirmListener) {
        val config = DialogConfig()
        config.setFirstTextAndAction(confirmText) {
            onConfirm.onConfirm()
        }
        config.setSecondTextAndAction(cancelText) {

        }
        DialogUtil.showDialog(this, "", msg, config.firstText, config.secondText,
                config.firstAction?.let { action -> AlertView.ConfirmListener { action() } },
                config.secondAction?.let { action -> AlertView.CancelListener { action() } },
                config.thirdAction?.let { action -> AlertView.DismissListener { action() } })
    }

    private fun initRecycler() {
        // Each row shows a date range, its hour slots and delete/add controls. All of its click
        // handling is sent to the activity's onClick.
        mAdapter = object : SingleTypeRecycleAdapter<DateBean>(instance, R.layout.business_moped_item_time_choose) {
            override fun onBind(holder: CommonViewHolder, bean: DateBean, position: Int) {
                val tvStartDate = holder.getView(R.id.tvStartDate) as TextView
                val tvEndDate = holder.getView(R.id.tvEndDate) as TextView
                val tvDateDelete = holder.getView(R.id.tvDateDelete) as TextView
                val ivHourAdd = holder.getView(R.id.ivHourAdd) as ImageView
                val viewContainer = holder.getView(R.id.viewContainer) as LinearLayout
                val colorResId: Int
                // A set date is shown in black in year-month-day format. A missing date shows the
                // placeholder text in grey.
                if (bean.startDate != null) {
                    tvStartDate.text = bean.startDate?.let { DateTimeUtils.formatTime(it, ResourceUtils.getResourceString(R.string.scrap_apply_item_date_time_format_yymmdd)) }
                    colorResId = R.color.color_black
                } else {
                    tvStartDate.text = getString(R.string.start_time)
                    colorResId = R.color.color_666666
                }

                tvStartDate.setTextColor(ResourceUtils.getResourceColor(colorResId))

                val colorResId1: Int
                if (bean.endDate != null) {
                    tvEndDate.text = bean.endDate?.let { DateTimeUtils.formatTime(it, ResourceUtils.getResourceString(R.string.scrap_apply_item_date_time_format_yymmdd)) }
                    colorResId1 = R.color.color_black
                } else {
                    tvEndDate.text = getString(R.string.end_time)
                    colorResId1 = R.color.color_666666
                }
                tvEndDate.setTextColor(ResourceUtils.getResourceColor(colorResId1))
                // The row label uses a 1-based index, so the first row shows 1.
                holder.setText(R.id.tvDateTag, ResourceUtils.formatResourceString(R.string.business_moped_several_hours, position + 1))

                // Holders are recycled, so old hour views are cleared first. Otherwise slots from
                // an earlier bind would pile up.
                viewContainer.removeAllViews()
                bean.time.forEach { hourBean ->
                   val hourView = LayoutInflater.from(instance).inflate(R.layout.business_moped_item_hours_add,viewContainer, false)
                   viewContainer.addView(hourView)
                   val tvHours = hourView.findViewById<TextView>(R.id.tvHours)
                   tvHours.text = getString(R.string.business_moped_hour_parse, hourBean.startTime, hourBean.endTime)
                    // Deleting a slot removes its view and its HourBean directly, without going
                    // through the presenter or refreshing the list.
                    hourView.findViewById<View>(R.id.ivHoursDel).setOnNoDoubleClickListener {
                        viewContainer.removeView(hourView)
                        (bean.time as MutableList<HourBean>).remove(hourBean)
                    }
                }
                // hour type tag: 30 picks the start date, 31 the end date
                tvStartDate.setTag(R.id.moped_tag_hour_type, 30)
                // onClick reads the row position from this tag to look up the DateBean.
                tvStartDate.setTag(R.id.moped_tag_item_position, position)
                tvEndDate.setTag(R.id.moped_tag_hour_type, 31)
                tvEndDate.setTag(R.id.moped_tag_item_position, position)
                // The delete and add controls use the plain tag for the row position.
                tvDateDelete.tag=position
                ivHourAdd.tag=position
                tvDateDelete.setOnClickListener(instance)
                tvStartDate.setOnClickListener(instance)
                tvEndDate.setOnClickListener(instance)
                ivHourAdd.setOnClickListener(instance)
            }
            // Returning false leaves whole-row clicks unhandled. Only the individual controls
            // react.
            override fun onItemClick(view: View?, data: DateBean, position: Int): Boolean = false
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recycleTime)
        recyclerView.layoutManager = LinearLayoutManager(instance)
        mHeaderAndFooterWrapper = HeaderFooterAdapter(mAdapter)
        findViewById<RecyclerView>(R.id.recycleTime).adapter = mHeaderAndFooterWrapper
        // The footer is inflated against the RecyclerView for layout params but not attached,
        // because the wrapper adds it.
        val addFooter = LayoutInflater.from(instance).inflate(R.layout.business_moped_footer_city_inspectors_view, findViewById<RecyclerView>(R.id.recycleTime), false)
        addFooter.findViewById<View>(R.id.tvAddTime).setOnNoDoubleClickListener {
            presenter.addDate()
        }
        mHeaderAndFooterWrapper.addFooter(addFooter)
        // The first refresh shows the footer even before the presenter supplies any rows.
        mHeaderAndFooterWrapper.notifyDataSetChanged()
    }

    /**
     * Replaces all rows with the presenter's list and refreshes through the wrapper so the footer
     * stays.
     */
    override fun showDateList(orderList: List<DateBean>) {
        mAdapter.updateData(orderList)
        mHeaderAndFooterWrapper.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvDateDelete -> {
                // The row position comes from the tag set in onBind, and deletion is left to the
                // presenter.
                val position: Int = (v as TextView).tag as Int
                presenter.deleteDate(position)
            }
            // Both date fields share one flow. The hour-type tag decides which field of the bean
            // is written.
            R.id.tvStartDate, R.id.tvEndDate -> {
                val textView = v as TextView
                val type: Int = textView.getTag(R.id.moped_tag_hour_type) as Int
                val position: Int = textView.getTag(R.id.moped_tag_item_position) as Int
                val dateBean: DateBean = mAdapter.dataSource[position]
                // The picker range keeps start no later than end. For the start field, an existing
                // end date is the upper bound, from now up to that end. For the end field, an
                // existing start date is the lower bound, up to three months ahead. With neither
                // set, the range is now to three months ahead.
                when (type) {
                    30 -> {
                        if (dateBean.endDate != null){
                            showEndRange(dateBean.endDate!!)
                        }else {
                            showDefaultRange()
                        }
                    }
                    31 -> {
                        if (dateBean.startDate != null){
                            showStartRange(dateBean.startDate!!)
                        }else {
                            showDefaultRange()
                        }
                    }
                }

                val switchDateView = findViewById<SwitchDateView>(R.id.switchDateView)
                when (type) {
                    30 -> {
                        if (dateBean.endDate != null){
                            showEndRange(dateBean.endDate!!)
                        }else {
                            showDefaultRange()
                        }
                    }
                    31 -> {
                        if (dateBean.startDate != null){
                            showStartRange(dateBean.startDate!!)
                        }else {
                            showDefaultRange()
                        }
                    }
                }
                // A new listener is set on every click. It captures this row's type, position,
                // bean and text view, so a pick updates only the row that was tapped.
                switchDateView.setOnDatePickListener(object : SwitchDateView.OnDatePickListener {
                    override fun onDatePick(year: String?, month: String?, day: String?,
                                            time: Long, intervalType: TimeIntervalType?, confirm: Boolean) {
                        val layoutDate: FrameLayout = findViewById(R.id.layoutDate)
                        layoutDate.visibility = View.GONE
                        var showToast = false
                        when (type) {
                            30 -> {
                                // The picked day becomes the start timestamp first, so
                                // TimeSlotChecker sees the new value in dataSource when it checks.
                                dateBean.startDate = DateUtils.parseDateToMillis("$year-$month-$day")
                                // The value is rejected if it falls inside another row's range. It
                                // is also rejected if, with an end date already set, the row's
                                // range is not valid.
                                if (!TimeSlotChecker.isTimestampAvailable(mAdapter.dataSource, position, dateBean.startDate!!)
                                        || dateBean.endDate != null && !TimeSlotChecker.isDateSlotValid(mAdapter.dataSource, position)) {
                                    dateBean.startDate = null
                                    showToast = true
                                }
                            }
                            31 -> {
                                // The end date is stored as the end of the picked day, or as the
                                // current time when today is picked (see parseEndTime).
                                dateBean.endDate = parseEndTime(year + "-" + month + "-" + day)
                                if (!TimeSlotChecker.isTimestampAvailable(mAdapter.dataSource, position, dateBean.endDate!!)
                                        || dateBean.startDate != null && !TimeSlotChecker.isDateSlotValid(mAdapter.dataSource, position)) {
                                    dateBean.endDate = null
                                    showToast = true
                                }
                            }
                        }
                        // On rejection the field is already null. The refresh redraws the row with
                        // its grey placeholder.
                        if (showToast) {
                            toastAndRefresh(getString(R.string.business_moped_hour_is_already_exit))
                            return
                        }
                        // On success only this text view is updated in place. No list refresh
                        // happens, so the rest of the list is not redrawn.
                        textView.text = ResourceUtils.formatResourceString(R.string.business_moped_calendar_year_month_day_txt_by_dot,
                                year, month, day)
                        textView.setTextColor(ResourceUtils.getResourceColor(R.color.color_black))
                    }
                })
                // The overlay is shown only after the range and listener are set, so the picker
                // opens already set up for this field.
                val layoutDate: FrameLayout = findViewById(R.id.layoutDate)
                layoutDate.visibility = View.VISIBLE
            }
            R.id.ivHourAdd -> {
                // Adding an hour slot is handled in this activity and not through the presenter.
                val position: Int = v.tag as Int
                val dateBean: DateBean = mAdapter.dataSource[position]
                addHourSlot(dateBean)
            }
        }
    }

    // Last millisecond of the picked day, or the current time when the picked day is today
    private fun parseEndTime(str: String): Long {
        var endTime: Long
        val now = DateTimeUtils.getNow()
        val endDate = DateUtils.parseDate(str)

        // For a day other than today, nextDay(endDate, 1) minus one millisecond gives 23:59:59.999
        // of that day. If the string fails to parse, endDate is null and the current time is used
        // too.
        endTime = if (endDate != null && !DateTimeUtils.isSameDay(now, endDate)) {
            DateTimeUtils.nextDay(endDate, 1).time - 1
        } else {
            DateTimeUtils.currentTimeMillis()
        }

        return endTime
    }

    /**
     * Used when picking an end date. The earliest choice is the row's start date and the latest is
     * three months from now.
     */
    private fun showStartRange(startDate: Long) {
        val switchDateView = findViewById<SwitchDateView>(R.id.switchDateView)
        switchDateView.setRange(startDate, DateTimeUtils.nextMonth(DateTimeUtils.getNow(), 3).time)
    }

    /**
     * Used when picking a start date. The choices run from now to the row's end date.
     */
    private fun showEndRange(endDate: Long) {
        val switchDateView = findViewById<SwitchDateView>(R.id.switchDateView)
        switchDateView.setRange(DateTimeUtils.getNow().time, endDate)
    }

    /**
     * Used when the other end of the range is not set: from now to three months ahead.
     */
    private fun showDefaultRange() {
        val switchDateView = findViewById<SwitchDateView>(R.id.switchDateView)
        switchDateView.setRange(DateTimeUtils.getNow().time, DateTimeUtils.nextMonth(DateTimeUtils.getNow(), 3).time)
    }

    /**
     * After a rejected pick, the refresh rebinds every row so the cleared field shows its
     * placeholder again.
     */
    private fun toastAndRefresh(msg: String) {
        toast(msg)
        mHeaderAndFooterWrapper.notifyDataSetChanged()
    }

    /**
     * Hour slots are added straight to the bean's list. The cast assumes that list is mutable.
     */
    private fun addHourSlot(dateBean: DateBean) {
        val hourBeans = dateBean.time as MutableList<HourBean>
        // A row may hold at most five slots. At five, the user gets a limit toast and no dialog.
        if (hourBeans.size < 5) {
            val dialog = BottomHourSelectDialog.newInstanceWithTitle(0, 0,
                    ResourceUtils.getResourceString(R.string.business_moped_work_time_apply), true)
            dialog.showNonCancelable(supportFragmentManager)
            dialog.setListener(object : BottomHourSelectDialog.OnTimeSelectedListener {
                        override fun onTimeSelected(startHour: Int, endHour: Int) {
                            // Empty or reversed ranges are rejected. For example, 9 to 9 and 10 to
                            // 8 both fail, while 9 to 10 passes.
                            if (startHour > endHour || startHour == endHour) {
                                toast(getString(R.string.start_time_small_then_end_time))
                                return
                            }
                            // A new slot is added only if it does not overlap the row's existing
                            // slots. Adding it refreshes the whole list so the new slot view
                            // appears.
                            if (TimeSlotChecker.isHourRangeAvailable(hourBeans, startHour, endHour)) {
                                val hourBean = HourBean(startHour, endHour)
                                hourBeans.add(hourBean)
                                mHeaderAndFooterWrapper.notifyDataSetChanged()
                            } else {
                                toast(getString(R.string.business_moped_hour_is_already_exit))
                            }
                        }
                    })
        } else {
            toast(getString(R.string.business_moped_date_choose_limit))
        }
    }

}
