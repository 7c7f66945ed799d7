/*
 * Decorates a grid RecyclerView. getItemOffsets gives every column except the last a right gap
 * sized to spread the columns across the parent's width. onDraw paints light gray strips: vertical
 * ones at the left edge of each visible first-row child after the first, and full-width horizontal
 * ones at the top of each row's first child.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.workordernew;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  private int spanCount;
  private int spacing;
  ColorDrawable divider;

  public GridSpacingItemDecoration(int spanCount, int spacing) {
    AppMethodBeat.i(94955);
    this.spanCount = spanCount;
    this.spacing = spacing;
    divider = new ColorDrawable(Color.parseColor("#eeeeee"));
    AppMethodBeat.o(94955);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    AppMethodBeat.i(94956);
    int position = parent.getChildAdapterPosition(view); // item position
    int width = parent.getWidth();
    int itemWidth = view.getWidth();
    int column = position % spanCount;
    // The leftover width is shared among the gaps between columns. For example, a width of 1000
    // with 3 columns of 300 leaves 100, so each gap is 50, given to columns 0 and 1.
    int spaceWidth = (width - spanCount * itemWidth) / (spanCount - 1);
    if (column != spanCount - 1) {
      outRect.right = spaceWidth;
    }
    AppMethodBeat.o(94956);
  }


  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    AppMethodBeat.i(94957);
    super.onDraw(c, parent, state);
    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params =
          (RecyclerView.LayoutParams) child.getLayoutParams();

      // i counts visible children, not adapter positions. The vertical strips run the full parent
      // height, so drawing them from the first visible row marks every column boundary.
      if (i < spanCount) {
        if (i > 0) {
          int left = child.getLeft() - params.leftMargin;
          int right = left + spacing;
          int top = 0;
          int bottom = parent.getHeight();
          divider.setBounds(left, top, right, bottom);
          divider.draw(c);
        }
      }

      // The child at the start of each row gets a full-width strip of spacing height at its top
      // edge, separating it from the row above.
      if (i % spanCount == 0) {
        int left = 0;
        int right = parent.getWidth();
        int top = child.getTop() - params.topMargin;
        int bottom = top + spacing;
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }
    }
    AppMethodBeat.o(94957);
  }
}
