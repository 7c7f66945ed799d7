/*
 * Binds the click container, bike number text, sub text and more icon of a BikeSlideAdapter row
 * holder by id from the source view, and unbind nulls all four; each binding may be unbound only
 * once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeSlideAdapter$ViewHolder_ViewBinding implements Unbinder {

  private BikeSlideAdapter.ViewHolder target;

  @UiThread
  public BikeSlideAdapter$ViewHolder_ViewBinding(BikeSlideAdapter.ViewHolder target,
      View source) {
    AppMethodBeat.i(94644);
    this.target = target;
    // holderVG is looked up as a plain ViewGroup, so any container type under this id passes the
    // type check.
    target.holderVG = Utils
        .findRequiredViewAsType(source, R.id.holder, "field 'holderVG'", ViewGroup.class);
    target.bikeNoTV = Utils
        .findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
    target.subTextTV = Utils
        .findRequiredViewAsType(source, R.id.sub_text, "field 'subTextTV'", TextView.class);
    // moreIv must be an ImageView; any other view type under iv_more fails here.
    target.moreIv = Utils
        .findRequiredViewAsType(source, R.id.iv_more, "field 'moreIv'", ImageView.class);
    AppMethodBeat.o(94644);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(94645);
    BikeSlideAdapter.ViewHolder target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94645);
      throw exception;
    }
    // Clearing target before the fields makes a repeated unbind hit the null check above and
    // throw.
    this.target = null;
    target.holderVG = null;
    target.bikeNoTV = null;
    target.subTextTV = null;
    target.moreIv = null;
    AppMethodBeat.o(94645);
  }
}
