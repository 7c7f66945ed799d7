/*
 * Filters an EditText's content on each keystroke by rewriting it in place. onTextChanged reads
 * the field's full current text, runs it through TextFilter.keepAlnumAndChinese and writes the
 * result back only if it changed. The before and after callbacks do nothing but trace.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.tencent.matrix.trace.core.AppMethodBeat

class AmountFormatWatcher(private val editText: EditText) : TextWatcher {

    init {
        AppMethodBeat.i(116281);
        AppMethodBeat.o(116281);
    }

    override fun afterTextChanged(s: Editable) {
        AppMethodBeat.i(116279);
        AppMethodBeat.o(116279);
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        AppMethodBeat.i(116280);
        AppMethodBeat.o(116280);
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        AppMethodBeat.i(116278);
        val oldText = editText.text.toString()
        val newText = TextFilter.keepAlnumAndChinese(oldText)

        // setText re-enters this watcher; this comparison ends that repeat once filtering leaves
        // the text as it is.
        if(oldText != newText){
            editText.setText(newText)
            editText.setSelection(newText.length)
        }
        AppMethodBeat.o(116278);
    }
}
