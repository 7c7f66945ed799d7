/*
 * Edits the dates of a RelationLabel passed in the launch intent: each row has a start date, an
 * end date and a list of hour intervals. In init the activity reads the extra and builds a
 * presenter over the label's dateRange list, or over a new empty list. The presenter pushes rows
 * back through showDateList, and the inner adapter draws them. Row clicks reach onClick through
 * view tags that carry the row position and 30 or 31 for start or end. onClick then opens the
 * shared SwitchDateView, bounded by the row's opposite date, or the hour dialog; picked values are
 * written straight into the LabelDate objects, and submit hands the label to the presenter.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.business.zonecreate.model.request.LabelDate
import com.cytavel.bos.joint.business.zonecreate.model.request.LabelTime
import com.cytavel.bos.joint.business.zonecreate.model.request.RelationLabel
import com.cytavel.bos.joint.business.zonecreate.presenter.CityInspectorsShowTimeImpl
import com.cytavel.bos.joint.business.zonecreate.presenter.CityInspectorsShowTimePresenter
import com.cytavel.bos.joint.business.zonecreate.widget.BottomHourSelectDialog
import com.cytavel.bos.joint.extension.CancelCallback
import com.cytavel.bos.joint.extension.ConfirmCallback
import com.cytavel.bos.joint.extension.DialogConfig
import com.cytavel.bos.joint.extension.DismissCallback
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.cytavel.bos.joint.util.DateUtils
import com.cytavel.bos.joint.util.MaintainDialogs
import com.cytavel.bos.joint.widget.SwitchDateView
import com.cytavel.bos.joint.widget.TimeIntervalType
import com.cytavel.networking.http.core.NetworkManager
import kotlinx.android.synthetic.main.business_joint_activity_city_inspectors_show_time.*

class CityInspectorsShowTimeActivity : JointBaseBackActivity(), View.OnClickListener, CityInspectorsShowTimePresenter.LabelView {

  // Lazy self reference; it serves as the Context for the presenter, adapter and dialogs, and as
  // the click listener for every row view.
  private val instance: CityInspectorsShowTimeActivity by lazy { this }

  private lateinit var timeAdapter: SingleTypeRecycleAdapter<LabelDate>
  // Wraps timeAdapter so the add-date footer can follow the rows; refreshes must go through this
  // wrapper because it is the RecyclerView's adapter.
  private lateinit var headerWrapper: HeaderFooterAdapter
  // Assigned at the end of init; the footer and submit lambdas read it only when clicked, after
  // init has finished.
  private lateinit var presenter: CityInspectorsShowTimePresenter

  override fun getTopBar(): TopBar = titleTopBar as TopBar

  override fun getContentView(): Int = R.layout.business_joint_activity_city_inspectors_show_time

  override fun showConfirmDialog(
    msg: String, confirmText: String,
    cancelText: String,
    onConfirm: AlertView.ConfirmCallback
  ) {

    // DialogConfig only collects button texts and actions here, which are then unpacked into
    // MaintainDialogs; the secondary button's action is an empty lambda.
    val alertView = DialogConfig().apply {
      setPrimaryButton(confirmText) {
        onConfirm.onConfirm()
      }
      setSecondaryButton(cancelText) {}
    }
    // A dismiss callback is built only if the config holds a tertiary action, and none is set in
    // this method.
    MaintainDialogs.createConfirmDialog(
      instance, "", msg, alertView.primaryText, alertView.secondaryText,
      alertView.primaryAction?.let { ConfirmCallback(it) },
      alertView.secondaryAction?.let { CancelCallback(it) },
      alertView.tertiaryAction?.let { DismissCallback(it) }
    )

  }

  override fun init() {
    super.init()
    // Stays null when the extra is absent, and submit then passes null to the presenter.
    var labelDate: RelationLabel? = null
    if (intent.hasExtra(KEY_DATE_BEAN)) {
      labelDate = intent.getParcelableExtra(KEY_DATE_BEAN)
    }

    setupTimeList()

    // The picker lives inside the layoutDate overlay; cancelling its window or tapping the overlay
    // hides the overlay again.
    switchDateView.setModeAndHide(SwitchDateView.MODE.DATE_ONLY)
    switchDateView.setOnWindowCancelListener { layoutDate.visibility = View.GONE }
    layoutDate.setOnSafeClickListener {
      layoutDate.visibility = View.GONE
    }
    // The initial picker range runs from now to the value DateTimeUtils.nextMonth gives for three
    // months ahead.
    setDefaultDateRange()
    submit.setOnSafeClickListener {
      presenter.submitResult(labelDate)
    }
    val dates = labelDate?.dateRange
    // Without a dateRange the presenter starts from an empty list, so the screen opens with no
    // rows.
    presenter = if (dates == null) {
      CityInspectorsShowTimeImpl(instance, this, ArrayList())
    } else {
      CityInspectorsShowTimeImpl(instance, this, dates)
    }

  }

  private fun setupTimeList() {
    timeAdapter = TimeChooseAdapter(instance, R.layout.business_joint_item_time_choose)
    recycleTime.layoutManager = LinearLayoutManager(instance)

    headerWrapper = HeaderFooterAdapter(timeAdapter)
    recycleTime.adapter = headerWrapper

    val footerView = LayoutInflater.from(instance)
        .inflate(
          R.layout.business_joint_footer_city_inspectors_view,
          recycleTime,
          false
        )
    // The presenter adds a row and is then expected to refresh the list through showDateList.
    footerView.findViewById<View>(R.id.tvAddTime).setOnSafeClickListener {
      presenter.addDate()
    }
    headerWrapper.addFooter(footerView)
    headerWrapper.notifyDataSetChanged()
  }

  private fun setDefaultDateRange() {
    switchDateView.setDateRange(DateTimeUtils.getNow().time, DateTimeUtils.nextMonth(DateTimeUtils.getNow(), 3).time)
  }

  // Only delegates to super.
  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
  }

  override fun showDateList(dates: List<LabelDate>) {
    // Replaces the adapter's rows; the wrapper is notified instead of timeAdapter because the
    // wrapper is the adapter attached to the RecyclerView.
    timeAdapter.updateData(dates)
    headerWrapper.notifyDataSetChanged()
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.tvDateDelete -> {
        // The tag is the row position that bindDate stored on the last bind.
        val position = (v as TextView).tag as Int
        presenter.confirmDeleteDate(position)
      }
      R.id.tvStartDate, R.id.tvEndDate -> {
        val tvDate = v as TextView
        val tag = tvDate.getTag(R.id.joint_tag_hour_type) as Int
        val position = tvDate.getTag(R.id.joint_tag_item_position) as Int
        // The footer follows the rows, so the stored position indexes dataSource directly.
        val labelDate = timeAdapter.dataSource[position]

        // 30: start date, 31: end date
        when (tag) {
          // When picking a start date and an end already exists, the picker runs from now up to
          // that end; if the end cannot be parsed, the picker keeps whatever range it had.
          30 -> {
            if (labelDate.end != null) {
              DateUtils.parseDateMillis(labelDate.end!!)?.let { showPickerUntil(it) }
            } else {
              setDefaultDateRange()
            }
          }
          // When picking an end date, the picker runs from the row's start to the three-month
          // limit, so the end cannot fall before the start.
          31 -> {
            if (labelDate.start != null) {
              DateUtils.parseDateMillis(labelDate.start!!)?.let { showPickerFrom(it) }
            } else {
              setDefaultDateRange()
            }
          }
        }

        // The listener is replaced on every open and captures this tag, row and TextView, so a
        // pick always lands on the last tapped field.
        switchDateView.setOnDatePickListener(object : SwitchDateView.OnDatePickListener {
          override fun onDatePick(
            date: String,
            fortnightDate: String,
            monthDate: String,
            dayDate: Long,
            timeString: String,
            timeType: TimeIntervalType,
            hasFutureData: Boolean
          ) {
            layoutDate.visibility = View.GONE
            when (tag) {
              30 -> {
                // The stored value joins the three picked parts with dots: parts a, b and c become
                // "a.b.c".
                labelDate.start = date + "." + fortnightDate + "." + monthDate
              }
              31 -> {
                labelDate.end = date + "." + fortnightDate + "." + monthDate
              }
            }
            // The displayed text uses a resource format, separately from the dot-joined value
            // stored in the model.
            tvDate.text = ResourceUtils.getResourceString(R.string.joint_calendar_year_month_day_txt_by_dot, date, fortnightDate, monthDate)
            tvDate.setTextColor(ResourceUtils.getResourceColor(R.color.color_black))
          }

        })

        // The overlay is shown only after the range and listener are set.
        layoutDate.visibility = View.VISIBLE

      }
      R.id.ivHourAdd -> {
        val position = v.tag as Int
        val date = timeAdapter.dataSource[position]
        showHourDialog(date)
      }

      else -> {
      }
    }
  }

  private fun showPickerFrom(startMillis: Long) {
    switchDateView.setDateRange(startMillis, DateTimeUtils.nextMonth(DateTimeUtils.getNow(), 3).time)
  }

  private fun showPickerUntil(endMillis: Long) {
    switchDateView.setDateRange(DateTimeUtils.getNow().time, endMillis)
  }

  // Runs only when timeRange is non-null, which bindDate ensures. A row holds at most five
  // intervals: with sizes 0 to 4 the dialog opens, and at size 5 a limit toast appears.
  private fun showHourDialog(date: LabelDate) {
    date.timeRange?.let {
      if (it.size < 5) {
        BottomHourSelectDialog.createWithTitle(0, 0, ResourceUtils.getResourceString(R.string.joint_work_time_apply), true)
            .also { fragment ->
              fragment.showDialog(supportFragmentManager)
              fragment.setListener(object : BottomHourSelectDialog.HourSelectListener {
                override fun onHoursSelected(fromHour: String, toHour: String) {
                  // Compares the strings lexicographically and requires the start to be strictly
                  // smaller; for example "08" to "10" is accepted and "10" to "10" is rejected.
                  if (fromHour <= toHour && fromHour != toHour) {
                    // Adds to the row's own list in place, and the refresh redraws that row's hour
                    // chips.
                    it.add(LabelTime(fromHour, toHour))
                    headerWrapper.notifyDataSetChanged()
                  } else {
                    toast(getString(R.string.joint_start_time_small_then_end_time))
                  }
                }

              })
            }
      } else {
        toast(getString(R.string.joint_date_choose_limit))
      }
    }
  }

  // Inner, so that it can use the activity's instance, getString and listener.
  private inner class TimeChooseAdapter constructor(context: Context, layoutRes: Int) : SingleTypeRecycleAdapter<LabelDate>(context, layoutRes) {

    override fun onBind(holder: CommonViewHolder, item: LabelDate, pos: Int) {
      bindDate(holder, item, pos)
    }

    private fun bindDate(holder: CommonViewHolder, date: LabelDate, pos: Int) {
      val tvStartDate = holder.getView(R.id.tvStartDate) as TextView
      val tvEndData = holder.getView(R.id.tvEndDate) as TextView
      val tvDelete = holder.getView(R.id.tvDateDelete) as TextView
      val ivDelete = holder.getView(R.id.ivHourAdd) as ImageView
      val viewContainer = holder.getView(R.id.viewContainer) as LinearLayout
      if (date.start != null) {
        tvStartDate.text = date.start
        tvStartDate.setTextColor(ResourceUtils.getResourceColor(R.color.color_black))
      } else {
        tvStartDate.text = getString(R.string.joint_start_time)
        tvStartDate.setTextColor(ResourceUtils.getResourceColor(R.color.color_666666))
      }
      if (date.end != null) {
        tvEndData.text = date.end
        tvEndData.setTextColor(ResourceUtils.getResourceColor(R.color.color_black))
      } else {
        tvEndData.text = getString(R.string.joint_end_time)
        tvEndData.setTextColor(ResourceUtils.getResourceColor(R.color.color_666666))
      }
      holder.setText(R.id.tvDateTag, ResourceUtils.getResourceString(R.string.joint_several_hours, pos + 1))
      // Holders are recycled, so the hour chips are rebuilt from timeRange on every bind.
      viewContainer.removeAllViews()
      if (date.timeRange == null) {
        // Creating the list here lets showHourDialog add to it.
        date.timeRange = ArrayList()
      }
      date.timeRange?.forEach { time ->
        LayoutInflater.from(instance)
            .inflate(R.layout.business_joint_item_hours_add, viewContainer, false)
            .also { view ->
              viewContainer.addView(view)
              view.findViewById<TextView>(R.id.tvHours).text = ResourceUtils.getResourceString(R.string.joint_hour_parse, time.start, time.end)
              // Removes the chip and its list entry without a full refresh; row positions are
              // unaffected.
              view.findViewById<View>(R.id.ivHoursDel).setOnSafeClickListener {
                viewContainer.removeView(view)
                date.timeRange?.remove(time)
              }
            }
      }
      // hour type tag: 30 marks the start date, 31 the end date
      tvStartDate.setTag(R.id.joint_tag_hour_type, 30)
      // Positions are set again on every bind because recycled views move between rows.
      tvStartDate.setTag(R.id.joint_tag_item_position, pos)
      tvEndData.setTag(R.id.joint_tag_hour_type, 31)
      tvEndData.setTag(R.id.joint_tag_item_position, pos)
      tvDelete.tag = pos
      ivDelete.tag = pos
      // All four views share the activity as listener, and onClick dispatches on their ids.
      tvDelete.setOnClickListener(instance)
      tvStartDate.setOnClickListener(instance)
      tvEndData.setOnClickListener(instance)
      ivDelete.setOnClickListener(instance)
    }

    override fun onItemClick(parent: View?, item: LabelDate, pos: Int): Boolean {
      return onDateClick(parent, item, pos)
    }

    private fun onDateClick(parent: View?, item: LabelDate, pos: Int): Boolean {
      // A whole-row click only reports the item to the presenter.
      presenter.onDateSelected(item)
      return false
    }

  }

  companion object {

    /**
     * The key under which start stores the label and init reads it back.
     */
    internal const val KEY_DATE_BEAN = "extraDateBean"

    @JvmStatic
    fun start(activity: FragmentActivity, bean: RelationLabel, reqCode: Int) {
      // The result comes back to the calling activity under reqCode; the Intent takes
      // NetworkManager.context as its Context, not the caller.
      activity.startActivityForResult(Intent(NetworkManager.context, CityInspectorsShowTimeActivity::class.java)
          .apply {
            putExtra(KEY_DATE_BEAN, bean)
          }, reqCode)
    }

  }

}
