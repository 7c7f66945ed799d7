package com.cytavel.android.bos.bicycle.presentation.ui.view.site

import android.app.Activity
import android.content.Context
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItemAttribute
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.StringSingleSelectDialog
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.TimeRangePickDialog
import com.cytavel.bicyclemaintain.R

/**
 * One put strategy of a launch site (a row of SitePutStrategyView): the weekdays (1 Monday to 7
 * Sunday, -1 unset), the time slot and the number of bikes to put, with an optional delete action.
 */
class SitePutStrategyAttributeView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attr, defStyleAttr) {

    private var startWeekDay = -1
    private var endWeekDay = -1
    private var startTime: String? = null
    private var endTime: String? = null

    private val tvIndex: TextView
    private val tvWeek: TextView
    private val tvTime: TextView
    private val etCount: EditText
    private val tvDelete: TextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_put_bike_strategy_attribute, this)
        tvIndex = findViewById(R.id.tv_strategy_index)
        tvWeek = findViewById(R.id.tv_strategy_week)
        tvTime = findViewById(R.id.tv_strategy_time)
        etCount = findViewById(R.id.et_strategy_bike_count)
        tvDelete = findViewById(R.id.tv_strategy_delete)
        tvWeek.setOnClickListener { pickWeekDays() }
        tvTime.setOnClickListener { pickTimeRange() }
    }

    fun setDataModel(attribute: SiteItemAttribute?) {
        if (attribute == null) {
            return
        }
        startWeekDay = attribute.startWeekDay
        endWeekDay = attribute.endWeekDay
        startTime = attribute.startTime
        endTime = attribute.endTime
        etCount.setText(if (attribute.putBikeCount > 0) attribute.putBikeCount.toString() else "")
        showWeekDays()
        showTimeRange()
    }

    /**
     * The row as entered; a count that is not a number is 0, which the site's check refuses.
     */
    fun getDataModel(): SiteItemAttribute? {
        return SiteItemAttribute().apply {
            startWeekDay = this@SitePutStrategyAttributeView.startWeekDay
            endWeekDay = this@SitePutStrategyAttributeView.endWeekDay
            startTime = this@SitePutStrategyAttributeView.startTime
            endTime = this@SitePutStrategyAttributeView.endTime
            putBikeCount = etCount.text.toString().trim().toIntOrNull() ?: 0
        }
    }

    fun showDelete(onDelete: (View) -> Unit) {
        tvDelete.visibility = View.VISIBLE
        tvDelete.setOnClickListener { onDelete(this) }
    }

    fun updateIndex(index: Int) {
        tvIndex.text = context.getString(R.string.business_bicycle_put_strategy_index, index + 1)
    }

    private fun pickWeekDays() {
        val activity = context as? FragmentActivity ?: return
        val weeks = resources.getStringArray(R.array.week).toList()
        StringSingleSelectDialog.show(activity.supportFragmentManager, context.getString(R.string.business_bicycle_put_strategy_start_week), weeks) { startDialog, _, start ->
            startDialog.dismiss()
            StringSingleSelectDialog.show(activity.supportFragmentManager, context.getString(R.string.business_bicycle_put_strategy_end_week), weeks) { endDialog, _, end ->
                endDialog.dismiss()
                startWeekDay = start + 1
                endWeekDay = end + 1
                showWeekDays()
            }
        }
    }

    private fun pickTimeRange() {
        val activity = context as? Activity ?: return
        TimeRangePickDialog.create(activity).apply {
            listener = object : TimeRangePickDialog.OnTimeRangeSelectedListener {
                override fun onTimeRangeSelected(start: String, end: String) {
                    startTime = start
                    endTime = end
                    showTimeRange()
                }
            }
        }.show()
    }

    private fun showWeekDays() {
        val weeks = resources.getStringArray(R.array.week)
        tvWeek.text = if (startWeekDay in 1..weeks.size && endWeekDay in 1..weeks.size) {
            context.getString(R.string.business_bicycle_put_strategy_range, weeks[startWeekDay - 1], weeks[endWeekDay - 1])
        } else {
            ""
        }
    }

    private fun showTimeRange() {
        tvTime.text = if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            context.getString(R.string.business_bicycle_put_strategy_range, startTime, endTime)
        } else {
            ""
        }
    }
}
