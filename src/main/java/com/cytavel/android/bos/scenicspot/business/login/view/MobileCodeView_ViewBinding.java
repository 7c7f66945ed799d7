/*
 * Connects MobileCodeView to its layout using ButterKnife's Unbinder contract: the constructor
 * looks up each required view by id, stores it in the view's fields and attaches listeners that
 * forward to the view's handler methods. Both text fields get a TextWatcher calling onTextChanged
 * after each change, and the three buttons get click listeners. unbind reverses all of this, and
 * each method body is bracketed by AppMethodBeat.i and AppMethodBeat.o calls carrying the same id.
 */
package com.cytavel.android.bos.scenicspot.business.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.h.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MobileCodeView_ViewBinding implements Unbinder {
    private MobileCodeView target;

    /**
     * Kept only so unbind can detach the listeners attached in the constructor.
     */
    private View mobilePhoneView;
    private TextWatcher mobilePhoneWatcher;
    private View codeInputView;
    private TextWatcher codeInputWatcher;
    private View codeButtonView;
    private View submitButtonView;
    private View voiceButtonView;

    @UiThread
    public MobileCodeView_ViewBinding(MobileCodeView target) {
        // Uses the view as its own lookup root, because MobileCodeView inflates its layout into
        // itself before binding.
        this(target, target);
    }

    @UiThread
    public MobileCodeView_ViewBinding(final MobileCodeView target, View source) {
        AppMethodBeat.i(2406);
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, so a layout change that
        // drops a view fails here rather than later with a null field.
        View view = Utils.findRequiredView(source, R.id.mobile_phone_edt, "field 'mobileEdtView' and method 'onTextChanged'");
        target.mobileEdtView = Utils.castView(view, R.id.mobile_phone_edt, "field 'mobileEdtView'", EditText.class);
        mobilePhoneView = view;
        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        mobilePhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(2401);
                target.onTextChanged();
                AppMethodBeat.o(2401);
            }
        };
        ((TextView) view).addTextChangedListener(mobilePhoneWatcher);
        target.codeLltView = Utils.findRequiredViewAsType(source, R.id.mobile_code_llt, "field 'codeLltView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mobile_code_edt, "field 'codeEdtView' and method 'onTextChanged'");
        target.codeEdtView = Utils.castView(view, R.id.mobile_code_edt, "field 'codeEdtView'", EditText.class);
        codeInputView = view;
        codeInputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(2402);
                target.onTextChanged();
                AppMethodBeat.o(2402);
            }
        };
        ((TextView) view).addTextChangedListener(codeInputWatcher);
        view = Utils.findRequiredView(source, R.id.mobile_code_tv, "field 'codeTxtView' and method 'onCodeClick'");
        target.codeTxtView = Utils.castView(view, R.id.mobile_code_tv, "field 'codeTxtView'", TextView.class);
        codeButtonView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap
        // does not request two codes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(2403);
                target.onCodeClick();
                AppMethodBeat.o(2403);
            }
        });
        view = Utils.findRequiredView(source, R.id.mobile_code_submit_tv, "field 'submitTxtView' and method 'onMobileCodeSubmit'");
        target.submitTxtView = Utils.castView(view, R.id.mobile_code_submit_tv, "field 'submitTxtView'", TextView.class);
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(2404);
                target.onMobileCodeSubmit();
                AppMethodBeat.o(2404);
            }
        });
        target.voiceCodeLltView = Utils.findRequiredViewAsType(source, R.id.mobile_code_voice_llt, "field 'voiceCodeLltView'", LinearLayout.class);
        // The voice button has no field on the view; it is bound only for its click handler.
        view = Utils.findRequiredView(source, R.id.send_voice_code, "method 'onVoiceCodeClick'");
        voiceButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(2405);
                target.onVoiceCodeClick();
                AppMethodBeat.o(2405);
            }
        });
        AppMethodBeat.o(2406);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(2407);
        MobileCodeView target = this.target;
        // A second unbind throws; the exit marker is written first so the trace pair stays
        // balanced on that path.
        if (target == null) {
            AppMethodBeat.o(2407);
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call take the error path above.
        this.target = null;

        // The view's bound fields become null, so any view method that touches them after
        // unbinding throws a NullPointerException.
        target.mobileEdtView = null;
        target.codeLltView = null;
        target.codeEdtView = null;
        target.codeTxtView = null;
        target.submitTxtView = null;
        target.voiceCodeLltView = null;

        ((TextView) mobilePhoneView).removeTextChangedListener(mobilePhoneWatcher);
        mobilePhoneWatcher = null;
        mobilePhoneView = null;
        ((TextView) codeInputView).removeTextChangedListener(codeInputWatcher);
        codeInputWatcher = null;
        codeInputView = null;
        // Removing the click listeners drops the references the anonymous listeners hold on the
        // view.
        codeButtonView.setOnClickListener(null);
        codeButtonView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        voiceButtonView.setOnClickListener(null);
        voiceButtonView = null;
        AppMethodBeat.o(2407);
    }
}
