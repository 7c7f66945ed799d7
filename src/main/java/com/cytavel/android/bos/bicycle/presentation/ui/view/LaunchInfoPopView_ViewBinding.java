/*
 * Binds LaunchInfoPopView's single TextView field from its layout and clears it again on unbind,
 * which may run only once.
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

public class LaunchInfoPopView_ViewBinding
  implements Unbinder
{
  private LaunchInfoPopView target;
  
  @UiThread
  public LaunchInfoPopView_ViewBinding(LaunchInfoPopView target)
  {
    // The view serves as its own lookup root.
    this(target, target);
  }
  
  @UiThread
  public LaunchInfoPopView_ViewBinding(LaunchInfoPopView target, View source)
  {
    AppMethodBeat.i(95697);
    this.target = target;
    // Throws IllegalStateException if no view with this id exists under source or if it is not a
    // TextView.
    target.launchInfo = Utils.findRequiredViewAsType(source, R.id.tv_launch_info, "field 'launchInfo'", TextView.class);
    AppMethodBeat.o(95697);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(95698);
    LaunchInfoPopView target = this.target;
    if (target == null)
    {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      // Closes the trace entry before throwing so entry and exit calls stay paired.
      AppMethodBeat.o(95698);
      throw e;
    }
    this.target = null;
    target.launchInfo = null;
    AppMethodBeat.o(95698);
  }
}
