/*
 * Binds and unbinds the single name TextView of a TaskBikeTypeAdapter.ViewHolder. The constructor
 * looks up the view by id and stores the holder. unbind clears both, and a second unbind throws
 * because the holder reference is already null.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskBikeTypeAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private TaskBikeTypeAdapter.ViewHolder target;

  @UiThread
  public TaskBikeTypeAdapter$ViewHolder_ViewBinding(TaskBikeTypeAdapter.ViewHolder paramViewHolder, View paramView)
  {
    AppMethodBeat.i(53876);
    this.target = paramViewHolder;
    // findRequiredViewAsType fails if the layout lacks this view or the view is not a TextView.
    // The quoted text names the field in that error.
    paramViewHolder.nameTv = Utils.findRequiredViewAsType(paramView, R.id.tv_name, "field 'nameTv'", TextView.class);
    AppMethodBeat.o(53876);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53877);
    TaskBikeTypeAdapter.ViewHolder localViewHolder = this.target;
    if (localViewHolder == null)
    {
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53877);
      throw localObject;
    }
    this.target = null;
    localViewHolder.nameTv = null;
    AppMethodBeat.o(53877);
  }
}
