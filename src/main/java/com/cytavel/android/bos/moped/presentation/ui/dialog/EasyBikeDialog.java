/*
 * A Dialog that will not show on a finishing Activity, plus a Builder that holds display options
 * and a countdown. The countdown task sleeps one second per step. It posts message 0 to refresh
 * the remaining seconds, or message 1 when the count reaches zero. The handler then calls the
 * positive or negative listener with the dialog. A static dismissed flag, set by dismiss and
 * shared by every instance, stops the countdown loop.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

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
   * Static and volatile: dismiss writes it, and the countdown loop reads it, possibly from another
   * thread. Because it is static, one dialog's dismiss also ends any other running countdown.
   */
  private static volatile boolean dismissed = false;
  
  @Override
  public void dismiss()
  {
    AppMethodBeat.i(53935);
    super.dismiss();
    dismissed = true;
    AppMethodBeat.o(53935);
  }
  
  @Override
  public void show()
  {
    AppMethodBeat.i(53936);
    // Walks down ContextWrapper layers until it reaches an Activity or a context that is not a
    // wrapper. For example, a ContextThemeWrapper around an Activity yields that Activity.
    Context context = getContext();
    while (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
      context = ((ContextWrapper)context).getBaseContext();
    }
    // Skips showing on a finishing Activity, whose window can no longer take a dialog. Contexts
    // that are not Activities go straight on to super.show.
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
    {
      AppMethodBeat.o(53936);
      return;
    }
    super.show();
    AppMethodBeat.o(53936);
  }
  
  protected EasyBikeDialog(Context context)
  {
    super(context);
  }
  
  public static class Builder
  {
    private Context context;
    private int style = 1;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener positiveListener;
    private EasyBikeDialog dialog;
    private float titleTextSize = 16.0F;
    private boolean titleBold = false;
    private float messageTextSize = 16.0F;
    private boolean cancelable = true;
    private boolean showTitle = false;
    private boolean showMessage = false;
    private boolean showNegativeButton = true;
    private boolean positiveClicked;
    /**
     * Seconds left. The task counts this value down in place, so a second run starts from whatever
     * the first run left.
     */
    private int countdownSeconds = 15;
    private TextView countdownText;
    // Ticks once per second until the dialog is dismissed; message 1 means the countdown ran out
    private Runnable countdownTask = new Runnable()
    {
      @Override
      public void run()
      {
        AppMethodBeat.i(53932);
        try
        {
          // Clears a dismissal left over from an earlier dialog, so the new countdown is not
          // stopped before it starts.
          if (EasyBikeDialog.dismissed) {
            EasyBikeDialog.dismissed = false;
          }
          while ((!EasyBikeDialog.dismissed) && (EasyBikeDialog.Builder.this.countdownSeconds > 0))
          {
            Thread.sleep(1000L);
            EasyBikeDialog.Builder.this.countdownSeconds -= 1;
            // Starting at 15, message 0 shows 14 down to 1, and the fifteenth step sends message 1
            // at zero.
            if (EasyBikeDialog.Builder.this.countdownSeconds == 0) {
              EasyBikeDialog.Builder.this.countdownHandler.sendEmptyMessage(1);
            } else {
              EasyBikeDialog.Builder.this.countdownHandler.sendEmptyMessage(0);
            }
          }
        }
        catch (Exception localException)
        {
          // An interrupt during sleep lands here and ends the countdown without sending message 1.
          localException.printStackTrace();
        }
        AppMethodBeat.o(53932);
      }
    };
    /**
     * Created with the Looper of the thread that builds the Builder, so setText and the listener
     * calls run on that thread even when the task runs elsewhere.
     */
    private Handler countdownHandler = new Handler(new Handler.Callback()
    {
      @Override
      public boolean handleMessage(Message paramAnonymousMessage)
      {
        AppMethodBeat.i(53933);
        switch (paramAnonymousMessage.what)
        {
        case 0: 
          String str = Integer.toString(EasyBikeDialog.Builder.this.countdownSeconds);
          // Pads to two digits: 9 shows as ( 09s ) and 12 as ( 12s ).
          if (EasyBikeDialog.Builder.this.countdownSeconds < 10) {
            str = "0" + EasyBikeDialog.Builder.this.countdownSeconds;
          }
          EasyBikeDialog.Builder.this.countdownText.setText("( " + str + "s )");
          break;
        case 1: 
          // At zero, nothing happens unless the dialog is still showing. If positiveClicked is
          // set, only the positive listener is tried, with -1 (BUTTON_POSITIVE). Otherwise the
          // negative listener gets -2 (BUTTON_NEGATIVE).
          if (!EasyBikeDialog.Builder.this.dialog.isShowing()) {
            break;
          }
          if (EasyBikeDialog.Builder.this.positiveClicked)
          {
            if (EasyBikeDialog.Builder.this.positiveListener == null) {
              break;
            }
            EasyBikeDialog.Builder.this.positiveListener.onClick(EasyBikeDialog.Builder.this.dialog, -1);
          }
          else if (EasyBikeDialog.Builder.this.negativeListener != null)
          {
            EasyBikeDialog.Builder.this.negativeListener.onClick(EasyBikeDialog.Builder.this.dialog, -2);
          }
          break;
        }
        AppMethodBeat.o(53933);
        // Returning false lets the Handler fall through to its own handleMessage, which does
        // nothing here.
        return false;
      }
    });
    
    public Builder(Context paramContext)
    {
      AppMethodBeat.i(53934);
      this.context = paramContext;
      AppMethodBeat.o(53934);
    }
  }
}
