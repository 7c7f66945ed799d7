/*
 * Draws a separator drawable between the rows or columns of a RecyclerView and reserves room for
 * it. The drawable comes from the theme's listDivider attribute or from a given resource.
 * getItemOffsets adds space after each child: on the right for HORIZONTAL and below for VERTICAL.
 * onDraw paints the drawable into that space before the children. Insets set with setInsets shrink
 * each painted divider on its sides without changing the reserved space.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.component.common.util.ScreenUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

class DividerDecoration extends RecyclerView.ItemDecoration {

  private static final int[] ATTRS = new int[] {android.R.attr.listDivider};

  private Drawable divider;
  private Context context;
  private boolean drawEdges = true;
  /**
   * Holds LinearLayoutManager.HORIZONTAL or VERTICAL as a float, because setOrientation rejects
   * anything else. getItemOffsets and onDraw compare it against those int constants.
   */
  private float orientation;
  private float insetLeft;
  private float insetRight;
  private float insetTop;
  private float insetBottom;

  DividerDecoration(Context context, int orientation) {
    AppMethodBeat.i(49400);
    this.context = context;
    final TypedArray a = context.obtainStyledAttributes(ATTRS);
    divider = a.getDrawable(0);
    a.recycle();
    setOrientation(orientation);
    AppMethodBeat.o(49400);
  }

  public DividerDecoration(Context context, int orientation, int resId) {
    // The chained constructor first loads the theme divider and validates the orientation, then
    // the resource drawable replaces that divider.
    this(context, orientation);
    AppMethodBeat.i(49401);
    divider = ContextCompat.getDrawable(context, resId);
    AppMethodBeat.o(49401);
  }

  /**
   * Paints a horizontal bar under each child, spanning the parent's width inside its padding.
   * Example: child bottom 300, bottomMargin 8 and intrinsic height 2 give top 308 and bottom 310.
   */
  private void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
    AppMethodBeat.i(49404);
    final int left = parent.getPaddingLeft();
    final int right = parent.getWidth() - parent.getPaddingRight();

    final int childCount = parent.getChildCount();
    final int itemCount = null != parent.getAdapter() ? parent.getAdapter().getItemCount() : 0;
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      // skip the divider when the next child is not visible
      if (i + 1 < childCount && parent.getChildAt(i + 1).getVisibility() != View.VISIBLE) {
        continue;
      }
      // When drawEdges is false, adapter positions 0 and itemCount - 1 get no divider, whatever
      // their place among the attached children.
      if (!drawEdges) {
        final int position = parent.getChildAdapterPosition(child);
        if (position == 0 || position == itemCount - 1) {
          continue;
        }
      }
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + divider.getIntrinsicHeight();

      // Each inset goes through ScreenUtils.dpToPx before use and pulls its side of the bounds
      // inward.
      divider.setBounds(left + ScreenUtils.dpToPx(context, insetLeft), top + ScreenUtils.dpToPx(context, insetTop),
          right - ScreenUtils.dpToPx(context, insetRight), bottom - ScreenUtils.dpToPx(context, insetBottom));
      divider.draw(c);
    }
    AppMethodBeat.o(49404);
  }

  /**
   * Works like drawHorizontal on the other axis: a bar to the right of each child, spanning the
   * parent's height inside its padding, as wide as getIntrinsicWidth.
   */
  private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
    AppMethodBeat.i(49405);
    final int top = parent.getPaddingTop();
    final int bottom = parent.getHeight() - parent.getPaddingBottom();

    final int childCount = parent.getChildCount();
    final int itemCount = null != parent.getAdapter() ? parent.getAdapter().getItemCount() : 0;
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      // skip the divider when the next child is not visible
      if (i + 1 < childCount && parent.getChildAt(i + 1).getVisibility() != View.VISIBLE) {
        continue;
      }
      if (!drawEdges) {
        final int position = parent.getChildAdapterPosition(child);
        if (position == 0 || position == itemCount - 1) {
          continue;
        }
      }
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

      final int left = child.getRight() + params.rightMargin;
      final int right = left + divider.getIntrinsicWidth();

      divider.setBounds(left + ScreenUtils.dpToPx(context, insetLeft), top + ScreenUtils.dpToPx(context, insetTop),
          right - ScreenUtils.dpToPx(context, insetRight), bottom - ScreenUtils.dpToPx(context, insetBottom));
      divider.draw(c);
    }
    AppMethodBeat.o(49405);
  }

  /**
   * 设置偏移值
   */
  public DividerDecoration setInsets(float insetLeft, float insetRight, float insetTop, float insetBottom) {
    this.insetLeft = insetLeft;
    this.insetRight = insetRight;
    this.insetTop = insetTop;
    this.insetBottom = insetBottom;
    return this;
  }

  public void setOrientation(int orientation) {
    AppMethodBeat.i(49402);
    // Only the two LinearLayoutManager constants pass. The trace exit call runs before the throw
    // so the enter and exit calls stay paired.
    if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
      IllegalArgumentException illegalArgumentException = new IllegalArgumentException("invalid orientation");
      AppMethodBeat.o(49402);
      throw illegalArgumentException;
    }
    this.orientation = orientation;
    AppMethodBeat.o(49402);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    AppMethodBeat.i(49406);
    // Every item gets the same offset, including ones whose divider the draw methods skip, so that
    // space stays empty.
    if (orientation == LinearLayoutManager.HORIZONTAL) {
      outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    } else {
      outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }
    AppMethodBeat.o(49406);
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    AppMethodBeat.i(49403);
    // A HORIZONTAL list sets items side by side and so gets the vertical bars of drawVertical; a
    // VERTICAL list gets the horizontal bars of drawHorizontal.
    if (orientation == LinearLayoutManager.HORIZONTAL) {
      drawVertical(c, parent, state);
    } else {
      drawHorizontal(c, parent, state);
    }
    AppMethodBeat.o(49403);
  }
}
