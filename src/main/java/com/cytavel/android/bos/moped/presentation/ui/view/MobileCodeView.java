/*
 * Turns a phone-number field, an optional verification-code row and an optional voice-code row
 * into one login form, and reports clicks to listeners the host sets. Which rows show and which
 * inputs unlock the submit button depend on showType, read from XML in init or changed later by
 * setShowType. A Handler on the main looper drives a once-per-second countdown on the code button
 * that startCountDown starts and countDownFinish, stopCountDown or close ends. The countdown and
 * closed fields are shared by that runnable, the text watcher handler and the public controls.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 验证码输入view
 */
public class MobileCodeView extends LinearLayout {
    /**
     * The int read from the showType XML attribute, or passed to setShowType, is compared against
     * these three values; any other value leaves row visibility as it was.
     */
    public static final int TYPE_MOBILE_VOICECODE = 1;  //验证码+语音验证码
    public static final int TYPE_MOBILE_CODE = 2; //验证码
    public static final int TYPE_MOBILE = 3;  //仅手机号

    /**
     * Sixty ticks of INTERVAL_MILLISECONDS give a one-minute wait; MOBILE_LENGTH and
     * VERCODE_LENGTH are exact lengths the buttons require, not maximum lengths.
     */
    private static final int MAX_COUNT_DOWN = 60;
    private static final int INTERVAL_MILLISECONDS = 1000;
    private static final int MOBILE_LENGTH = 11;
    private static final int VERCODE_LENGTH = 4;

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

    /**
     * Used when no showType attribute is given or the view is built from code.
     */
    private int showType = TYPE_MOBILE_VOICECODE;

    private String mobileHint;
    private String codeHint;
    private String codeDetail;
    private String submitDetail;
    private String mobilePhone;

    /**
     * Number of countdown ticks already shown; 0 means no countdown is running, which
     * onTextChanged needs before it will enable the code button.
     */
    private volatile int countdown;
    /**
     * Set by close so that a tick already running does not schedule another; startCountDown clears
     * it again.
     */
    private volatile boolean closed = false;

    /**
     * Bound to the main looper so every countdown tick updates views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private OnMobileCodeSubmitListener onMobileCodeSubmitListener;
    private OnCodeClickListener onCodeClickListener;
    private OnVoiceCodeClickListener onVoiceCodeClickListener;

    public interface OnMobileCodeSubmitListener {
        void onSubmitClick(String mobile, String code);
    }

    public interface OnCodeClickListener {
        void onCodeClick(String mobile);
    }

    public interface OnVoiceCodeClickListener {
        void onVoiceClick(String mobile);
    }

    public MobileCodeView(Context context) {
        super(context);
        AppMethodBeat.i(54238);
        init(context, null);
        AppMethodBeat.o(54238);
    }

    public MobileCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54239);
        init(context, attrs);
        AppMethodBeat.o(54239);
    }

    public MobileCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54240);
        init(context, attrs);
        AppMethodBeat.o(54240);
    }

    /**
     * Inflates the layout into this view, binds fields, then applies XML attributes; when attrs is
     * null initViewUI is not called here, so visibility and texts stay as the layout defines them
     * until a setter runs.
     */
    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(54241);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_mobile_code, this);
        ButterKnife.bind(this);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MobileCodeView);
            if (typedArray != null) {
                showType = typedArray.getInt(R.styleable.MobileCodeView_showType, showType);
                mobileHint = getContext().getString(typedArray
                        .getResourceId(R.styleable.MobileCodeView_mobile_hint, R.string.label_phone_hint));
                codeHint = getContext().getString(
                        typedArray.getResourceId(R.styleable.MobileCodeView_code_hint, R.string.label_yzm_hint));
                codeDetail = getContext().getString(
                        typedArray.getResourceId(R.styleable.MobileCodeView_code_detail, R.string.label_get_yzm));
                submitDetail = getContext().getString(
                        typedArray.getResourceId(R.styleable.MobileCodeView_submit_detail, R.string.btn_login));
                // A resource id of 0 means the attribute is absent, so mobilePhone stays null and
                // no default number is filled in.
                int mobilePhoneId = typedArray.getResourceId(R.styleable.MobileCodeView_default_mobile, 0);
                if (mobilePhoneId != 0) {
                    mobilePhone = getContext().getString(mobilePhoneId);
                }
                initViewUI();
                typedArray.recycle();
            }
        }
        AppMethodBeat.o(54241);
    }

    /**
     * Re-applies the whole state on every call; blank values are skipped, so passing an empty or
     * null string to a setter keeps the previous hint or text on screen.
     */
    private void initViewUI() {
        AppMethodBeat.i(54242);
        if (showType == TYPE_MOBILE_VOICECODE) {
            codeLltView.setVisibility(VISIBLE);
            voiceCodeLltView.setVisibility(VISIBLE);
        } else if (showType == TYPE_MOBILE_CODE) {
            codeLltView.setVisibility(VISIBLE);
            voiceCodeLltView.setVisibility(GONE);
        } else if (showType == TYPE_MOBILE) {
            codeLltView.setVisibility(GONE);
            voiceCodeLltView.setVisibility(GONE);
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
        AppMethodBeat.o(54242);
    }

    /**
     * Tick trace: countdown is set to 0, updateCountdown shows "60s" and makes it 1, then each
     * later tick shows 59s down to 1s; when countdown reaches 60 the next tick calls
     * countDownFinish.
     */
    public void startCountDown() {
        AppMethodBeat.i(54243);
        closed = false;
        codeTxtView.setEnabled(false);
        countdown = 0;
        updateCountdown();
        // Removes any pending tick before posting so two runnable chains never run at once and
        // speed up the countdown.
        stopCountDown();
        handler.postDelayed(countDownRunnable, INTERVAL_MILLISECONDS);
        AppMethodBeat.o(54243);
    }

    /**
     * Resets countdown to 0 so typing can re-enable the code button, and enables it right away
     * only when the phone field holds exactly 11 characters.
     */
    public void countDownFinish() {
        AppMethodBeat.i(54244);
        countdown = 0;
        codeTxtView.setEnabled(mobileEdtView.getText().length() == MOBILE_LENGTH);
        codeTxtView.setText(codeDetail);
        stopCountDown();
        AppMethodBeat.o(54244);
    }

    public void stopCountDown() {
        AppMethodBeat.i(54245);
        handler.removeCallbacks(countDownRunnable);
        AppMethodBeat.o(54245);
    }

    public int getShowType() {
        return showType;
    }

    /**
     * Each run shows one tick and reschedules itself until countdown reaches MAX_COUNT_DOWN, then
     * finishes; it does nothing once closed is set.
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(54237);
            if (closed) {
                AppMethodBeat.o(54237);
                return;
            }
            if (countdown < MAX_COUNT_DOWN) {
                updateCountdown();
                // Checked again so a close during this tick stops the chain instead of posting one
                // more.
                if (!closed) {
                    handler.postDelayed(this, INTERVAL_MILLISECONDS);
                }
            } else {
                countDownFinish();
            }
            AppMethodBeat.o(54237);
        }
    };

    private void updateCountdown() {
        AppMethodBeat.i(54246);
        // Computes the label before the increment, so countdown 0 shows "60s" and countdown 59
        // shows "1s".
        int time = MAX_COUNT_DOWN - countdown;
        codeTxtView.setText(time + "s");
        countdown += 1;
        AppMethodBeat.o(54246);
    }

    /**
     * Marks the view closed, hides the soft keyboard for the given activity and drops any pending
     * tick; the button text is not reset here.
     */
    public void close(Activity activity) {
        AppMethodBeat.i(54258);
        closed = true;
        SystemUtils.hideSoftInput(activity);
        stopCountDown();
        AppMethodBeat.o(54258);
    }

    /**
     * Runs after each edit in either field. In the code modes, example: an 11-digit phone with a
     * 4-digit code enables submit, but the code button stays disabled while countdown is above 0.
     */
    @OnTextChanged(value = {R.id.mobile_phone_edt, R.id.mobile_code_edt}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged() {
        AppMethodBeat.i(54250);
        String mobile = mobileEdtView.getText().toString();
        String code = codeEdtView.getText().toString();
        if (showType == TYPE_MOBILE_CODE || showType == TYPE_MOBILE_VOICECODE) {
            codeTxtView.setEnabled((mobile.length() == MOBILE_LENGTH && countdown == 0));
            submitTxtView.setEnabled((mobile.length() == MOBILE_LENGTH && code.length() == VERCODE_LENGTH));
        } else if (showType == TYPE_MOBILE) {
            // In phone-only mode the code button state is not touched; only the phone length gates
            // submit.
            submitTxtView.setEnabled((mobile.length() == MOBILE_LENGTH));
        }
        AppMethodBeat.o(54250);
    }

    /**
     * Passes the raw text of both fields; the enabled state set in onTextChanged is the only
     * length check before this.
     */
    @OnClick(R.id.mobile_code_submit_tv)
    public void onMobileCodeSubmit() {
        AppMethodBeat.i(54248);
        if (onMobileCodeSubmitListener != null) {
            String mobile = mobileEdtView.getText().toString();
            String code = codeEdtView.getText().toString();
            onMobileCodeSubmitListener.onSubmitClick(mobile, code);
        }
        AppMethodBeat.o(54248);
    }

    @OnClick(R.id.mobile_code_tv)
    public void onCodeClick() {
        AppMethodBeat.i(54247);
        if (onCodeClickListener != null) {
            String mobile = mobileEdtView.getText().toString();
            onCodeClickListener.onCodeClick(mobile);
        }
        AppMethodBeat.o(54247);
    }

    /**
     * With an empty phone field it shows mobileHint as a toast, or does nothing if that hint is
     * blank; with any non-empty text it calls the listener, without checking the length.
     */
    @OnClick(R.id.send_voice_code)
    public void onVoiceCodeClick() {
        AppMethodBeat.i(54249);
        if (onVoiceCodeClickListener != null) {
            String mobile = mobileEdtView.getText().toString();
            if (TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(mobileHint)) {
                ToastMaster.showToastWithDuration(mobileHint, 17);
            } else if (!TextUtils.isEmpty(mobile)) {
                onVoiceCodeClickListener.onVoiceClick(mobile);
            }
        }
        AppMethodBeat.o(54249);
    }

    public void requestCodeInputFocus() {
        AppMethodBeat.i(54251);
        codeEdtView.requestFocus();
        AppMethodBeat.o(54251);
    }

    /**
     * Each setter stores the value and re-runs initViewUI, so the new value shows at once.
     */
    public void setMobileHint(String mobileHint) {
        AppMethodBeat.i(54252);
        this.mobileHint = mobileHint;
        initViewUI();
        AppMethodBeat.o(54252);
    }

    public void setCodeHint(String codeHint) {
        AppMethodBeat.i(54253);
        this.codeHint = codeHint;
        initViewUI();
        AppMethodBeat.o(54253);
    }

    public void setCodeDetail(String codeDetail) {
        AppMethodBeat.i(54254);
        this.codeDetail = codeDetail;
        initViewUI();
        AppMethodBeat.o(54254);
    }

    public void setSubmitDetail(String submitDetail) {
        AppMethodBeat.i(54255);
        this.submitDetail = submitDetail;
        initViewUI();
        AppMethodBeat.o(54255);
    }

    public void setMobilePhone(String mobilePhone) {
        AppMethodBeat.i(54256);
        this.mobilePhone = mobilePhone;
        initViewUI();
        AppMethodBeat.o(54256);
    }

    /**
     * Changing to a different type clears both fields and, if the old type had a code row, ends
     * any countdown before the new type is applied; setting the same type only re-applies the UI.
     */
    public void setShowType(int showType) {
        AppMethodBeat.i(54257);
        if (this.showType != showType) {
            // Clearing the fields fires the text watchers while showType still holds the old
            // value.
            mobileEdtView.setText("");
            codeEdtView.setText("");
            if (this.showType == TYPE_MOBILE_CODE || this.showType == TYPE_MOBILE_VOICECODE) {
                countDownFinish();
            }
        }
        this.showType = showType;
        initViewUI();
        AppMethodBeat.o(54257);
    }

    public void setOnMobileCodeSubmitListener(OnMobileCodeSubmitListener onMobileCodeSubmitListener) {
        this.onMobileCodeSubmitListener = onMobileCodeSubmitListener;
    }

    public void setOnCodeClickListener(OnCodeClickListener onCodeClickListener) {
        this.onCodeClickListener = onCodeClickListener;
    }

    public void setOnVoiceCodeClickListener(OnVoiceCodeClickListener onVoiceCodeClickListener) {
        this.onVoiceCodeClickListener = onVoiceCodeClickListener;
    }
}
