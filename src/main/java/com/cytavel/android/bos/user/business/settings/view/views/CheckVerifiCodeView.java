/*
 * Shows a phone number and lets the user ask for a verification code and type it in. Taps on the
 * send and next widgets, and edits to the code field, arrive through ButterKnife bindings and go
 * to two listener interfaces that the host sets. The host calls startCountDown, which disables the
 * send widget and ticks once per second on a main-thread Handler until countDownFinish enables it
 * again. The runnable, close and startCountDown share the closed flag and handler.removeCallbacks,
 * so one countdown chain runs at a time and none goes on after close.
 */
package com.cytavel.android.bos.user.business.settings.view.views;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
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

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.business.user.R2;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 设置中验证手机号的 View。
 */
public class CheckVerifiCodeView extends LinearLayout {

    /**
     * These are exact character counts, taken after trimming, that onTextChanged needs before it
     * enables the next widget.
     */
    private static final int MOBILE_LENGTH = 11;
    private static final int VERCODE_LENGTH = 4;
    /**
     * The countdown lasts 60 ticks of 1000 ms, so the label runs from "60s" down to "1s".
     */
    private static final int MAX_COUNT_DOWN = 60;
    private static final int INTERVAL_MILLISECONDS = 1000;
    @BindView(R2.id.tv_phone_no)
    TextView mTvPhoneNo;
    @BindView(R2.id.tv_send_verifi)
    TextView mTvSendVerifi;
    @BindView(R2.id.et_code_no)
    EditText mEtCodeNo;
    @BindView(R2.id.tv_next)
    TextView mTvNext;
    private OnSubmitClickListener onSubmitClickListener;
    private OnVerifiClickListener onVerifiClickListener;
    /**
     * The handler is bound to the main looper, so each tick runs on the UI thread and can set
     * mTvSendVerifi's text directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the number of ticks already shown; the label reads MAX_COUNT_DOWN minus this value.
     */
    private volatile int countdown;
    /**
     * Starts true so that a stray tick does nothing before startCountDown runs; close sets it back
     * to true.
     */
    private boolean closed = true;
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(101694);
            // Stops a tick that was already dequeued when close ran.
            if (closed) {
                AppMethodBeat.o(101694);
                return;
            }
            // Trace: startCountDown shows "60s" and leaves countdown at 1. Each tick then shows 60
            // minus countdown, so countdown 59 shows "1s" and becomes 60. The next tick fails this
            // test and finishes.
            if (countdown < MAX_COUNT_DOWN) {
                updateCountdown();
                if (!closed) {
                    handler.postDelayed(this, INTERVAL_MILLISECONDS);
                }
            } else {
                countDownFinish();
            }
            AppMethodBeat.o(101694);
        }
    };

    public CheckVerifiCodeView(Context context) {
        this(context, null);
    }

    public CheckVerifiCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckVerifiCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(101695);
        init(context, attrs);
        AppMethodBeat.o(101695);
    }

    /**
     * Inflating with this as the root makes the layout's widgets children of this LinearLayout.
     * ButterKnife.bind must come after, because it looks the widgets up among those children.
     */
    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(101696);
        LayoutInflater.from(context).inflate(R.layout.business_user_view_check_verifi_code, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(101696);
    }

    private void updateCountdown() {
        AppMethodBeat.i(101701);
        // For example, countdown 0 gives "60s". The increment comes after the text is set, so each
        // later call shows one second less.
        String countdownStr = (MAX_COUNT_DOWN - countdown) + "s";
        mTvSendVerifi.setText(countdownStr);
        countdown++;
        AppMethodBeat.o(101701);
    }

    /**
     * Takes an Activity only so the soft keyboard can be hidden along with stopping the countdown.
     */
    public void close(Activity activity) {
        AppMethodBeat.i(101702);
        closed = true;
        SystemUtils.hideSoftInput(activity);
        stopCountDown();
        AppMethodBeat.o(101702);
    }

    /**
     * Resets the counter so the next start begins at 60 again. It also removes the pending tick,
     * so a caller can end the countdown early and enable sending again.
     */
    public void countDownFinish() {
        AppMethodBeat.i(101699);
        countdown = 0;
        mTvSendVerifi.setEnabled(true);
        mTvSendVerifi.setText(R.string.verifi_check_tip);
        stopCountDown();
        AppMethodBeat.o(101699);
    }

    @OnClick(R2.id.tv_next)
    public void onNextClick() {
        AppMethodBeat.i(101704);
        if (onSubmitClickListener != null) {
            // No length check happens here; whether next can be tapped depends on the enabled
            // state that onTextChanged sets.
            String mobile = mTvPhoneNo.getText().toString().trim();
            String vercode = mEtCodeNo.getText().toString().trim();
            onSubmitClickListener.onSubmitClick(mobile, vercode);
        }
        AppMethodBeat.o(101704);
    }

    @OnClick(R2.id.tv_send_verifi)
    public void onSendVerifiClicked() {
        AppMethodBeat.i(101703);
        if (onVerifiClickListener != null) {
            String mobile = mTvPhoneNo.getText().toString().trim();
            onVerifiClickListener.onVerifiClick(mobile);
        }
        // The click event is recorded even when no listener is set.
        UbtReporter.recordClickEvent(getContext(), UserClickTrackingEvents.GET_VERIFY_CODE);
        AppMethodBeat.o(101703);
    }

    /**
     * Runs only on edits to the code field, so a later setupMobile does not re-check next. With an
     * 11-character phone, "1234" enables next, while "123" or "12345" disables it.
     */
    @OnTextChanged(value = R2.id.et_code_no, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged() {
        AppMethodBeat.i(101705);
        String mobile = mTvPhoneNo.getText().toString().trim();
        String vercode = mEtCodeNo.getText().toString().trim();
        mTvNext.setEnabled(mobile.length() == MOBILE_LENGTH && vercode.length() == VERCODE_LENGTH);
        AppMethodBeat.o(101705);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public void setOnVerifiClickListener(OnVerifiClickListener onVerifiClickListener) {
        this.onVerifiClickListener = onVerifiClickListener;
    }

    /**
     * 设置要验证的手机号。
     */
    public void setupMobile(String mobile) {
        AppMethodBeat.i(101697);
        // isEmpty covers both null and "". An empty phone field also keeps next disabled, since
        // length 0 is not 11.
        if (TextUtils.isEmpty(mobile)) {
            mTvPhoneNo.setEnabled(false);
            mTvPhoneNo.setText("");
        } else {
            mTvPhoneNo.setEnabled(true);
            mTvPhoneNo.setText(mobile);
        }
        AppMethodBeat.o(101697);
    }

    public void startCountDown() {
        AppMethodBeat.i(101698);
        // The flag is cleared before the first tick is posted, so that tick goes ahead instead of
        // returning early.
        closed = false;
        mTvSendVerifi.setEnabled(false);
        countdown = 0;
        // Shows "60s" right away; the first delayed tick shows "59s".
        updateCountdown();
        // Removes any tick left from an earlier start, so a restart does not run two chains at
        // double speed. It sits before postDelayed so the new post is not removed.
        stopCountDown();
        handler.postDelayed(countDownRunnable, INTERVAL_MILLISECONDS);
        AppMethodBeat.o(101698);
    }

    public void stopCountDown() {
        AppMethodBeat.i(101700);
        handler.removeCallbacks(countDownRunnable);
        AppMethodBeat.o(101700);
    }


    public interface OnSubmitClickListener {
        void onSubmitClick(String mobile, String vercode);
    }

    public interface OnVerifiClickListener {
        void onVerifiClick(String mobile);
    }

}
