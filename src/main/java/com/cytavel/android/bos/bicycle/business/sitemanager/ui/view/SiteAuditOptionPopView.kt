/*
 * A popup with three choices (fit, adjust and unfit) and a hint label, built from its layout. Each
 * choice records the click with ClickTracker and then calls its own callback. If that callback is
 * null, the click does nothing more. Callbacks are replaced through the three setters at any time
 * and are read when the click happens. The view claims every touch so the touch does not reach
 * views underneath.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class SiteAuditOptionPopView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var mClickFitListener: (()-> Unit)? = null
    private var mClickAdjustListener : (()-> Unit)? = null
    private var mClickNoFitListener : (()-> Unit)? = null
    init {
        AppMethodBeat.i(97146);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_site_audit_option_pop, this)
        findViewById<TextView>(R.id.tv_option_fit).setOnClickListener {
            AppMethodBeat.i(97141);
            ClickTracker.trackClick(it)
            mClickFitListener?.invoke()
            AppMethodBeat.o(97141);
        }
        findViewById<TextView>(R.id.tv_option_adjust).setOnClickListener {
            AppMethodBeat.i(97142);
            ClickTracker.trackClick(it)
            mClickAdjustListener?.invoke()
            AppMethodBeat.o(97142);
        }
        findViewById<TextView>(R.id.tv_option_unfit).setOnClickListener {
            AppMethodBeat.i(97143);
            ClickTracker.trackClick(it)
            mClickNoFitListener?.invoke()
            AppMethodBeat.o(97143);
        }
        AppMethodBeat.o(97146);
    }

    /**
     * Children receive the touch through super, but the result is always true, whatever they
     * return.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        AppMethodBeat.i(97145);
        super.dispatchTouchEvent(ev)
        AppMethodBeat.o(97145);
        return true
    }

    fun setClickAdjustListener(mClickAdjustListener: (() -> Unit)?) {
        this.mClickAdjustListener = mClickAdjustListener
    }

    fun setClickFitListener(mClickFitListener: (() -> Unit)?) {
        this.mClickFitListener = mClickFitListener
    }

    fun setClickNoFitListener(mClickNoFitListener: (() -> Unit)?) {
        this.mClickNoFitListener = mClickNoFitListener
    }

    /**
     * Replaces the hint label's text. Unlike the draw popup's updateHint, this takes a non-null
     * string and has no skip case.
     */
    fun setHint(hint: String){
        AppMethodBeat.i(97144);
        findViewById<TextView>(R.id.tv_option_hint).text = hint
        AppMethodBeat.o(97144);
    }
}
