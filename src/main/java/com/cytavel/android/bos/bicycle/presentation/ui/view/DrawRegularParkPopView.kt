/*
 * A popup panel with a numeric input field and two buttons that relays the user's actions to a
 * DrawRegularParkListener. Each non-empty edit of the field is parsed into mRadius by
 * calculateCacheSize and then reported through onCacheSizeChange. Setting defaultCacheSize writes
 * into the same field, so it goes down that same path. Both buttons share onClick, which picks
 * submitClick or delMarkerClick by view id. The panel consumes every touch it receives.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.cytavel.android.bos.publicbundle.widget.NumRangeEditText
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_view_draw_regular_park_pop.view.*

class DrawRegularParkPopView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        /**
         * Starting value of defaultCacheSize; a property initializer skips the setter, so this
         * value is not written into the field at construction.
         */
        const val DEFAULT_CACHE_SIZE = 30
    }

    private var mListener: DrawRegularParkListener? = null
    // Last value parsed from the field; 0 when the field is blank or not a valid Int.
    private var mRadius = 0
    var defaultCacheSize = DEFAULT_CACHE_SIZE
        set(value) {
            // setText fires onTextChanged, so a set listener receives the new value; for example,
            // setting 45 shows "45" with the cursor placed after both digits.
            AppMethodBeat.i(100733);
            field = value
            radius.setText(field.toString())
            radius.setSelection(field.toString().length)
            AppMethodBeat.o(100733);
        }

    init {
        AppMethodBeat.i(100739);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_draw_regular_park_pop, this)

        radius.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                AppMethodBeat.i(100725);
                AppMethodBeat.o(100725);
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                AppMethodBeat.i(100723);
                AppMethodBeat.o(100723);
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                AppMethodBeat.i(100724);
                // An empty field is not reported, so clearing it leaves mRadius and the listener
                // at the previous value.
                if (!TextUtils.isEmpty(charSequence)) {
                    // Parsing runs only while a listener is set, so mRadius can be stale when none
                    // is; calculateCacheSize here is this view's method.
                    mListener?.run {
                        calculateCacheSize()
                        onCacheSizeChange(mRadius)
                    }
                }

                AppMethodBeat.o(100724);
            }

        })
        // Both buttons share one handler that dispatches on view id.
        submit.setOnClickListener(this::onClick)
        del_last_marker.setOnClickListener(this::onClick)
        AppMethodBeat.o(100739);
    }

    fun setRegularParkListener(listener: DrawRegularParkListener?) {
        this.mListener = listener
    }

    // Whitespace-only text becomes "0"; non-numeric or out-of-range text such as "99999999999"
    // makes parseInt throw, and mRadius falls back to 0.
    private fun calculateCacheSize() {
        AppMethodBeat.i(100735);
        var text = radius.text.toString()
        text = text.trim()
        if (TextUtils.isEmpty(text)) {
            text = "0"
        }

        mRadius = try {
            Integer.parseInt(text)
        } catch (e: Exception) {
            0
        }
        AppMethodBeat.o(100735);
    }

    fun delMarkerClick() {
        AppMethodBeat.i(100738);
        mListener?.onDelLastMarker()
        AppMethodBeat.o(100738);
    }

    // Children still get the event, but returning true means nothing under the panel receives
    // touches that reach it.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        AppMethodBeat.i(100734);
        super.dispatchTouchEvent(ev)
        AppMethodBeat.o(100734);
        return true
    }

    @Instrumented
    fun onClick(view: View) {
        AppMethodBeat.i(100736);
        // Ids other than the two buttons are ignored.
        when (view.id) {
            R.id.submit -> submitClick()
            R.id.del_last_marker -> delMarkerClick()
        }
        AppMethodBeat.o(100736);
    }

    fun submitClick() {
        AppMethodBeat.i(100737);
        mListener?.onSubmit()
        AppMethodBeat.o(100737);
    }

    // Callbacks for submit, removing the last marker and a changed numeric value.
    interface DrawRegularParkListener {

        fun onSubmit()

        fun onDelLastMarker()

        fun onCacheSizeChange(size: Int)
    }
}
