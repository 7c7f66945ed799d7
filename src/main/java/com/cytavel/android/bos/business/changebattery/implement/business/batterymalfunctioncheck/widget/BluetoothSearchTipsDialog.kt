/*
 * Shows the Bluetooth search tips layout as a centered dialog that spans the screen width and is
 * only as tall as its content. After building it, callers attach a click listener to the cancel
 * text and set the search label through the two setters, which look those views up in the content
 * view the constructor installs.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.tencent.matrix.trace.core.AppMethodBeat

class BluetoothSearchTipsDialog : Dialog {

    constructor(context: Context) : this(context, 0) {
        AppMethodBeat.i(109161);
        AppMethodBeat.o(109161);
    }

    /**
     * The dialog is always styled with R.style.dialogNoBg. The content view is set before the
     * window is sized, so the gravity and layout apply to the window that holds this layout.
     */
    constructor(context: Context, themeResId: Int) : super(context, R.style.dialogNoBg) {
        AppMethodBeat.i(109162);
        setContentView(R.layout.business_changebattery_scan_check_battery_bluetooth_tips)
        window.setGravity(Gravity.CENTER)
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the dialog fills the
        // width and wraps its height.
        window.setLayout(-1, -2)
        AppMethodBeat.o(109162);
    }

    fun setCancelListener(listener: View.OnClickListener) {
        AppMethodBeat.i(109159);
        // The safe call means nothing is attached if the layout has no cancelText view.
        findViewById<TextView>(R.id.cancelText)?.setOnClickListener(listener)
        AppMethodBeat.o(109159);
    }

    fun setSearchText(txt : String){
        AppMethodBeat.i(109160);
        findViewById<TextView>(R.id.searchBluetoothText).text = txt
        AppMethodBeat.o(109160);
    }

}
