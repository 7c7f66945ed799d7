/*
 * Binds MaintainProgramSelectActivity's program ListView from a view hierarchy and clears it on
 * unbind. No click listeners are set, so unbind only nulls that field. A second unbind throws
 * IllegalStateException after the trace exit marker is recorded.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainProgramSelectActivity_ViewBinding implements Unbinder {
  private MaintainProgramSelectActivity target;

  @UiThread
  public MaintainProgramSelectActivity_ViewBinding(MaintainProgramSelectActivity target,
      View source) {
    AppMethodBeat.i(105326);
    this.target = target;

    // Throws if lv_program_list is missing or is not a ListView, naming programListView in the
    // error.
    target.programListView = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.lv_program_list, "field 'programListView'", ListView.class);
    AppMethodBeat.o(105326);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(105327);
    MaintainProgramSelectActivity target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(105327);
      throw localIllegalStateException;
    }
    this.target = null;

    target.programListView = null;
    AppMethodBeat.o(105327);
  }
}
