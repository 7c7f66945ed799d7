/*
 * Fills UserInfoActivity's view fields by id from a root view and clears them again on unbind.
 * Each lookup uses Butterknife's required-view helpers, which fail when the id is absent and name
 * the quoted field in the error. The one-argument constructor delegates to the two-argument one
 * with the activity window's decor view as root, so binding needs the content view already set.
 */
package com.cytavel.android.bos.user.business.usercenter.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserInfoActivity_ViewBinding
  implements Unbinder
{
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target)
  {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(101839);
    AppMethodBeat.o(101839);
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source)
  {
    AppMethodBeat.i(101840);
    this.target = target;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.userinfo_topBar, "field 'mTopBar'", TopBar.class);
    target.mContainerPhone = Utils.findRequiredView(source, R.id.userinfo_container_phone, "field 'mContainerPhone'");
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.userinfo_phone, "field 'mTextPhone'", TextView.class);
    target.mContainerCert = Utils.findRequiredView(source, R.id.userinfo_container_cert, "field 'mContainerCert'");
    target.mTextCert = Utils.findRequiredViewAsType(source, R.id.userinfo_cert, "field 'mTextCert'", TextView.class);
    target.mContainerBankCard = Utils.findRequiredView(source, R.id.userinfo_container_bank, "field 'mContainerBankCard'");
    target.mTextBank = Utils.findRequiredViewAsType(source, R.id.userinfo_bank, "field 'mTextBank'", TextView.class);
    target.mContainerAgreement = Utils.findRequiredView(source, R.id.userinfo_container_agreement, "field 'mContainerAgreement'");
    target.mContainerCarrier = Utils.findRequiredView(source, R.id.userinfo_container_carrier, "field 'mContainerCarrier'");
    AppMethodBeat.o(101840);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(101841);
    UserInfoActivity target = this.target;
    // A second unbind finds target null and throws. The tracing exit call is made before the throw
    // so that every enter call still has a matching exit.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(101841);
      throw exception;
    }
    // The reference is dropped first, then each bound field on the activity is nulled so the
    // activity no longer holds those views.
    this.target = null;
    target.mTopBar = null;
    target.mContainerPhone = null;
    target.mTextPhone = null;
    target.mContainerCert = null;
    target.mTextCert = null;
    target.mContainerBankCard = null;
    target.mTextBank = null;
    target.mContainerAgreement = null;
    target.mContainerCarrier = null;
    AppMethodBeat.o(101841);
  }
}
