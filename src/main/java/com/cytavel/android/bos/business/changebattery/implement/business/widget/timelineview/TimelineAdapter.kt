package com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview

import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows an order's timeline, one row per item: a marker in the attributes' colour and size, the
 * line below it, and the item's title and date.
 */
class TimelineAdapter(private val items: List<TimelineItem>, private val attributes: TimelineAttributes) :
    RecyclerView.Adapter<TimelineAdapter.ViewHolder>() {

    class ViewHolder(view: LinearLayout, val marker: View, val line: View, val title: TextView, val date: TextView) :
        RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val markerColumn = LinearLayout(context)
        markerColumn.orientation = LinearLayout.VERTICAL
        markerColumn.gravity = if (attributes.markerInCenter) Gravity.CENTER_HORIZONTAL else Gravity.START
        markerColumn.setPadding(attributes.markerLeftPadding, attributes.markerTopPadding,
            attributes.markerRightPadding, attributes.markerBottomPadding)
        val marker = View(context)
        marker.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(attributes.markerColor)
        }
        markerColumn.addView(marker, LinearLayout.LayoutParams(attributes.markerSize, attributes.markerSize))
        val line = View(context)
        line.setBackgroundColor(attributes.endLineColor)
        markerColumn.addView(line, LinearLayout.LayoutParams(attributes.lineWidth, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            topMargin = attributes.linePadding
            gravity = Gravity.CENTER_HORIZONTAL
        })
        row.addView(markerColumn, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val texts = LinearLayout(context)
        texts.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        val date = TextView(context)
        texts.addView(title)
        texts.addView(date)
        row.addView(texts)
        return ViewHolder(row, marker, line, title, date)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.date.text = item.date
        holder.line.setBackgroundColor(if (position == 0) attributes.startLineColor else attributes.endLineColor)
        // The last item has no step after it, so no line below its marker.
        holder.line.visibility = if (position == items.size - 1) View.INVISIBLE else View.VISIBLE
    }

    override fun getItemCount(): Int = items.size
}
