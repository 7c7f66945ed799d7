package com.cytavel.android.bos.business.changebattery.implement.business.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A count with a minus and a plus button. Going under the minimum or over the maximum warns the
 * warning listener instead of changing the count; each change is reported to the change listener.
 */
class AddSubUtils @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface WarningListener {
        fun onWarningForBuyMax(max: Int)

        fun onWarningForBuyMin(min: Int)

        fun onWarningForInventory(inventory: Int)
    }

    interface ChangeListener {
        fun onChangeValue(value: Int, stock: Int)
    }

    private val subButton = TextView(context)
    private val numberView = TextView(context)
    private val addButton = TextView(context)
    private var buyMax = Int.MAX_VALUE
    private var buyMin = 0
    private var current = 0
    private var warningListener: WarningListener? = null
    private var changeListener: ChangeListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        subButton.text = "-"
        addButton.text = "+"
        numberView.gravity = Gravity.CENTER
        addView(subButton)
        addView(numberView)
        addView(addButton)
        subButton.setOnClickListener { step(-1) }
        addButton.setOnClickListener { step(1) }
        show()
    }

    private fun step(delta: Int) {
        val next = current + delta
        when {
            next > buyMax -> warningListener?.onWarningForBuyMax(buyMax)
            next < buyMin -> warningListener?.onWarningForBuyMin(buyMin)
            else -> setCurrentNumber(next)
        }
    }

    private fun show() {
        numberView.text = current.toString()
    }

    fun getCurrentNumber(): Int = current

    fun setBuyMax(max: Int): AddSubUtils {
        buyMax = max
        return this
    }

    fun setBuyMin(min: Int): AddSubUtils {
        buyMin = min
        return this
    }

    fun setCurrentNumber(number: Int): AddSubUtils {
        current = number
        show()
        changeListener?.onChangeValue(current, buyMax)
        return this
    }

    fun setOnWarningListener(listener: WarningListener): AddSubUtils {
        warningListener = listener
        return this
    }

    fun setOnChangeValueListener(listener: ChangeListener): AddSubUtils {
        changeListener = listener
        return this
    }
}
