/*
 * Binds the one view field of BindPhoneModifyPhoneNumberActivity. The constructors look up the
 * verification-code view in the given root and assign it, and unbind clears it. A second unbind
 * throws instead of clearing again.
 */
package com.cytavel.android.bos.user.business.settings.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.user.business.settings.view.views.mobilecode.ModifyMobileCodeView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindPhoneModifyPhoneNumberActivity_ViewBinding
  implements Unbinder
{
  private BindPhoneModifyPhoneNumberActivity target;
  
  @UiThread
  public BindPhoneModifyPhoneNumberActivity_ViewBinding(BindPhoneModifyPhoneNumberActivity activity)
  {
    // Searches the whole window's decor view. Because this call must come first in the
    // constructor, the trace pair below brackets no work.
    this(activity, activity.getWindow().getDecorView());
    AppMethodBeat.i(101601);
    AppMethodBeat.o(101601);
  }
  
  @UiThread
  public BindPhoneModifyPhoneNumberActivity_ViewBinding(BindPhoneModifyPhoneNumberActivity target, View view)
  {
    AppMethodBeat.i(101602);
    this.target = target;
    // Throws if the view is missing or is not a ModifyMobileCodeView, so a layout without it fails
    // at bind time rather than on first use.
    target.mobileCodeView = Utils.findRequiredViewAsType(view, R.id.mc_verification_code, "field 'mobileCodeView'", ModifyMobileCodeView.class);
    AppMethodBeat.o(101602);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(101603);
    BindPhoneModifyPhoneNumberActivity target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // Closes the trace pair before throwing, so enter and exit stay matched.
      AppMethodBeat.o(101603);
      throw exception;
    }
    this.target = null;
    target.mobileCodeView = null;
    AppMethodBeat.o(101603);
  }
}
