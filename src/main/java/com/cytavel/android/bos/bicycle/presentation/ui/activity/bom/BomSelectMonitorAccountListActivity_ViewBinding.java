/*
 * Binds BomSelectMonitorAccountListActivity's two @BindView fields to the views with ids vs_search
 * and rv_list in the given source view, and nulls them again on unbind. findRequiredViewAsType
 * fails at construction when a view is missing or has the wrong type. unbind may succeed only
 * once, because it clears target and a second call then throws IllegalStateException.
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

public class BomSelectMonitorAccountListActivity_ViewBinding implements Unbinder {
  private BomSelectMonitorAccountListActivity target;

  @UiThread
  public BomSelectMonitorAccountListActivity_ViewBinding(BomSelectMonitorAccountListActivity target, View source) {
    AppMethodBeat.i(92517);
    this.target = target;

    // The quoted field name is used only in the error raised when the view cannot be found or
    // cast.
    target.searchViewStub = Utils.findRequiredViewAsType(source, R.id.vs_search, "field 'searchViewStub'", ViewStub.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listRecyclerView'", RecyclerView.class);
    AppMethodBeat.o(92517);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(92518);
    // The local copy keeps the activity reachable so its fields can still be nulled after
    // this.target is cleared.
    BomSelectMonitorAccountListActivity target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(92518);
      throw localIllegalStateException;
    }
    // Clearing target first is what makes a repeat unbind hit the "already cleared" branch.
    this.target = null;

    target.searchViewStub = null;
    target.listRecyclerView = null;
    AppMethodBeat.o(92518);
  }
}
