/*
 * RecyclerView decoration that draws a 0.5dp divider, inset 15dp on each side, over the bottom
 * edge of visible items; the recipient bike list uses it for its header list. It differs from
 * PickUpBikeBottomItemDecoration only in that it also skips the item at adapter position 0.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.utils.DensityUtils;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PickUpBikeItemDecoration
  extends RecyclerView.ItemDecoration
{
  private Paint paint;
  
  public PickUpBikeItemDecoration(Context context)
  {
    AppMethodBeat.i(127122);
    this.paint = new Paint();
    this.paint.setAntiAlias(true);
    this.paint.setDither(true);
    this.paint.setColor(ContextCompat.getColor(context, R.color.color_eeeeee));
    this.paint.setStyle(Paint.Style.FILL);
    AppMethodBeat.o(127122);
  }
  
  @Override
  public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state)
  {
    AppMethodBeat.i(127123);
    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    int margin = DensityUtils.dp2px(15.0F);
    int dividerHeight = DensityUtils.dp2px(0.5F);
    int childCount = recyclerView.getChildCount();
    for (int i = 0; i < childCount; i++)
    {
      View child = recyclerView.getChildAt(i);
      // This is the adapter position, not the child index. With 5 items, dividers are drawn under
      // positions 1, 2 and 3 only, whichever children happen to be on screen.
      int position = recyclerView.getChildAdapterPosition(child);
      // no divider below the first and the last item
      if ((position != 0) && (position != adapter.getItemCount() - 1))
      {
        int top = child.getBottom() - dividerHeight;
        canvas.drawRect(margin, top, child.getRight() - margin, top + dividerHeight, this.paint);
      }
    }
    AppMethodBeat.o(127123);
  }
}
