/*
 * Binds a ForceCloseLockDialog's views from an inflated root view into the dialog's fields. It
 * also routes taps on the left and right button views to the dialog's clickLeft and clickRight,
 * with quick repeated taps filtered by DebouncingOnClickListener. The constructor does every
 * lookup at once and keeps the two clickable views. unbind later uses those views to detach their
 * listeners and null every bound field. unbind works once per binding; a second call throws.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockDialog_ViewBinding
  implements Unbinder
{
  /**
   * Dialog whose fields are filled; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private ForceCloseLockDialog target;
  /**
   * Kept only so unbind can remove the left button's click listener.
   */
  private View view7f0b080d;
  private View view7f0b08f3;
  
  @UiThread
  public ForceCloseLockDialog_ViewBinding(final ForceCloseLockDialog paramForceCloseLockDialog, View paramView)
  {
    AppMethodBeat.i(44389);
    this.target = paramForceCloseLockDialog;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    paramForceCloseLockDialog.titleTv = Utils.findRequiredViewAsType(paramView, R.id.tv_title, "field 'titleTv'", TextView.class);
    paramForceCloseLockDialog.orderInfoViewStub = Utils.findRequiredViewAsType(paramView, R.id.vs_order_info, "field 'orderInfoViewStub'", ViewStub.class);
    paramForceCloseLockDialog.errorImage = Utils.findRequiredViewAsType(paramView, R.id.iv_error, "field 'errorImage'", ImageView.class);
    paramForceCloseLockDialog.explainTv = Utils.findRequiredViewAsType(paramView, R.id.tv_explain, "field 'explainTv'", TextView.class);
    paramForceCloseLockDialog.selectPanelViewStub = Utils.findRequiredViewAsType(paramView, R.id.vs_select_panel, "field 'selectPanelViewStub'", ViewStub.class);
    // Found as a plain View first so the same object serves both the typed leftBtn field and the
    // listener holder view7f0b080d.
    View localView = Utils.findRequiredView(paramView, R.id.tv_left_btn, "field 'leftBtn' and method 'clickLeft'");
    paramForceCloseLockDialog.leftBtn = Utils.castView(localView, R.id.tv_left_btn, "field 'leftBtn'", TextView.class);
    this.view7f0b080d = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(44387);
        paramForceCloseLockDialog.clickLeft();
        AppMethodBeat.o(44387);
      }
    });
    paramForceCloseLockDialog.btnSplitLine = Utils.findRequiredView(paramView, R.id.space_btn_split, "field 'btnSplitLine'");
    // paramView is reassigned here, so any lookup placed after this line would search under the
    // right button instead of the root; it must stay the last lookup.
    paramView = Utils.findRequiredView(paramView, R.id.tv_right_btn, "field 'rightBtn' and method 'clickRight'");
    paramForceCloseLockDialog.rightBtn = Utils.castView(paramView, R.id.tv_right_btn, "field 'rightBtn'", TextView.class);
    this.view7f0b08f3 = paramView;
    paramView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(44388);
        paramForceCloseLockDialog.clickRight();
        AppMethodBeat.o(44388);
      }
    });
    AppMethodBeat.o(44389);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(44390);
    ForceCloseLockDialog localForceCloseLockDialog = this.target;
    // A null target means unbind already ran; AppMethodBeat.o is called before the throw so the
    // trace enter/exit pair stays balanced.
    if (localForceCloseLockDialog == null)
    {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(44390);
      throw localIllegalStateException;
    }
    this.target = null;
    localForceCloseLockDialog.titleTv = null;
    localForceCloseLockDialog.orderInfoViewStub = null;
    localForceCloseLockDialog.errorImage = null;
    localForceCloseLockDialog.explainTv = null;
    localForceCloseLockDialog.selectPanelViewStub = null;
    localForceCloseLockDialog.leftBtn = null;
    localForceCloseLockDialog.btnSplitLine = null;
    localForceCloseLockDialog.rightBtn = null;
    // Clearing the listeners drops the anonymous listeners, which hold the dialog, from the button
    // views.
    this.view7f0b080d.setOnClickListener(null);
    this.view7f0b080d = null;
    this.view7f0b08f3.setOnClickListener(null);
    this.view7f0b08f3 = null;
    AppMethodBeat.o(44390);
  }
}
