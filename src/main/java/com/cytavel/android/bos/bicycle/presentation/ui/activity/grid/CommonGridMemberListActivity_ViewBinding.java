/*
 * Binds the activity's listView field to the grid_member_list view inside the given source view,
 * and clears that field again on unbind.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.grid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CommonGridMemberListActivity_ViewBinding implements Unbinder {
  private CommonGridMemberListActivity target;

  @UiThread
  public CommonGridMemberListActivity_ViewBinding(CommonGridMemberListActivity target,
      View source) {
    AppMethodBeat.i(92991);
    this.target = target;
    // ButterKnife's findRequiredViewAsType throws if the view is missing or is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.grid_member_list, "field 'listView'", ListView.class);
    AppMethodBeat.o(92991);
  }

  @CallSuper
  @Override
  public void unbind() {
    AppMethodBeat.i(92992);
    CommonGridMemberListActivity target = this.target;
    // Because the target is cleared on the first unbind, a second unbind throws instead of running
    // again.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(92992);
      throw e;
    }
    this.target = null;

    target.listView = null;
    AppMethodBeat.o(92992);
  }
}
