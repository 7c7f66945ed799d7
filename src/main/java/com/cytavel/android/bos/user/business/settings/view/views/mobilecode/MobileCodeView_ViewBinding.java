/*
 * Connects MobileCodeView's annotated fields and handlers to its inflated views. The constructor
 * looks up each view by id and stores it in the target. It adds an after-text-changed watcher that
 * calls onTextChanged to each of the three input fields, and debounced click listeners that call
 * the click handlers. ButterKnife.bind in MobileCodeView finds this class by the _ViewBinding name
 * suffix. The views and watchers it attached are kept so unbind can detach exactly those and clear
 * the target's references. Each AppMethodBeat.i call is matched by an AppMethodBeat.o call marking
 * method exit for Matrix tracing.
 */
package com.cytavel.android.bos.user.business.settings.view.views.mobilecode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MobileCodeView_ViewBinding
        implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released.
     */
    private MobileCodeView target;
    /**
     * Each view that received a listener is kept so unbind can detach it; views without listeners
     * are only stored on the target.
     */
    private View mobilePhoneEdtView;
    private TextWatcher mobilePhoneEdtWatcher;
    private View mobileCodeEdtView;
    private TextWatcher mobileCodeEdtWatcher;
    private View mobileCodeTvView;
    private View mobileCodeSubmitTvView;
    private View graphValidateEdtView;
    private TextWatcher graphValidateEdtWatcher;
    private View graphValidateIvView;
    private View sendVoiceCodeView;

    @UiThread
    public MobileCodeView_ViewBinding(MobileCodeView target) {
        // Searches the custom view itself, since its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public MobileCodeView_ViewBinding(final MobileCodeView target, View source) {
        AppMethodBeat.i(101745);
        this.target = target;
        // findRequiredView throws an exception naming the field and method when the id is absent,
        // so a layout without one of these views fails at bind time.
        View view = Utils.findRequiredView(source, R.id.mobile_phone_edt, "field 'mobileEdtView' and method 'onTextChanged'");
        // castView also throws if the view is not an EditText.
        target.mobileEdtView = Utils.castView(view, R.id.mobile_phone_edt, "field 'mobileEdtView'", EditText.class);
        mobilePhoneEdtView = view;
        // Only afterTextChanged forwards, to match the AFTER_TEXT_CHANGED callback declared on
        // onTextChanged; the interface requires the other two methods.
        mobilePhoneEdtWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(101738);
                target.onTextChanged();
                AppMethodBeat.o(101738);
            }
        };
        ((TextView) view).addTextChangedListener(mobilePhoneEdtWatcher);
        // Layout rows get no listeners, so they are found and cast in one step and not kept here.
        target.codeLltView = Utils.findRequiredViewAsType(source, R.id.mobile_code_llt, "field 'codeLltView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mobile_code_edt, "field 'codeEdtView' and method 'onTextChanged'");
        target.codeEdtView = Utils.castView(view, R.id.mobile_code_edt, "field 'codeEdtView'", EditText.class);
        mobileCodeEdtView = view;
        mobileCodeEdtWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(101739);
                target.onTextChanged();
                AppMethodBeat.o(101739);
            }
        };
        ((TextView) view).addTextChangedListener(mobileCodeEdtWatcher);
        view = Utils.findRequiredView(source, R.id.mobile_code_tv, "field 'codeTxtView' and method 'onCodeClick'");
        target.codeTxtView = Utils.castView(view, R.id.mobile_code_tv, "field 'codeTxtView'", TextView.class);
        mobileCodeTvView = view;
        // DebouncingOnClickListener ignores further debounced clicks until the main thread has
        // handled the current one, so a quick double tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(101740);
                target.onCodeClick();
                AppMethodBeat.o(101740);
            }
        });
        view = Utils.findRequiredView(source, R.id.mobile_code_submit_tv, "field 'submitTxtView' and method 'onMobileCodeSubmit'");
        target.submitTxtView = Utils.castView(view, R.id.mobile_code_submit_tv, "field 'submitTxtView'", TextView.class);
        mobileCodeSubmitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(101741);
                target.onMobileCodeSubmit();
                AppMethodBeat.o(101741);
            }
        });
        target.voiceCodeLltView = Utils.findRequiredViewAsType(source, R.id.mobile_code_voice_llt, "field 'voiceCodeLltView'", LinearLayout.class);
        target.mobileGraphValidateLay = Utils.findRequiredViewAsType(source, R.id.mobile_graph_validate_lay, "field 'mobileGraphValidateLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.graph_validate_edt, "field 'graphValidateEdt' and method 'onTextChanged'");
        target.graphValidateEdt = Utils.castView(view, R.id.graph_validate_edt, "field 'graphValidateEdt'", EditText.class);
        graphValidateEdtView = view;
        graphValidateEdtWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(101742);
                target.onTextChanged();
                AppMethodBeat.o(101742);
            }
        };
        ((TextView) view).addTextChangedListener(graphValidateEdtWatcher);
        view = Utils.findRequiredView(source, R.id.graph_validate_iv, "field 'graphValidateIv' and method 'onGraphValidateClick'");
        target.graphValidateIv = Utils.castView(view, R.id.graph_validate_iv, "field 'graphValidateIv'", ImageView.class);
        graphValidateIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(101743);
                target.onGraphValidateClick();
                AppMethodBeat.o(101743);
            }
        });
        // This button gets only its click handler; no target field receives it.
        view = Utils.findRequiredView(source, R.id.send_voice_code, "method 'onVoiceCodeClick'");
        sendVoiceCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(101744);
                target.onVoiceCodeClick();
                AppMethodBeat.o(101744);
            }
        });
        AppMethodBeat.o(101745);
    }

    /**
     * A second call throws IllegalStateException, because the first call sets target to null
     * before anything else. It then clears every view field on the target and removes each watcher
     * and click listener from the view it was added to.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(101746);
        MobileCodeView target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // Closes the trace pair before throwing so entry and exit stay matched.
            AppMethodBeat.o(101746);
            throw illegalStateException;
        }
        this.target = null;

        target.mobileEdtView = null;
        target.codeLltView = null;
        target.codeEdtView = null;
        target.codeTxtView = null;
        target.submitTxtView = null;
        target.voiceCodeLltView = null;
        target.mobileGraphValidateLay = null;
        target.graphValidateEdt = null;
        target.graphValidateIv = null;
        ((TextView) mobilePhoneEdtView).removeTextChangedListener(mobilePhoneEdtWatcher);
        mobilePhoneEdtWatcher = null;
        mobilePhoneEdtView = null;
        ((TextView) mobileCodeEdtView).removeTextChangedListener(mobileCodeEdtWatcher);
        mobileCodeEdtWatcher = null;
        mobileCodeEdtView = null;
        // Click listeners are removed by setting null. The watchers above could be removed only by
        // passing the same instances added in the constructor, which is why they are kept in
        // fields.
        mobileCodeTvView.setOnClickListener(null);
        mobileCodeTvView = null;
        mobileCodeSubmitTvView.setOnClickListener(null);
        mobileCodeSubmitTvView = null;
        ((TextView) graphValidateEdtView).removeTextChangedListener(graphValidateEdtWatcher);
        graphValidateEdtWatcher = null;
        graphValidateEdtView = null;
        graphValidateIvView.setOnClickListener(null);
        graphValidateIvView = null;
        sendVoiceCodeView.setOnClickListener(null);
        sendVoiceCodeView = null;
        AppMethodBeat.o(101746);
    }
}
