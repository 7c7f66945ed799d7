/*
 * Binds the parts RecyclerView and the empty-state layout of a CommonBikePartsFragment by id, and
 * clears them again. unbind throws IllegalStateException if called a second time.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CommonBikePartsFragment_ViewBinding
  implements Unbinder
{
  /**
   * Non-null only between construction and unbind.
   */
  private CommonBikePartsFragment target;
  
  @UiThread
  public CommonBikePartsFragment_ViewBinding(CommonBikePartsFragment target, View view)
  {
    AppMethodBeat.i(86915);
    this.target = target;
    // A missing id or a view of another class makes the lookup throw, with the field name in the
    // message.
    target.mRvCommonParts = Utils.findRequiredViewAsType(view, R.id.rv_common_parts, "field 'mRvCommonParts'", RecyclerView.class);
    target.emptyLay = Utils.findRequiredViewAsType(view, R.id.empty_lay, "field 'emptyLay'", LinearLayout.class);
    AppMethodBeat.o(86915);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(86916);
    // The local copy lets the field be cleared before the views are released, and the null check
    // turns a repeated unbind into an error.
    CommonBikePartsFragment target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(86916);
      throw exception;
    }
    this.target = null;
    target.mRvCommonParts = null;
    target.emptyLay = null;
    AppMethodBeat.o(86916);
  }
}
