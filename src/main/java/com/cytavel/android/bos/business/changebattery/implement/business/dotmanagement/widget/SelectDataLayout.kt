/*
 * A layout that shows one date text row inflated from a layout resource, with its hint taken from
 * the `hint` XML attribute. It also holds a start and an end `Date` that callers store and read
 * back through plain setters and getters. The text and the two dates are kept apart, so showing a
 * date range means setting both the text and the dates.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Date

/**
 *@description 自定义选择时间布局
 */
class SelectDataLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyleAttr: Int= 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null when the `hint` attribute is absent from the XML, which leaves the text field without a
     * hint.
     */
    private var hint: String?=null

    //开始时间
    private lateinit var startDate: Date

    //结束时间
    private lateinit var endDate: Date

    init {
        // The attribute must be read before `initView`, because `initView` applies `hint` to the
        // inflated text field.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SelectDataLayout)
        hint = ta.getString(R.styleable.SelectDataLayout_hint)
        ta.recycle()
        initView(context)
    }
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_select_date_item, this)
        // Inflating with `this` as root attaches the row directly, so `tv_date` can be found on
        // this layout here and in the text accessors.
        findViewById<TextView>(R.id.tv_date).hint = hint
    }

    fun setDateText(string:String){
        findViewById<TextView>(R.id.tv_date).text = string
    }

    fun getDateText() = findViewById<TextView>(R.id.tv_date).text.toString()

    fun setStartDate(date:Date){
       this.startDate = date
    }
    /**
     * Throws `UninitializedPropertyAccessException` if `setStartDate` has not been called yet; the
     * same holds for `getEndDate` and `setEndDate`.
     */
    fun getStartDate() = this.startDate
    fun setEndDate(date:Date){
        this.endDate = date
    }
    fun getEndDate() = this.endDate
}
