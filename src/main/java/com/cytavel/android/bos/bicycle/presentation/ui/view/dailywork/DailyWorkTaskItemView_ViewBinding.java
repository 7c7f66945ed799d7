/*
 * Connects the count, title and triangle fields of DailyWorkTaskItemView to children of a source
 * view by id, and clears them in unbind, which may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkTaskItemView_ViewBinding
  implements Unbinder
{
  private DailyWorkTaskItemView target;
  
  @UiThread
  public DailyWorkTaskItemView_ViewBinding(DailyWorkTaskItemView target)
  {
    // The target is also the view searched for the children.
    this(target, target);
  }
  
  @UiThread
  public DailyWorkTaskItemView_ViewBinding(DailyWorkTaskItemView target, View source)
  {
    AppMethodBeat.i(95946);
    this.target = target;
    target.taskCountTV = Utils.findRequiredViewAsType(source, R.id.task_count, "field 'taskCountTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
    // Every lookup throws if its id is missing or the view has another type, and the triangle must
    // be an ImageView.
    target.triangleImageView = Utils.findRequiredViewAsType(source, R.id.triangle, "field 'triangleImageView'", ImageView.class);
    AppMethodBeat.o(95946);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(95947);
    // Reading the field into a local lets the method null this.target first and still clear the
    // view fields. A second call finds null and throws.
    DailyWorkTaskItemView target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(95947);
      throw exception;
    }
    this.target = null;
    target.taskCountTV = null;
    target.titleTV = null;
    target.triangleImageView = null;
    AppMethodBeat.o(95947);
  }
}
