/*
 * Wires the views of a CommonAccessoryFragment layout into that fragment's fields, and later
 * clears them. The constructor looks up four views by id from the given root and assigns them.
 * unbind sets them back to null and may run only once per binding, because a second call throws
 * IllegalStateException.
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

public class CommonAccessoryFragment_ViewBinding
  implements Unbinder
{
  /**
   * Holds the bound fragment until unbind; null marks a binding that is already cleared.
   */
  private CommonAccessoryFragment target;
  
  @UiThread
  public CommonAccessoryFragment_ViewBinding(CommonAccessoryFragment target, View view)
  {
    AppMethodBeat.i(86903);
    this.target = target;
    // Each lookup throws if the id is missing from view or the found view is not of the requested
    // class, and the message names the field.
    target.mRvCommonParts = Utils.findRequiredViewAsType(view, R.id.rv_common_parts, "field 'mRvCommonParts'", RecyclerView.class);
    target.emptyLay = Utils.findRequiredViewAsType(view, R.id.empty_lay, "field 'emptyLay'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTopBarRv = Utils.findRequiredViewAsType(view, R.id.top_bar_rv, "field 'mTopBarRv'", RecyclerView.class);
    AppMethodBeat.o(86903);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(86904);
    CommonAccessoryFragment target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(86904);
      throw exception;
    }
    this.target = null;
    target.mRvCommonParts = null;
    target.emptyLay = null;
    target.mTvTips = null;
    target.mTopBarRv = null;
    AppMethodBeat.o(86904);
  }
}
