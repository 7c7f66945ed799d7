/*
 * Passes the EditText's whole text through TextFilter.stripDigitsExceptOne in onTextChanged. When
 * that changes the text, it replaces the field's content and puts the cursor after the last
 * character. The other two callbacks only trace.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.tencent.matrix.trace.core.AppMethodBeat

class NumberFormatWatcher(private val editText: EditText): TextWatcher {

    init {
        AppMethodBeat.i(116277);
        AppMethodBeat.o(116277);
    }

    override fun afterTextChanged(s: Editable) {
        AppMethodBeat.i(116275);
        AppMethodBeat.o(116275);
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        AppMethodBeat.i(116276);
        AppMethodBeat.o(116276);
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        AppMethodBeat.i(116274);
        val oldText = editText.text.toString()
        val newText = TextFilter.stripDigitsExceptOne(oldText)

        // Skipping setText when nothing changed matters because setText fires onTextChanged again
        // on this same watcher.
        if(oldText != newText){
            editText.setText(newText)
            editText.setSelection(newText.length)
        }

        AppMethodBeat.o(116274);
    }
}
