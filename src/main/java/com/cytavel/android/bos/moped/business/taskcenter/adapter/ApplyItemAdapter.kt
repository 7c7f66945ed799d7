/*
 * Binds approval-request items into recycled list rows. The base adapter's untyped callbacks cast
 * each item to ApplyBeanItem and pass it to bindItem or handleItemClick, which subclasses may
 * override. Binding fills fixed text fields and maps the numeric status to a label and color. It
 * also rebuilds a variable set of inflated key/value rows inside centerLayout from the item's
 * display entries.
 */
package com.cytavel.android.bos.moped.business.taskcenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ApplyBeanItem
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R

open class ApplyItemAdapter(context: Context?, layoutId: Int) : SingleTypeRecycleAdapter<Any>(context, layoutId) {

    companion object {}

    override fun onBind(commonViewHolder: CommonViewHolder?, item: Any?, position: Int) {
        // A non-null item of any other type throws ClassCastException here; null passes through
        // and is ignored by bindItem.
        bindItem(commonViewHolder,
            item as ApplyBeanItem?, position)
    }

    override fun onItemClick(view: View?, item: Any?, position: Int): Boolean {
        return handleItemClick(view, item as ApplyBeanItem?, position)
    }

    /**
     * Override to react to taps; the result goes back unchanged to the base adapter's onItemClick,
     * and the default false leaves the click unconsumed.
     */
    open fun handleItemClick(view: View?, item: ApplyBeanItem?, position: Int): Boolean {
        return false
    }


    /**
     * Each entry is followed by a space, so ["A", "B"] yields "A B " with a trailing space; a null
     * or empty list yields an empty builder.
     */
    private fun joinStrings(list: List<String>?): StringBuilder {
        val sb = StringBuilder()
        list?.forEach {
            sb.append(it)
            sb.append(" ")
        }
        return sb
    }

    open fun bindItem(holder: CommonViewHolder?, item: ApplyBeanItem?, position: Int) {
        if (holder == null || item == null) {
            return
        }
        bindItemContent(holder, item)
    }

    private fun bindItemContent(holder: CommonViewHolder, item: ApplyBeanItem) {
        val centerLayout: LinearLayout? = holder.getView(R.id.centerLayout) as? LinearLayout
        // Recycled holders still contain the rows added on an earlier bind, so they are cleared
        // before new ones are appended; without this, rows would pile up.
        centerLayout?.removeAllViews()
        holder.setText(R.id.tvCreateTag, item.flowTypeName)
        // Unlike centerLayout, this is a plain cast, so the layout must contain a TextView with
        // this id; its context is also used below for inflation.
        val tvStatus = holder.getView(R.id.tvStatus) as TextView
        setStatusText(item.approveStatus, tvStatus)
        holder.setText(R.id.tvApply, item.approveReason)
        holder.setText(R.id.tvUserName, joinStrings(item.approvers))
        holder.setText(R.id.tvTime, item.updateDate?.let {
            DateTimeUtils.formatDateTime(
                it
            )
        })
        item.appDisplay?.forEach { display ->
            val item =
                LayoutInflater.from(tvStatus.context).inflate(R.layout.business_moped_item_cancel_apply,
                    null)

            val value = item.findViewById(R.id.tvValue) as TextView
            val key = item.findViewById(R.id.tvKey) as TextView
            key.text = display.title
            value.text = display.value
            // colorType 3 gives green, 2 gives red, and any other value, including null, gives
            // black.
            value.setTextColor(ResourceUtils.getResourceColor(when {
                display.colorType == 3 -> R.color.color_08BB5C
                display.colorType == 2 -> R.color.color_E64340
                else -> R.color.color_black
            }))
            centerLayout?.addView(item)
        }
    }

    private fun setStatusText(status: Int?, textView: TextView) {
        // Starts with the blue used for status 1, so an unknown or null status shows empty text in
        // that color.
        var textColor = ResourceUtils.getResourceColor(R.color.color_0084FF)
        val text = when (status) {
            1 -> {
                textColor = ResourceUtils.getResourceColor(R.color.color_0084FF)
                ResourceUtils.getResourceStr(R.string.apply_doing)
            }
            2 -> {
                textColor = ResourceUtils.getResourceColor(R.color.color_08BB5C)
                ResourceUtils.getResourceStr(R.string.item_bike_scrap_status_pass)
            }
            3 -> {
                textColor = ResourceUtils.getResourceColor(R.color.color_E64340)
                ResourceUtils.getResourceStr(R.string.business_moped_apply_task_not_pass)
            }
            4 -> {
                textColor = ResourceUtils.getResourceColor(R.color.color_E64340)
                ResourceUtils.getResourceStr(R.string.business_moped_time_pass)
            }
            else -> ""
        }
        textView.text = text
        textView.setTextColor(textColor)
    }
}
