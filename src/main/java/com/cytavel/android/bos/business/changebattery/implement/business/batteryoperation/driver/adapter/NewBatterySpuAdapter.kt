package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.NewBatterySpuEntity

class NewBatterySpuAdapter(context: Context, layoutId: Int)
    : BaseQuickAdapter<Any, BaseViewHolder>(layoutId) {

    protected fun bindNewSpu(helper: BaseViewHolder, entity: NewBatterySpuEntity) {
        helper.setText(R.id.unit, "")
        val numInfo = entity.inventorySkuName?.split("_")
        helper.setText(R.id.generationOfBattery, numInfo?.get(0))
        helper.setText(R.id.countUnit, ""+numInfo?.getOrNull(1)+"")
        val editText = helper.getView<EditText>(R.id.etGenerationOne)
        // A reused holder's watcher of the type it showed before goes first, so watchers don't pile up.
        editText.removeTextChangedListener(editText.tag as TextWatcher?)
        editText.tag = CountTextWatcher(numInfo, helper, entity).also { editText.addTextChangedListener(it) }
        // The count typed for this type before its row was reused; the watcher shows its total again.
        editText.setText(entity.count)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        bindNewSpu(helper, item as NewBatterySpuEntity)
    }

    // Shows the entered count multiplied by the per-unit amount taken from the SKU name, and keeps
    // the entered count as the type's count, which is read for a row off the screen.
    class CountTextWatcher(private val list: List<String>?, private val helper: BaseViewHolder, private val entity: NewBatterySpuEntity)
        : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            entity.count = s?.toString()
            if (s.isNullOrEmpty()) {
                helper.setText(R.id.unit, "")
            } else {
                val count = s.toString().toInt()
                val unit = (list?.getOrNull(1) ?: "0").toInt()
                val result = count * unit
                helper.setText(R.id.unit, result.toString() + "")
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

}
