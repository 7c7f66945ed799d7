/*
 * Text-entry dialog in a title-less window with a transparent background. It has a header, an
 * optional key label, an EditText, and cancel and confirm buttons. Views are bound in the
 * constructor, so the chainable setters work right after construction. Confirm passes the current
 * text to the InputCallback if one is set, and both buttons dismiss the dialog.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.bicyclemaintain.R;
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

    private InputCallback callback;

    public InputDialog(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(95026);
        initView(context);
        AppMethodBeat.o(95026);
    }

    private void initView(Context context) {
        AppMethodBeat.i(95027);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_dialog_input, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        AppMethodBeat.o(95027);
    }

    public InputDialog setInputType(int inputType) {
        AppMethodBeat.i(95031);
        // Takes android.text.InputType flags; for example, TYPE_CLASS_NUMBER gives a numeric
        // keyboard.
        this.inputET.setInputType(inputType);
        AppMethodBeat.o(95031);
        return this;
    }

    public InputDialog setHeaderText(String text) {
        AppMethodBeat.i(95028);
        this.titleTV.setText(text);

        AppMethodBeat.o(95028);
        return this;
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    public InputDialog setKeyText(String keyText) {
        AppMethodBeat.i(95029);
        // Null or empty text leaves the label as the layout set it. Non-empty text makes it
        // visible, and a later empty call does not hide it again.
        if (!TextUtils.isEmpty(keyText)) {
            this.keyTextTV.setVisibility(View.VISIBLE);
            this.keyTextTV.setText(keyText);
        }
        AppMethodBeat.o(95029);
        return this;
    }

    public InputDialog setInputText(String text) {
        AppMethodBeat.i(95030);
        this.inputET.setText(text);
        AppMethodBeat.o(95030);
        return this;
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelClick() {
        AppMethodBeat.i(95032);
        dismiss();
        AppMethodBeat.o(95032);
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmClick() {
        AppMethodBeat.i(95033);
        if (callback != null) {
            // Passes the text as typed, without trimming; an empty field gives "".
            callback.onInputConfirmed(inputET.getText().toString());
        }
        dismiss();
        AppMethodBeat.o(95033);
    }

    /**
     * Receives the text that was in the field when confirm was tapped.
     */
    public interface InputCallback {
        void onInputConfirmed(String input);

    }
}
