/*
 * Renders each PartInventorBean as a FlowLayout tag by inflating the part-inventor tag layout and
 * writing the bean's secondCategoryName into its tv_common_inventor_name TextView. The label is
 * looked up inside the inflated view instead of being the root, so the layout must contain that
 * id.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PartInventorBean
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class PartInventorTagAdapter(data: MutableList<PartInventorBean>) :
    TagAdapter<PartInventorBean>(data) {

    override fun getView(
        flowLayout: FlowLayout,
        position: Int,
        bean: PartInventorBean
    ): View {
        AppMethodBeat.i(113553)
        val view = LayoutInflater.from(flowLayout.context).inflate(
            R.layout.business_changebattery_item_part_inventor_tag,
            flowLayout, false
        )
        val inventorNameTv = view.findViewById<TextView>(R.id.tv_common_inventor_name)
        inventorNameTv.text = bean.secondCategoryName
        AppMethodBeat.o(113553)
        return view
    }
}
