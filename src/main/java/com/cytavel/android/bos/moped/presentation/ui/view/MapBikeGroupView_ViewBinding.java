/*
 * Binds and releases the single TextView field of a MapBikeGroupView, using the id group as the
 * lookup key.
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

public class MapBikeGroupView_ViewBinding
  implements Unbinder
{
  private MapBikeGroupView target;
  
  @UiThread
  public MapBikeGroupView_ViewBinding(MapBikeGroupView target)
  {
    this(target, target);
  }
  
  /**
   * Throws if no view with that id exists under source or if it is not a TextView, so groupTV is
   * non-null after construction.
   */
  @UiThread
  public MapBikeGroupView_ViewBinding(MapBikeGroupView target, View source)
  {
    AppMethodBeat.i(54227);
    this.target = target;
    target.groupTV = Utils.findRequiredViewAsType(source, R.id.group, "field 'groupTV'", TextView.class);
    AppMethodBeat.o(54227);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(54228);
    MapBikeGroupView boundView = target;
    // A second unbind finds target already null and throws. The trace exit is recorded first, so
    // the entry mark is matched.
    if (boundView == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(54228);
      throw exception;
    }
    target = null;
    boundView.groupTV = null;
    AppMethodBeat.o(54228);
  }
}
