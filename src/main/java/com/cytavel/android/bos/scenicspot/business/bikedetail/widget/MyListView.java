package com.cytavel.android.bos.scenicspot.business.bikedetail.widget;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MyListView
  extends ListView
{
  public MyListView(Context context)
  {
    super(context);
  }
  
  /**
   * Reports the full height of all rows, so the list never scrolls by itself.
   */
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    AppMethodBeat.i(1802);
    // Measure with the largest AT_MOST height so that all items are laid out
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
    AppMethodBeat.o(1802);
  }
}
