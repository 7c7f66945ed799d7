/*
 * Collects one piece of feedback: a reason picked from a radio group, plus a remark that is either
 * the picked option's label or, for TYPE_OTHERS, the text typed into the edit field. Each change
 * to the selection or to the text asks the callback whether the current type and remark can be
 * submitted, and repaints the submit button to match. A click on submit hands the same pair to the
 * callback. Nothing reacts until setCallBack is called. reset drops the callback and clears all
 * input so the view can be reused, and a new callback must be set after it.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class DispensesTaskFeedbackPopView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var mCallBack: FeedBackCallBack? = null
    /**
     * Zero means no option has been chosen yet; after that it holds the parsed tag of the checked
     * button.
     */
    private var selectType: Int = 0
    /**
     * Holds the label of the last chosen option that is not TYPE_OTHERS; getRemark ignores it
     * while TYPE_OTHERS is chosen.
     */
    private var remarks: String

    constructor(context: Context) : this(context, null) {
        AppMethodBeat.i(98282)
        AppMethodBeat.o(98282)
    }

    init {
        AppMethodBeat.i(98283)
        this.remarks = ""
        LayoutInflater.from(getContext()).inflate(R.layout.business_bicycle_view_dispenses_feecback_reason_pop, this)
        findViewById<RadioGroup>(R.id.rg_dispenses_feedback_reason)
                .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                        AppMethodBeat.i(98271)
                        // A checkedId of -1 arrives when clearCheck runs in reset; there is no
                        // button to read then, so the state is left alone.
                        if (-1 == checkedId) {
                            AppMethodBeat.o(98271)
                            return
                        }
                        val btn = group.findViewById<RadioButton>(checkedId)
                        // Each option carries its feedback type as a numeric string tag
                        val tag = btn.tag as String
                        // A tag that is not a number string makes parseInt throw here.
                        this@DispensesTaskFeedbackPopView.selectType = Integer.parseInt(tag)
                        // For TYPE_OTHERS the old label is kept but not used. For example, picking
                        // tag "2" labelled "X" sets remarks to "X"; switching to 99 leaves "X"
                        // stored, while getRemark returns the typed text.
                        if (this@DispensesTaskFeedbackPopView.selectType != 99) {
                            this@DispensesTaskFeedbackPopView.remarks = btn.text.toString()
                        }
                        this@DispensesTaskFeedbackPopView.updateSubmitState()
                        AppMethodBeat.o(98271)
                    }
                })
        // Fires on every edit whatever option is chosen; the callback decides whether the text
        // matters for the current type.
        findViewById<EditText>(R.id.et_feedback_text)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        AppMethodBeat.i(98272)
                        this@DispensesTaskFeedbackPopView.updateSubmitState()
                        AppMethodBeat.o(98272)
                    }
                })
        findViewById<EditText>(R.id.et_feedback_text).setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                AppMethodBeat.i(98273)
                // Closes the soft keyboard when the field loses focus, so it does not stay open
                // over the popup.
                if (!hasFocus) {
                    val imm = this@DispensesTaskFeedbackPopView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
                AppMethodBeat.o(98273)
            }
        })
        findViewById<TextView>(R.id.dispenses_feedback_submit_btn).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(98274)
                ClickTracker.trackClick(v)
                // The button colour does not gate this call; the callback gets the current type
                // and remark and decides what to do with them.
                this@DispensesTaskFeedbackPopView.mCallBack?.submitFeedback(this@DispensesTaskFeedbackPopView.selectType, this@DispensesTaskFeedbackPopView.getRemark())
                AppMethodBeat.o(98274)
            }
        })
        AppMethodBeat.o(98283)
    }

    private fun getRemark(): String {
        AppMethodBeat.i(98278)
        var remark = this.remarks
        // Only TYPE_OTHERS reads the edit field live; every other type returns the stored option
        // label, which is empty before any choice.
        if (this.selectType == 99) {
            remark = findViewById<EditText>(R.id.et_feedback_text).text.toString()
        }
        AppMethodBeat.o(98278)
        return remark
    }

    private fun updateSubmitState() {
        AppMethodBeat.i(98277)
        val callBack = this.mCallBack
        // With no callback set, the button keeps whatever background it already has.
        if (callBack != null) {
            if (callBack.feedbackSubmitStatus(this.selectType, getRemark())) {
                setSubmitBtnColor(R.drawable.business_bicycle_shape_bg_b_new_radius_5)
            } else {
                setSubmitBtnColor(R.drawable.business_bicycle_shape_bg_cccccc_radius_5)
            }
        }
        AppMethodBeat.o(98277)
    }

    fun reset() {
        AppMethodBeat.i(98281)
        // The callback is cleared first, so the text and check changes below reach listeners that
        // find no callback and leave the button colour alone.
        this.mCallBack = null
        findViewById<EditText>(R.id.et_feedback_text).setText("")
        findViewById<RadioGroup>(R.id.rg_dispenses_feedback_reason).clearCheck()
        this.remarks = ""
        this.selectType = 0
        AppMethodBeat.o(98281)
    }

    fun setCallBack(callBack: FeedBackCallBack) {
        AppMethodBeat.i(98279)
        this.mCallBack = callBack
        AppMethodBeat.o(98279)
    }

    fun setSubmitBtnColor(bg: Int) {
        AppMethodBeat.i(98280)
        findViewById<TextView>(R.id.dispenses_feedback_submit_btn).setBackgroundResource(bg)
        AppMethodBeat.o(98280)
    }

    /**
     * The default for selectType lets callers omit it, but the view itself always passes its
     * current value.
     */
    interface FeedBackCallBack {
        fun submitFeedback(selectType: Int = 0, remarks: String?)

        fun feedbackSubmitStatus(selectType: Int = 0, remarks: String?): Boolean
    }

    companion object {
        /** Feedback type whose remark is typed by the user instead of taken from the chosen option. */
        const val TYPE_OTHERS = 99
    }
}
