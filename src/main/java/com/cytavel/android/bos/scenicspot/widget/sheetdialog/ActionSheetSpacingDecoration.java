/*
 * Offsets only the final row of a RecyclerView by 20 px at the top, so it sits apart from the rows
 * above.
 */
package com.cytavel.android.bos.scenicspot.widget.sheetdialog;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Adds top spacing before the last item when the list has at least two items.
 */
public class ActionSheetSpacingDecoration extends RecyclerView.ItemDecoration {

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    AppMethodBeat.i(3814);
    super.getItemOffsets(outRect, view, parent, state);
    // The count comes from the RecyclerView state, not from the attached children. For example,
    // with 4 items only position 3 gets the top offset, and positions 0 to 2 keep the zero offsets
    // set by super.
    int itemCount = state.getItemCount();
    if(itemCount < 2) {
      AppMethodBeat.o(3814);
      return;
    }
    final int itemPosition = parent.getChildAdapterPosition(view);
    if (itemPosition == itemCount - 1) {
      outRect.set(0, 20, 0, 0);
    }
    AppMethodBeat.o(3814);
  }
}
