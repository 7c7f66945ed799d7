package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.RecoverBike
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import java.text.SimpleDateFormat

/**
 * The bikes a schedule task recovered: one row a bike, with its number, the worker who moved it
 * and the log time.
 */
class RecoverBikeAdapter(private val items: MutableList<RecoverBike>) : RecyclerView.Adapter<CommonViewHolder>() {

    private var clickListener: View.OnClickListener = TrackingClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.business_bicycle_item_schdule_bike_list, parent, false)
        view.setOnClickListener(clickListener)

        return CommonViewHolder(view)
    }

    private val dateFormat by lazy {
        SimpleDateFormat("MM-dd HH:mm")
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val item = items[position]
        // A row without a log time shows no time.
        holder.itemView.findViewById<TextView>(R.id.tvTime).text = item.logTime?.let { dateFormat.format(it) } ?: ""
        holder.itemView.findViewById<TextView>(R.id.tvBikeNo).text = item.bikeNo
        holder.itemView.findViewById<TextView>(R.id.tvPersonName).text = item.scheduleUserName
    }

    private object TrackingClickListener : View.OnClickListener {
        @Instrumented
        override fun onClick(v: View) {
            ClickTracker.trackClick(v)
        }
    }
}
