/*
 * Restricts an EditText to what TextFilter.keepLettersAndChinese keeps, applied during
 * onTextChanged to the field's whole text rather than just the edited range.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.tencent.matrix.trace.core.AppMethodBeat

class CodeFormatWatcher(private val editText: EditText): TextWatcher {
    init {
        AppMethodBeat.i(116269);
        AppMethodBeat.o(116269);
    }

    override fun afterTextChanged(s: Editable) {
        AppMethodBeat.i(116267);
        AppMethodBeat.o(116267);
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        AppMethodBeat.i(116268);
        AppMethodBeat.o(116268);
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        AppMethodBeat.i(116266);
        val oldText = editText.text.toString()
        val newText = TextFilter.keepLettersAndChinese(oldText)
        // Only a changed result is written back, so the onTextChanged call that setText triggers
        // stops here.
        if(oldText != newText){
            editText.setText(newText)
            // Places the cursor after the last character of the replaced text, wherever the edit
            // happened.
            editText.setSelection(newText.length)
        }
        AppMethodBeat.o(116266);
    }
}
