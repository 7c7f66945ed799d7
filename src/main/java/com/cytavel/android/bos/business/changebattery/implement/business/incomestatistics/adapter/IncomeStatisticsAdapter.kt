/*
 * Shows one day's income breakdown in a RecyclerView: a header row with the salary total, an
 * optional manual-adjustment row, then one row per work-list entry. getItemCount works out the row
 * count from dayData and records in hasHandWork whether the manual row exists. getItemViewType and
 * onBindViewHolder then use that flag to map positions to rows, so the count must be computed
 * before positions are resolved. Each DetailViewHolder binds its row. When its arrow is tapped, it
 * inflates a ViewStub once into a LinearLayout that it keeps, fills with label/amount or detail
 * lines, and later only shows or hides.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.adapter

import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeDayListDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeDayListHandWorkDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeDayListWorkListDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeDayListWorkListDetailDataBean
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.hideView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.component.common.util.ScreenUtils

import java.text.DecimalFormat

class IncomeStatisticsAdapter : RecyclerView.Adapter<IncomeStatisticsAdapter.DetailViewHolder>() {

    /**
     * Set as a side effect of getItemCount. It is true when dayData has a handwork entry, which
     * shifts every work-list row down by one position.
     */
    private var hasHandWork = false
    /**
     * Source of all rows; null yields zero rows. setDayData does not notify the RecyclerView, so
     * the caller has to refresh it after changing the data.
     */
    private var dayData: IncomeDayListDataBean? = null
    /**
     * Receives taps on the manual row's tip icon; while it is null those taps do nothing.
     */
    private var listener: OnHandWorkTipClickListener? = null

    /**
     * View-type ids returned by getItemViewType, and switched on when creating and binding
     * holders.
     */
    companion object {
        private const val TYPE_HEAD = 0
        private const val TYPE_HAND_WORK = 1
        private const val TYPE_WORK_LIST = 2
    }

    fun setListener(listener: OnHandWorkTipClickListener) {
        this.listener = listener
    }

    fun setDayData(dayData: IncomeDayListDataBean?) {
        this.dayData = dayData
    }

    /**
     * Each view type gets its own layout. The else branch covers TYPE_WORK_LIST and any other
     * value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        return when (viewType) {
            TYPE_HEAD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.business_changebattery_income_item_detail_head_layout, parent, false)
                DetailViewHolder(view)
            }
            TYPE_HAND_WORK -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.business_changebattery_income_item_detail_handwork_layout, parent, false)
                DetailViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.business_changebattery_income_item_detail_worklist_layout, parent, false)
                DetailViewHolder(view)
            }
        }
    }

    /**
     * Picks which part of dayData to bind from the view type of the position.
     */
    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_HEAD -> {
                // 头部
                holder.bindSalary(dayData?.salaryCount)
            }
            TYPE_HAND_WORK -> {
                holder.bindHandWork(dayData?.handwork)
            }
            TYPE_WORK_LIST -> {
                // Work-list rows start after the header, and after the manual row when it is
                // present. Example: with a manual row, position 3 maps to workList index 1;
                // without one, position 3 maps to index 2.
                var index = position - 1
                if (hasHandWork) {
                    index = position - 2
                }
                // A null dayData or workList gives null here, which bindWorkList handles by hiding
                // the row.
                val subData = dayData?.workList?.get(index)
                holder.bindWorkList(subData)
            }
        }
    }

    /**
     * Counts the header, plus an optional manual row, plus the work-list size, and refreshes
     * hasHandWork along the way. Example: handwork present and 3 work entries give 1 + 1 + 3 = 5
     * rows.
     */
    override fun getItemCount(): Int {
        if (dayData == null) {
            return 0
        }
        var count = 1
        if (dayData?.handwork != null) {
            count += 1
            hasHandWork = true
        } else {
            hasHandWork = false
        }
        if (!CollectionUtils.isEmpty(dayData?.workList)) {
            // The preceding emptiness check means workList is non-null at this point.
            count += dayData?.workList?.size!!
        }
        return count
    }

    /**
     * Position 1 is the manual row only when hasHandWork is set; otherwise it is the first
     * work-list row. This relies on getItemCount having already run for the current data.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TYPE_HEAD
        } else if (position == 1 && hasHandWork) {
            return TYPE_HAND_WORK
        }
        return TYPE_WORK_LIST
    }

    /**
     * One holder class serves all three row types. The lazily inflated expansion layouts are kept
     * per holder because a ViewStub can be inflated only once.
     */
    inner class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Filled from the stub the first time the manual row is expanded; after that it is only
         * switched between visible and gone.
         */
        private var handWorkLayout: LinearLayout? = null
        /**
         * Inflated the first time a work-list row is expanded. While it is visible, it is refilled
         * on each bind so that a recycled holder shows the new row's details.
         */
        private var workListLayout: LinearLayout? = null

        /**
         * Keeps the arrow state in the ImageView tag under R.id.moped_income_down_id. No tag or
         * true shows iconOn and stores false; false shows iconOff and stores true. Successive
         * calls therefore alternate, starting with iconOn.
         */
        private fun toggleIcon(view: View, viewId: Int, iconOn: Int, iconOff: Int) {
            val tb: ImageView = view.findViewById<View>(viewId) as ImageView
            val tag = tb.getTag(R.id.moped_income_down_id)
            if (tag == null) {
                tb.setTag(R.id.moped_income_down_id, false)
                tb.setImageResource(iconOn)
            } else {
                if (tag is Boolean && tag) {
                    tb.setImageResource(iconOn)
                    tb.setTag(R.id.moped_income_down_id, false)
                } else {
                    tb.setTag(R.id.moped_income_down_id, true)
                    tb.setImageResource(iconOff)
                }
            }
        }

        /**
         * Rebuilds the detail list from scratch. Removing the old views first keeps repeated fills
         * from stacking duplicates. Null or empty details leave the layout empty.
         */
        private fun fillWorkDetails(layout: LinearLayout?, details: List<IncomeDayListWorkListDetailDataBean>?) {
            layout?.removeAllViews()
            if (!CollectionUtils.isEmpty(details)) {
                for (detail in details!!) {
                    val dView: View = LayoutInflater.from(layout?.context)
                        .inflate(R.layout.business_changebattery_income_item_detail_worklist_stub_item_layout, null)
                    val timeTv: TextView = dView.findViewById(R.id.time_tv)
                    timeTv.text = detail.datetime
                    val nameTv: TextView = dView.findViewById(R.id.bikeno_tv)
                    nameTv.text = detail.message
                    val stateTv: TextView = dView.findViewById(R.id.state_tv)
                    stateTv.setText(detail.statusStr)
                    val wcoTv: TextView = dView.findViewById(R.id.work_coefficient_tv)
                    // dynamicPrice takes priority over workOrderDifficulty, and the coefficient
                    // text is hidden only when dynamicPrice is null and workOrderDifficulty is
                    // null. Both values are shown with two decimals, so 1.5 is formatted as 1.50.
                    when {
                        detail.dynamicPrice != null -> {
                            wcoTv.showView()
                            val formatter =
                                DecimalFormat("#0.00")
                                wcoTv.text = ResourceUtils.getFormattedString(
                                    R.string.change_battery_workorder_order_dynamic_price,
                                    formatter.format(detail.dynamicPrice)
                                )
                        }
                        detail.workOrderDifficulty == null -> {
                            wcoTv.hideView()
                        }
                        else -> {
                            wcoTv.showView()
                            val formatter =
                                DecimalFormat("#0.00")
                                wcoTv.text = ResourceUtils.getFormattedString(
                                    R.string.change_battery_workorder_order_rate,
                                    formatter.format(detail.workOrderDifficulty)
                                )
                        }
                    }
                    // Status 1 is drawn in color_R; every other status is drawn in color_333333.
                    stateTv.setTextColor(ResourceUtils.getColor(if (detail.status == 1) R.color.color_R else R.color.color_333333))
                    val lp1 =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    layout?.addView(dView, lp1)
                }
            }
        }

        /**
         * Takes alternating label and amount strings and adds one line per pair whose amount is
         * non-empty, each line with a 25dp top margin. An odd-length argument list adds nothing.
         */
        private fun fillHandWorkItems(
            layout: LinearLayout, vararg list: String
        ) {
            if (list.size % 2 == 0) {
                // Example: 14 entries give pairs at i = 0, 2, ..., 12, with list[i] as the label
                // and list[i + 1] as the amount.
                for (i in list.indices step 2) {
                    if (!TextUtils.isEmpty(list[i + 1])) {
                        val dView: View = LayoutInflater.from(layout.context).inflate(
                            R.layout.business_changebattery_income_item_detail_handwork_stub_item_layout, null
                        )
                        val nameTv: TextView = dView.findViewById(R.id.name_tv)
                        nameTv.text = list[i]
                        val countTv: TextView = dView.findViewById(R.id.count_tv)
                        countTv.text =
                            ResourceUtils.getFormattedString(R.string.change_battery_income_money, list[i + 1])
                        val lp1 =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        lp1.setMargins(0, ScreenUtils.dpToPx(layout.context, 25f), 0, 0)
                        layout.addView(dView, lp1)
                    }
                }
            }
        }

        /**
         * Formats the total with the money string resource, then keeps the first character at
         * normal size and enlarges the rest 1.6 times.
         */
        fun bindSalary(salay: String?) {
            val salaryCountTv: TextView = itemView.findViewById(R.id.salary_count_tv)
            val salaryStr =
                ResourceUtils.getFormattedString(R.string.change_battery_income_money, salay)
            val stringStyle = SpannableString(salaryStr)
            stringStyle.setSpan(
                RelativeSizeSpan(1.0f),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringStyle.setSpan(
                RelativeSizeSpan(1.6f),
                1, // start
                salaryStr.length, // end
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            salaryCountTv.text = stringStyle
        }

        /**
         * dataBean is non-null when this is reached through onBindViewHolder, because the manual
         * row exists only when dayData.handwork is non-null.
         */
        fun bindHandWork(dataBean: IncomeDayListHandWorkDataBean?) {
            val moneyTv: TextView = itemView.findViewById(R.id.money_tv)
            moneyTv.text = ResourceUtils.getFormattedString(
                R.string.change_battery_income_money,
                dataBean!!.handworkSalaryCount
            )
            val tipIv: View = itemView.findViewById(R.id.tip_iv)
            // The listener receives the whole bean bound to this row, not just the amount.
            tipIv.setOnClickListener { listener?.onHandWorkTipClick(dataBean) }
            val downIv: View = itemView.findViewById(R.id.down_iv)
            downIv.setOnClickListener {
                // Expansion is skipped when the bean reports empty info, but the arrow icon below
                // still toggles on every click.
                if (!dataBean.isEmptyInfo()) {
                    val stub: ViewStub = itemView.findViewById(R.id.sub_view_id)
                    if (handWorkLayout == null) {
                        // The amounts are read only once, at first expansion. Later clicks only
                        // flip the visibility of the kept layout.
                        handWorkLayout = stub.inflate() as LinearLayout
                        handWorkLayout?.apply {
                            // Label/amount pairs for fillHandWorkItems. Missing amounts become
                            // empty strings, so those lines are left out.
                            val arr = arrayOf<String>(
                                ResourceUtils.getString(R.string.change_battery_income_hand_work_gcbt_str),
                                dataBean.carPurchaseSubsidy ?: "",
                                ResourceUtils.getString(R.string.change_battery_income_hand_work_yb_str),
                                dataBean.oilFeeSubsidy ?: "",
                                ResourceUtils.getString(R.string.change_battery_income_hand_work_qqj_str),
                                dataBean.fullAttendanceReward ?: "",
                                ResourceUtils.getString(R.string.change_battery_income_hand_work_jjr_str),
                                dataBean.holidaySubsidy ?: "",
                                ResourceUtils.getString(R.string.change_battery_income_hand_work_fk_str),
                                dataBean.fine ?: "",
                                ResourceUtils.getString(R.string.change_battery_income_hand_work_other_str),
                                dataBean.other ?: "",
                                ResourceUtils.getString(R.string.change_battery_income_hand_work_jxj_str),
                                dataBean.performanceReward ?: ""
                            )
                            fillHandWorkItems(this, *arr)
                            this.showView()
                        }
                    } else {
                        handWorkLayout?.visibility = if (handWorkLayout?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }
                    // The container background follows the expanded state: the f9f9f9 10dp shape
                    // while the list is shown, and the 8dp shape otherwise.
                    val contain: View = itemView.findViewById(R.id.contain_id)
                    contain.background =
                        ResourceUtils.getDrawable(if (handWorkLayout?.visibility == View.VISIBLE) R.drawable.business_changebattery_common_rectangle_f9f9f9_10dp_bg else R.drawable.business_changebattery_common_rectangle_w_8dp_bg)
                }
                toggleIcon(
                    itemView, R.id.down_iv, R.drawable.business_changebattery_income_up_ic,
                    R.drawable.business_changebattery_income_down_ic
                )
            }
        }

        /**
         * A null bean hides the whole row instead of binding it.
         */
        fun bindWorkList(dataBean: IncomeDayListWorkListDataBean?) {
            if (dataBean != null) {
                itemView.showView()
                val nameTv: TextView = itemView.findViewById(R.id.name_tv)
                nameTv.text = dataBean.smallWorkStr
                val subName: TextView = itemView.findViewById(R.id.sub_name_tv)
                if (!TextUtils.isEmpty(dataBean.reason)) {
                    subName.showView()
                    subName.text = dataBean.reason
                } else {
                    subName.goneView()
                }
                val moneyTv: TextView = itemView.findViewById(R.id.money_tv)
                moneyTv.text =
                    ResourceUtils.getFormattedString(R.string.change_battery_income_money, dataBean.salary)
                val validCountTv: TextView = itemView.findViewById(R.id.valid_count_tv)
                validCountTv.text =
                    ResourceUtils.getFormattedString(R.string.change_battery_income_work_list_valid_str, dataBean.validCount)
                val invalidCountTv: TextView = itemView.findViewById(R.id.invalid_count_tv)
                invalidCountTv.text =
                    ResourceUtils.getFormattedString(
                        R.string.change_battery_income_work_list_unvalid_str,
                        dataBean.invalidCount
                    )
                // Refills a list that is already expanded with the current bean's details, since
                // this holder may have been bound to another row before.
                if (workListLayout != null && workListLayout?.visibility == View.VISIBLE) {
                    fillWorkDetails(workListLayout, dataBean.detailList)
                }
                val downIv: View = itemView.findViewById(R.id.down_iv)
                downIv.setOnClickListener {
                    // Rows without detail entries never expand, though the arrow icon still
                    // toggles.
                    if (!CollectionUtils.isEmpty(dataBean.detailList)) {
                        val stub: ViewStub = itemView.findViewById(R.id.sub_view_id)
                        if (workListLayout == null) {
                            workListLayout = stub.inflate() as LinearLayout
                            workListLayout?.showView()
                        } else {
                            workListLayout?.visibility =
                                if (workListLayout?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        }
                        // Details are filled only when the list ends up visible, so collapsing
                        // does not rebuild anything.
                        if (workListLayout != null && workListLayout?.visibility == View.VISIBLE) {
                            fillWorkDetails(workListLayout, dataBean.detailList)
                        }
                    }
                    toggleIcon(
                        itemView, R.id.down_iv, R.drawable.business_changebattery_income_up_ic,
                        R.drawable.business_changebattery_income_down_ic
                    )
                }
            } else {
                itemView.goneView()
            }
        }
    }

    /**
     * Implemented by the host to react to the manual row's tip icon. The bean passed in is the one
     * bound to that row.
     */
    interface OnHandWorkTipClickListener {
        fun onHandWorkTipClick(dataBean: IncomeDayListHandWorkDataBean?)
    }
}
