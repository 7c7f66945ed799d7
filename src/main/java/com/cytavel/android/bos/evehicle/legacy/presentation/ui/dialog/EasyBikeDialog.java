/*
 * A Dialog that skips showing when its context unwraps to a finishing Activity, plus a Builder
 * whose countdown ticks once a second and, at zero, invokes the positive or negative listener for
 * the still-showing dialog. The countdown runnable blocks its thread while it sleeps and posts
 * messages to a Handler made in the Builder constructor, which updates the label or fires the
 * listener. A static flag set by dismiss() is shared by every instance and is what stops the loop.
 */
package com.cytavel.android.bos.evehicle.legacy.presentation.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EasyBikeDialog
  extends Dialog
{
  /**
   * Static, so a dismissal of any EasyBikeDialog ends every running countdown; the countdown task
   * clears it when it starts.
   */
  private static volatile boolean dismissed = false;
  
  protected EasyBikeDialog(Context context)
  {
    super(context);
  }
  
  @Override
  public void dismiss()
  {
    AppMethodBeat.i(122744);
    super.dismiss();
    dismissed = true;
    AppMethodBeat.o(122744);
  }
  
  @Override
  public void show()
  {
    AppMethodBeat.i(122745);
    Context context = getContext();
    // Unwraps ContextWrapper layers, such as a ContextThemeWrapper around the Activity, until an
    // Activity or a non-wrapper context is reached.
    while (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
      context = ((ContextWrapper)context).getBaseContext();
    }
    // Only a finishing Activity blocks the show; non-Activity contexts fall through to
    // super.show().
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
    {
      // The trace exit must come before every return so each i call stays paired with an o call.
      AppMethodBeat.o(122745);
      return;
    }
    super.show();
    AppMethodBeat.o(122745);
  }
  
  public static class Builder
  {
    private Context context;
    private int style = 1;
    private EasyBikeDialog dialog;
    private Handler countdownHandler;
    private TextView countdownView;
    private boolean autoClickPositive;
    private float titleSize = 16.0F;
    private boolean titleBold = false;
    private float messageSize = 16.0F;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = false;
    private boolean countdownEnabled = false;
    private boolean showButtons = true;
    /**
     * Decremented in place by the countdown, so it holds the seconds left: starting at 15, message
     * 0 goes out for 14 down to 1 and message 1 at 0.
     */
    private int countdownSeconds = 15;
    // Counts down once per second until the dialog is dismissed; message 0 updates the label, message 1 ends the countdown.
    private Runnable countdownTask = new Runnable()
    {
      @Override
      public void run()
      {
        AppMethodBeat.i(122741);
        try
        {
          // Clears a flag left by an earlier dismissal; otherwise a later countdown would exit at
          // once.
          if (EasyBikeDialog.dismissed) {
            EasyBikeDialog.dismissed = false;
          }
          // The flag is read only between sleeps, so a dismissal can take up to a second to stop
          // the loop.
          while ((!EasyBikeDialog.dismissed) && (Builder.this.countdownSeconds > 0))
          {
            Thread.sleep(1000L);
            Builder.this.countdownSeconds--;
            if (Builder.this.countdownSeconds == 0)
            {
              Builder.this.countdownHandler.sendEmptyMessage(1);
              // The loop condition now fails because the seconds are 0, so no message 0 follows
              // message 1.
              continue;
            }
            Builder.this.countdownHandler.sendEmptyMessage(0);
          }
        }
        catch (Exception exception)
        {
          // An interrupt during sleep lands here and ends the countdown without firing any
          // listener.
          exception.printStackTrace();
        }
        AppMethodBeat.o(122741);
      }
    };
    
    public Builder(Context context)
    {
      AppMethodBeat.i(122743);
      // Handler(Callback) binds to the Looper of the constructing thread, so the Builder must be
      // created on a thread that has one, and the callbacks run there.
      this.countdownHandler = new Handler(new Handler.Callback()
      {
        @Override
        public boolean handleMessage(Message message)
        {
          AppMethodBeat.i(122742);
          switch (message.what)
          {
          case 0: 
            String seconds = Integer.toString(Builder.this.countdownSeconds);
            if (Builder.this.countdownSeconds < 10) {
              // Pads to two digits: 7 becomes "07", shown as "( 07s )".
              seconds = "0" + Builder.this.countdownSeconds;
            }
            Builder.this.countdownView.setText("( " + seconds + "s )");
            break;
          case 1: 
            // When time runs out, click the positive or negative button on the user's behalf.
            if (Builder.this.dialog.isShowing()) {
              // The -1 and -2 passed below are DialogInterface.BUTTON_POSITIVE and
              // BUTTON_NEGATIVE.
              if (Builder.this.autoClickPositive)
              {
                if (Builder.this.positiveListener != null) {
                  Builder.this.positiveListener.onClick(Builder.this.dialog, -1);
                }
              }
              else if (Builder.this.negativeListener != null) {
                Builder.this.negativeListener.onClick(Builder.this.dialog, -2);
              }
            }
            break;
          default: 
            break;
          }
          AppMethodBeat.o(122742);
          // Returning false lets the Handler also run its own handleMessage after this callback.
          return false;
        }
      });
      this.context = context;
      AppMethodBeat.o(122743);
    }
  }
}
