/*
 * Compound view with a phone label, a send-code button, a code input and a Next button. It reports
 * send and submit taps to two listener interfaces and runs the resend countdown itself. The
 * countdown shares handler, countdownRunnable, countdown and stopped. startCountdown shows "60s"
 * and queues a tick each second on the main looper, and each tick shows one second fewer. When
 * countdown reaches 60, resetVerifiButton re-enables the button; detach and resetVerifiButton both
 * end the loop.
 */
package abandoned.bankcard.view;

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

import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckVerifiCodeView extends LinearLayout {

    private SubmitListener submitListener;
    private VerifiListener verifiListener;
    /**
     * Tied to the main looper, so ticks run on the UI thread where the TextView may be updated.
     */
    private Handler handler;
    private Runnable countdownRunnable;
    @BindView(R.id.tv_phone_no)
    TextView mTvPhoneNo;
    @BindView(R.id.tv_send_verifi)
    TextView mTvSendVerifi;
    @BindView(R.id.et_code_no)
    EditText mEtCodeNo;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    /**
     * Ticks shown so far; the label reads 60 minus this value. startCountdown and
     * resetVerifiButton set it back to 0.
     */
    private volatile int countdown;
    /**
     * True before startCountdown and again after detach; a tick that finds it true returns without
     * touching the views.
     */
    private boolean stopped;

    public interface SubmitListener {

        void onSubmitClick(String phone, String code);
    }

    public interface VerifiListener {

        void onVerifiClick(String phone);
    }

    public CheckVerifiCodeView(Context context) {
        this(context, null);
    }

    public CheckVerifiCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckVerifiCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(39788);
        handler = new Handler(Looper.getMainLooper());
        // Starts stopped so that no tick does any work before startCountdown.
        stopped = true;
        countdownRunnable = new Runnable() {

            @Override
            public void run() {
                AppMethodBeat.i(39787);
                if (stopped) {
                    AppMethodBeat.o(39787);
                    return;
                }
                // Trace: startCountdown shows "60s" and leaves countdown at 1. Ticks then show
                // "59s" down to "1s", which leaves 60, and the next tick, about 60 seconds after
                // the start, takes the else branch.
                if (countdown < 60) {
                    updateCountdownText();
                    if (!stopped) {
                        handler.postDelayed(this, 1000);
                    }
                } else {
                    // Re-enables the button with its prompt text and removes any queued tick,
                    // ending the loop.
                    resetVerifiButton();
                }
                AppMethodBeat.o(39787);
            }
        };
        initView(context, attrs);
        AppMethodBeat.o(39788);
    }

    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(39789);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_check_verifi_code, this);
        // Binding runs after inflation so every annotated view exists in this layout.
        ButterKnife.bind(this);
        AppMethodBeat.o(39789);
    }

    private void updateCountdownText() {
        AppMethodBeat.i(39794);
        // For countdown 0 this gives "60s"; the increment below means the next call shows "59s".
        String textFmt = 60 - countdown + "s";
        mTvSendVerifi.setText(textFmt);
        countdown += 1;
        AppMethodBeat.o(39794);
    }

    public void startCountdown() {
        AppMethodBeat.i(39791);
        stopped = false;
        // Disabled so that no further send tap reaches the listener until the countdown resets.
        mTvSendVerifi.setEnabled(false);
        countdown = 0;
        updateCountdownText();
        // The first tick comes after one second, since the call above already showed "60s".
        handler.postDelayed(countdownRunnable, 1000);
        AppMethodBeat.o(39791);
    }

    public void detach(Activity activity) {
        AppMethodBeat.i(39795);
        stopped = true;
        // Hides the keyboard for the given activity before the countdown is stopped.
        SystemUtils.hideSoftInput(activity);
        stopCountdown();
        AppMethodBeat.o(39795);
    }

    public void resetVerifiButton() {
        AppMethodBeat.i(39792);
        countdown = 0;
        mTvSendVerifi.setEnabled(true);
        mTvSendVerifi.setText(R.string.business_moped_verifi_check_tip);
        stopCountdown();
        AppMethodBeat.o(39792);
    }

    public void stopCountdown() {
        AppMethodBeat.i(39793);
        // Removes only the queued tick and leaves stopped unchanged, so a later startCountdown
        // starts a fresh loop.
        handler.removeCallbacks(countdownRunnable);
        AppMethodBeat.o(39793);
    }

    @OnClick(R.id.tv_next)
    public void onNextClick() {
        AppMethodBeat.i(39797);
        if (submitListener != null) {
            // Both values are trimmed; the phone is the label text, which is empty when
            // setupMobile got no number.
            String phone = mTvPhoneNo.getText().toString().trim();
            String code = mEtCodeNo.getText().toString().trim();
            submitListener.onSubmitClick(phone, code);
        }
        AppMethodBeat.o(39797);
    }

    @OnClick(R.id.tv_send_verifi)
    public void onSendVerifiClicked() {
        AppMethodBeat.i(39796);
        if (verifiListener != null) {
            String phone = mTvPhoneNo.getText().toString().trim();
            verifiListener.onVerifiClick(phone);
        }
        AppMethodBeat.o(39796);
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.et_code_no)
    public void onTextChanged() {
        AppMethodBeat.i(39798);
        String phone = mTvPhoneNo.getText().toString().trim();
        String code = mEtCodeNo.getText().toString().trim();
        // Next is enabled only for an 11-character phone and a 4-character code, so a code of
        // "123" keeps it off. This is re-checked only when the code text changes, not when
        // setupMobile changes the phone.
        mTvNext.setEnabled(phone.length() == 11 && code.length() == 4);
        AppMethodBeat.o(39798);
    }

    public void setOnSubmitClickListener(SubmitListener listener) {
        submitListener = listener;
    }

    public void setOnVerifiClickListener(VerifiListener listener) {
        verifiListener = listener;
    }

    public void setupMobile(String mobile) {
        AppMethodBeat.i(39790);
        // A null or empty number clears and disables the label; send and submit taps still read it
        // and pass an empty phone.
        if (TextUtils.isEmpty(mobile)) {
            mTvPhoneNo.setEnabled(false);
            mTvPhoneNo.setText("");
        } else {
            mTvPhoneNo.setEnabled(true);
            mTvPhoneNo.setText(mobile);
        }
        AppMethodBeat.o(39790);
    }
}
