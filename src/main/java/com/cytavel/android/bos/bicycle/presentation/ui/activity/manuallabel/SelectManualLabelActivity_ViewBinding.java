/*
 * Connects the label list activity to its layout by finding top_bar and rv_list in the source view
 * and assigning them, type-checked, to the activity's fields; a missing view or wrong type fails
 * at once. unbind clears both fields and may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.manuallabel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectManualLabelActivity_ViewBinding implements Unbinder {
  private SelectManualLabelActivity target;

  @UiThread
  public SelectManualLabelActivity_ViewBinding(
          SelectManualLabelActivity target, View source) {
    AppMethodBeat.i(93093);
    this.target = target;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar,
            "field 'mTopBar'", TopBar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list,
            "field 'mRvList'", RecyclerView.class);
    AppMethodBeat.o(93093);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93094);
    SelectManualLabelActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws rather than clearing
    // twice.
    if (target == null) {
      IllegalStateException exception =
              new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(93094);
      throw exception;
    }
    this.target = null;

    target.mTopBar = null;
    target.mRvList = null;
    AppMethodBeat.o(93094);
  }
}
