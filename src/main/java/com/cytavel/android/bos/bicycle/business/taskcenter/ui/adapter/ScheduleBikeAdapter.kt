/*
 * Lists scheduled bikes as RecyclerView rows, using the same dispatch item type as the competition
 * list. Each row shows the dispatch time, the bike number and the event code, which is put in the
 * tvPersonName field. The private list changes only through appendItems and replaceItems, and each
 * of them redraws all rows. Every row shares one listener that only reports clicks to
 * ClickTracker.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.TaskCompetitionDispatchBikeItem
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import java.text.SimpleDateFormat

class ScheduleBikeAdapter : RecyclerView.Adapter<CommonViewHolder>() {

    /**
     * One instance is shared by every row, and it has no per-item behaviour.
     */
    private var clickListener: View.OnClickListener = TrackingClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.business_bicycle_item_schdule_bike_list, parent, false)
        view.setOnClickListener(clickListener)

        return CommonViewHolder(view)
    }


    /**
     * The formatter is created at the first bind that has a time. A time on 5 March at 14:07 local
     * time shows as "03-05 14:07".
     */
    private val dateFormat by lazy {
        SimpleDateFormat("MM-dd HH:mm")
    }

    /**
     * Read by getItemCount and onBindViewHolder.
     */
    private val items = mutableListOf<TaskCompetitionDispatchBikeItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val item = items[position]
        // Reset first so a reused row never keeps the previous item's time when this item has none
        // or has a bad one.
        holder.itemView.findViewById<TextView>(R.id.tvTime).text = ""
        item.dispatchTime?.let {
            // Read as epoch milliseconds. A NumberFormatException is an IllegalArgumentException,
            // so a bad value is logged and the time text is left empty.
            try {
                holder.itemView.findViewById<TextView>(R.id.tvTime).text = dateFormat.format(it.toLong())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        holder.itemView.findViewById<TextView>(R.id.tvBikeNo).text = item.bikeNo
        // This field is filled with the event code, not a person's name.
        holder.itemView.findViewById<TextView>(R.id.tvPersonName).text = item.eventCode
    }

    /**
     * Keeps the current items and adds to the end, then redraws every row.
     */
    fun appendItems(list: MutableList<TaskCompetitionDispatchBikeItem>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Clears the current items before adding, so an empty list leaves no rows. The caller's list
     * is copied, not kept.
     */
    fun replaceItems(list: MutableList<TaskCompetitionDispatchBikeItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A stateless singleton, shared by all rows.
     */
    private object TrackingClickListener : View.OnClickListener {
        @Instrumented
        override fun onClick(v: View) {
            ClickTracker.trackClick(v)
        }
    }
}
