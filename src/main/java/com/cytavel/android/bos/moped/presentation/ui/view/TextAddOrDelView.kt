/*
 * A numeric stepper that pairs an edit field with add and delete buttons and keeps the value
 * inside a min/max range read from XML attributes. A tap steps the value by one. A long press
 * sends a handler message that re-posts itself every 100 ms until the touch ends or a bound is
 * reached. Each non-empty text change is parsed, reported through numChangeClick, used to enable
 * or disable the buttons, and pulled back to the nearest bound when out of range.
 */
package com.cytavel.android.bos.moped.presentation.ui.view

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
import com.cytavel.android.component.common.log.Logger
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_view_text_add_or_del_view.view.*
import java.security.InvalidParameterException

class TextAddOrDelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
  LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnLongClickListener {

  /**
   * Range bounds, replaced from the styled attributes during init, where min is checked to be no
   * larger than max.
   */
  private var minNum = 0
  private var maxNum = 9999

  /**
   * Milliseconds between repeated steps while a button is held.
   */
  private val delay = 100L
  /**
   * Message codes for mHandler, so releasing one button removes only that button's pending repeat.
   */
  private val typeAdd = 1
  private val typeDel = 2

  /**
   * Receives the parsed value after every non-empty text change, including changes made by the
   * buttons and by clamping.
   */
  var numChangeClick: ((Int) -> Unit)? = null
  /**
   * Invoked only when the text becomes empty, in which case numChangeClick and the button state
   * are left unchanged.
   */
  var textListener: ((String) -> Unit)? = null

  // Keeps stepping the number while a button is held after a long press
  private val mHandler = object : Handler() {
    override fun handleMessage(msg: Message?) {
      when (msg?.what) {
        typeAdd -> {
          addNum(true)
        }
        typeDel -> {
          subNum(true)
        }
      }
    }
  }

  init {
    if (attrs != null) {
      init(context, attrs)
    }
  }

  @SuppressLint("CustomViewStyleable", "Recycle")
  private fun init(context: Context, attrs: AttributeSet?) {
    inflate(context, R.layout.business_moped_view_text_add_or_del_view, this)
    layoutAdd.setOnClickListener(this)
    layoutAdd.setOnLongClickListener(this)
    // Releasing or cancelling the touch removes the queued repeat message, which ends the
    // long-press loop. Returning false lets click and long-click detection still run.
    layoutAdd.setOnTouchListener { _, event ->
      Logger.logDebug("event${event?.action}")
      if (event?.action == MotionEvent.ACTION_CANCEL || event?.action == MotionEvent.ACTION_UP) {
        mHandler.removeMessages(typeAdd)
      }
      false
    }
    layoutDel.setOnClickListener(this)
    layoutDel.setOnLongClickListener(this)
    layoutDel.setOnTouchListener { _, event ->
      if (event?.action == MotionEvent.ACTION_CANCEL || event?.action == MotionEvent.ACTION_UP) {
        mHandler.removeMessages(typeDel)
      }
      false
    }
    etNum.addTextChangedListener(object : TextWatcher {

      override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(s)) {
          textListener?.invoke(s.toString())
          return
        }
        val numstr = DecimalUtils.parseIntValue(s.toString())
        numChangeClick?.invoke(numstr)
        // If clamping calls setEditNum, this watcher runs once more with the bound value.
        notifyButtonStatus(numstr)
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
    // The initial text is set before min and max are read, so the watcher first checks it against
    // 0 and 9999. The explicit notifyButtonStatus call below then applies the configured range.
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextAddOrDelView)
    typedArray?.run {
      val editInitNum = getString(R.styleable.TextAddOrDelView_edit_init_num)
      etNum.setText(editInitNum)
      minNum = getInteger(R.styleable.TextAddOrDelView_min_range, MIN_NUM_DEFAULT)
      maxNum = getInteger(R.styleable.TextAddOrDelView_max_range, MAX_NUM_DEFAULT)
      if (editInitNum != null) {
        notifyButtonStatus(editInitNum.toInt())
      }
    }
    if (minNum > maxNum) {
      throw InvalidParameterException("minNum can not larger than maxNum")
    }
  }

  /**
   * A button is enabled only while the value lies strictly inside its bound. For example, with min
   * 0, max 5 and value 7, add is disabled with image level 1, and the text is reset to "5".
   */
  private fun notifyButtonStatus(numstr: Int) {
    if (numstr > minNum) {
      layoutDel.isEnabled = true
      ivDel.setImageLevel(0)
    } else {
      layoutDel.isEnabled = false
      ivDel.setImageLevel(1)
    }
    if (numstr < maxNum) {
      layoutAdd.isEnabled = true
      ivAdd.setImageLevel(0)
    } else {
      layoutAdd.isEnabled = false
      ivAdd.setImageLevel(1)
    }
    if (numstr < minNum) {
      setEditNum(minNum.toString())
    }
    if (numstr > maxNum) {
      setEditNum(maxNum.toString())
    }
  }

  private fun addNum(isLongClick: Boolean) {
    var numstr = DecimalUtils.parseIntValue(etNum.text.toString())
    // At the bound nothing is posted, so a repeating long press stops by itself.
    if (numstr < maxNum) {
      numstr++
      etNum.setText(numstr.toString())
      if (isLongClick) {
        mHandler.sendEmptyMessageDelayed(typeAdd, delay)
      }
    }
  }

  private fun subNum(isLongClick: Boolean) {
    var numstr = DecimalUtils.parseIntValue(etNum.text.toString())
    if (numstr > minNum) {
      numstr--
      etNum.setText(numstr.toString())
      if (isLongClick) {
        mHandler.sendEmptyMessageDelayed(typeDel, delay)
      }
    }
  }

  fun getNumber(): Int {
    return DecimalUtils.parseIntValue(etNum.text.toString())
  }

  override fun onClick(v: View) =
    if (v == layoutAdd) {
      addNum(false)
    } else if (v == layoutDel) {
      subNum(false)
    } else {
    }

  override fun onLongClick(v: View?): Boolean {
    // The first message is sent immediately to start the loop. Returning true consumes the long
    // press, so onClick does not also fire on release.
    when (v?.id as Int) {
      R.id.layoutAdd -> {
        mHandler.sendEmptyMessage(typeAdd)
      }
      R.id.layoutDel -> {
        mHandler.sendEmptyMessage(typeDel)
      }
    }
    return true
  }

  fun setEditNum(text: String?) = etNum.setText(text)

  companion object {
    private const val MIN_NUM_DEFAULT = 0
    private const val MAX_NUM_DEFAULT = 9999
  }
}
