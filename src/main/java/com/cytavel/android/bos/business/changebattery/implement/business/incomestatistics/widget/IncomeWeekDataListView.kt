/*
 * Builds a vertical list of daily income rows from a list of day beans. setData posts the
 * rendering to the view's queue. Each render clears all children, adds a full-width line image at
 * the top, then inflates one row per day and fills in the date, weekday and salary text. Rows
 * whose salaryChecked is non-zero show the formatted amount in black, show the right icon and pass
 * clicks to the registered listener. Other rows show salaryCheckedStr in grey, hide the icon and
 * have no click handler.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeWeekListDayDataBean
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class IncomeWeekDataListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read when a row is clicked, not when it is rendered, so a listener set after setData still
     * gets clicks from rows already on screen.
     */
    private var listener: OnWeekDataItemClickListener? = null

    /**
     * A single wrap-content params instance is passed to addView for every row, and itemPadding is
     * applied on all four sides of each row.
     */
    private val itemLayoutParams: LinearLayout.LayoutParams
    private val itemPadding: Int


    init {
        AppMethodBeat.i(116701);
        itemLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        itemPadding = ScreenUtils.dpToPx(context, 15f)
        orientation = VERTICAL
        AppMethodBeat.o(116701);
    }

    private fun bindDayItem(view: View, dateStr: String?, dateWeekStr: String?, salaryChecked: Int,
                            dailySalaryCount: String?, salaryCheckedStr: String?) {
        AppMethodBeat.i(116700);
        val dateTv = view.findViewById<TextView>(R.id.date_tv)
        dateTv.text = dateStr

        val dateWeekTv = view.findViewById<TextView>(R.id.date_week_tv)
        dateWeekTv.text = "($dateWeekStr)"

        val salaryTv = view.findViewById<TextView>(R.id.salary_tv)

        val colorRes: Int
        // Checked days show dailySalaryCount through the money string resource. Unchecked days
        // show salaryCheckedStr exactly as given.
        if (isSalaryChecked(salaryChecked)) {
            salaryTv.text = ResourceUtils.getFormattedString(R.string.change_battery_income_money, dailySalaryCount)
            colorRes = R.color.color_000000
        } else {
            salaryTv.text = salaryCheckedStr
            colorRes = R.color.color_999999
        }
        salaryTv.setTextColor(ResourceUtils.getColor4(colorRes))
        AppMethodBeat.o(116700);
    }

    private fun isSalaryChecked(salaryChecked: Int): Boolean {
        // Any non-zero value counts as checked, for example 1 or -1; only 0 is unchecked.
        return salaryChecked != 0
    }

    private fun renderItems(list: List<IncomeWeekListDayDataBean>?) {
        AppMethodBeat.i(116699);
        // Clearing first means each render replaces the previous rows instead of appending, so
        // repeated setData calls never stack lists.
        this.removeAllViews()
        //準備添加一個時間線
        val lineImageView = ImageView(context)
        lineImageView.setImageResource(R.drawable.business_changebattery_income_line_stroke_ic)
        lineImageView.setBackgroundColor(ResourceUtils.getColor4(R.color.color_W))
        val lineParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The line image is added even when the list is null or empty, so after a render the view
        // always holds at least this one child.
        this.addView(lineImageView, lineParams)
        //開始添加具體的數據
        if (!CollectionUtils.isEmpty(list)) {
            for (dayData in list!!) {
                // Inflating with a null parent drops the layout params of the row XML's root, so
                // itemLayoutParams supplies them in addView below.
                val dayView = LayoutInflater.from(context).inflate(R.layout.business_changebattery_income_view_day_layout, null)
                bindDayItem(dayView, dayData.dateStr, dayData.dateWeekStr, dayData.salaryChecked, dayData.dailySalaryCount, dayData.salaryCheckedStr)

                val rightIc = dayView.findViewById<ImageView>(R.id.right_ic)
                if (isSalaryChecked(dayData.salaryChecked)) {
                    rightIc.visibility = View.VISIBLE
                    dayView.setOnClickListener(object : View.OnClickListener {
                        @Instrumented
                        override fun onClick(view: View?) {
                            AppMethodBeat.i(116695);
                            ClickTracker.trackViewClick(view)
                            // dayView and dayData are captured for each loop pass, so every row
                            // reports its own bean and view.
                            listener?.onWeekDataItemClick(dayView, dayData)
                            AppMethodBeat.o(116695);
                        }
                    })
                } else {
                    rightIc.visibility = View.INVISIBLE
                    dayView.setOnClickListener(null)
                }
                dayView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
                this.addView(dayView, itemLayoutParams)
            }
        }
        AppMethodBeat.o(116699);
    }

    fun setData(list: List<IncomeWeekListDayDataBean>?) {
        AppMethodBeat.i(116698);
        // Rendering runs later on the UI thread, not before setData returns. The list reference is
        // captured as passed, so any change to it before the posted block runs shows up in the
        // rows.
        this.post { renderItems(list) }
        this.postInvalidate()
        AppMethodBeat.o(116698);
    }

    fun setListener(listener: OnWeekDataItemClickListener) {
        AppMethodBeat.i(116697);
        this.listener = listener
        AppMethodBeat.o(116697);
    }

    /**
     * Called only from rows whose salaryChecked is non-zero, with the clicked row view and that
     * row's bean.
     */
    interface OnWeekDataItemClickListener {
        fun onWeekDataItemClick(v: View, data: IncomeWeekListDayDataBean)
    }
}
