/*
 * Connects the title, count and subtitle fields of AssignedTaskSubItemView to children of a source
 * view by id, and nulls them in unbind, which may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignedTaskSubItemView_ViewBinding
  implements Unbinder
{
  private AssignedTaskSubItemView target;
  
  @UiThread
  public AssignedTaskSubItemView_ViewBinding(AssignedTaskSubItemView target)
  {
    // Uses the target as its own source, so the ids are searched among its children.
    this(target, target);
  }
  
  @UiThread
  public AssignedTaskSubItemView_ViewBinding(AssignedTaskSubItemView target, View source)
  {
    AppMethodBeat.i(95937);
    this.target = target;
    // Throws if the child is missing or not a TextView, and the quoted text names the field in
    // that error.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
    target.countTV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countTV'", TextView.class);
    target.subTitleTV = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleTV'", TextView.class);
    AppMethodBeat.o(95937);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(95938);
    AssignedTaskSubItemView target = this.target;
    // A cleared binding throws on a second unbind, after closing the trace entry.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(95938);
      throw exception;
    }
    this.target = null;
    target.titleTV = null;
    target.countTV = null;
    target.subTitleTV = null;
    AppMethodBeat.o(95938);
  }
}
