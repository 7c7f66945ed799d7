/*
 * Shows a centred, screen-wide tips dialog with a message text and a cancel text, and touching
 * outside it does not close it. The constructor inflates the layout and sets up the window.
 * Callers then fill in the message with setTextTips and attach a handler to the cancel text with
 * setOnClickListener. The AppMethodBeat.i/o pairs mark method entry and exit for Matrix tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.tencent.matrix.trace.core.AppMethodBeat

class CBCabinetExchangeTipsDialog : Dialog {

    constructor(context: Context) : this(context, 0) {
        AppMethodBeat.i(114117);
        AppMethodBeat.o(114117);
    }

    constructor(context: Context, themeResId: Int) : super(context, R.style.dialogNoBg) {
        AppMethodBeat.i(114118);
        setContentView(R.layout.business_changebattery_cabinet_exchange_dialog_tips)
        window.setGravity(Gravity.CENTER)
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the dialog fills the
        // width and wraps its content height.
        window.setLayout(-1, -2)
        setCanceledOnTouchOutside(false)
        AppMethodBeat.o(114118);
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        AppMethodBeat.i(114115);
        // The lookup is nullable, so if the layout has no cancelText view, no listener is
        // attached.
        findViewById<TextView?>(R.id.cancelText)?.setOnClickListener(listener)
        AppMethodBeat.o(114115);
    }

    fun setTextTips(txt: String) {
        AppMethodBeat.i(114116);
        // This lookup is not null-checked, so it throws if tipsText is missing from the layout.
        findViewById<TextView>(R.id.tipsText).text = txt
        AppMethodBeat.o(114116);
    }
}
