/*
 * Provides a dialog that skips showing over a finishing Activity, plus a Builder that holds
 * display options and a countdown. A Runnable ticks once a second and posts to a Handler, which
 * updates a countdown label each tick and fires the positive or negative listener when the count
 * reaches zero. dismiss sets a static flag that the countdown loop polls on each pass. Every
 * EasyBikeDialog shares that flag, so dismissing any of them ends a running countdown at its next
 * check.
 */
package com.syvoro.ebikemaintain.presentation.ui.dialog;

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

    protected EasyBikeDialog(Context context) {
        super(context);
    }

    /**
     * Static and volatile so the countdown thread sees a dismissal made on another thread; it is
     * shared by all instances rather than held per dialog.
     */
    private static volatile boolean dismissed;

    @Override
    public void dismiss() {
        AppMethodBeat.i(135238);
        super.dismiss();
        dismissed = true;
        AppMethodBeat.o(135238);
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
     * wrapper; only a finishing Activity stops the show, and any other context shows normally.
     */
    @Override
    public void show() {
        AppMethodBeat.i(135239);
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if(context instanceof Activity && ((Activity)context).isFinishing() ) {
            AppMethodBeat.o(135239);
            return;
        }
        super.show();
        AppMethodBeat.o(135239);
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;
        private int style = 1;
        private float titleSize = 16;
        private boolean disimssButOn = false;
        private float messageSize = 16;
        private boolean cancelable = true;
        private boolean titleBold = false;
        private boolean messageBold = false;
        private boolean touchOutside = true;
        /**
         * When true the timeout fires positiveListener, otherwise negativeListener.
         */
        private boolean positiveOnTimeout;
        /**
         * Decremented by countdownTask; the default 15 sends the timeout message after fifteen
         * one-second sleeps.
         */
        private int countdownSeconds = 15;
        /**
         * This and dialog must be set before countdownTask posts its first message, because the
         * handler dereferences both.
         */
        private TextView countdownText;
        private EasyBikeDialog dialog;
        private Handler handler;
        private Runnable countdownTask;

        public Builder(Context context) {
            AppMethodBeat.i(135236);
            // Sleeps on whichever thread runs it, so it belongs off the main thread. A dismissed
            // flag left over from an earlier dialog is cleared first; otherwise the loop would end
            // at once.
            this.countdownTask = new Runnable() {
                public void run() {
                    AppMethodBeat.i(135245);
                    try {
                        if(EasyBikeDialog.dismissed) {
                            EasyBikeDialog.dismissed = false;
                        }

                        // counts down once per second until the dialog is dismissed or time runs out
                        while(!EasyBikeDialog.dismissed && Builder.this.countdownSeconds > 0) {
                            Thread.sleep(1000L);
                            --Builder.this.countdownSeconds;
                            // Message 1 is sent once, when the count hits zero, and the loop then
                            // exits; message 0 carries each earlier tick.
                            if(Builder.this.countdownSeconds == 0) {
                                Builder.this.handler.sendEmptyMessage(1);
                            } else {
                                Builder.this.handler.sendEmptyMessage(0);
                            }
                        }
                    } catch (Exception e) {
                        // An interrupted sleep lands here and ends the countdown without firing
                        // any listener.
                        e.printStackTrace();
                    }
                    AppMethodBeat.o(135245);
                }
            };
            // Handler(Callback) binds to the Looper of the thread that constructs the Builder, so
            // that thread must have a Looper; messages from the countdown thread are handled
            // there.
            this.handler = new Handler(new Handler.Callback() {
                public boolean handleMessage(Message msg) {
                    AppMethodBeat.i(135237);
                    switch(msg.what) {
                        case 0:
                            String e = Integer.toString(Builder.this.countdownSeconds);
                            // Pads to two digits: 9 becomes "( 09s )", while 12 stays "( 12s )".
                            if(Builder.this.countdownSeconds < 10) {
                                e = "0" + Builder.this.countdownSeconds;
                            }

                            Builder.this.countdownText.setText("( " + e + "s )");
                            break;
                        case 1:
                            // A dialog that is already closed gets no timeout callback.
                            if(!Builder.this.dialog.isShowing()) {
                                AppMethodBeat.o(135237);
                                return false;
                            }

                            if(Builder.this.positiveOnTimeout) {
                                if(Builder.this.positiveListener == null) {
                                    AppMethodBeat.o(135237);
                                    return false;
                                }

                                // -1 and -2 equal DialogInterface.BUTTON_POSITIVE and
                                // BUTTON_NEGATIVE, so the listeners see the same which values as a
                                // real button press.
                                Builder.this.positiveListener.onClick(Builder.this.dialog, -1);
                            } else {
                                if(Builder.this.negativeListener == null) {
                                    AppMethodBeat.o(135237);
                                    return false;
                                }

                                Builder.this.negativeListener.onClick(Builder.this.dialog, -2);
                            }
                    }

                    AppMethodBeat.o(135237);
                    return false;
                }
            });
            this.context = context;
            AppMethodBeat.o(135236);
        }
    }
}
