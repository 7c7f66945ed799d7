/*
 * Connects a TaskBikeTypeAdapter.ViewHolder to its inflated row. The constructor looks up the text
 * view with the tv_name id and stores it in the holder, and unbind() releases it again. Each
 * method is wrapped in a matching AppMethodBeat.i/o pair that carries that method's own trace
 * number.
 */
package com.cytavel.android.bos.scenicspot.business.transport.createtask.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.scenicspot.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskBikeTypeAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private TaskBikeTypeAdapter.ViewHolder target;
  
  @UiThread
  public TaskBikeTypeAdapter$ViewHolder_ViewBinding(TaskBikeTypeAdapter.ViewHolder target, View view)
  {
    AppMethodBeat.i(3476);
    this.target = target;
    // findRequiredViewAsType fails at bind time if the layout lacks tv_name or holds a
    // non-TextView there, so a wrong layout shows up here rather than later.
    target.nameTv = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'nameTv'", TextView.class);
    AppMethodBeat.o(3476);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(3477);
    TaskBikeTypeAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws. The trace exit is recorded before
    // the throw so the i/o pair stays balanced.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(3477);
      throw exception;
    }
    // Clearing the binding's reference first marks it as spent, and nulling nameTv then lets the
    // holder drop its view.
    this.target = null;
    target.nameTv = null;
    AppMethodBeat.o(3477);
  }
}
