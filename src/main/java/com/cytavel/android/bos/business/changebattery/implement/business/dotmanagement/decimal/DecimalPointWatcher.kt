/*
 * Shapes decimal input in onTextChanged by applying up to three corrections, each rewriting the
 * EditText and moving the cursor. It cuts fractions past two digits, prefixes a lone dot with 0,
 * and reduces a leading 0 that is not followed by a dot to just 0.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.tencent.matrix.trace.core.AppMethodBeat

class DecimalPointWatcher(private val editText: EditText): TextWatcher {

    init {
        AppMethodBeat.i(116273);
        AppMethodBeat.o(116273);
    }

    override fun afterTextChanged(s: Editable) {
        AppMethodBeat.i(116271);

        AppMethodBeat.o(116271);
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        AppMethodBeat.i(116272);

        AppMethodBeat.o(116272);
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        AppMethodBeat.i(116270);
        if (s.toString().contains(".")) {
            val tmp = s.length - 1 - s.toString().indexOf(".")
            if (tmp > 2) {
                // indexOf(".") + 3 keeps the dot plus two digits, so "1.234" becomes "1.23".
                var text = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
                editText.setText(text)
                editText.setSelection(text.length)
            }
        }
        //如果内容只有"."，则在"."之前添加一个字符"0"
        if (s.toString().trim().substring(0) == ".") {
            val text = "0" + s
            editText.setText(text)
            editText.setSelection(2)
        }

        //如果第一位为0，但是又不是0.x的格式，那么只保留0
        if (s.toString().startsWith("0")
                && s.toString().trim().length > 1) {
            // The character at index 1 decides: "05" becomes "0", while "0.5" is left alone.
            if (s.toString().substring(1, 2) != ".") {
                editText.setText(s.subSequence(0, 1))
                editText.setSelection(1)
                AppMethodBeat.o(116270);
                return
            }
        }
        AppMethodBeat.o(116270);
    }
}
