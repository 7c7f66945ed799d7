/*
 * Binds district entries into a single-type list by writing each bean's name into the row's
 * tv_name view, using the layout the caller passes in. Clicks are not acted on. Every method
 * brackets its body with paired AppMethodBeat.i and AppMethodBeat.o calls that carry the same
 * number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.adapter

import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.DistrictBean
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

open class DistrictAdapter(context: Context, layoutId: Int) :
    SingleTypeRecycleAdapter<DistrictBean>(context, layoutId) {

    init {
        AppMethodBeat.i(115722)
        AppMethodBeat.o(115722)
    }

    public override fun onBind(viewHolder: CommonViewHolder, districtBean: DistrictBean, position: Int) {
        AppMethodBeat.i(115718)
        viewHolder.setText(R.id.tv_name, districtBean.name)
        AppMethodBeat.o(115718)
    }

    /**
     * Returns false without reacting to the click; the class is open, so subclasses can override
     * this.
     */
    public override fun onItemClick(view: View, districtBean: DistrictBean, position: Int): Boolean {
        AppMethodBeat.i(115720)
        AppMethodBeat.o(115720)
        return false
    }
}
