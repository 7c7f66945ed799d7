/*
 * Binds the tag flow layout and the empty-state layout of a CommonUsedFragment by id, and nulls
 * them on unbind, which is allowed once per binding.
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

public class CommonUsedFragment_ViewBinding
  implements Unbinder
{
  /**
   * Cleared in unbind; a null value afterwards makes any further unbind throw.
   */
  private CommonUsedFragment target;
  
  @UiThread
  public CommonUsedFragment_ViewBinding(CommonUsedFragment target, View view)
  {
    AppMethodBeat.i(86925);
    this.target = target;
    // The lookup throws, naming the field, when the id is absent or the view is not a
    // TagFlowLayout.
    target.mFlowHis = Utils.findRequiredViewAsType(view, R.id.flow_his, "field 'mFlowHis'", TagFlowLayout.class);
    target.mEmptyLay = Utils.findRequiredViewAsType(view, R.id.empty_lay, "field 'mEmptyLay'", LinearLayout.class);
    AppMethodBeat.o(86925);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(86926);
    CommonUsedFragment target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(86926);
      throw exception;
    }
    // The target reference is dropped before the fields so that the guard above sees the binding
    // as cleared.
    this.target = null;
    target.mFlowHis = null;
    target.mEmptyLay = null;
    AppMethodBeat.o(86926);
  }
}
