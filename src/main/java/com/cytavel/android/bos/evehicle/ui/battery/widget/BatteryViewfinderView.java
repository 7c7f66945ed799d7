/*
 * Computes the scan frame for the battery viewfinder: a horizontally and vertically centred
 * rectangle 60% of the screen width wide and 0.44 of that tall. The same Rect instance is refilled
 * and returned on every call.
 */
package com.cytavel.android.bos.evehicle.ui.battery.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.cytavel.android.bos.evehicle.lib.scanview.widget.ViewfinderView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryViewfinderView
  extends ViewfinderView
{
  private final Rect frame;
  
  public BatteryViewfinderView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    AppMethodBeat.i(124668);
    this.frame = new Rect();
    AppMethodBeat.o(124668);
  }
  
  @Override
  protected Rect getFrameRect()
  {
    AppMethodBeat.i(124669);
    DisplayMetrics localDisplayMetrics = getResources().getDisplayMetrics();
    // Example on a 1080x1920 screen: width 648, height (int)285.12 = 285, left (1080-648)/2 = 216,
    // top (1920-285)/2 = 817, giving Rect(216, 817, 864, 1102).
    int i = (int)(localDisplayMetrics.widthPixels * 0.6F);
    int j = (int)(i * 0.44D);
    int k = (localDisplayMetrics.widthPixels - i) / 2;
    int m = (localDisplayMetrics.heightPixels - j) / 2;
    this.frame.set(k, m, i + k, j + m);
    Rect localRect = this.frame;
    AppMethodBeat.o(124669);
    return localRect;
  }
}
