/*
 * Binds TakeBikeTypeSelectActivity's RecyclerView field from a source view and clears it on
 * unbind. A second unbind throws IllegalStateException because the first call has already nulled
 * target.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeTypeSelectActivity_ViewBinding
  implements Unbinder
{
  private TakeBikeTypeSelectActivity target;
  
  @UiThread
  public TakeBikeTypeSelectActivity_ViewBinding(TakeBikeTypeSelectActivity target, View source)
  {
    AppMethodBeat.i(94295);
    this.target = target;
    // The required lookup fails with a message naming mRecycleView if the layout lacks this id.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    AppMethodBeat.o(94295);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94296);
    TakeBikeTypeSelectActivity target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94296);
      throw exception;
    }
    this.target = null;
    target.mRecycleView = null;
    AppMethodBeat.o(94296);
  }
}
