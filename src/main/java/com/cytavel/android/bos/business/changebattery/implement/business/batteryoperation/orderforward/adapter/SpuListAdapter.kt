/*
 * Binds each SpuList entry to one row showing its generation and battery amount. Every count text
 * in the row is built from the same batAmount, with "-" used when it is null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SpuList
import com.tencent.matrix.trace.core.AppMethodBeat

class SpuListAdapter(context: Context?, layoutID: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutID) {
    protected fun convertSpu(helper: BaseViewHolder, list: SpuList) {
        AppMethodBeat.i(111139);
        helper.setText(R.id.generationOfBattery, list.generation);
        // For example, a batAmount of 12 fills countOfBox, countOfLeftBox and countOfLeftBattery
        // each with 12 and the count suffix.
        helper.setText(R.id.countOfBox, "${list.batAmount ?: "-"}颗");
        // setGone receives false for countOfBox, countOfBattery and countOfLeftBattery but is not
        // called for countOfLeftBox. countOfBattery is never given text here, so it keeps whatever
        // its layout defines.
        helper.setGone(R.id.countOfBox,false);
        helper.setGone(R.id.countOfBattery,false);
        helper.setText(R.id.countOfLeftBox, "${list.batAmount ?: "-"}颗");
        helper.setText(R.id.countOfLeftBattery,"${list.batAmount ?: "-"}颗");
        helper.setGone(R.id.countOfLeftBattery,false);

        AppMethodBeat.o(111139);
    }

    public override fun convert(helper: BaseViewHolder, item: Any) {
        AppMethodBeat.i(111140);
        // Items must be SpuList instances, or the cast throws.
        convertSpu(helper, item as SpuList)
        AppMethodBeat.o(111140);
    }
}
