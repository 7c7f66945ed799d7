/*
 * Implements a numeric stepper: a number field between an add button and a delete button, all
 * inflated from one layout. A tap changes the value by one. A long press posts a handler message
 * that repeats every 100 ms, each step reposting itself, until touch up or cancel removes the
 * pending message or a bound is reached. Each non-empty text change, whether typed or set by the
 * buttons, goes through the TextWatcher, which reports the number and calls refreshButtons to set
 * button states and clamp out-of-range values. The bounds come from XML attributes, and a minimum
 * above the maximum throws.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.cytavel.android.bos.publicbundle.util.DecimalUtils
import com.cytavel.bos.joint.R
import kotlinx.android.synthetic.main.business_joint_view_text_add_or_del_view.*
import java.security.InvalidParameterException

class TextAddOrDelView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnLongClickListener {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, -1)

    private val delayMillis = 100L
    private val addWhat = 1
    private val delWhat = 2
    var maxNum = 9999
    var minNum = 0
    var numChangeClick: ((Int) -> Unit)? = null
    var textListener: ((String) -> Unit)? = null

    // Keeps adding or deleting while a button is held down
    private val handler = object : Handler() {
        // The message's what picks the direction, and loop=true makes each step queue the next
        // one.
        override fun handleMessage(msg: Message?) {
            when (msg?.what) {
                addWhat -> incrementNumber(true)
                delWhat -> decrementNumber(true)
            }
        }
    }

    /**
     * Views are inflated and wired only when attributes are given, so initView does not run when
     * attrs is null.
     */
    init {
        attrs?.let {
            initView(context, attrs)
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun initView(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.business_joint_view_text_add_or_del_view, this)
        layoutAdd.setOnClickListener(this)
        layoutAdd.setOnLongClickListener(this)
        // Returning false lets the event still reach click and long-click handling, while release
        // or cancel removes the queued repeat message and ends the loop.
        layoutAdd.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_CANCEL || event?.action == MotionEvent.ACTION_UP) {
                handler.removeMessages(addWhat)
            }
            false
        }
        layoutDel.setOnClickListener(this)
        layoutDel.setOnLongClickListener(this)
        layoutDel.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_CANCEL || event?.action == MotionEvent.ACTION_UP) {
                handler.removeMessages(delWhat)
            }
            false
        }
        etNum.addTextChangedListener(object : TextWatcher {

            // Empty text goes only to textListener and leaves the button states as they were.
            // Clamping in refreshButtons rewrites the text, so this watcher runs again with the
            // clamped value.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    textListener?.invoke(s.toString())
                } else {
                    val num = DecimalUtils.parseIntValue(s.toString())
                    numChangeClick?.invoke(num)
                    refreshButtons(num)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        context.obtainStyledAttributes(attrs, R.styleable.TextAddOrDelView)?.apply {
            val initEdit = getString(R.styleable.TextAddOrDelView_edit_init_num)
            etNum.setText(initEdit)
            minNum = getInteger(R.styleable.TextAddOrDelView_min_range, 0)
            maxNum = getInteger(R.styleable.TextAddOrDelView_max_range, 9999)
            initEdit?.let { refreshButtons(it.toInt()) }
            recycle()
        }
        if (minNum > maxNum) {
            throw InvalidParameterException("minNum can not larger than maxNum")
        }
    }

    /**
     * Image level 1 marks a button as disabled. For example, with min 0, max 10 and num 12, delete
     * stays enabled, add is disabled and the text becomes "10".
     */
    private fun refreshButtons(num: Int) {
        if (num > minNum) {
            layoutDel.isEnabled = true
            ivDel.setImageLevel(0)
        } else {
            layoutDel.isEnabled = false
            ivDel.setImageLevel(1)
        }
        if (num < maxNum) {
            layoutAdd.isEnabled = true
            ivAdd.setImageLevel(0)
        } else {
            layoutAdd.isEnabled = false
            ivAdd.setImageLevel(1)
        }

        if (num < minNum) {
            setEditNum(minNum.toString())
        }
        if (num > maxNum) {
            setEditNum(maxNum.toString())
        }
    }

    /**
     * At maxNum nothing is posted, so a held button stops repeating by itself.
     */
    private fun incrementNumber(loop: Boolean) {
        val num = DecimalUtils.parseIntValue(etNum.text.toString())
        if (num < maxNum) {
            etNum.setText((num + 1).toString())
            if (loop) {
                handler.sendEmptyMessageDelayed(addWhat, delayMillis)
            }
        }
    }

    private fun decrementNumber(loop: Boolean) {
        val num = DecimalUtils.parseIntValue(etNum.text.toString())
        if (num > minNum) {
            etNum.setText((num - 1).toString())
            if (loop) {
                handler.sendEmptyMessageDelayed(delWhat, delayMillis)
            }
        }
    }

    /**
     * edittext中的数值
     */
    val number: Int
        get() = DecimalUtils.parseIntValue(etNum.text.toString())


    override fun onClick(v: View) {
        when (v) {
            layoutAdd -> incrementNumber(false)
            layoutDel -> decrementNumber(false)
        }
    }

    /**
     * Returning true consumes the long press, so onClick does not also fire on release.
     */
    override fun onLongClick(v: View?): Boolean {
        when (v?.id as Int) {
            R.id.layoutAdd -> handler.sendEmptyMessage(addWhat)
            R.id.layoutDel -> handler.sendEmptyMessage(delWhat)
        }
        return true
    }

    /**
     * Goes through the TextWatcher, so listeners and button states update as for typed input.
     */
    fun setEditNum(num: String?) {
        etNum.setText(num)
    }

    companion object
}
