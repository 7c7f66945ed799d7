/*
 * Shows a multi-select field as one line of text and converts between that text and a JSON list of
 * selected sub-item ids. setSubConfigData loads the options and drops each one whose subItemStatus
 * is -1. setFieldData then parses a stored id list, matches each id against those options and
 * shows the matched names joined by "/". getFieldData writes the checked ids back as JSON. Because
 * ids with no matching option add no name, setSubConfigData has to run before setFieldData.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSubBean
import kotlinx.android.synthetic.main.business_joint_view_combine_show_info.*
import org.codehaus.jackson.type.TypeReference

class CombinePopDialogView : CombineBaseView {
    private var textClickListener: OnTextClickListener? = null

    /**
     * 多选框的数据
     */
    var subItemBeanList = mutableListOf<FieldSubBean>()

    /**
     * 多选框的已选择数据
     */
    var subItemBeanChecked = mutableListOf<Int>()

    /**
     * Options matched by the last setFieldData call, in the order their ids were resolved; the
     * list is cleared at the start of each setFieldData.
     */
    var chooseItems = mutableListOf<FieldSubBean>()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * For each id in order, this scans every option with that subItemId and appends its name (if
     * non-null) followed by "/", recording the option in chooseItems; an id matching two options
     * adds both, and an id matching none adds nothing.
     */
    private fun joinSubItemNames(subItemIds: List<Int>): String {
        val nameBuilder = StringBuilder()
        subItemIds.forEach { itemId ->
            subItemBeanList.forEach { item ->
                if (item.subItemId == itemId) {
                    item.subItemName?.let { nameBuilder.append(it) }
                    nameBuilder.append("/")
                    chooseItems.add(item)
                }
            }
        }
        // Drops the trailing separator: ids [3, 5] with options 3→"A" and 5→"B" build "A/B/",
        // which is returned as "A/B"; an empty builder returns "".
        return if (nameBuilder.length > 1)
            nameBuilder.toString().substring(0, nameBuilder.length - 1)
        else nameBuilder.toString()
    }

    /**
     * Inflates the shared show-info layout into this view, then applies the CombineShowInfoView
     * attributes only when the view comes from XML; the code-only constructor keeps the layout
     * defaults.
     */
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

    override fun getFieldData(): String? {
        // Returns null when nothing is shown, even if subItemBeanChecked still holds ids;
        // otherwise returns the ids as a JSON array such as [3,5].
        val result = if (tvShow.text.isNullOrBlank()) null else JacksonUtils.toJson(subItemBeanChecked)
        return result
    }

    fun getIvRight(): ImageView = ivRight

    fun getTvShow(): TextView = tvShow

    fun getTvTag(): TextView = tvTag

    override fun setFieldData(fieldStrValue: String?) {
        fieldStrValue?.let{
            // A null value leaves the lists and the text untouched; otherwise the previous
            // selection is cleared before parsing, so a value that fails to parse shows the empty
            // join result "".
            subItemBeanChecked.clear()
            chooseItems.clear()
            JacksonUtils.fromJsonTypeRef(fieldStrValue, IntegerListTypeRef())?.let {
                subItemBeanChecked.addAll(it)
            }
            tvShow.text = joinSubItemNames(subItemBeanChecked)
        }
    }

    /**
     * 设置多选数据
     */
    fun setSubConfigData(subItemList: List<FieldSubBean>?) {
        subItemList?.let {
            subItemBeanList.clear()
            subItemBeanList.addAll(it)
            removeDisabledSubItems()
        }
    }

    private fun removeDisabledSubItems() {
        val iterator = subItemBeanList.iterator()
        while (iterator.hasNext()) {
            when (iterator.next().subItemStatus) {
                -1 -> iterator.remove()
            }
        }
    }

    fun setTextClickListener(listener: OnTextClickListener?) {
        textClickListener = listener
    }

    /**
     * Only the displayed text changes; subItemBeanChecked is kept, so getFieldData still
     * serializes the previous ids while the new text is non-blank.
     */
    fun setTvShowText(textStr: String) {
        tvShow.text = textStr
    }

    class IntegerListTypeRef : TypeReference<MutableList<Int>>()

    fun interface OnTextClickListener {
        fun onTextClick()
    }
}
