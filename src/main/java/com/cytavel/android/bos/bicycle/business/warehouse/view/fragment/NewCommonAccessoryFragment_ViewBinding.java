/*
 * Binds the four view fields of NewCommonAccessoryFragment to views found by id under the inflated
 * root and clears them on unbind; the fragment's init creates this through ButterKnife.bind and
 * keeps the returned Unbinder.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewCommonAccessoryFragment_ViewBinding implements Unbinder {
  private NewCommonAccessoryFragment target;

  @UiThread
  public NewCommonAccessoryFragment_ViewBinding(NewCommonAccessoryFragment target, View source) {
    AppMethodBeat.i(86950);
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so a mismatched layout fails at bind time.
    target.mRvCommonParts = Utils.findRequiredViewAsType(source, R.id.rv_common_parts, "field 'mRvCommonParts'", RecyclerView.class);
    target.emptyLay = Utils.findRequiredViewAsType(source, R.id.empty_lay, "field 'emptyLay'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTopBarRv = Utils.findRequiredViewAsType(source, R.id.top_bar_rv, "field 'mTopBarRv'", RecyclerView.class);
    AppMethodBeat.o(86950);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(86951);
    NewCommonAccessoryFragment target = this.target;
    // A second unbind throws, because the first call nulls target; after unbind the fragment's
    // view fields are null and must not be used.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(86951);
      throw e;
    }
    this.target = null;

    target.mRvCommonParts = null;
    target.emptyLay = null;
    target.mTvTips = null;
    target.mTopBarRv = null;
    AppMethodBeat.o(86951);
  }
}
