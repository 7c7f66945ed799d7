/*
 * Binds BomSelectMonitorItemActivity's search stub and list fields to the views with ids vs_search
 * and rv_list in the source view, and nulls them again in unbind. findRequiredViewAsType fails at
 * construction if either view is missing or has another type. A second unbind throws
 * IllegalStateException, because the first one clears target.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BomSelectMonitorItemActivity_ViewBinding implements Unbinder {
  private BomSelectMonitorItemActivity target;

  @UiThread
  public BomSelectMonitorItemActivity_ViewBinding(BomSelectMonitorItemActivity target, View source) {
    AppMethodBeat.i(92528);
    this.target = target;

    // The quoted field name appears only in the error raised for a missing or mistyped view.
    target.searchViewStub = Utils.findRequiredViewAsType(source, R.id.vs_search, "field 'searchViewStub'", ViewStub.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listRecyclerView'", RecyclerView.class);
    AppMethodBeat.o(92528);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(92529);
    // The local copy is needed so the activity's fields can still be cleared after this.target is
    // set to null.
    BomSelectMonitorItemActivity target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(92529);
      throw localIllegalStateException;
    }
    // Nulling target before clearing the fields is what makes any later unbind take the "already
    // cleared" branch.
    this.target = null;

    target.searchViewStub = null;
    target.listRecyclerView = null;
    AppMethodBeat.o(92529);
  }
}
