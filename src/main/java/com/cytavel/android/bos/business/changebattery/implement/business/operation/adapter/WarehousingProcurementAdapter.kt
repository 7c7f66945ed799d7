/*
 * Binds each warehousing procurement order to a row of a single-type recycler list. The row gets a
 * fixed in-store status label, plus the operator name, quantity and formatted creation time taken
 * from the bean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.adapter

import android.content.Context
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.WareHousingProcurementOrderBean
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView

open class WarehousingProcurementAdapter(context: Context, layoutId: Int) : SingleTypeRecycleAdapter<WareHousingProcurementOrderBean>(context, layoutId) {

    public override fun onBind(commonViewHolder: CommonViewHolder?, wareHousingProcurementOrderBean: WareHousingProcurementOrderBean?, i: Int) {
        // Nothing is bound when the holder is null. A null bean still sets the status and the
        // number label, passes null for the operator and the quantity, and skips the time.
        commonViewHolder?.run {
            setText(R.id.tvStatus, ResourceUtils.getString(R.string.change_battery_in_store))
            (getView(R.id.tvNumber) as FormEditView).setLeftText(ResourceUtils.getString(R.string.change_battery_income_number))
            (getView(R.id.tvOperationPerson) as FormEditView).setMiddleText(wareHousingProcurementOrderBean?.creatorName)
            (getView(R.id.tvNumber) as FormEditView).setMiddleText(ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, wareHousingProcurementOrderBean?.num))
            wareHousingProcurementOrderBean?.run {
                (getView(R.id.tvCreateTime) as FormEditView).setMiddleText(DateTimeUtils.formatTime(createTime, ResourceUtils.getString(R.string.date_show_str_pattern_3)))
            }

        }
    }

    /**
     * Returns false for every click and does nothing with the item.
     */
    override fun onItemClick(view: View?, t: WareHousingProcurementOrderBean?, i: Int): Boolean {
        return false
    }
}
