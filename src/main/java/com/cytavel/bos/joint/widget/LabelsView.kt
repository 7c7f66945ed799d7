package com.cytavel.bos.joint.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zhy.view.flowlayout.FlowLayout

/**
 * A row of text labels that wraps onto new lines; a tap selects or deselects a label and tells the
 * listener with the label's data.
 */
class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FlowLayout(context, attrs) {

    interface TextProvider<T> {
        fun getLabelText(label: TextView?, position: Int, data: T): CharSequence?
    }

    interface SelectChangeListener {
        fun onLabelSelectChange(label: TextView?, labelData: Any?, select: Boolean, position: Int)
    }

    private var selectChangeListener: SelectChangeListener? = null

    val isAllSelected: Boolean
        get() = childCount > 0 && (0 until childCount).all { getChildAt(it).isSelected }

    fun <T> setLabels(labels: List<T>?, provider: TextProvider<T>) {
        removeAllViews()
        labels?.forEachIndexed { position, data ->
            val label = TextView(context)
            label.text = provider.getLabelText(label, position, data)
            label.setOnClickListener {
                it.isSelected = !it.isSelected
                selectChangeListener?.onLabelSelectChange(label, data, it.isSelected, position)
            }
            addView(label)
        }
    }

    fun setOnLabelSelectChangeListener(listener: SelectChangeListener?) {
        selectChangeListener = listener
    }

    fun refresh() {
        requestLayout()
        invalidate()
    }
}
