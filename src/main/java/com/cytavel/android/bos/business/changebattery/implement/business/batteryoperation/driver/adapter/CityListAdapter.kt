/*
 * Lists depots by name and marks the row whose selected flag is set, using the selected_view
 * indicator and a text colour.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CityInfoEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class CityListAdapter(context: Context, layoutId: Int) : BaseQuickAdapter<CityInfoEntity, BaseViewHolder>(layoutId) {
    private val layoutId:Int
    init {
        AppMethodBeat.i(110235);
        this.layoutId = layoutId
        AppMethodBeat.o(110235);
    }
    override fun convert(helper: BaseViewHolder, item: CityInfoEntity) {
        AppMethodBeat.i(110233);
        // Both branches set the text, the indicator visibility and the colour explicitly, because
        // a recycled row view keeps whatever the previous item left. The selected row turns
        // #0084ff with selected_view shown. Other rows turn #000000 with it invisible, which keeps
        // its space so the names stay aligned.
        if(item.selected){
            helper.setText(R.id.nameOfStore, item.depotName)
            helper.setVisible(R.id.selected_view, true)
            helper.getView<TextView>(R.id.nameOfStore)
                .setTextColor(Color.parseColor("#0084ff"))
        }else{
            helper.setText(R.id.nameOfStore, item.depotName)
            helper.setVisible(R.id.selected_view, false)
            helper.getView<TextView>(R.id.nameOfStore)
                .setTextColor(Color.parseColor("#000000"))
        }
        AppMethodBeat.o(110233);
    }

}
