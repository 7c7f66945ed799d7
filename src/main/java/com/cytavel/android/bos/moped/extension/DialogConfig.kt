/*
 * Collects texts and click actions for two labelled dialog buttons plus a third action; each
 * setter stores one text with its action in a single call, and any field not set stays null.
 */
package com.cytavel.android.bos.moped.extension

import com.tencent.matrix.trace.core.AppMethodBeat

class DialogConfig {


    var firstText: String? = null
    var secondText: String? = null

    var firstAction: (() -> Unit)? = null
    var secondAction: (() -> Unit)? = null
    /**
     * Has no paired text or setter here, so callers assign it directly.
     */
    var thirdAction: (() -> Unit)? = null


    fun setFirstTextAndAction(text: String , onClick: () -> Unit) {
        AppMethodBeat.i(58353);
        firstText = text

        firstAction = onClick
        AppMethodBeat.o(58353);
    }

    fun setSecondTextAndAction(text: String, onClick: () -> Unit) {
        AppMethodBeat.i(58354);
        secondText = text

        secondAction = onClick
        AppMethodBeat.o(58354);
    }
}
