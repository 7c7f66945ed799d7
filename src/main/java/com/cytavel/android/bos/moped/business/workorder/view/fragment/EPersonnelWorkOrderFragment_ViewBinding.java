/*
 * Assigns the personnel fragment's list field from the given root view and clears it on unbind.
 * Each method is bracketed by AppMethodBeat.i and AppMethodBeat.o calls with matching ids.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EPersonnelWorkOrderFragment_ViewBinding implements Unbinder {
  private com.cytavel.android.bos.moped.business.workorder.view.fragment.EPersonnelWorkOrderFragment target;

  @UiThread public EPersonnelWorkOrderFragment_ViewBinding(
      com.cytavel.android.bos.moped.business.workorder.view.fragment.EPersonnelWorkOrderFragment target,
      View source) {
    AppMethodBeat.i(50882);
    this.target = target;

    // The list view is required, so a layout without the prv_list id fails the binding.
    target.pullLoadRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.prv_list, "field 'pullLoadRecyclerView'",
            PullLoadRecyclerView.class);
    AppMethodBeat.o(50882);
  }

  @Override @CallSuper public void unbind() {
    AppMethodBeat.i(50883);
    com.cytavel.android.bos.moped.business.workorder.view.fragment.EPersonnelWorkOrderFragment target =
        this.target;
    // Unbinding twice throws, and the trace exit call comes before the throw so the pair stays
    // matched.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(50883);
      throw localIllegalStateException;
    }
    this.target = null;

    target.pullLoadRecyclerView = null;

    AppMethodBeat.o(50883);
  }
}
