/*
 * Holds a confirm button's text and its click action, both null until setTextAndConfirmAction
 * stores them together.
 */
package com.cytavel.android.bos.moped.extension

import com.tencent.matrix.trace.core.AppMethodBeat

class ConfirmConfig {


    var text: String? = null


    var confirmAction: (() -> Unit)? = null

    fun setTextAndConfirmAction(text:String, onConfirm: () -> Unit) {
        AppMethodBeat.i(58355);
        this.text = text

        this.confirmAction = onConfirm
        AppMethodBeat.o(58355);
    }

}
