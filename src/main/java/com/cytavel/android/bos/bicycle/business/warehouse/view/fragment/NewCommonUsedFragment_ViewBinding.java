/*
 * Binds NewCommonUsedFragment's tag flow layout and empty layout to views found by id under the
 * inflated root, and clears both fields on unbind.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewCommonUsedFragment_ViewBinding implements Unbinder {
  private NewCommonUsedFragment target;

  @UiThread
  public NewCommonUsedFragment_ViewBinding(NewCommonUsedFragment target, View source) {
    AppMethodBeat.i(86959);
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is not of the
    // stated type.
    target.mFlowHis = Utils.findRequiredViewAsType(source, R.id.flow_his, "field 'mFlowHis'", TagFlowLayout.class);
    target.mEmptyLay = Utils.findRequiredViewAsType(source, R.id.empty_lay, "field 'mEmptyLay'", LinearLayout.class);
    AppMethodBeat.o(86959);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(86960);
    NewCommonUsedFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target; afterwards both of the
    // fragment's view fields are null.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(86960);
      throw e;
    }
    this.target = null;

    target.mFlowHis = null;
    target.mEmptyLay = null;
    AppMethodBeat.o(86960);
  }
}
