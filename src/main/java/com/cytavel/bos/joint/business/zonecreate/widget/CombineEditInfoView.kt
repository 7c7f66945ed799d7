/*
 * A form field made of a tag label, an edit box and a right-side icon, inflated into itself on
 * construction; the text in the edit box is the field value. getFieldData and isValueEmpty share
 * one blank test, and setFieldData writes into the same box. The getters hand out the inner views
 * so owners can set the tag, hint, input rules or icon themselves.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bos.joint.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_joint_view_combine_edit_info.view.*

class CombineEditInfoView(context: Context) : CombineBaseView(context) {

    init {
        AppMethodBeat.i(25522);
        initAttributes(context, null)
        AppMethodBeat.o(25522);
    }

    @SuppressLint("Recycle")
    private fun initAttributes(context: Context, attributeSet: AttributeSet?) {
        AppMethodBeat.i(25515);
        LayoutInflater.from(context)
            .inflate(R.layout.business_joint_view_combine_edit_info, this, true)

        // Styled attributes are read only when an AttributeSet is given; the background defaults
        // to the bottom-line drawable, and the icon stays visible unless the attribute says false.
        attributeSet?.run {
            val typedArray: TypedArray? = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CombineEditInfoView)

            typedArray?.run {
                setBackgroundResource(
                    getResourceId(R.styleable.CombineEditInfoView_combine_edit_bg_color,
                        R.drawable.business_joint_layer_list_with_line_bottom))
                val visible = getBoolean(R.styleable.CombineEditInfoView_combine_edit_iv_visible, true)

                ivRight.visibility = if (visible) VISIBLE else View.GONE
            }

            typedArray!!.run {
                // Tag text and hint are applied only when non-empty, each with its colour
                // attribute or a default colour; the hint branch also caps input at
                // combine_edit_max_ems characters, which is no cap in practice when the attribute
                // is absent.
                getString(R.styleable.CombineEditInfoView_combine_edit_tag_text)
                    ?.takeIf { it.isNotEmpty() }
                    ?.run {
                        tvTag.text = this
                        val tagColor = getColor(R.styleable.CombineEditInfoView_combine_edit_tag_color,
                            ResourceUtils.getColor(R.color.color_666666))
                        tvTag.setTextColor(tagColor)
                    }

                getString(R.styleable.CombineEditInfoView_combine_edit_hint)
                    ?.takeIf { it.isNotEmpty() }
                    ?.run {
                        etShow.hint = this
                        val hintColor = getColor(R.styleable.CombineEditInfoView_combine_edit_hint_color,
                            ResourceUtils.getColor(R.color.color_b4b4b4))
                        val maxEms = getInt(R.styleable.CombineEditInfoView_combine_edit_max_ems, Int.MAX_VALUE)

                        etShow.setHintTextColor(hintColor)
                        etShow.filters = arrayOf(InputFilter.LengthFilter(maxEms))
                    }
                recycle()
            }

        }

        AppMethodBeat.o(25515);
    }

    // Hands out the inner label so callers can change it beyond what the attributes set; the two
    // getters below do the same for the edit box and the icon.
    fun getTvTag(): TextView {
        AppMethodBeat.i(25516);
        val view = tvTag
        AppMethodBeat.o(25516);
        return view
    }

    fun getEtShow(): EditText {
        AppMethodBeat.i(25517);
        val view = etShow
        AppMethodBeat.o(25517);
        return view
    }

    fun getIvRight(): ImageView {
        AppMethodBeat.i(25518);
        val view = ivRight
        AppMethodBeat.o(25518);
        return view
    }

    override fun getFieldData(): String? {
        AppMethodBeat.i(25519);
        // Blank text such as "   " gives null rather than a string; any other text is returned
        // untrimmed, so " a " stays " a ".
        var result: String? = if (etShow.text.isNullOrBlank()) null else etShow.text.toString()
        AppMethodBeat.o(25519);

        return result
    }

    override fun setFieldData(fieldStrValue: String?) {
        AppMethodBeat.i(25520);
        // Null keeps the current text; an empty string clears the box.
        fieldStrValue?.apply {
            etShow.setText(this)
        }
        AppMethodBeat.o(25520);
    }

    override fun isValueEmpty(): Boolean {
        AppMethodBeat.i(25521);
        // True exactly when getFieldData would return null.
        var result = etShow.text.isNullOrBlank()
        AppMethodBeat.o(25521);

        return result
    }
}
