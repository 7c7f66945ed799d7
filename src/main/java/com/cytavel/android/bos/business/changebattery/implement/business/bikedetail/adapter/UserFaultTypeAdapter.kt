/*
 * Shows each UserFaultType as a FlowLayout tag whose text is the item's des field, inflated from
 * the user-fault-type layout.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.UserFaultType
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class UserFaultTypeAdapter(data: MutableList<UserFaultType>) :
    TagAdapter<UserFaultType>(data) {
    override fun getView(parent: FlowLayout, position: Int, item: UserFaultType): View {
        AppMethodBeat.i(113556)
        // Casting the inflated root requires that layout's root element to be a TextView. Because
        // attachToRoot is false, the view is returned detached and parent only supplies layout
        // parameters.
        val pv =
            LayoutInflater.from(parent.context).inflate(R.layout.business_changebattery_item_user_fault_type, parent, false) as TextView
        pv.text = item.des
        AppMethodBeat.o(113556)
        return pv
    }
}
