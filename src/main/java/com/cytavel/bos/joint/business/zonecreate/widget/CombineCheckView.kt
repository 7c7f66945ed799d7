/*
 * A form field holding one on/off switch with a title, inflated into itself when constructed. Its
 * value is the switch state: getFieldData writes it as "1" or "0", setFieldData reads JSON boolean
 * text back, and every state change reaches switchListener, whether the user made it or
 * setFieldData did.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.CompoundButton
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.bos.joint.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_joint_view_combine_check_view.view.*

class CombineCheckView(context: Context) : CombineBaseView(context) {

    init {
        // Each AppMethodBeat.i is closed by .o with the same id before the method returns.
        AppMethodBeat.i(25513);
        initView(context)
        AppMethodBeat.o(25513);
    }

    private fun initView(context: Context) {
        AppMethodBeat.i(25509);
        LayoutInflater.from(context)
            .inflate(R.layout.business_joint_view_combine_check_view, this, true)

        btnSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            @Instrumented
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                AppMethodBeat.i(25508);
                ClickTracker.trackCheckedChanged(button)
                // This runs after the tracker call, and also when setFieldData changes the state,
                // because setting isChecked to a new value fires this listener.
                switchListener?.invoke(isChecked)
                AppMethodBeat.o(25508);
            }
        })
        AppMethodBeat.o(25509);
    }

    // A switch is always either on or off, so this field never counts as empty.
    override fun isValueEmpty(): Boolean {
        return false
    }

    override fun getFieldData(): String {
        AppMethodBeat.i(25511);
        var result = if (btnSwitch.isChecked) {
            "1"
        } else {
            "0"
        }
        AppMethodBeat.o(25511);

        return result
    }

    override fun setFieldData(fieldStrValue: String?) {
        AppMethodBeat.i(25512);
        // Null leaves the switch as it is; a value such as "true" is parsed as JSON into a
        // Boolean.
        fieldStrValue?.let {
            btnSwitch.isChecked = JacksonUtils.fromJson(it, Boolean::class.java)
        }
        AppMethodBeat.o(25512);

    }

    fun setTitle(textStr: String) {
        AppMethodBeat.i(25510);
        tvTitle.text = textStr
        AppMethodBeat.o(25510);
    }

    // When this is null, changes are only tracked and not passed on.
    var switchListener: ((Boolean) -> Unit)? = null
}
