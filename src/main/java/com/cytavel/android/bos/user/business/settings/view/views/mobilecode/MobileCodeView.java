/*
 * Inflates a phone-number and verification-code form into this LinearLayout and shows or hides its
 * rows by a show type, which comes from XML attributes or is set later. It hands the typed values
 * to listeners the caller registers, when the user clicks. Every edit to the three input fields
 * runs onTextChanged, which enables the code and submit buttons only at exact field lengths. After
 * a code request the caller runs startCountDown, which relabels the code button once a second on a
 * main-thread handler until countDownFinish restores it; close stops this early. The setters store
 * a value and reapply it through initViewUI, so the views must be bound first.
 */
package com.cytavel.android.bos.user.business.settings.view.views.mobilecode;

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

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MobileCodeView
        extends LinearLayout {
    private static final int MAX_COUNT_DOWN = 60;
    private static final int INTERVAL_MILLISECONDS = 1000;
    @BindView(2131427546)
    EditText mobileEdtView;
    @BindView(2131427540)
    LinearLayout codeLltView;
    @BindView(2131427539)
    EditText codeEdtView;

    @BindView(2131427542)
    TextView codeTxtView;

    @BindView(2131427541)
    TextView submitTxtView;

    @BindView(2131427545)
    LinearLayout mobileGraphValidateLay;
    @BindView(2131427544)
    LinearLayout voiceCodeLltView;
    @BindView(2131427448)
    EditText graphValidateEdt;
    @BindView(2131427449)
    ImageView graphValidateIv;
    public static final int TYPE_MOBILE_VOICECODE = 1;
    public static final int TYPE_MOBILE_CODE = 2;
    public static final int TYPE_MOBILE = 3;
    public static final int TYPE_MOBILE_CODE_GRAPH = 4;
    /**
     * Defaults to TYPE_MOBILE_VOICECODE; it selects which rows initViewUI shows and which length
     * rules onTextChanged applies.
     */
    private int showType = 1;
    /**
     * Number of countdown ticks already shown; 0 means no countdown is running, and onTextChanged
     * enables the code button only then.
     */
    private volatile int countdown;
    /**
     * Set by close so a tick that is already queued does nothing; startCountDown clears it again.
     */
    private volatile boolean closed = false;
    private String codeHint;
    private String mobileHint;
    private String codeDetail;
    private String submitDetail;
    private String mobilePhone;
    /**
     * Exact lengths, not minimums: a 12-character number disables the buttons just as a
     * 10-character one does.
     */
    private static final int MOBILE_LENGTH = 11;
    private static final int VERCODE_LENGTH = 4;
    private OnVoiceCodeClickListener onVoiceCodeClickListener;
    private OnCodeClickListener onCodeClickListener;
    private OnMobileCodeSubmitListener onMobileCodeSubmitListener;
    private OnGraphValidateClickListener onGraphValidateClickListener;

    public MobileCodeView(Context context) {
        super(context);
        init(context, null);
    }

    public MobileCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MobileCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Binds the fields and listeners through ButterKnife right after inflating, before any field
     * is read.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.business_user_view_mobile_code, this);
        ButterKnife.bind(this);
        // Keeps the layout's button text as the label countDownFinish restores when no attributes
        // are given.
        codeDetail = codeTxtView.getText().toString();
        // Without attributes initViewUI is not called, so row visibility stays as the layout
        // defines it.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MobileCodeView);
            if (typedArray != null) {
                showType = typedArray.getInt(R.styleable.MobileCodeView_showType, showType);
                // Each text attribute falls back to a default string resource when it is absent.
                mobileHint = getContext().getString(typedArray.getResourceId(R.styleable.MobileCodeView_mobile_hint, R.string.label_phone_hint));
                codeHint = getContext().getString(typedArray.getResourceId(R.styleable.MobileCodeView_code_hint, R.string.label_yzm_hint));
                codeDetail = getContext().getString(typedArray.getResourceId(R.styleable.MobileCodeView_code_detail, R.string.label_get_yzm));
                submitDetail = getContext().getString(typedArray.getResourceId(R.styleable.MobileCodeView_submit_detail, R.string.btn_login));
                // 0 means no default number attribute, which leaves mobilePhone null and the
                // number field empty.
                int mobile = typedArray.getResourceId(R.styleable.MobileCodeView_default_mobile, 0);
                if (mobile != 0) {
                    mobilePhone = getContext().getString(mobile);
                }
                initViewUI();
                typedArray.recycle();
            }
        }
    }

    /**
     * Applies showType to the code and voice rows and pushes each non-empty stored text into its
     * view. A null or empty value keeps the view's current text. TYPE_MOBILE_CODE_GRAPH matches no
     * branch, so the rows keep their visibility.
     */
    private void initViewUI() {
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
        // Setting the text fires the field's watcher, so the buttons are re-evaluated.
        if (!TextUtils.isEmpty(mobilePhone)) {
            mobileEdtView.setText(mobilePhone);
        }
    }

    /**
     * Bound to the main looper because the ticks change view text.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each tick shows the remaining seconds and reposts itself one second later, until countdown
     * reaches 60 and countDownFinish runs. Trace: startCountDown shows 60s and leaves countdown at
     * 1. The ticks show 59s down to 1s, leaving countdown at 60. The next tick, about 60 seconds
     * after the start, finishes.
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (closed) {
                return;
            }
            if (countdown < 60) {
                updateCountdown();
                // closed is checked again so no new tick is queued once close has run.
                if (!closed) {
                    handler.postDelayed(this, INTERVAL_MILLISECONDS);
                }
            } else {
                countDownFinish();
            }
        }
    };

    /**
     * The label is 60 minus the ticks shown: with countdown 0 it reads 60s, and then the counter
     * advances to 1.
     */
    private void updateCountdown() {
        final String time = ((60 - countdown) + "s");
        codeTxtView.setText(time);
        countdown++;
    }

    /**
     * Stops the countdown by setting the flag and removing the queued tick, and hides the soft
     * keyboard through the given activity.
     */
    public void close(Activity activity) {
        closed = true;
        SystemUtils.hideSoftInput(activity);
        stopCountDown();
    }

    /**
     * Resets the counter so onTextChanged may enable the code button again. It enables the button
     * now only for an 11-character number, restores its label and drops any queued tick.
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
     * Passes the raw number text without a length check, since the button is enabled only for 11
     * characters. The click event is recorded even when no listener is set.
     */
    @OnClick(2131427542)
    public void onCodeClick() {
        if (onCodeClickListener != null) {
            String mobile = mobileEdtView.getText().toString();
            onCodeClickListener.onCodeClick(mobile);
        }
        UbtReporter.recordClickEvent(getContext(), UserClickTrackingEvents.LOGIN_SEND_CODE);
    }

    /**
     * Hiding the image-code row sets showType back to TYPE_MOBILE_VOICECODE. Showing it switches
     * to TYPE_MOBILE_CODE_GRAPH and re-evaluates the buttons at once, so submit also needs a
     * 4-character image code. initViewUI is not run, so the code and voice rows keep their
     * visibility.
     */
    public void onGraphLayVisibleChange(boolean toBeVisible) {
        mobileGraphValidateLay.setVisibility(toBeVisible ? VISIBLE : GONE);
        showType = TYPE_MOBILE_VOICECODE;
        if (toBeVisible) {
            showType = TYPE_MOBILE_CODE_GRAPH;
            onTextChanged();
        }
    }

    /**
     * With an empty number it toasts the number hint instead of calling the listener; if the hint
     * is empty too, nothing happens.
     */
    @OnClick(2131427449)
    public void onGraphValidateClick() {
        if (onGraphValidateClickListener != null) {
            String mobile = mobileEdtView.getText().toString();
            if (TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(mobileHint)) {
                ToastMaster.showToastWithDuration(mobileHint, 17);
            } else if (!TextUtils.isEmpty(mobile)) {
                onGraphValidateClickListener.onGraphValidateClick(mobile);
            }
        }
    }

    /**
     * Sends all three field texts, including the image code even while its row is hidden.
     */
    @OnClick(2131427541)
    public void onMobileCodeSubmit() {
        if (onMobileCodeSubmitListener != null) {
            String mobile = mobileEdtView.getText().toString();
            String code = codeEdtView.getText().toString();
            String graphCode = graphValidateEdt.getText().toString();
            onMobileCodeSubmitListener.onSubmitClick(mobile, code, graphCode);
        }
    }

    /**
     * Runs after each edit to the number, code and image-code fields. Example in TYPE_MOBILE_CODE:
     * an 11-character number with countdown 0 enables the code button. A 4-character code then
     * enables submit, and a fifth character disables it again. In TYPE_MOBILE only the number
     * length matters.
     */
    @OnTextChanged(value = {2131427546, 2131427539, 2131427448}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged() {
        String mobile = mobileEdtView.getText().toString();
        String code = codeEdtView.getText().toString();
        String graphCode = graphValidateEdt.getText().toString();
        if (showType == TYPE_MOBILE_CODE || showType == TYPE_MOBILE_VOICECODE) {
            codeTxtView.setEnabled(mobile.length() == MOBILE_LENGTH && countdown == 0);
            submitTxtView.setEnabled(mobile.length() == MOBILE_LENGTH && code.length() == VERCODE_LENGTH);
        } else if (showType == TYPE_MOBILE) {
            submitTxtView.setEnabled(mobile.length() == MOBILE_LENGTH);
        } else if (showType == TYPE_MOBILE_CODE_GRAPH) {
            codeTxtView.setEnabled(mobile.length() == MOBILE_LENGTH && countdown == 0);
            submitTxtView.setEnabled(mobile.length() == MOBILE_LENGTH && code.length() == VERCODE_LENGTH && graphCode.length() == VERCODE_LENGTH);
        }
    }

    /**
     * An empty number shows the hint toast as in onGraphValidateClick. The click event is recorded
     * whether or not a listener is set.
     */
    @OnClick(2131427603)
    public void onVoiceCodeClick() {
        if (onVoiceCodeClickListener != null) {
            final String mobile = mobileEdtView.getText().toString();
            if (TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(mobileHint)) {
                ToastMaster.showToastWithDuration(mobileHint, 17);
            } else if (!TextUtils.isEmpty(mobile)) {
                onVoiceCodeClickListener.onVoiceClick(mobile);
            }
        }
        UbtReporter.recordClickEvent(getContext(), UserClickTrackingEvents.LOGIN_SEND_VOICE_CODE);
    }

    public void requestCodeInputFocus() {
        codeEdtView.requestFocus();
    }

    /**
     * The new label is also the one countDownFinish restores later.
     */
    public void setCodeDetail(String codeDetail) {
        this.codeDetail = codeDetail;
        initViewUI();
    }

    public void setCodeHint(String codeHint) {
        this.codeHint = codeHint;
        initViewUI();
    }

    /**
     * Accepts bare Base64 or a PNG data URI, whose prefix is removed before decoding.
     * Base64.decode throws IllegalArgumentException on malformed input. A null or empty string
     * keeps the current image.
     */
    public void setGraphImage(String image64) {
        if (!TextUtils.isEmpty(image64)) {
            image64 = image64.replace("data:image/png;base64,", "");
            byte[] data = Base64.decode(image64, Base64.DEFAULT);
            ImageLoadUtil.getInstance().loadImage(getContext(), data, graphValidateIv);
        }
    }

    public void setMobileHint(String mobileHint) {
        this.mobileHint = mobileHint;
        initViewUI();
    }

    /**
     * A non-empty number fires the watcher and so re-evaluates the buttons; an empty one keeps the
     * field's current text.
     */
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        initViewUI();
    }

    public void setOnCodeClickListener(OnCodeClickListener onCodeClickListener) {
        this.onCodeClickListener = onCodeClickListener;
    }

    public void setOnGraphValidateClickListener(OnGraphValidateClickListener onGraphValidateClickListener) {
        this.onGraphValidateClickListener = onGraphValidateClickListener;
    }

    public void setOnMobileCodeSubmitListener(OnMobileCodeSubmitListener onMobileCodeSubmitListener) {
        this.onMobileCodeSubmitListener = onMobileCodeSubmitListener;
    }

    public void setOnVoiceCodeClickListener(OnVoiceCodeClickListener onVoiceCodeClickListener) {
        this.onVoiceCodeClickListener = onVoiceCodeClickListener;
    }

    /**
     * Changing the type clears the number and code fields, and the watchers fired by clearing
     * still see the old type. Leaving TYPE_MOBILE_CODE or TYPE_MOBILE_VOICECODE also ends any
     * countdown, so countdown is back at 0 for the new type. Setting the same type only reapplies
     * initViewUI.
     */
    public void setShowType(int showType) {
        if (this.showType != showType) {
            mobileEdtView.setText("");
            codeEdtView.setText("");
            if (this.showType == TYPE_MOBILE_CODE || this.showType == TYPE_MOBILE_VOICECODE) {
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
     * Disables the code button, shows 60s at once and queues the next tick one second later.
     * stopCountDown runs before posting, so starting again mid-countdown leaves only one tick
     * queued.
     */
    public void startCountDown() {
        closed = false;
        codeTxtView.setEnabled(false);
        countdown = 0;
        updateCountdown();
        stopCountDown();
        handler.postDelayed(countDownRunnable, INTERVAL_MILLISECONDS);
    }

    public void stopCountDown() {
        handler.removeCallbacks(countDownRunnable);
    }

    public interface OnCodeClickListener {
        void onCodeClick(String mobile);
    }

    /**
     * graphCode is the image-code field text and may be empty.
     */
    public interface OnMobileCodeSubmitListener {
        void onSubmitClick(String mobile, String code, String graphCode);
    }

    public interface OnVoiceCodeClickListener {
        void onVoiceClick(String mobile);
    }

    public interface OnGraphValidateClickListener {
        void onGraphValidateClick(String mobile);
    }
}
