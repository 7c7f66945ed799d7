/*
 * Turns each BikeMarkType in a list into a tag view for a zhy FlowLayout. The layout calls getView
 * once per item, and the adapter inflates a TextView, shows the mark's name and picks its
 * background from the mark's level through BikeMarkHelper.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.BikeMarkHelper
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeMarkType
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class BikeMarkTagAdapter(data: MutableList<BikeMarkType>) : TagAdapter<BikeMarkType>(data) {
    override fun getView(
        parent: FlowLayout,
        position: Int,
        bikeMarkType: BikeMarkType
    ): View {
        // These are Matrix trace markers. The id passed to i must match the id passed to o before
        // the method returns.
        AppMethodBeat.i(113539)
        // The layout's root must be a TextView or this cast throws. With attachToRoot false,
        // parent only supplies layout params and the view is returned detached.
        val pv = LayoutInflater.from(parent.context).inflate(
            R.layout.business_changebattery_item_bike_status_show,
            parent, false
        ) as TextView
        pv.text = bikeMarkType.name
        pv.setBackgroundResource(BikeMarkHelper.getTagBackground(bikeMarkType.level))
        AppMethodBeat.o(113539)
        return pv
    }
}
