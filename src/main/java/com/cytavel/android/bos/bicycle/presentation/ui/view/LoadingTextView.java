/*
 * A TextView that animates a loading ellipsis after its initial text while it is attached to a
 * window. A main-looper Handler reposts one Runnable every 300 ms. A non-null handler marks the
 * animation as running, and startAnim and stopAnim both check it, so repeated calls are harmless.
 * Stopping removes pending posts and restores the text captured at construction.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoadingTextView
  extends TextView
{
  private String[] dots = { ".", "..", "..." };
  /**
   * Counts frames, and index % 3 picks the suffix: 0 gives ".", 2 gives "..." and 3 wraps back to
   * ".".
   */
  private int index;
  private Handler mHandler;
  private CharSequence mOriginText;
  // Appends one, two or three dots to the original text in turn, every 300 ms.
  private Runnable mRunnable = new Runnable()
  {
    @Override
    public void run()
    {
      AppMethodBeat.i(95699);
      LoadingTextView.this.setText(String.valueOf(mOriginText) + dots[(index % dots.length)]);
      index++;
      mHandler.postDelayed(this, 300L);
      AppMethodBeat.o(95699);
    }
  };
  
  public LoadingTextView(Context context)
  {
    this(context, null);
  }
  
  public LoadingTextView(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    AppMethodBeat.i(95700);
    // Captured once from the text set by attrs, so text set later is overwritten by the animation
    // and by stopAnim.
    this.mOriginText = getText();
    // The animation runs once the view is attached, without any caller starting it.
    AppMethodBeat.o(95700);
  }
  
  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    startAnim();
  }
  
  @Override
  protected void onDetachedFromWindow()
  {
    AppMethodBeat.i(95703);
    super.onDetachedFromWindow();
    stopAnim();
    AppMethodBeat.o(95703);
  }
  
  public void startAnim()
  {
    AppMethodBeat.i(95701);
    if (this.mHandler == null)
    {
      // The main looper makes setText run on the UI thread whichever thread calls this. Resetting
      // index makes each start begin with one dot.
      this.mHandler = new Handler(Looper.getMainLooper());
      this.index = 0;
      // post rather than postDelayed, so the first frame shows at once.
      this.mHandler.post(this.mRunnable);
    }
    AppMethodBeat.o(95701);
  }
  
  public void stopAnim()
  {
    AppMethodBeat.i(95702);
    if (this.mHandler != null)
    {
      this.mHandler.removeCallbacks(this.mRunnable);
      // Nulling the handler lets a later startAnim start over.
      this.mHandler = null;
    }
    setText(this.mOriginText);
    AppMethodBeat.o(95702);
  }
}
