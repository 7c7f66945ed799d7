/*
 * A phone-number login form that inflates its layout, binds child views through ButterKnife and
 * reads hints, labels, a preset phone number and a display mode (showType) from XML attributes.
 * Edits to the phone, code and picture-code fields call onTextChanged, which enables the code
 * button and the submit button according to showType and field lengths. Tapping the code button
 * passes the phone number to CodeClickListener; the caller then calls startCountdown, which
 * relabels that button once per second on the main thread until resetCountdown restores it.
 * release cancels the countdown and hides the keyboard.
 */
package com.syvoro.ebikemaintain.presentation.ui.view.mobilecodeview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.syvoro.ebikemaintain.R;

public class MobileCodeView extends LinearLayout {

    @BindView(R.id.mobile_phone_edt)
    EditText mobileEdtView;

    @BindView(R.id.mobile_code_llt)
    LinearLayout codeLltView;

    @BindView(R.id.mobile_code_edt)
    EditText codeEdtView;

    @BindView(R.id.mobile_code_tv)
    TextView codeTxtView;

    @BindView(R.id.mobile_code_submit_tv)
    TextView submitTxtView;

    @BindView(R.id.mobile_code_voice_llt)
    LinearLayout voiceCodeLltView;

    @BindView(R.id.mobile_graph_validate_lay)
    LinearLayout mobileGraphValidateLay;

    @BindView(R.id.graph_validate_edt)
    EditText graphValidateEdt;

    @BindView(R.id.graph_validate_iv)
    ImageView graphValidateIv;

    // 1: SMS and voice code; 2: SMS code only; 3: no code; 4: code with graph validation
    private int showType = 1;

    private String mobileHint;
    private String codeHint;
    private String codeDetail;
    private String submitDetail;
    private String mobilePhone;

    private CodeClickListener codeClickListener;
    private VoiceCodeListener voiceCodeListener;
    private SubmitListener submitListener;
    private GraphValidateListener graphValidateListener;

    /**
     * Number of ticks shown so far; zero means no countdown is running, which onTextChanged needs
     * before it enables the code button.
     */
    private volatile int countdownSeconds;

    /**
     * Set by release so that a tick already running or queued on the handler stops instead of
     * posting itself again; startCountdown clears it.
     */
    private volatile boolean cancelled = false;
    /**
     * Bound to the main looper, so every tick runs on the UI thread and may touch views directly.
     */
    private Handler handler;

    private Runnable countdownTask;


    /**
     * Both constructors build the same self-reposting countdown runnable before initView, because
     * initView can call methods that use the handler.
     */
    public MobileCodeView(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        countdownTask = new Runnable() {
            @Override
            public void run() {
                if (cancelled) {
                    return;
                }
                // Runs while fewer than 60 ticks are shown; the tick after the 60th calls
                // resetCountdown instead of posting again.
                if (countdownSeconds < 60) {
                    tickCountdown();
                    // Checked again because cancelled can change between the first check and here.
                    if (cancelled) {
                        return;
                    }
                    handler.postDelayed(this, 1000);
                } else {
                    resetCountdown();
                }
            }
        };
        initView(context, null);
    }

    public MobileCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
        countdownTask = new Runnable() {
            @Override
            public void run() {
                if (cancelled) {
                    return;
                }
                if (countdownSeconds < 60) {
                    tickCountdown();
                    if (cancelled) {
                        return;
                    }
                    handler.postDelayed(this, 1000);
                } else {
                    resetCountdown();
                }
            }
        };
        initView(context, attrs);
    }

    /**
     * The layout must be inflated and bound before any field view is used; with no AttributeSet
     * the views keep their layout defaults and showType stays 1.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.app_view_mobile_code, this);
        ButterKnife.bind(this);

        if (attrs == null) {
            return;
        }

        // Attributes are read by index into the MobileCodeView styleable: 4 is showType, 3 the
        // phone hint, 1 the code hint, 0 the code button label, 5 the submit label, 2 the preset
        // phone number.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MobileCodeView);
        if (typedArray == null) {
            return;
        }

        showType = typedArray.getInt(4, showType);
        mobileHint = getContext().getString(
                typedArray.getResourceId(3,
                        R.string.label_phone_hint));
        codeHint = getContext().getString(
                typedArray.getResourceId(1,
                        R.string.label_yzm_hint));
        codeDetail = getContext().getString(
                typedArray.getResourceId(0,
                        R.string.label_get_yzm));
        submitDetail = getContext().getString(
                typedArray.getResourceId(5,
                        R.string.btn_login));
        // The phone number has no default; a missing attribute gives 0 and leaves mobilePhone
        // null.
        int mobilePhoneRes =
                typedArray.getResourceId(2, 0);
        if (mobilePhoneRes != 0) {
            mobilePhone = getContext().getString(mobilePhoneRes);
        }
        refreshViews();
        // The array is released only after refreshViews has consumed every value read from it.
        typedArray.recycle();
    }

    /**
     * Applies showType to row visibility and pushes each non-empty text onto its view; showType 4
     * changes no visibility here, so the rows keep their current state.
     */
    private void refreshViews() {
        switch (showType) {
            case 1:
                codeLltView.setVisibility(VISIBLE);
                voiceCodeLltView.setVisibility(VISIBLE);
                break;
            case 2:
                codeLltView.setVisibility(VISIBLE);
                voiceCodeLltView.setVisibility(GONE);
                break;
            case 3:
                codeLltView.setVisibility(GONE);
                voiceCodeLltView.setVisibility(GONE);
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(mobileHint)) {
            mobileEdtView.setHint(mobileHint);
        }
        if (!TextUtils.isEmpty(codeHint)) {
            codeEdtView.setHint(codeHint);
        }
        if (!TextUtils.isEmpty(codeDetail)) {
            codeTxtView.setText(codeDetail);
        }
        if (!TextUtils.isEmpty(submitDetail)) {
            submitTxtView.setText(submitDetail);
        }
        if (!TextUtils.isEmpty(mobilePhone)) {
            mobileEdtView.setText(mobilePhone);
        }
    }

    /**
     * Shows the seconds left and then counts the tick: with countdownSeconds 0 it shows "60s" and
     * leaves 1, and with 59 it shows "1s" and leaves 60.
     */
    private void tickCountdown() {
        int showSeconds = 60 - countdownSeconds;
        String detail = showSeconds + "s";
        codeTxtView.setText(detail);
        countdownSeconds++;
    }

    /**
     * Disables the code button and shows "60s" at once; stopCountdown then drops any earlier
     * queued tick so only one chain runs, and the next tick, one second later, shows "59s".
     */
    public void startCountdown() {
        cancelled = false;
        codeTxtView.setEnabled(false);
        countdownSeconds = 0;
        tickCountdown();
        stopCountdown();
        handler.postDelayed(countdownTask, 1000);
    }

    /**
     * Called when the screen goes away so that the handler stops repainting this view.
     */
    public void release(Activity activity) {
        cancelled = true;
        SystemUtils.hideSoftInput(activity);
        stopCountdown();
    }

    /**
     * Hiding the picture-code row always sets showType to 1; showing it sets 4 and recomputes the
     * button states for that mode.
     */
    public void setGraphValidateVisible(boolean visible) {
        mobileGraphValidateLay.setVisibility(visible ? VISIBLE : GONE);
        showType = 1;
        if (visible) {
            showType = 4;
            onTextChanged();
        }
    }

    /**
     * Returns the code button to its label and enables it only if the phone field holds exactly 11
     * characters.
     */
    public void resetCountdown() {
        countdownSeconds = 0;
        codeTxtView.setEnabled(mobileEdtView.getText().length() == 11);
        codeTxtView.setText(codeDetail);
        stopCountdown();
    }

    public void stopCountdown() {
        handler.removeCallbacks(countdownTask);
    }

    public void requestCodeFocus() {
        codeEdtView.requestFocus();
    }

    public int getShowType() {
        return showType;
    }

    /**
     * Forwards the phone text as typed, with no length check; callers rely on the button being
     * enabled only when that text has 11 characters.
     */
    @OnClick(R.id.mobile_code_tv)
    public void onCodeClick() {
        if (codeClickListener != null) {
            String mobilePhone = mobileEdtView.getText().toString();
            codeClickListener.onCodeRequest(mobilePhone);
        }
    }

    /**
     * Requests a new picture code for the entered phone number.
     */
    @OnClick(R.id.graph_validate_iv)
    public void onGraphValidateClick() {
        if (graphValidateListener != null) {
            String mobilePhone = mobileEdtView.getText().toString();
            // An empty phone field shows the phone hint as a toast; if that hint is also empty,
            // nothing happens.
            if (TextUtils.isEmpty(mobilePhone) && !TextUtils.isEmpty(mobileHint)) {
                ToastMaster.showToast(mobileHint, 17);
            } else if (!TextUtils.isEmpty(mobilePhone)) {
                graphValidateListener.onGraphValidate(mobilePhone);
            }
        }
    }

    /**
     * Passes all three field texts, even those in hidden rows.
     */
    @OnClick(R.id.mobile_code_submit_tv)
    public void onMobileCodeSubmit() {
        if (submitListener != null) {
            String phone = mobileEdtView.getText().toString();
            String code = codeEdtView.getText().toString();
            String validate = graphValidateEdt.getText().toString();
            submitListener.onSubmit(phone, code, validate);
        }
    }

    /**
     * Recomputes the enabled state of both buttons after any edit to the three fields; it is also
     * called directly when switching to showType 4.
     */
    @OnTextChanged(value = {R.id.mobile_phone_edt, R.id.mobile_code_edt, R.id.graph_validate_edt},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged() {
        String mobilePhone = mobileEdtView.getText().toString();
        String code = codeEdtView.getText().toString();
        String validate = graphValidateEdt.getText().toString();
        // In modes 1 and 2 the code button needs 11 phone characters and no running countdown;
        // submit needs 11 phone characters and a 4-character code.
        if (showType == 2 || showType == 1) {
            codeTxtView.setEnabled(mobilePhone.length() == 11 && countdownSeconds == 0);
            submitTxtView.setEnabled(mobilePhone.length() == 11 && code.length() == 4);
        } else if (showType == 3) {
            submitTxtView.setEnabled(mobilePhone.length() == 11);
        } else if (showType == 4) {
            codeTxtView.setEnabled(mobilePhone.length() == 11 && countdownSeconds == 0);
            submitTxtView.setEnabled(mobilePhone.length() == 11 && code.length() == 4
                    && validate.length() == 4);
        }
    }

    /**
     * Same empty-phone handling as onGraphValidateClick, but for the voice-code request.
     */
    @OnClick(R.id.send_voice_code)
    public void onVoiceCodeClick() {
        if (voiceCodeListener != null) {
            String mobilePhone = mobileEdtView.getText().toString();
            if (TextUtils.isEmpty(mobilePhone) && !TextUtils.isEmpty(mobileHint)) {
                ToastMaster.showToast(mobileHint, 17);
            } else if (!TextUtils.isEmpty(mobilePhone)) {
                voiceCodeListener.onVoiceCode(mobilePhone);
            }
        }
    }

    public void setCodeDetail(String codeDetail) {
        this.codeDetail = codeDetail;
        refreshViews();
    }

    public void setCodeHint(String codeHint) {
        this.codeHint = codeHint;
        refreshViews();
    }


    /**
     * Accepts raw Base64 or a PNG data URI; the prefix is removed first because Base64.decode
     * rejects characters such as ':' and ','.
     */
    public void setGraphImage(String graphImage) {

        if (!TextUtils.isEmpty(graphImage)) {
            String basePre = "data:image/png;base64,";
            byte[] bytes = Base64.decode(graphImage.replace(basePre, ""), Base64.DEFAULT);
            ImageLoadUtil.getInstance().loadImage(getContext(), bytes, graphValidateIv);
        }

    }

    public void setMobileHint(String mobileHint) {
        this.mobileHint = mobileHint;
        refreshViews();
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        refreshViews();
    }

    public void setOnCodeClickListener(CodeClickListener l) {
        codeClickListener = l;
    }

    public void setOnGraphValidateClickListener(GraphValidateListener l) {
        graphValidateListener = l;
    }

    public void setOnMobileCodeSubmitListener(SubmitListener l) {
        submitListener = l;
    }

    public void setOnVoiceCodeClickListener(VoiceCodeListener l) {
        voiceCodeListener = l;
    }

    /**
     * A change of mode clears both text fields; the resulting text-change callbacks still see the
     * old showType, because it is assigned only afterwards.
     */
    public void setShowType(int showType) {
        if (this.showType != showType) {
            mobileEdtView.setText("");
            codeEdtView.setText("");
            // Only modes 1 and 2 reset the countdown here; leaving mode 4 keeps the current
            // countdown and button label.
            if (this.showType == 2 || this.showType == 1) {
                resetCountdown();
            }
        }
        this.showType = showType;
        refreshViews();
    }

    public void setSubmitDetail(String submitDetail) {
        this.submitDetail = submitDetail;
        refreshViews();
    }

    /**
     * Callbacks set by the screen that hosts the view; each is optional and a missing one turns
     * its click into a no-op.
     */
    public interface CodeClickListener {
        void onCodeRequest(String mobilePhone);
    }

    public interface VoiceCodeListener {
        void onVoiceCode(String mobilePhone);
    }

    public interface SubmitListener {
        void onSubmit(String mobile, String code, String validate);
    }

    public interface GraphValidateListener {
        void onGraphValidate(String mobile);
    }
}
