/*
 * A FrameLayout that inflates a fixed two-text layout into itself and fills a left description
 * text and a right content text, either from XML attributes at construction time or later through
 * the two setters. The one- and two-argument constructors delegate to the three-argument one, so
 * initView runs once per instance, after the superclass is built.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.tencent.matrix.trace.core.AppMethodBeat

class CommonLayout : FrameLayout {
    constructor(context: Context) : this(context, null) {
        AppMethodBeat.i(115454);
        AppMethodBeat.o(115454);
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        AppMethodBeat.i(115455);
        AppMethodBeat.o(115455);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(115456);
        initView(context, attrs)
        AppMethodBeat.o(115456);
    }


    private fun initView(context: Context, attrs: AttributeSet?) {
        AppMethodBeat.i(115451);
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_common_layout,
                this)

        // attrs is null when the view is built from code, so both texts keep the layout's values;
        // an attribute missing from XML makes getString return null, which leaves that TextView
        // empty.
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CommonLayout)
            (findViewById<TextView>(R.id.tv_desc)).text = a.getString(R.styleable.CommonLayout_leftText)
            (findViewById<TextView>(R.id.tv_content)).text = a.getString(R.styleable.CommonLayout_rightText)
            // The TypedArray from obtainStyledAttributes must be recycled once read, so it comes
            // after both lookups.
            a.recycle()
        }
        AppMethodBeat.o(115451);
    }


    /**
     * Each setter looks the TextView up by id; this works because the constructor has already
     * inflated the layout.
     */
    fun setLeftText(leftText: String) {
        AppMethodBeat.i(115452);
        (findViewById<TextView>(R.id.tv_desc)).text = leftText
        AppMethodBeat.o(115452);
    }


    fun setRightText(rightText: String) {
        AppMethodBeat.i(115453);
        (findViewById<TextView>(R.id.tv_content)).text = rightText
        AppMethodBeat.o(115453);
    }
}
