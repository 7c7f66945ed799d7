/*
 * Display-only tag adapter for a FlowLayout. Each string becomes its own inflated item, always
 * drawn with the hollow yellow background and yellow text, and the adapter does no selection or
 * adding.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 车辆标签适配器,只有显示功能，不能添加
 */
class BikeTagAdapter(private val tags: List<String>) : TagAdapter<String>(tags) {
    override fun getView(parent: FlowLayout, position: Int, text: String?): View {
        AppMethodBeat.i(100596);
        // The view is inflated without attaching it to the parent, because the returned view is
        // placed by the FlowLayout.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.business_bicycle_item_bike_falt_tag, parent, false)
        view.findViewById<TextView>(R.id.tv_name).apply {
            this.text = text
            setBackgroundResource(R.drawable.business_bicycle_shape_bg_hollow_yellow)
            setTextColor(ContextCompat.getColor(context, R.color.bicycle_standard_yellow))
        }
        AppMethodBeat.o(100596);
        return view
    }
}
