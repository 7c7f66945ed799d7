package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DeliveryBikeEntity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented

/**
 * The bikes put at one point of a delivery task: one row a bike of the entity's itemData, with its
 * number and the time it was put there.
 */
class DeliveryBikeAdapter(private val entity: DeliveryBikeEntity) : RecyclerView.Adapter<CommonViewHolder>() {

    private var clickListener: View.OnClickListener = TrackingClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.business_bicycle_item_delivery_bike, parent, false)
        view.setOnClickListener(clickListener)

        return CommonViewHolder(view)
    }

    override fun getItemCount(): Int {
        return entity.itemData?.size ?: 0
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val info = entity.itemData[position]
        val context = holder.itemView.context
        holder.itemView.findViewById<TextView>(R.id.tv_task_bike_no).text = context.getString(R.string.bike_detail_title, info.bikeNo)
        holder.itemView.findViewById<TextView>(R.id.tv_task_bike_time).text = DateTimeUtils.formatDateTime(info.processTime)
    }

    private object TrackingClickListener : View.OnClickListener {
        @Instrumented
        override fun onClick(v: View) {
            ClickTracker.trackClick(v)
        }
    }
}
