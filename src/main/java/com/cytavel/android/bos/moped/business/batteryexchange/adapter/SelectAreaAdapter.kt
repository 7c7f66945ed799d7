/*
 * Binds each area bean to a row showing its name and a checkbox, and writes checkbox changes
 * straight back into the bean so the popup's submit reads the current choices.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox

import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.SelectAreaBean
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R

class SelectAreaAdapter(context: Context, resId: Int) : SingleTypeRecycleAdapter<SelectAreaBean>(context, resId) {
    override fun onBind(holder: CommonViewHolder?, bean: SelectAreaBean?, position: Int) {
        holder?.let {
            it.setText(R.id.tvAreaName, bean?.smallAreaName)
            val checkBox = it.getView(R.id.ivSelect) as CheckBox
            // A recycled row still carries the previous bean's listener; clearing it first stops
            // setting isChecked from overwriting that other bean's flag.
            checkBox.setOnCheckedChangeListener(null)
            // With a null bean the checkbox keeps whatever state the recycled view had.
            bean?.let {
                checkBox.isChecked = it.checkSelected
            }
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                bean?.checkSelected = isChecked
            }
        }
    }

    /**
     * Row taps only return true; selection changes solely through the checkbox.
     */
    override fun onItemClick(view: View?, bean: SelectAreaBean?, position: Int): Boolean {
        return true
    }
}
