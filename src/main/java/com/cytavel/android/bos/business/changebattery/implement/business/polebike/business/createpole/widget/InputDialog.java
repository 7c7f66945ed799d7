/*
 * A modal dialog that asks for one line of text and hands it to a listener when the confirm button
 * is pressed. The constructor builds and binds the whole view at once, so the chained setters
 * below can be called straight after construction and work on live widgets. Confirm reads the
 * field's current text, passes it to the listener if one is set, then dismisses. Cancel only
 * dismisses.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputDialog extends Dialog {
    @BindView(R.id.title)
    TextView titleTV;
    @BindView(R.id.key_text)
    TextView keyTextTV;
    @BindView(R.id.input_text)
    EditText inputET;
    @BindView(R.id.bottom_line_v)
    View bottomLineV;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    private OnInputConfirmListener inputListener;

    public InputDialog(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(106764);
        initView(context);
        AppMethodBeat.o(106764);
    }

    private void initView(Context context) {
        AppMethodBeat.i(106765);
        // Window features have to be requested before setContentView below, because the platform
        // refuses feature requests once content has been added.
        requestWindowFeature(1);
        if (getWindow() != null) {
            // Colour 0 is fully transparent ARGB, so only the inflated layout's own background
            // shows around the content.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = LayoutInflater.from(context).inflate(R.layout.business_changebattery_dialog_input, null);
        setContentView(view);
        // Binding must follow inflation. Every setter below dereferences these fields, so they
        // would fail with a NullPointerException if this step were skipped.
        ButterKnife.bind(this, view);
        AppMethodBeat.o(106765);
    }

    public InputDialog setTitleText(String title) {
        AppMethodBeat.i(106766);
        titleTV.setText(title);
        AppMethodBeat.o(106766);
        return this;
    }

    public InputDialog setInputType(int inputType) {
        AppMethodBeat.i(106768);
        inputET.setInputType(inputType);
        AppMethodBeat.o(106768);
        return this;
    }

    public InputDialog setInputText(String inputText) {
        AppMethodBeat.i(106767);
        inputET.setText(inputText);
        AppMethodBeat.o(106767);
        return this;
    }

    public InputDialog setConfirmText(String btnText) {
        AppMethodBeat.i(106770);
        confirmBtn.setText(btnText);
        AppMethodBeat.o(106770);
        return this;
    }

    public InputDialog setMaxLength(int maxLength) {
        AppMethodBeat.i(106769);
        // This replaces the whole filter array with a single length filter, so any filters set
        // earlier on the field are dropped.
        inputET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        AppMethodBeat.o(106769);
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot be used in the fluent chain. With
     * no listener set, confirm still dismisses but the text goes nowhere.
     */
    public void setInputListener(OnInputConfirmListener inputListener) {
        this.inputListener = inputListener;
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmClick() {
        AppMethodBeat.i(106772);
        if (inputListener != null) {
            // The text is read at click time, so it includes whatever the user typed after
            // setInputText.
            inputListener.onInputConfirm(inputET.getText().toString());
        }
        dismiss();
        AppMethodBeat.o(106772);
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelClick() {
        AppMethodBeat.i(106771);
        dismiss();
        AppMethodBeat.o(106771);
    }

    public interface OnInputConfirmListener {
        void onInputConfirm(String inputText);
    }
}
