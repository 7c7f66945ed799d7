/*
 * Connects PersonLocusFragment's list and empty-text fields to their views in the given root, and
 * clears them again on unbind. Each method is wrapped in a pair of AppMethodBeat entry and exit
 * calls with a shared id, which tracing uses to time it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.visitingrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PersonLocusFragment_ViewBinding implements Unbinder {
  private PersonLocusFragment target;

  @UiThread
  public PersonLocusFragment_ViewBinding(PersonLocusFragment target, View source) {
    AppMethodBeat.i(95478);
    this.target = target;

    // Fails at bind time if either view is missing from the layout or has the wrong type.
    target.mXlvPersonLocus = Utils.findRequiredViewAsType(source, R.id.xlv_person_locus, "field 'mXlvPersonLocus'", XListView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    AppMethodBeat.o(95478);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(95479);
    PersonLocusFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // Records the method exit before throwing, so entry and exit calls stay paired.
      AppMethodBeat.o(95479);
      throw exception;
    }
    this.target = null;

    target.mXlvPersonLocus = null;
    target.mEmptyTv = null;
    AppMethodBeat.o(95479);
  }
}
