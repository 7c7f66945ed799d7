/*
 * Connects ModifyMobileCodeView to the views of its inflated layout. The constructor looks up each
 * id in the source view, casts it to the field's type, stores it in the target, and attaches
 * listeners that forward to the target's handler methods. Both edit texts get a watcher that calls
 * the same onTextChanged, and the code, submit, clear and voice-code views get click listeners.
 * The references kept here let unbind detach exactly those listeners and clear the target's
 * fields, and unbind may run only once.
 */
package com.cytavel.android.bos.user.business.settings.view.views.mobilecode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ModifyMobileCodeView_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run; unbind uses that to reject a second call.
     */
    private ModifyMobileCodeView target;
    /**
     * Each bound view that has a listener is kept, with its watcher, so unbind can remove the same
     * instance it added.
     */
    private View viewMobilePhoneEdt;
    private TextWatcher viewMobilePhoneEdtTextWatcher;
    private View viewMobileCodeEdt;
    private TextWatcher viewMobileCodeEdtTextWatcher;
    private View viewMobileCodeTv;
    private View viewMobileCodeSubmitTv;
    private View viewPhoneClearBtn;
    private View viewSendVoiceCode;

    /**
     * This form searches the custom view itself as the root, matching ButterKnife.bind(this) in
     * the view's init.
     */
    @UiThread
    public ModifyMobileCodeView_ViewBinding(ModifyMobileCodeView target) {
        this(target, target);
    }

    @UiThread
    public ModifyMobileCodeView_ViewBinding(final ModifyMobileCodeView target, View source) {
        AppMethodBeat.i(101777);
        this.target = target;
        View view;
        // findRequiredView fails with the given description when the id is absent. A layout
        // missing any of these ids therefore breaks construction instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.mobile_phone_edt, "field 'mobileEdtView' and method 'onTextChanged'");
        target.mobileEdtView = Utils.castView(view, R.id.mobile_phone_edt, "field 'mobileEdtView'", EditText.class);
        viewMobilePhoneEdt = view;
        // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on the
        // target method; the interface requires the other two callbacks, which stay empty.
        viewMobilePhoneEdtTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(101771);
                target.onTextChanged();
                AppMethodBeat.o(101771);
            }
        };
        ((TextView) view).addTextChangedListener(viewMobilePhoneEdtTextWatcher);
        target.codeLltView = Utils.findRequiredViewAsType(source, R.id.mobile_code_llt, "field 'codeLltView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mobile_code_edt, "field 'codeEdtView' and method 'onTextChanged'");
        target.codeEdtView = Utils.castView(view, R.id.mobile_code_edt, "field 'codeEdtView'", EditText.class);
        viewMobileCodeEdt = view;
        // Uses the same handler as the mobile field, so editing either field re-evaluates every
        // button state.
        viewMobileCodeEdtTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(101772);
                target.onTextChanged();
                AppMethodBeat.o(101772);
            }
        };
        ((TextView) view).addTextChangedListener(viewMobileCodeEdtTextWatcher);
        view = Utils.findRequiredView(source, R.id.mobile_code_tv, "field 'codeTxtView' and method 'onCodeClick'");
        target.codeTxtView = Utils.castView(view, R.id.mobile_code_tv, "field 'codeTxtView'", TextView.class);
        viewMobileCodeTv = view;
        // DebouncingOnClickListener drops further clicks on bound views until the main thread has
        // handled this one, so a quick double tap yields a single callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                AppMethodBeat.i(101773);
                target.onCodeClick();
                AppMethodBeat.o(101773);
            }
        });
        view = Utils.findRequiredView(source, R.id.mobile_code_submit_tv, "field 'submitTxtView' and method 'onMobileCodeSubmit'");
        target.submitTxtView = Utils.castView(view, R.id.mobile_code_submit_tv, "field 'submitTxtView'", TextView.class);
        viewMobileCodeSubmitTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                AppMethodBeat.i(101774);
                target.onMobileCodeSubmit();
                AppMethodBeat.o(101774);
            }
        });
        target.voiceCodeLltView = Utils.findRequiredViewAsType(source, R.id.mobile_code_voice_llt, "field 'voiceCodeLltView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_phone_clear_btn, "field 'rlClearBtn' and method 'onClearClick'");
        target.rlClearBtn = Utils.castView(view, R.id.rl_phone_clear_btn, "field 'rlClearBtn'", RelativeLayout.class);
        viewPhoneClearBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                AppMethodBeat.i(101775);
                target.onClearClick();
                AppMethodBeat.o(101775);
            }
        });
        // The voice-code trigger has no field in the target; it is kept here only so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.send_voice_code, "method 'onVoiceCodeClick'");
        viewSendVoiceCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                AppMethodBeat.i(101776);
                target.onVoiceCodeClick();
                AppMethodBeat.o(101776);
            }
        });
        AppMethodBeat.o(101777);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(101778);
        ModifyMobileCodeView target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(101778);
            throw localIllegalStateException;
        }
        this.target = null;
        target.mobileEdtView = null;
        target.codeLltView = null;
        target.codeEdtView = null;
        target.codeTxtView = null;
        target.submitTxtView = null;
        target.voiceCodeLltView = null;
        target.rlClearBtn = null;
        ((TextView) viewMobilePhoneEdt).removeTextChangedListener(viewMobilePhoneEdtTextWatcher);
        viewMobilePhoneEdtTextWatcher = null;
        viewMobilePhoneEdt = null;
        ((TextView) viewMobileCodeEdt).removeTextChangedListener(viewMobileCodeEdtTextWatcher);
        viewMobileCodeEdtTextWatcher = null;
        viewMobileCodeEdt = null;
        viewMobileCodeTv.setOnClickListener(null);
        viewMobileCodeTv = null;
        viewMobileCodeSubmitTv.setOnClickListener(null);
        viewMobileCodeSubmitTv = null;
        viewPhoneClearBtn.setOnClickListener(null);
        viewPhoneClearBtn = null;
        viewSendVoiceCode.setOnClickListener(null);
        viewSendVoiceCode = null;
        AppMethodBeat.o(101778);
    }
}
