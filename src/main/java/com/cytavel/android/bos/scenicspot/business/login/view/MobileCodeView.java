/*
 * Drives a phone-number login form: a phone field, a verification-code field with a "get code"
 * button that turns into a 60-second countdown, a submit button and an optional voice-code row.
 * The show type picks which rows are visible and which lengths enable which buttons. The host
 * reacts to the three listener callbacks and calls startCountDown once a code request is under
 * way. Text changes on both fields run through onTextChanged, which keeps button states in line
 * with the input and the countdown.
 */
package com.cytavel.android.bos.scenicspot.business.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.h.R;

public class MobileCodeView extends LinearLayout {
    /**
     * Show types, taken from the showType attribute or setShowType: 1 shows the code row and the
     * voice-code row, 2 shows only the code row, and 3 hides both so only the phone field and
     * submit remain.
     */
    public static final int TYPE_MOBILE_VOICECODE = 1;

    public static final int TYPE_MOBILE_CODE = 2;

    public static final int TYPE_MOBILE = 3;

    /**
     * One countdown tick per second; with MAX_COUNT_DOWN at 60 the button stays locked for about
     * sixty seconds.
     */
    private static final int INTERVAL_MILLISECONDS = 1000;

    private static final int MAX_COUNT_DOWN = 60;

    /**
     * Exact lengths the phone number and the code must have before their buttons are enabled;
     * longer or shorter input leaves them disabled.
     */
    private static final int MOBILE_LENGTH = 11;

    private static final int VERCODE_LENGTH = 4;

    @BindView(R.id.mobile_phone_edt) EditText mobileEdtView;
    @BindView(R.id.mobile_code_llt) LinearLayout codeLltView;
    @BindView(R.id.mobile_code_edt) EditText codeEdtView;
    @BindView(R.id.mobile_code_tv) TextView codeTxtView;
    @BindView(R.id.mobile_code_submit_tv) TextView submitTxtView;
    @BindView(R.id.mobile_code_voice_llt) LinearLayout voiceCodeLltView;

    private OnCodeClickListener onCodeClickListener;

    private OnMobileCodeSubmitListener onMobileCodeSubmitListener;

    private OnVoiceCodeClickListener onVoiceCodeClickListener;

    private String mobileHint;

    private String codeHint;

    private String codeDetail;

    private String submitDetail;

    private String mobilePhone;

    /**
     * Zero means no countdown is running; while one runs it holds the number of ticks already
     * shown (1 to 60), and onTextChanged reads it to keep the code button disabled.
     */
    private volatile int countdown;

    /**
     * Set by close so that a tick already dequeued stops instead of rescheduling itself;
     * startCountDown clears it again.
     */
    private volatile boolean closed = false;

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each tick shows the remaining seconds and reposts itself; once countdown reaches 60 (after
     * the "1s" tick) the next tick calls countDownFinish instead.
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (closed) {
                return;
            }
            if (countdown >= MAX_COUNT_DOWN) {
                countDownFinish();
            } else {
                updateCountdown();
                if (!closed) {
                    handler.postDelayed(this, INTERVAL_MILLISECONDS);
                }
            }
        }
    };

    /**
     * Used when no attributes are given or the attribute is absent.
     */
    private int showType = TYPE_MOBILE_VOICECODE;

    public MobileCodeView(Context context) {
        super(context);
        init(context, null);
    }

    public MobileCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MobileCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates the layout into this view and binds the fields; it must run before anything touches
     * the bound views.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.business_scenic_view_mobile_code, this);
        ButterKnife.bind(this);
        // Without attributes the texts stay null and initViewUI is not run, so visibility and
        // texts come from the layout XML.
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MobileCodeView);
        if (ta == null) {
            return;
        }
        showType = ta.getInt(R.styleable.MobileCodeView_showType, showType);
        // Each text attribute falls back to a default string resource, so after this point the
        // hints and labels are non-empty unless those resources are empty.
        mobileHint = getContext().getString(ta.getResourceId(R.styleable.MobileCodeView_mobile_hint, R.string.business_scenic_label_phone_hint));
        codeHint = getContext().getString(ta.getResourceId(R.styleable.MobileCodeView_code_hint, R.string.business_scenic_label_yzm_hint));
        codeDetail = getContext().getString(ta.getResourceId(R.styleable.MobileCodeView_code_detail, R.string.business_scenic_label_get_yzm));
        submitDetail = getContext().getString(ta.getResourceId(R.styleable.MobileCodeView_submit_detail, R.string.business_scenic_btn_login));
        // Zero marks "no default phone number"; only a real resource id is read.
        int mobile = ta.getResourceId(R.styleable.MobileCodeView_default_mobile, 0);
        if (mobile != 0) {
            mobilePhone = getContext().getString(mobile);
        }
        initViewUI();
        ta.recycle();
    }

    /**
     * Reapplies the show type and every stored text, which is why each setter calls it; empty
     * values are skipped, so passing null or "" leaves the previously shown text in place.
     */
    private void initViewUI() {
        if (showType == TYPE_MOBILE_VOICECODE) {
            codeLltView.setVisibility(View.VISIBLE);
            voiceCodeLltView.setVisibility(View.VISIBLE);
        } else if (showType == TYPE_MOBILE_CODE) {
            codeLltView.setVisibility(View.VISIBLE);
            voiceCodeLltView.setVisibility(View.GONE);
        } else if (showType == TYPE_MOBILE) {
            codeLltView.setVisibility(View.GONE);
            voiceCodeLltView.setVisibility(View.GONE);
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
     * Shows the remaining seconds before advancing, e.g. countdown 0 gives "60s" and then 1,
     * countdown 59 gives "1s" and then 60.
     */
    private void updateCountdown() {
        StringBuilder codeContent = new StringBuilder();
        codeContent.append(MAX_COUNT_DOWN - countdown);
        codeContent.append("s");
        codeTxtView.setText(codeContent);
        countdown++;
    }

    /**
     * Intended for leaving the screen: marks the view closed, hides the keyboard and drops the
     * pending tick.
     */
    public void close(Activity activity) {
        closed = true;
        SystemUtils.hideSoftInput(activity);
        stopCountDown();
    }

    /**
     * Resets to idle, re-enables the code button when the number is complete and cancels pending
     * ticks. It can run before any countdown has started.
     */
    public void countDownFinish() {
        countdown = 0;
        codeTxtView.setEnabled(mobileEdtView.getText().length() == MOBILE_LENGTH);
        codeTxtView.setText(codeDetail);
        stopCountDown();
    }

    public int getShowType() {
        return showType;
    }

    /**
     * Passes the raw phone text without checking it; the button's enabled state, set in
     * onTextChanged, is what limits clicks to 11-digit numbers.
     */
    @OnClick(R.id.mobile_code_tv)
    public void onCodeClick() {
        if (onCodeClickListener != null) {
            String mobile = mobileEdtView.getText().toString();
            onCodeClickListener.onCodeClick(mobile);
        }
    }

    @OnClick(R.id.mobile_code_submit_tv)
    public void onMobileCodeSubmit() {
        if (onMobileCodeSubmitListener != null) {
            String mobile = mobileEdtView.getText().toString();
            String code = codeEdtView.getText().toString();
            onMobileCodeSubmitListener.onSubmitClick(mobile, code);
        }
    }

    /**
     * Runs after every edit of either field, including the clearing done in setShowType.
     */
    @OnTextChanged(value = {R.id.mobile_phone_edt, R.id.mobile_code_edt}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged() {
        String mobile = mobileEdtView.getText().toString();
        String code = codeEdtView.getText().toString();
        if (showType == TYPE_MOBILE_CODE || showType == TYPE_MOBILE_VOICECODE) {
            // The countdown check keeps a running countdown from being cut short when the user
            // edits the number.
            codeTxtView.setEnabled(mobile.length() == MOBILE_LENGTH && countdown == 0);
            submitTxtView.setEnabled(mobile.length() == MOBILE_LENGTH
                    && code.length() == VERCODE_LENGTH);
        } else if (showType == TYPE_MOBILE) {
            submitTxtView.setEnabled(mobile.length() == MOBILE_LENGTH);
        }
    }

    /**
     * With an empty number, a non-empty phone hint is shown as a toast instead of calling the
     * listener; with an empty number and no hint nothing happens. Any non-empty number is passed
     * on without a length check.
     */
    @OnClick(R.id.send_voice_code)
    public void onVoiceCodeClick() {
        if (onVoiceCodeClickListener != null) {
            String mobile = mobileEdtView.getText().toString();
            if (TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(mobileHint)) {
                ToastMaster.showToastWithDuration(mobileHint, Gravity.CENTER);
            } else if (!TextUtils.isEmpty(mobile)) {
                onVoiceCodeClickListener.onVoiceClick(mobile);
            }
        }
    }

    public void requestCodeInputFocus() {
        codeEdtView.requestFocus();
    }

    public void setCodeDetail(String codeDetail) {
        this.codeDetail = codeDetail;
        initViewUI();
    }

    public void setCodeHint(String codeHint) {
        this.codeHint = codeHint;
        initViewUI();
    }

    public void setMobileHint(String mobileHint) {
        this.mobileHint = mobileHint;
        initViewUI();
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        initViewUI();
    }

    public void setOnCodeClickListener(OnCodeClickListener onCodeClickListener) {
        this.onCodeClickListener = onCodeClickListener;
    }

    public void setOnMobileCodeSubmitListener(OnMobileCodeSubmitListener onMobileCodeSubmitListener) {
        this.onMobileCodeSubmitListener = onMobileCodeSubmitListener;
    }

    public void setOnVoiceCodeClickListener(OnVoiceCodeClickListener onVoiceCodeClickListener) {
        this.onVoiceCodeClickListener = onVoiceCodeClickListener;
    }

    /**
     * Switching to a different type clears both fields and, if the old type had a code row, ends
     * its countdown; the same type only reapplies the UI.
     */
    public void setShowType(int showType) {
        if (this.showType != showType) {
            // Clearing triggers onTextChanged while the old show type is still stored.
            mobileEdtView.setText("");
            codeEdtView.setText("");
            if (this.showType == TYPE_MOBILE_CODE
                    || this.showType == TYPE_MOBILE_VOICECODE) {
                countDownFinish();
            }
        }
        this.showType = showType;
        initViewUI();
    }

    public void setSubmitDetail(String submitDetail) {
        this.submitDetail = submitDetail;
        initViewUI();
    }

    /**
     * Called by the host once a code has been requested; it locks the button, shows "60s" at once
     * and schedules the next tick one second later.
     */
    public void startCountDown() {
        closed = false;
        codeTxtView.setEnabled(false);
        countdown = 0;
        updateCountdown();
        // Removing any queued tick first means calling this twice never leaves two runnables
        // counting at double speed.
        stopCountDown();
        handler.postDelayed(countDownRunnable, INTERVAL_MILLISECONDS);
    }

    public void stopCountDown() {
        handler.removeCallbacks(countDownRunnable);
    }

    public interface OnCodeClickListener {
        void onCodeClick(String mobile);
    }

    public interface OnMobileCodeSubmitListener {
        void onSubmitClick(String mobile, String code);
    }

    public interface OnVoiceCodeClickListener {
        void onVoiceClick(String mobile);
    }
}
