/*
 * Binds the bike number, old version and new version TextViews of a BikeUpdateHistoryAdapter row
 * holder by id from the source view, and unbind clears them; unbinding twice throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeUpdateHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {

  private BikeUpdateHistoryAdapter.ViewHolder target;

  @UiThread
  public BikeUpdateHistoryAdapter$ViewHolder_ViewBinding(
      BikeUpdateHistoryAdapter.ViewHolder target, View source) {
    AppMethodBeat.i(94653);
    this.target = target;
    // The description string is used in the exception message when the view is missing, naming the
    // holder field to check.
    target.bikeNoTV = Utils
        .findRequiredViewAsType(source, R.id.update_history_bike_no, "field 'bikeNoTV'", TextView.class);
    target.oldVersionTV = Utils
        .findRequiredViewAsType(source, R.id.update_history_old_version, "field 'oldVersionTV'", TextView.class);
    target.newVersionTV = Utils
        .findRequiredViewAsType(source, R.id.update_history_new_version, "field 'newVersionTV'", TextView.class);
    AppMethodBeat.o(94653);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(94654);
    BikeUpdateHistoryAdapter.ViewHolder target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The exit mark is written before throwing, so the trace enter and exit calls stay paired.
      AppMethodBeat.o(94654);
      throw exception;
    }
    this.target = null;
    target.bikeNoTV = null;
    target.oldVersionTV = null;
    target.newVersionTV = null;
    AppMethodBeat.o(94654);
  }
}
