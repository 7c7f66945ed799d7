/*
 * Caps how many digits an EditText accepts before and after a decimal point, working in
 * afterTextChanged on the Editable itself. If both configured counts are zero or less,
 * trimToLength applies fixed limits of 5 and 2. Otherwise trimToDecimalLimits applies the counts
 * given to the three-argument constructor. Either path removes one character per call when the
 * text is too long.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.tencent.matrix.trace.core.AppMethodBeat

class DecimalLimitWatcher : TextWatcher{
    private val editText: EditText

    /**
     * 默认距离为5, 2
     */
    private var leftDotCount = 0
    private var rightDotCount = 0

    constructor(editText: EditText){
        AppMethodBeat.i(116264);
        this.editText = editText
        AppMethodBeat.o(116264);
    }

    /**
     * 设置对应的距离
     */
    constructor(editText: EditText, left: Int, right: Int): this(editText) {
        AppMethodBeat.i(116265);
        leftDotCount = left
        rightDotCount = right
        AppMethodBeat.o(116265);
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    private fun trimToLength(s: Editable, editText: EditText) {
        AppMethodBeat.i(116262);
        val text = s.toString()
        val dot = text.indexOf(".")
        val selection = editText.selectionStart
        val difference = if(dot < 0){
            text.length > 5
        } else {
            // For "12345.678", dot is 5 and three digits follow it, so one character is removed.
            dot > 5 || text.length - dot -1 > 2
        }
        if(difference){
            // The character just before the cursor is removed; with the cursor at 0, the last
            // character is removed instead.
            val end = if(selection > 0) selection else s.length
            s.delete(end-1, end)
        }
        AppMethodBeat.o(116262);
    }

    private fun trimToDecimalLimits(s: Editable, editText: EditText, l: Int, r: Int) {
        AppMethodBeat.i(116263);
        val text = s.toString()
        val dot = text.indexOf(".")
        val selection = editText.selectionStart
        val difference = if(dot < 0){
            text.length > l
        } else {
            // With l=3 and r=0, any digit typed after the dot is over the limit.
            dot > l || text.length - dot -1 > r
        }
        if(difference){
            val end = if(selection > 0) selection else s.length
            s.delete(end-1, end)
        }
        AppMethodBeat.o(116263);
    }

    override fun afterTextChanged(s: Editable) {
        AppMethodBeat.i(116261);
        if(leftDotCount <= 0 && rightDotCount <= 0){
            trimToLength(s, editText)
        } else {
            trimToDecimalLimits(s, editText, leftDotCount, rightDotCount)
        }
        AppMethodBeat.o(116261);
    }

}
