/*
 * Fills BikeUpdateHistoryActivity's list view and empty-message text from the layout by id,
 * checking each type. unbind nulls both fields once; the target field is nulled first, so a
 * repeated unbind throws IllegalStateException instead of running twice.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeUpdateHistoryActivity_ViewBinding implements Unbinder {
  private BikeUpdateHistoryActivity target;

  @UiThread
  public BikeUpdateHistoryActivity_ViewBinding(BikeUpdateHistoryActivity target, View source) {
    AppMethodBeat.i(93172);
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.bike_update_history, "field 'listView'", ListView.class);
    target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
    AppMethodBeat.o(93172);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93173);
    BikeUpdateHistoryActivity target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The trace exit is marked before the throw, so the AppMethodBeat pair stays matched.
      AppMethodBeat.o(93173);
      throw exception;
    }
    this.target = null;

    target.listView = null;
    target.listEmptyMsgTV = null;
    AppMethodBeat.o(93173);
  }
}
