/*
 * Assigns the activity's single program ListView from its layout and clears it again on unbind.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainProgramSelectActivity_ViewBinding implements Unbinder {
  private MaintainProgramSelectActivity target;

  @UiThread
  public MaintainProgramSelectActivity_ViewBinding(MaintainProgramSelectActivity target) {
    // Uses the window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(42602);
    AppMethodBeat.o(42602);
  }

  @UiThread
  public MaintainProgramSelectActivity_ViewBinding(MaintainProgramSelectActivity target, View source) {
    AppMethodBeat.i(42603);
    this.target = target;

    // Fails at bind time with the quoted description if the id is absent or the view is not a
    // ListView.
    target.programListView = Utils.findRequiredViewAsType(source, R.id.lv_program_list, "field 'programListView'", ListView.class);
    AppMethodBeat.o(42603);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(42604);
    MaintainProgramSelectActivity target = this.target;
    // A second unbind throws. The trace pair is closed before the throw so the o call is not
    // skipped.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(42604);
      throw illegalStateException;
    }
    this.target = null;

    // Only one field is bound, so this is the only field to clear.
    target.programListView = null;
    AppMethodBeat.o(42604);
  }
}
