/*
 * Assigns FilterNameAndPhoneActivity's searchUserView from the layout and clears it again in
 * unbind. No click listeners are attached here, because the activity receives events through the
 * SearchUserView callback instead. unbind throws IllegalStateException on a second call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.SearchUserView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterNameAndPhoneActivity_ViewBinding implements Unbinder {
  private FilterNameAndPhoneActivity target;

  @UiThread
  public FilterNameAndPhoneActivity_ViewBinding(FilterNameAndPhoneActivity target, View source) {
    AppMethodBeat.i(93409);
    this.target = target;

    // Fails at bind time with the quoted field description if suv_search_user is missing or is not
    // a SearchUserView.
    target.searchUserView = Utils.findRequiredViewAsType(source, R.id.suv_search_user, "field 'searchUserView'", SearchUserView.class);
    AppMethodBeat.o(93409);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93410);
    FilterNameAndPhoneActivity target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before the throw so that the entry and exit stay paired.
      AppMethodBeat.o(93410);
      throw localIllegalStateException;
    }
    this.target = null;

    target.searchUserView = null;
    AppMethodBeat.o(93410);
  }
}
