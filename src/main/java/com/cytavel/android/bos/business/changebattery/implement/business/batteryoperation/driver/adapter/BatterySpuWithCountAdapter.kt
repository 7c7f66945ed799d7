package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatterySpuEntity

class BatterySpuWithCountAdapter(private val context: Context, layoutId: Int)
    : BaseQuickAdapter<Any, BaseViewHolder>(layoutId) {

    protected fun bindSpu(helper: BaseViewHolder, entity: BatterySpuEntity) {
        val generationOneEt = helper.getView<EditText>(R.id.etGenerationOne)
        // A reused holder still has the watcher of the type it showed before: it goes first, so
        // neither the texts set here nor later edits are counted with that type's capacity.
        generationOneEt.removeTextChangedListener(generationOneEt.tag as TextWatcher?)
        helper.setText(R.id.generationOfBattery, entity.title)
        helper.setText(R.id.unit, "")
        helper.setText(R.id.etGenerationOne, "")
        helper.setText(R.id.countUnit, entity.pkgUnit)
        if (!entity.count.isNullOrEmpty()) {
            helper.setText(R.id.unit, entity.count + entity.unit)
            val i1 = entity.count.toInt() / entity.capacity.toInt()
            helper.setText(R.id.etGenerationOne, i1.toString())
        }
        generationOneEt.tag = CapacityTextWatcher(entity, helper).also { generationOneEt.addTextChangedListener(it) }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        bindSpu(helper, item as BatterySpuEntity)
    }

    // Shows the entered package count multiplied by the package capacity, and keeps that total as
    // the type's count, which the form sends.
    class CapacityTextWatcher(private val entity: BatterySpuEntity, private val helper: BaseViewHolder)
        : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrEmpty()) {
                entity.count = ""
                helper.setText(R.id.unit, "")
            } else {
                val count = s.toString().toInt()
                val capacity = entity.capacity.toInt()
                val result = count * capacity
                entity.count = result.toString()
                helper.setText(R.id.unit, result.toString() + entity.unit)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }
}
