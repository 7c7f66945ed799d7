/*
 * ButterKnife.bind, called in SelectItemListAdapter.onCreateHolder, locates this class by name and
 * builds it to fill the holder's four view fields from the inflated row. Each lookup is required,
 * so a row layout missing any of the title, split, right_row or space_view ids fails at bind time,
 * not later. unbind clears the fields and can run only once per binding.
 */
package com.cytavel.android.bos.scenicspot.select.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.h.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemListAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Non-null only between construction and unbind; unbind uses null as the sign that it already
   * ran.
   */
  private SelectItemListAdapter.ViewHolder target;

  @UiThread
  public SelectItemListAdapter$ViewHolder_ViewBinding(SelectItemListAdapter.ViewHolder target,
      View view) {
    AppMethodBeat.i(3788);
    this.target = target;
    target.titleTV = Utils
        .findRequiredViewAsType(view, AppResources.id2.title, "field 'titleTV'", TextView.class);
    target.splitV = Utils
        .findRequiredView(view, AppResources.id2.split, "field 'splitV'");
    target.rightRowImageView = Utils
        .findRequiredViewAsType(view, AppResources.id2.right_row, "field 'rightRowImageView'", ImageView.class);
    target.spaceView = Utils
        .findRequiredViewAsType(view, AppResources.id2.space_view, "field 'spaceView'", Space.class);
    AppMethodBeat.o(3788);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(3789);
    SelectItemListAdapter.ViewHolder holder = this.target;
    if (holder == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(3789);
      throw exception;
    }
    // Cleared first so any later unbind call takes the exception path above.
    this.target = null;
    holder.titleTV = null;
    holder.splitV = null;
    holder.rightRowImageView = null;
    holder.spaceView = null;
    AppMethodBeat.o(3789);
  }
}
