/*
 * Shows a centered, full-width tip dialog with no background. A touch outside does not close it,
 * and callers supply the message and the cancel action.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R

class ExchangeDialogTipsDialog : Dialog {
    /**
     * Forwards to the two-argument constructor, where the dialogNoBg style is applied.
     */
    constructor(context: Context) : this(context, 0)
    constructor(context: Context, themeResId: Int) : super(context, R.style.dialogNoBg) {
        // The layout is set at construction, so both setters can be used right after creating the
        // dialog.
        setContentView(R.layout.business_changebattery_exchange_dialog_tips)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setCancelListener(listener: View.OnClickListener) {
        // Replaces any earlier click listener. It does not dismiss the dialog by itself.
        findViewById<TextView>(R.id.cancelText)?.setOnClickListener(listener)
    }

    fun setTipsText(txt: String) {
        findViewById<TextView>(R.id.tipsText).text = txt
    }
}
