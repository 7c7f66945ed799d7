/*
 * Draws a vertical timeline of work-order steps. `setSteps` hands a list to an inner adapter,
 * which replaces its rows and redraws them. Each row's holder sets the step name, the time and a
 * remark or plain icon. It trims the axis line at the ends of the list using RelativeLayout
 * alignment rules. It also appends extra views made by `WorkOrderDetailViewFactory`. Holders are
 * reused, so each bind first removes the rules and the extra views left by the previous bind.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.factory.WorkOrderDetailViewFactory
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderDetailStepNameBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderDetailSubsidiaryItemBean
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.component.common.util.ScreenUtils
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 事件轴线 RecycleView
 */
class EventAxisRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RecyclerView(context, attrs, defStyle) {

    /**
     * Set once in `init` and never replaced, so calls through it are only guarded by the null
     * check.
     */
    private var axisAdapter: EventAxisAdapter? = null

    /**
     * The layout manager and adapter are attached in the constructor, so `setSteps` works as soon
     * as the view exists.
     */
    init {
        AppMethodBeat.i(120317);
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        layoutManager = linearLayoutManager
        axisAdapter = EventAxisAdapter()
        adapter = axisAdapter
        AppMethodBeat.o(120317);
    }

    /**
     * A null list is ignored and keeps the current rows; an empty list clears them.
     */
    fun setSteps(stepNames: List<WorkOrderDetailStepNameBean>?) {
        AppMethodBeat.i(120316);
        stepNames?.also {
            axisAdapter?.setItems(stepNames)
        }
        AppMethodBeat.o(120316);
    }

    /**
     * Inner class so it can use the view's `context` and `axisAdapter`.
     */
    private inner class EventAxisAdapter : RecyclerView.Adapter<EventAxisViewHolder>() {

        private val items = ArrayList<WorkOrderDetailStepNameBean>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventAxisViewHolder {
            AppMethodBeat.i(120307);
            val view = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_event_axis_list_item, parent, false)
            val holder = EventAxisViewHolder(view)
            AppMethodBeat.o(120307);
            return holder
        }

        override fun onBindViewHolder(holder: EventAxisViewHolder, position: Int) {
            AppMethodBeat.i(120309);
            // Guards against a position outside `items`; such a row is left as it is.
            if (position > -1 && position < items.size) {
                // With 3 steps, row 0 gets `isFirst`, row 2 gets `isLast` and none gets `isOnly`;
                // with 1 step all three are true and `bind` takes the `isOnly` branch.
                holder.bind(position == 0, position == itemCount - 1, itemCount == 1, items[position])
            }
            AppMethodBeat.o(120309);
        }

        override fun getItemCount(): Int {
            AppMethodBeat.i(120311);
            val size = items.size
            AppMethodBeat.o(120311);
            return size
        }

        fun setItems(stepNames: List<WorkOrderDetailStepNameBean>) {
            AppMethodBeat.i(120306);
            items.clear()
            // Elements are copied into this adapter's own list, so later changes to the caller's
            // list do not change the rows.
            if (!CollectionUtils.isEmpty(stepNames)) items.addAll(stepNames)
            // `axisAdapter` is this same adapter, so this redraws every row.
            axisAdapter?.notifyDataSetChanged()
            AppMethodBeat.o(120306);
        }

    }

    private inner class EventAxisViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val axisBg: View
        private val axisCell: ImageView
        private val itemName: TextView
        private val itemDate: TextView
        private val infoContainer: LinearLayout
        /**
         * Only views added by this holder are tracked, so a rebind removes them and leaves the
         * layout's own children in place.
         */
        private val subsidiaryViews = ArrayList<View>()

        init {
            AppMethodBeat.i(120315);
            axisBg = itemView.findViewById(R.id.axis_bg_id)
            axisCell = itemView.findViewById(R.id.axis_cell_id)
            itemName = itemView.findViewById(R.id.item_name_tv)
            itemDate = itemView.findViewById(R.id.item_date_tv)
            infoContainer = itemView.findViewById(R.id.info_contain_view)
            AppMethodBeat.o(120315);
        }

        /**
         * Adds nothing when `subItem` is null or the factory returns no view for its type.
         */
        private fun addSubsidiaryView(linearLayout: LinearLayout, subItem: WorkOrderDetailSubsidiaryItemBean?) {
            AppMethodBeat.i(120314);
            subItem?.let {
                WorkOrderDetailViewFactory.createSubsidiaryView(
                        context,
                        subItem.type,
                        subItem)?.also {
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Each extra view sits 4dp below the one before it.
                    params.setMargins(0, ScreenUtils.dpToPx(context, 4f), 0, 0)
                    linearLayout.addView(it, params)
                    subsidiaryViews.add(it)
                }
            }
            AppMethodBeat.o(120314);
        }

        fun bind(isFirst: Boolean, isLast: Boolean, isOnly: Boolean, item: WorkOrderDetailStepNameBean?) {
            AppMethodBeat.i(120313);
            item?.let {
                itemName.text = item.stepName
                itemDate.text = DateTimeUtils.formatTime(item.stepDate, "MM.dd HH:mm")
                (axisBg.layoutParams as RelativeLayout.LayoutParams).let { params ->
                    params.removeRule(RelativeLayout.ALIGN_TOP)
                    params.removeRule(RelativeLayout.ALIGN_BOTTOM)
                    axisBg.layoutParams = params
                }
                // Only row: the line is pinned to the icon at top and bottom. First row: the line
                // starts at the icon. Last row: the line ends at the icon. Middle rows keep no
                // rule and follow the item layout.
                if (isOnly) {
                    (axisBg.layoutParams as RelativeLayout.LayoutParams).let { params ->
                        params.addRule(RelativeLayout.ALIGN_TOP, R.id.axis_cell_id)
                        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.axis_cell_id)
                        axisBg.layoutParams = params
                    }
                } else if (isFirst) {
                    (axisBg.layoutParams as RelativeLayout.LayoutParams).let { params ->
                        params.addRule(RelativeLayout.ALIGN_TOP, R.id.axis_cell_id)
                        axisBg.layoutParams = params
                    }
                } else if (isLast) {
                    (axisBg.layoutParams as RelativeLayout.LayoutParams).let { params ->
                        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.axis_cell_id)
                        axisBg.layoutParams = params
                    }
                }
                // A remark step gets its own icon; every other step gets the dark circle.
                if (it.isRemark) {
                    axisCell.setImageResource(R.drawable.business_changebattery_work_order_remark_ic)
                } else {
                    axisCell.setImageResource(R.drawable.business_changebattery_work_order_circle_dark)
                }
                // Clears the extra views of the previous bind before adding this item's views.
                for (view in subsidiaryViews) infoContainer.removeView(view)
                subsidiaryViews.clear()
                it.subsidiaryItemList?.let {
                    if (it.isNotEmpty()) {
                        for (subItem in it) {
                            addSubsidiaryView(infoContainer, subItem)
                        }
                    }
                }
                // A new layout pass is requested because children were just removed and added.
                infoContainer.requestLayout()
            }
            AppMethodBeat.o(120313);
        }
    }
}
