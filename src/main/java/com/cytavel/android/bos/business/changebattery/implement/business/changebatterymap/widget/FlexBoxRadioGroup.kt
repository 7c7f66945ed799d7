/*
 * A FlexboxLayout that lets at most one of its direct RadioButton children be checked at a time,
 * like a radio group whose buttons wrap across lines. The hierarchy helper gives each new
 * RadioButton child an id if it has none and attaches the shared check listener. When a button is
 * checked, that listener unchecks the previous one while the checking flag is set, then stores the
 * new id in checkId. Each change is reported to the registered listener as the checked button's
 * tag parsed to an Int, or 0 when nothing is checked. An outside hierarchy listener is kept as a
 * delegate of the helper and does not replace it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.widget

import android.content.Context
import android.content.res.TypedArray
import android.support.annotation.IdRes
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton

import com.google.android.flexbox.FlexboxLayout

import java.util.concurrent.atomic.AtomicInteger

class FlexBoxRadioGroup : FlexboxLayout {

    /**
     * Id of the checked button, or -1 for none; because it is public, a value set before inflation
     * is applied in onFinishInflate.
     */
    var checkId = -1

    private var checkedRadioButtonId = -1
    /**
     * True while the group itself changes a button's state, so the internal check listener returns
     * early instead of reacting again.
     */
    private var checking = false
    private var checkedChangeListener: CheckedChangeListener? = null
    private var internalCheckedListener: CompoundButton.OnCheckedChangeListener? = RadioCheckedChangeListener()
    private var hierarchyListener: HierarchyChangeHelper? = HierarchyChangeHelper()

    constructor(context: Context?) : super(context) {
        // Goes to super directly, because the override below only stores a delegate; registering
        // the helper is what wires up the children.
        super.setOnHierarchyChangeListener(hierarchyListener)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        super.setOnHierarchyChangeListener(hierarchyListener)
    }

    private fun setButtonChecked(id: Int, checked: Boolean) {
        val childView: RadioButton? = findViewById(id)
        childView?.isChecked = checked
    }

    private fun checkById(@IdRes id: Int) {
        // Checking the current button again does nothing and reports nothing; clearing (-1) always
        // runs, so clearCheck notifies even when nothing was checked.
        if (id != -1 && id == checkId) {
            return
        }
        if (checkId != -1) {
            setButtonChecked(checkId, false)
        }
        if (id != -1) {
            setButtonChecked(id, true)
        }
        setCheckedId(id)
    }

    /**
     * Example: a button tagged "3" being checked reports 3, and clearing reports 0; the tag must
     * be a numeric string or toInt throws.
     */
    private fun setCheckedId(@IdRes id: Int) {
        checkId = id
        checkedChangeListener?.apply {
            if (id == -1) {
                this.onCheckedChanged(this@FlexBoxRadioGroup, 0)
            } else {
                val rb = findViewById<RadioButton>(checkId)
                onCheckedChanged(this@FlexBoxRadioGroup, rb.tag.toString().toInt())
            }
        }
    }

    private fun setCheckedRadioButtonId(id: Int) {
        checkedRadioButtonId = id
    }

    /**
     * Gives XML children this group's LayoutParams, which checkLayoutParams requires.
     */
    override fun generateLayoutParams(set: AttributeSet?): LayoutParams {
        return createLayoutParams(set)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // A button added already checked takes over the selection, and the previously checked
        // button is unchecked.
        if (child is RadioButton && child.isChecked) {
            checking = true
            if (checkId != -1) {
                setButtonChecked(checkId, false)
            }
            checking = false
            setCheckedId(child.id)
        }
    }

    fun createLayoutParams(set: AttributeSet?): LayoutParams {
        return LayoutParams(context, set)
    }

    fun clearCheck() {
        checkById(-1)
    }

    protected fun createDefaultLayoutParams(): LayoutParams {
        return LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return createDefaultLayoutParams()
    }

    override fun getAccessibilityClassName(): CharSequence {
        return FlexBoxRadioGroup::class.java.name
    }

    @IdRes
    fun getCheckedRadioButtonId() = checkId

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Applies a checkId preset before inflation once the children exist, then notifies the
        // listener.
        if (checkId != -1) {
            checking = true
            setButtonChecked(checkId, true)
            checking = false
            setCheckedId(checkId)
        }
    }

    fun setOnCheckedChangeListener(listener: CheckedChangeListener) {
        this.checkedChangeListener = listener
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener?) {
        // Keeps the caller's listener as a delegate, so the helper still gets every event and
        // passes it on.
        hierarchyListener?.setDelegate(listener)
    }

    private inner class RadioCheckedChangeListener : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Unchecks and changes the group makes itself are ignored; a user's check first clears
            // the previous button, then records the new id.
            if (checking || !isChecked) {
                return
            }
            checking = true
            if (checkId != -1) {
                setButtonChecked(checkId, false)
            }
            checking = false
            setCheckedId(buttonView.id)
        }
    }

    interface CheckedChangeListener {

        fun onCheckedChanged(group: FlexBoxRadioGroup, tagId: Int)
    }

    private inner class HierarchyChangeHelper : OnHierarchyChangeListener {

        /**
         * Starts at 0, so the first generated id is 0 (read 0, store 1, return 0).
         */
        private val nextId = AtomicInteger(0)
        private var delegate: OnHierarchyChangeListener? = null

        // Hands out view ids, wrapping back to 1 past 0x00ffffff
        fun nextGeneratedId(): Int {
            while (true) {
                val result = nextId.get()
                var newValue = result + 1
                if (newValue > 0x00ffffff) {
                    newValue = 1
                }
                // If another thread moves the counter between the read and the write,
                // compareAndSet fails and the loop retries, so each call returns its own value.
                if (nextId.compareAndSet(result, newValue)) {
                    return result
                }
            }
        }

        fun setDelegate(listener: OnHierarchyChangeListener?) {
            delegate = listener
        }

        override fun onChildViewAdded(parent: View, child: View) {
            // Only direct RadioButton children are wired, but events for every child are still
            // passed to the delegate.
            if (parent === this@FlexBoxRadioGroup && child is RadioButton) {
                if (child.id == View.NO_ID) {
                    child.id = nextGeneratedId()
                }
                child.setOnCheckedChangeListener(internalCheckedListener)
            }
            if (delegate != null) {
                delegate!!.onChildViewAdded(parent, child)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@FlexBoxRadioGroup && child is RadioButton) {
                // Detaches the shared listener so a removed button can no longer change the
                // group's selection.
                child.setOnCheckedChangeListener(null)
            }
            if (delegate != null) {
                delegate!!.onChildViewRemoved(parent, child)
            }
        }
    }

    class LayoutParams : FlexboxLayout.LayoutParams {

        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

        constructor(w: Int, h: Int) : super(w, h)

        /**
         * When layout_width or layout_height is missing it becomes WRAP_CONTENT, so children may
         * leave them out.
         */
        override fun setBaseAttributes(a: TypedArray, widthAttr: Int, heightAttr: Int) {
            width = if (a.hasValue(widthAttr)) {
                a.getLayoutDimension(widthAttr, "layout_width")
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            height = if (a.hasValue(heightAttr)) {
                a.getLayoutDimension(heightAttr, "layout_height")
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
