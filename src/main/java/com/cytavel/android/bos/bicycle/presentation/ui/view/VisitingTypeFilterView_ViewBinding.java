/*
 * Assigns VisitingTypeFilterView's parent and child RadioGroups from ids in the source view, and
 * clears both fields on unbind. The one-argument constructor searches the target's own view tree,
 * and unbind may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VisitingTypeFilterView_ViewBinding implements Unbinder {
  private VisitingTypeFilterView target;

  @UiThread
  public VisitingTypeFilterView_ViewBinding(VisitingTypeFilterView target) {
    this(target, target);
  }

  @UiThread
  public VisitingTypeFilterView_ViewBinding(VisitingTypeFilterView target, View source) {
    AppMethodBeat.i(95904);
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a RadioGroup, naming
    // the field in the message.
    target
        .mParentRg =
        Utils.findRequiredViewAsType(source, R.id.parent_rg, "field 'mParentRg'", RadioGroup.class);
    target
        .mChildRg =
        Utils.findRequiredViewAsType(source, R.id.child_rg, "field 'mChildRg'", RadioGroup.class);
    AppMethodBeat.o(95904);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(95905);
    VisitingTypeFilterView target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of doing nothing.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(95905);
      throw illegalStateException;
    }
    this.target = null;

    target.mParentRg = null;
    target.mChildRg = null;
    AppMethodBeat.o(95905);
  }
}
