/*
 * A drawing popup panel, built from its layout, with a numeric range field, a hint label, a submit
 * button and a delete-marker button. Every edit of the range field is parsed into mRange by
 * calculateCacheSize and then passed to the range listener, so the listener always sees the value
 * just parsed. Each button records the click with ClickTracker and then calls its callback, and
 * does nothing more if no callback is set. Setting defaultCacheSize writes the number into the
 * field, which runs the same parse-and-notify path. The panel reports every touch as handled.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.NumRangeEditText
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class SiteAuditDrawPopView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var mDrawFinishListener: (() -> Unit)? = null
    private var mRangeChangeListener: ((rangeNumber: Int) -> Unit)? = null
    /**
     * Writing the value into the field fires the text watcher, so a range listener that is already
     * set is called with it. For example, 50 gives the text "50", puts the cursor at position 2
     * (the end) and sets mRange to 50. The field keeps its initial 30 until this setter is called.
     */
    var defaultCacheSize: Int = 30
        set(value) {
            AppMethodBeat.i(97132);
            field = value
            findViewById<NumRangeEditText>(R.id.et_range).setText(value.toString())
            findViewById<NumRangeEditText>(R.id.et_range).setSelection(value.toString().length)
            AppMethodBeat.o(97132);
        }

    /**
     * Holds the last parsed range. It stays 0 until the first edit, and it is also 0 for blank or
     * unparsable text.
     */
    private var mRange = 0
    private var mDeleteSiteMarkerListener : (()-> Unit)? = null

    init {
        AppMethodBeat.i(97136);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_site_audit_draw_pop, this)
        findViewById<NumRangeEditText>(R.id.et_range).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The parse runs before the callback, so the listener gets the number for the text as
            // it is now, not the previous one.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                AppMethodBeat.i(97129);
                calculateCacheSize()
                mRangeChangeListener?.invoke(mRange)
                AppMethodBeat.o(97129);
            }
        })
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            AppMethodBeat.i(97130);
            ClickTracker.trackClick(it)
            mDrawFinishListener?.invoke()
            AppMethodBeat.o(97130);
        }
        findViewById<TextView>(R.id.tv_delete_marker).setOnClickListener {
            AppMethodBeat.i(97131);
            ClickTracker.trackClick(it)
            mDeleteSiteMarkerListener?.invoke()
            AppMethodBeat.o(97131);
        }
        AppMethodBeat.o(97136);
    }

    /**
     * Reads the field's current text and stores the parsed number in mRange. It has no return
     * value, so callers read mRange afterwards.
     */
    private fun calculateCacheSize() {
        AppMethodBeat.i(97134);
        val text = findViewById<NumRangeEditText>(R.id.et_range)
        val string = text.text.toString()
        // Trimming makes " 12 " parse as 12, and blank text becomes "0". A value past Int range,
        // such as "99999999999", throws and is caught below.
        val numberString = if (string.trim().isEmpty()) "0" else string.trim()
        // Input that is not a valid number counts as 0
        mRange = try {
            numberString.toInt()
        } catch (ignore: Exception) {
            0
        }
        AppMethodBeat.o(97134);
    }

    /**
     * The child views still get the event through super, but returning true tells the parent it
     * was consumed even when no child handled it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        AppMethodBeat.i(97133);
        super.dispatchTouchEvent(ev)
        AppMethodBeat.o(97133);
        return true
    }

    fun setDeleteSiteMarkerListener(mDeleteSiteMarkerListener: (() -> Unit)?) {
        this.mDeleteSiteMarkerListener = mDeleteSiteMarkerListener
    }

    fun setDrawFinishListener(mDrawFinishListener: (() -> Unit)?) {
        this.mDrawFinishListener = mDrawFinishListener
    }

    fun setRangeChangeListener(mRangeChangeListener: ((rangeNumber: Int) -> Unit)?) {
        this.mRangeChangeListener = mRangeChangeListener
    }

    fun updateHint(hint: String?) {
        AppMethodBeat.i(97135);
        hint?.let {
            findViewById<TextView>(R.id.tv_hint).text = it
        }
        AppMethodBeat.o(97135);
    }
}
