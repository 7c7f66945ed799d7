/*
 * A two-option radio group for choosing an open-lock or close-lock mode. Each checked change is
 * translated into a HandelLockMode and passed to the callback, if one is set. setHandelLockMode
 * checks the matching button, which goes through the same listener. After the first post, each
 * button's tick icon is positioned so that icon and text sit centered together.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_view_select_handle_lock_mode.view.*

class SelectHandleLockModeView(context: Context, val attr: AttributeSet? = null) : FrameLayout(context, attr) {

    init {
        AppMethodBeat.i(100762);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_select_handle_lock_mode, this)

        rg_handle_lock.setOnCheckedChangeListener { group, checkedId ->
            AppMethodBeat.i(100757);
            // Any checked id other than rb_open_lock maps to CLOSE_LOCK; changes made before a
            // callback is set are dropped.
            mHandelLockCallBack?.invoke(if (checkedId == R.id.rb_open_lock) HandelLockMode.OPEN_LOCK else HandelLockMode.CLOSE_LOCK)
            AppMethodBeat.o(100757);
        }
        // Posting defers this until the buttons normally have a width; run directly in init, width
        // would be 0 and the offset would go negative.
        post {

            AppMethodBeat.i(100758);
            var radioButton: RadioButton = rb_open_lock
            setSelectDrawable(radioButton)
            radioButton = rb_close_lock
            setSelectDrawable(radioButton)
            AppMethodBeat.o(100758);
        }
        AppMethodBeat.o(100762);
    }


    private fun setSelectDrawable(rbOpenLock: RadioButton) {
        AppMethodBeat.i(100759);
        val selectDrawable = resources.getDrawable(R.drawable.business_bicycle_icon_circle_tick)
        // The space left after the icon and the text, halved, becomes the icon's left offset:
        // width 300, icon 40 and text 100 give 160, so the left edge is 80.
        val paddingContent = rbOpenLock.width - selectDrawable.intrinsicWidth - rbOpenLock.paint.measureText(rbOpenLock.text.toString())
        val left = (paddingContent / 2).toInt()
        selectDrawable.setBounds(left, 0, left + selectDrawable.intrinsicWidth, selectDrawable.intrinsicHeight)
        // The non-intrinsic variant keeps the offset bounds set just above.
        rbOpenLock.setCompoundDrawables(selectDrawable, null, null, null)
        AppMethodBeat.o(100759);
    }

    // Null until setHandelLockCallBack is called.
    private var mHandelLockCallBack: ((HandelLockMode) -> Unit)? = null

    fun setHandelLockCallBack(handelLockCallBack: ((HandelLockMode) -> Unit)) {
        AppMethodBeat.i(100760);
        mHandelLockCallBack = handelLockCallBack
        AppMethodBeat.o(100760);
    }

    fun setHandelLockMode(handelLockMode: HandelLockMode) {
        AppMethodBeat.i(100761);
        // Any mode other than CLOSE_LOCK selects the open button.
        val radioButton = if (handelLockMode == HandelLockMode.CLOSE_LOCK) rb_close_lock else rb_open_lock
        // Checking fires the group listener, which echoes the mode to the callback; a button that
        // is already checked does not change, so no callback is made.
        radioButton.isChecked = true
        AppMethodBeat.o(100761);
    }
}
