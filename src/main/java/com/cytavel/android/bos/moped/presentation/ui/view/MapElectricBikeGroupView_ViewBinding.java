/*
 * Binds the pTv and bTv fields of a MapElectricBikeGroupView to the ids tv_p and tv_b, and clears
 * both on unbind.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MapElectricBikeGroupView_ViewBinding
  implements Unbinder
{
  private MapElectricBikeGroupView target;
  
  @UiThread
  public MapElectricBikeGroupView_ViewBinding(MapElectricBikeGroupView target)
  {
    this(target, target);
  }
  
  /**
   * Both lookups must succeed, and a missing or wrongly typed view throws here. pTv is looked up
   * before bTv, so if both are faulty the error names pTv.
   */
  @UiThread
  public MapElectricBikeGroupView_ViewBinding(MapElectricBikeGroupView target, View source)
  {
    AppMethodBeat.i(54235);
    this.target = target;
    target.pTv = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'pTv'", TextView.class);
    target.bTv = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'bTv'", TextView.class);
    AppMethodBeat.o(54235);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(54236);
    MapElectricBikeGroupView boundView = target;
    // A null target means the bindings were already cleared. The exit mark is recorded before the
    // exception leaves the method.
    if (boundView == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(54236);
      throw exception;
    }
    target = null;
    boundView.pTv = null;
    boundView.bTv = null;
    AppMethodBeat.o(54236);
  }
}
