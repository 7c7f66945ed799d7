/*
 * A centred, full-width tips dialog with one text line and a cancel control. Its content view is
 * set in the constructor, so both setters work before show().
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.tencent.matrix.trace.core.AppMethodBeat

class ExchangeDialogTipsDialog :Dialog{
    /**
     * Passes 0 as the theme. The two-argument constructor always gives Dialog R.style.dialogNoBg,
     * whatever themeResId holds.
     */
    constructor(context: Context)
            :this(context,0){
        AppMethodBeat.i(108640)
        AppMethodBeat.o(108640)
    }

    constructor(context: Context, themeResId: Int)
            :super(context,R.style.dialogNoBg){
        AppMethodBeat.i(108641)
        setContentView(R.layout.business_changebattery_exchange_dialog_tips)
        window.apply {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        AppMethodBeat.o(108641)
    }


    /**
     * Attaches the listener only to the cancelText view. If that view is not found, the safe call
     * makes this do nothing.
     */
    fun setOnClickListener(listener:View.OnClickListener){
        AppMethodBeat.i(108638)
        findViewById<TextView>(R.id.cancelText)?.apply {
            setOnClickListener(listener)
        }
        AppMethodBeat.o(108638)
    }

    /**
     * Replaces the text of tipsText.
     */
    fun setTextTips(txt:String){
        AppMethodBeat.i(108639)
        findViewById<TextView>(R.id.tipsText).run {
            setText(txt)
        }
        AppMethodBeat.o(108639)
    }
}
