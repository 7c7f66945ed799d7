/*
 * Dialog that refuses to show for a finishing Activity, and that records each dismissal in a flag
 * shared by all instances. The Builder holds display options, button listeners and a countdown.
 * countdownTask sleeps one second per tick, so it blocks whichever thread runs it. On each tick it
 * posts work to the Builder's handler, and at zero the positive or negative listener, picked by
 * isPositive, fires if the dialog is still showing. dismiss sets the shared flag, which ends the
 * countdown loop at its next check.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EasyBikeDialog extends Dialog {

    /**
     * Static, so dismissing any one EasyBikeDialog stops whichever countdown is running. Volatile,
     * so the countdown thread sees a write made by dismiss on another thread.
     */
    private static volatile boolean dismissed;

    @Override
    public void dismiss() {
        AppMethodBeat.i(95013);
        super.dismiss();
        dismissed = true;
        AppMethodBeat.o(95013);
    }

    @Override
    public void show() {
        AppMethodBeat.i(95014);
        Context context = getContext();
        // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Showing a dialog whose Activity is finishing can fail on a dead window token, so
            // show returns without showing.
            if (activity.isFinishing()) {
                AppMethodBeat.o(95014);
                return;
            }
        }
        // Contexts that are not an Activity fall through and show normally.
        super.show();
        AppMethodBeat.o(95014);
    }

    protected EasyBikeDialog(Context context) {
        super(context);
    }

    public static class Builder {

        /**
         * Picks the listener that the zero-count message fires: positive when true, negative
         * otherwise.
         */
        private boolean isPositive;

        private EasyBikeDialog dialog;

        private float textSize = 16f;

        private float buttonTextSize = 16f;

        private boolean bold = false;

        private int mode = 1;

        private TextView countdownText;

        /**
         * Seconds remaining; countdownTask decrements it and the handler reads it to build the
         * label.
         */
        private int countdown = 15;

        /**
         * Created in the constructor on the constructing thread's looper, so countdownTask can
         * send UI work back to that thread.
         */
        private Handler handler;

        private DialogInterface.OnClickListener positiveListener;

        private DialogInterface.OnClickListener negativeListener;

        private boolean showCountdown = true;

        private boolean visible = true;

        private boolean cancelable = false;

        private boolean autoDismiss = false;

        private Context context;

        public Builder(Context context) {
            AppMethodBeat.i(95012);
            // message 0 refreshes the countdown text, message 1 fires the default button when it reaches zero
            handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    AppMethodBeat.i(95011);
                    switch (msg.what) {
                        case 0:
                            String num = Integer.toString(countdown);
                            // Pads to two digits: 9 shows as "( 09s )", and 12 stays "( 12s )".
                            if (countdown < 10) {
                                num = "0" + countdown;
                            }
                            countdownText.setText("( " + num + "s )");
                            break;
                        case 1:
                            // A tick that arrives after the dialog has closed fires no listener.
                            if (dialog.isShowing()) {
                                if (isPositive) {
                                    if (positiveListener != null) {
                                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                    }
                                } else {
                                    if (negativeListener != null) {
                                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    AppMethodBeat.o(95011);
                    // Returning false lets Handler fall through to its own handleMessage, which
                    // does nothing for this Handler.
                    return false;
                }
            });
            this.context = context;
            AppMethodBeat.o(95012);
        }

        private Runnable countdownTask = new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(95010);
                try {
                    // Clears a flag left by an earlier dismiss, so a new countdown can start.
                    if (dismissed) {
                        dismissed = false;
                    }
                    // Starting from 15, the ticks at 14 down to 1 send a refresh. The 15th tick
                    // reaches 0, sends the fire message and ends the loop.
                    while (!dismissed && countdown > 0) {
                        Thread.sleep(1000);
                        countdown--;
                        if (countdown == 0) {
                            handler.sendEmptyMessage(1);
                        } else {
                            handler.sendEmptyMessage(0);
                        }
                    }
                } catch (Exception e) {
                    // An interrupted sleep lands here; the stack trace is printed and the
                    // countdown stops without reaching zero.
                    e.printStackTrace();
                }
                AppMethodBeat.o(95010);
            }
        };

    }
}
