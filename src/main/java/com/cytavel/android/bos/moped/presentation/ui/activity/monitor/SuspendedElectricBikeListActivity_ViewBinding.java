/*
 * ButterKnife binder that looks up the list view for the activity and clears it again in unbind.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SuspendedElectricBikeListActivity_ViewBinding implements Unbinder {
  private SuspendedElectricBikeListActivity target;

  @UiThread
  public SuspendedElectricBikeListActivity_ViewBinding(SuspendedElectricBikeListActivity target,
      View source) {
    AppMethodBeat.i(53366);
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout lacks this id or
    // holds a different view type there.
    target.listView = Utils.findRequiredViewAsType(source, R.id.xlv_electric_bike_list, "field 'listView'", XListView.class);
    AppMethodBeat.o(53366);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(53367);
    SuspendedElectricBikeListActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call. AppMethodBeat.o runs
    // before the throw so the trace markers stay paired.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53367);
      throw exception;
    }
    this.target = null;

    target.listView = null;
    AppMethodBeat.o(53367);
  }
}
