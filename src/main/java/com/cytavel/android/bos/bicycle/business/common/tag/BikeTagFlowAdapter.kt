/*
 * Adapter for the flow-layout tag widget that turns each bike tag into a rounded label. Each label
 * shows the tag's name. A tag whose level is exactly 3 gets a black background, and every other
 * level gets orange.
 */
package com.cytavel.android.bos.bicycle.business.common.tag

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.model.entity.BikeTag
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Generic so that any BikeTag subtype list can be passed; only name and level are read.
 */
class BikeTagFlowAdapter<T : BikeTag>(datas: MutableList<T>) : TagAdapter<T>(datas) {

    override fun getView(parent: FlowLayout, position: Int, bikeTag: T): View {
        AppMethodBeat.i(96330);

        // Passing parent supplies layout params, and false leaves attaching the view to
        // FlowLayout.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.business_bicycle_item_bike_falt_tag, parent, false)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        tvName.text = bikeTag.name
        // For example, a level-3 tag is drawn black, while a level-2 or level-4 tag is drawn
        // orange.
        tvName.setBackgroundResource(if (bikeTag.level == 3) R.drawable.business_bicycle_shape_bg_black_r3 else R.drawable.business_bicycle_shape_bg_orange_radius_3)
        AppMethodBeat.o(96330);
        return view
    }
}
