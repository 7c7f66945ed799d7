/*
 * Displays one configured field as text and converts between that text and its stored string
 * value, picking the format from the String held in the view's tag. Two tag keys store a JSON list
 * of MultiChooseBean that is shown as names joined by "/". One key stores a JSON int list that
 * maps to the localized polygon or rectangle label, two store epoch milliseconds shown in the
 * normal time format, and any other key stores the text itself. setFieldData renders a stored
 * value and getFieldData rebuilds it from the shown text, so the tag must hold a String before
 * either runs. Taps on the text go to the registered OnTextClickListener.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.business.zonecreate.model.bean.MultiChooseBean
import kotlinx.android.synthetic.main.business_joint_view_combine_show_info.*
import org.codehaus.jackson.type.TypeReference
import java.text.SimpleDateFormat

class CombineShowInfoView : CombineBaseView {
    private var textClickListener: OnTextClickListener? = null

    /**
     * 多选配置
     */
    private val chosenItems: MutableList<MultiChooseBean> = mutableListOf()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * Parses with a new SimpleDateFormat in the default locale; any failure, such as text that
     * does not match the format, is printed and yields 0L, which getFieldData then stores.
     */
    @SuppressLint("SimpleDateFormat")
    private fun parseTimeToMillis(time: String, format: String): Long {
        val sf = SimpleDateFormat(format)
        return try {
            val date = sf.parse(time)
            date.time
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Attributes are read only when the view is inflated from XML, and the TypedArray is recycled
     * after the last read; the code-only constructor keeps the layout defaults.
     */
    @SuppressLint("Recycle")
    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.business_joint_view_combine_show_info, this, true)
        attrs?.let { set ->
            val typedArray = context.obtainStyledAttributes(set, R.styleable.CombineShowInfoView)
            typedArray?.let {
                setBackgroundResource(it.getResourceId(R.styleable.CombineShowInfoView_combine_show_bg_color, R.drawable.business_joint_layer_list_with_line_bottom))
                val ivVisible = it.getBoolean(R.styleable.CombineShowInfoView_combine_show_iv_visible, true)
                ivRight.visibility = if (ivVisible) View.VISIBLE else View.GONE
            }

            val tagText = typedArray!!.getString(R.styleable.CombineShowInfoView_combine_show_tag_text)
            if (!TextUtils.isEmpty(tagText)) {
                tvTag.text = tagText
                val color = typedArray.getColor(R.styleable.CombineShowInfoView_combine_show_tag_color, ResourceUtils.getColor4(R.color.color_666666))
                tvTag.setTextColor(color)
            }

            val hint = typedArray.getString(R.styleable.CombineShowInfoView_combine_show_text_default)
            if (!TextUtils.isEmpty(hint)) {
                val hintColor = typedArray.getColor(R.styleable.CombineShowInfoView_combine_show_center_color, ResourceUtils.getColor4(R.color.color_b4b4b4))
                tvShow.text = hint
                tvShow.setTextColor(hintColor)
            }
            typedArray.recycle()
        }
        tvShow.setOnClickListener {
            textClickListener?.onTextClick()
        }
    }

    override fun isValueEmpty(): Boolean {
        return tvShow.text.toString().isBlank()
    }

    /**
     * Blank text returns null before the tag is read; otherwise the cast tag as String throws when
     * the tag is null or not a String.
     */
    override fun getFieldData(): String? {
        // tag 为配置字段的 key，按 key 决定数据格式
        val result = if (tvShow.text.isNullOrBlank()) null
        else when (tag as String) {
            "3000000006",
            "3000000027" -> {
                JacksonUtils.toJson(chosenItems)
            }
            "1000000005" -> {
                // Text that matches neither label adds nothing, so the value becomes "[]"; the
                // rectangle label gives "[2]".
                val stringList = mutableListOf<Int>()
                when (tvShow.text.toString()) {
                    //1-多边形，2为矩形
                    ResourceUtils.getString9(R.string.joint_shape_polygon) -> stringList.add(1)
                    ResourceUtils.getString9(R.string.joint_shape_rect) -> stringList.add(2)
                }
                JacksonUtils.toJson(stringList)
            }
            "1000000022",
            "1000000023" -> {
                // The shown text is parsed back with the same format string setFieldData uses for
                // display, so a rendered value returns to millis at that format's precision.
                val time = tvShow.text.toString()
                val format = ResourceUtils.getString9(R.string.joint_time_format_normal)
                JacksonUtils.toJson(this.parseTimeToMillis(time, format))
            }
            else -> {
                // Every other key stores the displayed text unchanged.
                tvShow.text.toString()
            }
        }
        return result
    }

    fun getIvRight(): ImageView = ivRight

    fun getTvShow(): TextView = tvShow

    fun getTvTag(): TextView = tvTag

    override fun setFieldData(fieldStrValue: String?) {
        fieldStrValue?.let {
            // tag 为配置字段的 key，按 key 决定显示格式
            when (tag as String) {
                "3000000006",
                "3000000027" -> {
                    chosenItems.clear()
                    // chosenItems is cleared first, so a value that parses to null leaves an empty
                    // selection while the previous text stays on screen.
                    val multiChooseBeanList = JacksonUtils.fromJsonTypeRef(fieldStrValue, MultiChooseBeanListTypeRef()) ?: return@let
                    this.chosenItems.addAll(multiChooseBeanList)
                    val stringBuilder = StringBuilder()
                    // Names are separated by "/" with none after the last one: names "A", "B" and
                    // "C" show as "A/B/C".
                    this.chosenItems.forEachIndexed { index, multiChooseBean ->
                        stringBuilder.append(multiChooseBean.name)
                        if (index < this.chosenItems.size - 1)
                            stringBuilder.append("/")
                    }
                    tvShow.text = stringBuilder.toString()
                }
                "1000000005" -> {
                    val list = mutableListOf<Int>()
                    JacksonUtils.fromJsonTypeRef(fieldStrValue, IntegerListTypeRef())?.let {
                        list.addAll(it)
                    }
                    // Only the first id is read: [1] shows the polygon label, [2] the rectangle
                    // label, and any other number leaves the text unchanged.
                    tvShow.text =
                            when (list[0]) {
                                1 -> ResourceUtils.getString9(R.string.joint_shape_polygon)
                                2 -> ResourceUtils.getString9(R.string.joint_shape_rect)
                                else -> return@let
                            }
                }
                "1000000022",
                "1000000023" -> {
                    // The value is a bare JSON number of epoch milliseconds, the same form
                    // getFieldData writes.
                    val timeMillis = JacksonUtils.fromJson(fieldStrValue, Long::class.java)
                    val format = ResourceUtils.getString9(R.string.joint_time_format_normal)
                    tvShow.text = DateTimeUtils.formatTime(timeMillis, format)
                }
                else -> {
                    tvShow.text = fieldStrValue
                }
            }
        }
    }

    fun setTextClickListener(listener: OnTextClickListener?) {
        textClickListener = listener
    }

    fun setTvShowText(textStr: String) {
        tvShow.text = textStr
    }

    /**
     * These TypeReference subclasses keep the list element types available to Jackson when it
     * parses.
     */
    class MultiChooseBeanListTypeRef : TypeReference<MutableList<MultiChooseBean>>()

    class IntegerListTypeRef : TypeReference<MutableList<Int>>()

    fun interface OnTextClickListener {
        fun onTextClick()
    }
}
