/*
 * Binds CheckVerifiCodeActivity's code view, taken from the window or from a given root, and
 * clears it on unbind, which may run only once.
 */
package com.cytavel.android.bos.user.business.settings.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.user.business.settings.view.views.CheckVerifiCodeView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckVerifiCodeActivity_ViewBinding
  implements Unbinder
{
  private CheckVerifiCodeActivity target;
  
  @UiThread
  public CheckVerifiCodeActivity_ViewBinding(CheckVerifiCodeActivity activity)
  {
    // Delegates to the root-based constructor with the decor view, so the trace pair after it
    // brackets no work.
    this(activity, activity.getWindow().getDecorView());
    AppMethodBeat.i(101621);
    AppMethodBeat.o(101621);
  }
  
  @UiThread
  public CheckVerifiCodeActivity_ViewBinding(CheckVerifiCodeActivity target, View view)
  {
    AppMethodBeat.i(101622);
    this.target = target;
    // Fails at bind time if the layout lacks the view or if it is not a CheckVerifiCodeView.
    target.mCheckVerifiView = Utils.findRequiredViewAsType(view, R.id.check_verifi_view, "field 'mCheckVerifiView'", CheckVerifiCodeView.class);
    AppMethodBeat.o(101622);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(101623);
    CheckVerifiCodeActivity target = this.target;
    // A null target means unbind already ran. Throwing keeps a double unbind from passing
    // silently, and the trace exit is recorded first.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(101623);
      throw exception;
    }
    this.target = null;
    target.mCheckVerifiView = null;
    AppMethodBeat.o(101623);
  }
}
