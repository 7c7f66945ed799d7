/*
 * RecyclerView decoration that draws a thin divider in color_eeeeee across the bottom edge of each
 * visible item except the adapter's last one, inset 15dp from both sides. It paints in onDrawOver,
 * so the line lies over the item's own content, and it uses one Paint set up in the constructor.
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

public class PickUpBikeBottomItemDecoration
  extends RecyclerView.ItemDecoration
{
  private Paint paint;
  
  public PickUpBikeBottomItemDecoration(Context context)
  {
    AppMethodBeat.i(127120);
    this.paint = new Paint();
    this.paint.setAntiAlias(true);
    this.paint.setDither(true);
    this.paint.setColor(ContextCompat.getColor(context, R.color.color_eeeeee));
    this.paint.setStyle(Paint.Style.FILL);
    AppMethodBeat.o(127120);
  }
  
  @Override
  public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state)
  {
    AppMethodBeat.i(127121);
    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    int margin = DensityUtils.dp2px(15.0F);
    int dividerHeight = DensityUtils.dp2px(0.5F);
    int childCount = recyclerView.getChildCount();
    for (int i = 0; i < childCount; i++)
    {
      View child = recyclerView.getChildAt(i);
      // no divider below the last item
      if (recyclerView.getChildAdapterPosition(child) != adapter.getItemCount() - 1)
      {
        // The rectangle ends at the child's bottom, so the divider sits inside the item rather
        // than in a gap between items; for example, bottom 200 with dividerHeight 1 fills y 199 to
        // 200.
        int top = child.getBottom() - dividerHeight;
        canvas.drawRect(margin, top, child.getRight() - margin, top + dividerHeight, this.paint);
      }
    }
    AppMethodBeat.o(127121);
  }
}
