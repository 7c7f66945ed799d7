/*
 * Fills LocusOffLineView's two TextView fields from the layout by id and nulls them on unbind. The
 * cleared target reference makes a second unbind throw.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LocusOffLineView_ViewBinding
  implements Unbinder
{
  private LocusOffLineView target;
  
  @UiThread
  public LocusOffLineView_ViewBinding(LocusOffLineView target)
  {
    // With no separate source, lookups search the target view's own children.
    this(target, target);
  }
  
  @UiThread
  public LocusOffLineView_ViewBinding(LocusOffLineView target, View source)
  {
    AppMethodBeat.i(95706);
    this.target = target;
    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // TextView.
    target.mTvPointType = Utils.findRequiredViewAsType(source, R.id.tv_point_type, "field 'mTvPointType'", TextView.class);
    target.mTvPointTime = Utils.findRequiredViewAsType(source, R.id.tv_point_time, "field 'mTvPointTime'", TextView.class);
    AppMethodBeat.o(95706);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(95707);
    LocusOffLineView target = this.target;
    if (target == null)
    {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before the throw so it is not skipped.
      AppMethodBeat.o(95707);
      throw e;
    }
    this.target = null;
    target.mTvPointType = null;
    target.mTvPointTime = null;
    AppMethodBeat.o(95707);
  }
}
