package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.OperatorAreaItem
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented

/**
 * The operator areas to pick from: one row an area, checked when its guid is selected. A tap on a
 * row selects or unselects the area and tells the selection listener.
 */
class OperatorAreaAdapter(private val context: Context, selected: List<String>?) : RecyclerView.Adapter<CommonViewHolder>() {

    interface OperatorAreaSelectionListener {
        fun onSelectionChanged()
    }

    private val items = mutableListOf<OperatorAreaItem>()

    /** The guids of the selected areas, in the order they were selected. */
    val selectedItems: MutableList<String> = selected?.toMutableList() ?: mutableListOf()

    private var selectionListener: OperatorAreaSelectionListener? = null

    fun setSelectionListener(listener: OperatorAreaSelectionListener) {
        selectionListener = listener
    }

    fun setData(areas: List<OperatorAreaItem>?) {
        items.clear()
        areas?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedItems.clear()
        notifyDataSetChanged()
        selectionListener?.onSelectionChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_task_operator_area, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.tv_grid_filter_name).text = item.areaName
        holder.itemView.findViewById<CheckBox>(R.id.cb_grid_item).isChecked = selectedItems.contains(item.areaGuid)
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                ClickTracker.trackClick(v)
                if (!selectedItems.remove(item.areaGuid)) {
                    selectedItems.add(item.areaGuid)
                }
                notifyItemChanged(holder.adapterPosition)
                selectionListener?.onSelectionChanged()
            }
        })
    }
}
