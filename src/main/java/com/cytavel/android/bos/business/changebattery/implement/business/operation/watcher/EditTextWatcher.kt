package com.cytavel.android.bos.business.changebattery.implement.business.operation.watcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches a quantity field of the apply-order rows: a number typed with leading zeros ("007") is
 * set back without them ("7"), so the row keeps a plain count.
 */
class EditTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        if (text.length > 1 && text.startsWith("0")) {
            val trimmed = text.trimStart('0').ifEmpty { "0" }
            editText.setText(trimmed)
            editText.setSelection(trimmed.length)
        }
    }
}
