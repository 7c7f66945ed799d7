/*
 * Binds handover orders with a check box on each row and keeps a header check box, passed in at
 * construction, in step with the rows. Each row's check state lives in its entity's selected flag.
 * The row listeners write that flag and then recompute whether all rows are selected, so the
 * adapter's data, not the views, holds the state across recycling.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetHandoverOrderListSubEntity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class HandToHandAdapter(context: Context?, val checkBox: CheckBox, layoutID: Int)
    : BaseQuickAdapter<GetHandoverOrderListSubEntity, BaseViewHolder>(layoutID) {
    override fun convert(helper: BaseViewHolder, item: GetHandoverOrderListSubEntity) {
        AppMethodBeat.i(110224);
        helper.setText(R.id.personOfApply, item.applyName ?: "")

        // Any whetherSweep other than 1 shows boxes plus a grey battery count in parentheses; 1
        // shows batteries only.
        if (item.whetherSweep!=1) {
            helper.setText(
                R.id.countOfApply,
                BatteryOperationHelper.formatColoredText(item.boxAmount.toString() + "箱", "(" + item.batteryAmount + "颗)", "#999999")
            )
        }else{
            helper.setText(
                R.id.countOfApply,
                item.batteryAmount.toString()+"颗"
            )
        }
        helper.setText(R.id.timeOfCreate, item.createTime)
        val itemCheckBox = helper.getView<CheckBox>(R.id.checkbox)

        // The old listener is cleared first because a recycled view still carries the listener for
        // its previous entity. Setting isChecked with that listener attached would write this
        // row's state into the other entity.
        itemCheckBox.setOnCheckedChangeListener(null)
        itemCheckBox.isChecked = item.selected
        // The header check box is checked only when every item is selected
        itemCheckBox.setOnClickListener { v: View? ->
            AppMethodBeat.i(110222);
            ClickTracker.trackClick(v)
            // CompoundButton toggles, and fires the checked-change listener, before the click
            // listener runs, so isChecked already holds the new state here. For example, with 3
            // rows and 2 selected, ticking the third makes both counts 3 and checks the header;
            // unticking any row then leaves the header unchecked.
            item.selected = itemCheckBox.isChecked()
            // itemCount is the adapter's own count, compared against the number of entries in data
            // whose selected flag is true.
            val dataCount = itemCount
            val selectedCount = data.count { obj: GetHandoverOrderListSubEntity -> obj.selected }
            this.checkBox.isChecked = dataCount == selectedCount
            AppMethodBeat.o(110222);
        }
        itemCheckBox.setOnCheckedChangeListener(CheckedChangeListener(item))
        AppMethodBeat.o(110224);
    }

    /**
     * Keeps the entity's selected flag equal to the box on every check change, including changes
     * made in code after this listener is attached.
     */
    private class CheckedChangeListener(private val entity: GetHandoverOrderListSubEntity) :
        CompoundButton.OnCheckedChangeListener {
        @Instrumented
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            AppMethodBeat.i(110223);
            ClickTracker.trackClick(buttonView)
            entity.selected = isChecked
            AppMethodBeat.o(110223);
        }
    }
}
