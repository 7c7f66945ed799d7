/*
 * A popup with a free-text editor and a submit button, built from its layout. On submit, the click
 * is recorded and the editor's text at that moment is passed to the submit listener. The text may
 * be empty, and nothing checks or trims it. Touches are always reported as consumed.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class SiteAuditUnFitPopView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var mSubmitListener: ((text: String?) -> Unit)? = null

    init {
        AppMethodBeat.i(97153);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_site_audit_unfit_pop, this)
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            AppMethodBeat.i(97150);
            ClickTracker.trackClick(it)
            // The text is read when the button is clicked, not stored as the user types. It
            // reaches the listener as a String, or null if the editor returns no text.
            mSubmitListener?.invoke(findViewById<EditText>(R.id.et_editor).text?.toString())
            AppMethodBeat.o(97150);
        }
        AppMethodBeat.o(97153);
    }

    /**
     * Returns true after dispatching to the children, so the parent never treats the touch as
     * unhandled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        AppMethodBeat.i(97152);
        super.dispatchTouchEvent(ev)
        AppMethodBeat.o(97152);
        return true
    }

    fun setHint(hint: String){
        AppMethodBeat.i(97151);
        findViewById<TextView>(R.id.tv_unfit_hint).text = hint
        AppMethodBeat.o(97151);
    }

    fun setSubmitListener(mSubmitListener: ((text: String?) -> Unit)?) {
        this.mSubmitListener = mSubmitListener
    }
}
