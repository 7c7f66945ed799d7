/*
 * Keeps a list of items and shows each one in a RecyclerView as a row from a single layout,
 * leaving row filling and click handling to subclasses. onCreateViewHolder attaches one shared
 * listener to the bell, first-column and container views of every row. onBindViewHolder then
 * writes the row's position into a tag on those three views. On a click, the listener reads that
 * tag back, checks it against the list, and dispatches to onBellClick, onBikeNoClick or
 * onItemClick depending on the clicked view's id.
 */
package com.cytavel.android.bos.bicycle.business.schedule.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

abstract class ScheduleDetailAdapter<T>(private val context: Context) : RecyclerView.Adapter<CommonViewHolder>() {
    /**
     * The list is created on first access. getDataSource returns this same list rather than a
     * copy, so callers see later edits to it.
     */
    private val data: ArrayList<T> by lazy { ArrayList<T>() }
    private val innerClick = object : View.OnClickListener {
        @Instrumented
        override fun onClick(v: View) {
            // The AppMethodBeat i/o calls use the same id so the tracer can pair the method's
            // entry with its exit.
            AppMethodBeat.i(96596);
            ClickTracker.trackClick(v)
            val tag = v.getTag(R.id.view_holder_item)
            // The check ignores clicks whose tag is missing, is not an Int, or is out of range for
            // the list; for example, tag 5 is dropped when only 5 items remain.
            if (tag != null && tag is Int && data.size > tag.toInt()) {
                when (v.id) {
                    R.id.iv_bell -> onBellClick(v, data[tag.toInt()], tag.toInt())
                    R.id.ll_column_first -> onBikeNoClick(v, data[tag.toInt()], tag.toInt())
                    R.id.rl_container -> onItemClick(v, data[tag.toInt()], tag.toInt())
                }
            }
            AppMethodBeat.o(96596);
        }
    }

    fun getDataSource(): List<T> {
        return data
    }

    fun clearDataSource() {
        data.clear()
    }

    /**
     * Always clears the list first, so passing null or an empty list leaves the adapter with no
     * items.
     */
    fun updateData(data: List<T>?) {
        clearDataSource()
        if (data != null && data.isNotEmpty()) {
            this.data.addAll(data)
        }
    }

    fun addData(data: T?) {
        if (data != null) {
            this.data.add(data)
        }
    }

    fun removeData(data: T?) {
        // Removes only the first element that is equal to data.
        if (data != null && this.data.contains(data)) {
            this.data.remove(data)
        }
    }

    fun addData(data: List<T>?) {
        if (data != null && data.isNotEmpty()) {
            this.data.addAll(data)
        }
    }

    abstract fun onBind(holder: CommonViewHolder, data: T, position: Int)

    abstract fun onItemClick(view: View, data: T, position: Int)

    abstract fun onBikeNoClick(view: View, data: T, position: Int)

    abstract fun onBellClick(view: View, data: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val convertView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_bike_center_schedule_detail, parent, false)
        val holder = CommonViewHolder(convertView)
        // Listeners are set once, when the view is created, while the position tags are rewritten
        // on every bind, so a recycled row dispatches clicks for the row it currently shows.
        convertView.findViewById<ImageView>(R.id.iv_bell).setOnClickListener(innerClick)
        convertView.findViewById<LinearLayout>(R.id.ll_column_first).setOnClickListener(innerClick)
        convertView.findViewById<LinearLayout>(R.id.rl_container).setOnClickListener(innerClick)
        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        holder.itemView.findViewById<ImageView>(R.id.iv_bell).setTag(R.id.view_holder_item, position)
        holder.itemView.findViewById<LinearLayout>(R.id.ll_column_first).setTag(R.id.view_holder_item, position)
        holder.itemView.findViewById<LinearLayout>(R.id.rl_container).setTag(R.id.view_holder_item, position)

        // The tags are set before onBind runs, so subclasses get views that are already tagged
        // with this position.
        onBind(holder, data[position], position)
    }
}
