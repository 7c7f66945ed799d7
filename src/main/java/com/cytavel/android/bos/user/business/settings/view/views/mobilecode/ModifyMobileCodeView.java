/*
 * Combines a mobile-number field, an optional verification-code field with a get-code button and
 * countdown, an optional voice-code link, a clear button and a submit button in one vertical
 * layout. The display mode comes from XML attributes or setShowType and decides which rows are
 * visible and which lengths enable submit. Every edit in either field runs onTextChanged, which
 * recomputes the clear button and the enabled state of the code and submit buttons. Clicks read
 * the current text and pass it to listeners set by the host. The host calls startCountDown after
 * requesting a code and close when leaving, and the countdown is a runnable re-posted each second
 * on a main-thread handler.
 */
package com.cytavel.android.bos.user.business.settings.view.views.mobilecode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ModifyMobileCodeView extends LinearLayout {

    @BindView(2131427539)
    EditText codeEdtView;
    @BindView(2131427540)
    LinearLayout codeLltView;
    @BindView(2131427542)
    TextView codeTxtView;
    @BindView(2131427546)
    EditText mobileEdtView;
    @BindView(2131427579)
    RelativeLayout rlClearBtn;
    @BindView(2131427541)
    TextView submitTxtView;
    @BindView(2131427544)
    LinearLayout voiceCodeLltView;
    /**
     * Display modes: 1 shows the mobile, code and voice-code rows, 2 hides the voice row, and 3
     * shows only the mobile field; 1 is the default for showType.
     */
    public static final int TYPE_MOBILE_VOICECODE = 1;
    public static final int TYPE_MOBILE_CODE = 2;
    public static final int TYPE_MOBILE = 3;//只有手机

    /**
     * A countdown lasts 60 ticks of 1000 ms; a mobile number counts as complete at exactly 11
     * characters and a code at exactly 4.
     */
    private static final int MAX_COUNT_DOWN = 60;
    private static final int INTERVAL_MILLISECONDS = 1000;
    private static final int MOBILE_LENGTH = 11;
    private static final int VERCODE_LENGTH = 4;
    private String mobileHint;
    private String codeHint;
    private String codeDetail;
    private String submitDetail;
    private String mobilePhone;
    private int showType = 1;
    /**
     * Ticks done so far in the running countdown; 0 means none is running, and onTextChanged
     * checks that before enabling the get-code button.
     */
    private volatile int countdown;
    /**
     * Set by close so that a tick already taken from the queue stops without re-posting;
     * startCountDown clears it again.
     */
    private volatile boolean closed = false;
    /**
     * Bound to the main looper so ticks run on the UI thread and may touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private OnMobileCodeSubmitListener onMobileCodeSubmitListener;
    private OnCodeClickListener onCodeClickListener;
    private OnVoiceCodeClickListener onVoiceCodeClickListener;
    /**
     * One tick per second: while fewer than 60 ticks are done it shows the remaining seconds and
     * re-posts itself, otherwise it resets the button through countDownFinish. Example:
     * startCountDown shows 60 and leaves countdown at 1; ticks then show 59 down to 1 and raise
     * countdown to 60, and the next tick, a second later, finishes.
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(101747);
            if (closed) {
                AppMethodBeat.o(101747);
                return;
            }
            if (countdown < MAX_COUNT_DOWN) {
                updateCountdown();
                if (!closed) {
                    handler.postDelayed(this, INTERVAL_MILLISECONDS);
                }
            } else {
                countDownFinish();
            }
            AppMethodBeat.o(101747);
        }
    };

    public ModifyMobileCodeView(Context context) {
        super(context);
        AppMethodBeat.i(101748);
        init(context, null);
        AppMethodBeat.o(101748);
    }

    /**
     * Layout inflation path; the attribute set feeds init.
     */
    public ModifyMobileCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(101749);
        init(context, attrs);
        AppMethodBeat.o(101749);
    }

    public ModifyMobileCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(101750);
        init(context, attrs);
        AppMethodBeat.o(101750);
    }

    /**
     * Inflates the layout into this view and binds fields first, since every later step touches
     * them. Without attributes, as from the one-argument constructor, the strings stay null and
     * initViewUI is not run here, so visibility and texts are those of the layout file. Hint,
     * detail and submit texts fall back to default resources when an attribute is absent. A
     * default mobile is read only if its resource id is non-zero.
     */
    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(101751);
        LayoutInflater.from(context).inflate(R.layout.business_user_modify_mobile_code, this);
        ButterKnife.bind(this);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ModifyMobileCodeView);
            if (typedArray != null) {
                showType = typedArray.getInt(R.styleable.MobileCodeView_showType, showType);
                mobileHint = getContext().getString(typedArray.getResourceId(R.styleable.MobileCodeView_mobile_hint, R.string.label_phone_hint));
                codeHint = getContext().getString(typedArray.getResourceId(R.styleable.MobileCodeView_code_hint, R.string.label_yzm_hint));
                codeDetail = getContext().getString(typedArray.getResourceId(R.styleable.MobileCodeView_code_detail, R.string.label_get_yzm));
                submitDetail = getContext().getString(typedArray.getResourceId(R.styleable.MobileCodeView_submit_detail, R.string.btn_login));
                int custom_mobile = typedArray.getResourceId(R.styleable.MobileCodeView_default_mobile, 0);
                if (custom_mobile != 0) {
                    mobilePhone = getContext().getString(custom_mobile);
                }
                initViewUI();
                typedArray.recycle();
            }
        }
        // an empty mobile number may only start with the digit 1
        mobileEdtView.setKeyListener(DigitsKeyListener.getInstance(mobileEdtView.length() == 0 ? "1" : "0123456789"));
        AppMethodBeat.o(101751);
    }

    /**
     * Reapplies the mode and texts; a showType outside 1 to 3 leaves visibilities as they were.
     * Empty or null strings are skipped, so they never clear a text set earlier. Every public text
     * setter calls this, so a non-empty mobilePhone is written into the field again each time,
     * replacing whatever was typed.
     */
    private void initViewUI() {
        AppMethodBeat.i(101752);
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
        AppMethodBeat.o(101752);
    }

    @SuppressLint("SetTextI18n")
    private void updateCountdown() {
        AppMethodBeat.i(101756);
        codeTxtView.setText(getContext().getResources().getString(R.string.second_for_resend, MAX_COUNT_DOWN - countdown));
        countdown++;
        AppMethodBeat.o(101756);
    }

    /**
     * Call when the host is leaving: marks closed, hides the keyboard for the activity and removes
     * pending ticks, leaving the button text as it is.
     */
    public void close(Activity activity) {
        AppMethodBeat.i(101769);
        closed = true;
        SystemUtils.hideSoftInput(activity);
        stopCountDown();
        AppMethodBeat.o(101769);
    }

    /**
     * Resets the get-code button: clears the tick count, enables the button only if the mobile
     * field holds exactly 11 characters, restores codeDetail and drops any pending tick.
     * setShowType also uses it when leaving a code mode.
     */
    public void countDownFinish() {
        AppMethodBeat.i(101754);
        countdown = 0;
        codeTxtView.setEnabled(mobileEdtView.getText().length() == MOBILE_LENGTH);
        codeTxtView.setText(codeDetail);
        stopCountDown();
        AppMethodBeat.o(101754);
    }

    public int getShowType() {
        return showType;
    }

    @OnClick({2131427579})
    public void onClearClick() {
        AppMethodBeat.i(101757);
        mobileEdtView.setText("");
        AppMethodBeat.o(101757);
    }

    @OnClick({2131427542})
    public void onCodeClick() {
        AppMethodBeat.i(101758);
        if (onCodeClickListener != null) {
            String mobile = mobileEdtView.getText().toString();
            onCodeClickListener.onCodeClick(mobile);
        }
        AppMethodBeat.o(101758);
    }

    @OnClick({2131427541})
    public void onMobileCodeSubmit() {
        AppMethodBeat.i(101759);
        if (onMobileCodeSubmitListener != null) {
            String mobile = mobileEdtView.getText().toString();
            String code = codeEdtView.getText().toString();
            onMobileCodeSubmitListener.onSubmitClick(mobile, code);
        }
        AppMethodBeat.o(101759);
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.mobile_phone_edt, R.id.mobile_code_edt})
    public void onTextChanged() {
        AppMethodBeat.i(101761);
        String mobile = mobileEdtView.getText().toString();
        String code = codeEdtView.getText().toString();
        if (null != rlClearBtn) {
            rlClearBtn.setVisibility(mobile.length() == 0 ? INVISIBLE : VISIBLE);
        }
        mobileEdtView.setKeyListener(DigitsKeyListener.getInstance(mobile.length() == 0 ? "1" : "0123456789"));
        if (showType == TYPE_MOBILE_CODE || showType == TYPE_MOBILE_VOICECODE) {
            boolean isGetCodeEnable = mobile.length() == MOBILE_LENGTH && countdown == 0;
            codeTxtView.setEnabled(isGetCodeEnable);
            boolean isSubmitEnable = mobile.length() == MOBILE_LENGTH && code.length() == VERCODE_LENGTH;
            submitTxtView.setEnabled(isSubmitEnable);
        } else if (showType == TYPE_MOBILE) {
            boolean isSubmitEnable = mobile.length() == MOBILE_LENGTH;
            submitTxtView.setEnabled(isSubmitEnable);
        }
        AppMethodBeat.o(101761);
    }

    @OnClick({2131427603})
    public void onVoiceCodeClick() {
        // An empty mobile shows the mobile hint as a toast instead of calling the listener; if the
        // hint is empty too, nothing happens. Any non-empty text is passed on, whatever its
        // length.
        AppMethodBeat.i(101760);
        if (onVoiceCodeClickListener != null) {
            String mobile = mobileEdtView.getText().toString();
            if (TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(mobileHint)) {
                ToastMaster.showToastWithDuration(mobileHint, 17);
                AppMethodBeat.o(101760);
                return;
            }
            if (!TextUtils.isEmpty(mobile)) {
                onVoiceCodeClickListener.onVoiceClick(mobile);
            }
        }
        AppMethodBeat.o(101760);
    }

    public void requestCodeInputFocus() {
        AppMethodBeat.i(101762);
        codeEdtView.requestFocus();
        AppMethodBeat.o(101762);
    }

    /**
     * Each text setter stores its value and reruns initViewUI, with that method's handling of
     * empty strings and of mobilePhone.
     */
    public void setCodeDetail(String codeDetail) {
        AppMethodBeat.i(101765);
        this.codeDetail = codeDetail;
        initViewUI();
        AppMethodBeat.o(101765);
    }

    public void setCodeHint(String codeHint) {
        AppMethodBeat.i(101764);
        this.codeHint = codeHint;
        initViewUI();
        AppMethodBeat.o(101764);
    }

    public void setMobileHint(String mobileHint) {
        AppMethodBeat.i(101763);
        this.mobileHint = mobileHint;
        initViewUI();
        AppMethodBeat.o(101763);
    }

    public void setMobilePhone(String mobilePhone) {
        AppMethodBeat.i(101767);
        this.mobilePhone = mobilePhone;
        initViewUI();
        AppMethodBeat.o(101767);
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
     * Changing the mode clears both fields, which fires onTextChanged under the old mode. It also
     * ends any countdown left from a code mode, so countdown is back to 0. The new mode is then
     * applied; setting the same mode only reapplies the UI.
     */
    public void setShowType(int showType) {
        AppMethodBeat.i(101768);
        if (this.showType != showType) {
            mobileEdtView.setText("");
            codeEdtView.setText("");
            if (this.showType == TYPE_MOBILE_CODE || this.showType == TYPE_MOBILE_VOICECODE) {
                countDownFinish();
            }
        }
        this.showType = showType;
        initViewUI();
        AppMethodBeat.o(101768);
    }

    public void setSubmitDetail(String submitDetail) {
        AppMethodBeat.i(101766);
        this.submitDetail = submitDetail;
        initViewUI();
        AppMethodBeat.o(101766);
    }

    /**
     * Call after a code was requested: disables the button and shows 60 at once. It then removes
     * any pending tick before posting a new one, so repeated calls never leave two ticks running
     * and speeding up the display.
     */
    public void startCountDown() {
        AppMethodBeat.i(101753);
        closed = false;
        codeTxtView.setEnabled(false);
        countdown = 0;
        updateCountdown();
        stopCountDown();
        handler.postDelayed(countDownRunnable, INTERVAL_MILLISECONDS);
        AppMethodBeat.o(101753);
    }

    public void stopCountDown() {
        AppMethodBeat.i(101755);
        handler.removeCallbacks(countDownRunnable);
        AppMethodBeat.o(101755);
    }

    private void checkClearButton() {
    }

    /**
     * Receives the mobile text when the get-code button is tapped.
     */
    public interface OnCodeClickListener {

        void onCodeClick(String str);
    }

    /**
     * Receives the mobile text and then the code text on submit.
     */
    public interface OnMobileCodeSubmitListener {

        void onSubmitClick(String str, String str1);
    }

    /**
     * Receives the non-empty mobile text when the voice-code trigger is tapped.
     */
    public interface OnVoiceCodeClickListener {

        void onVoiceClick(String str);
    }
}
