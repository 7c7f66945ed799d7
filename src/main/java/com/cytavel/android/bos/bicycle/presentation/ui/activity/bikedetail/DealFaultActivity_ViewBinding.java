/*
 * Connects DealFaultActivity's fields and click handlers to views in the inflated layout. The
 * constructor looks up the fault list, empty message, confirm text and judgement layout, and
 * attaches debouncing click listeners that call confirm(), verification() and error() on the
 * activity. The three clicked views are kept so that unbind() can detach their listeners and null
 * every field; after that, a second unbind() throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DealFaultActivity_ViewBinding
  implements Unbinder
{
  /**
   * Non-null from construction until unbind(); a null value is what marks the bindings as already
   * cleared.
   */
  private DealFaultActivity target;
  private View viewConfirm;
  private View viewVerification;
  private View viewError;
  
  @UiThread
  public DealFaultActivity_ViewBinding(final DealFaultActivity target, View source)
  {
    AppMethodBeat.i(92159);
    this.target = target;
    target.faultListView = ((XListView)Utils.findRequiredViewAsType(source, R.id.xlv_fault_list, "field 'faultListView'", XListView.class));
    target.emptyMsgTv = ((TextView)Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'emptyMsgTv'", TextView.class));
    // The confirm view is looked up once and serves as both the confirmTv field and the click
    // source, so the field and the listener refer to the same view.
    View confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "field 'confirmTv' and method 'confirm'");
    target.confirmTv = ((TextView)Utils.castView(confirmView, R.id.tv_confirm, "field 'confirmTv'", TextView.class));
    this.viewConfirm = confirmView;
    confirmView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92156);
        target.confirm();
        AppMethodBeat.o(92156);
      }
    });
    target.judgementLayout = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_judgement, "field 'judgementLayout'", LinearLayout.class));
    // The verification and error views are only click sources; they are not stored on the
    // activity, only kept here so their listeners can be removed.
    View verificationView = Utils.findRequiredView(source, R.id.tv_verification, "method 'verification'");
    this.viewVerification = verificationView;
    verificationView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92157);
        target.verification();
        AppMethodBeat.o(92157);
      }
    });
    View errorView = Utils.findRequiredView(source, R.id.tv_error, "method 'error'");
    this.viewError = errorView;
    errorView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92158);
        target.error();
        AppMethodBeat.o(92158);
      }
    });
    AppMethodBeat.o(92159);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(92160);
    DealFaultActivity target = this.target;
    // A second call finds target null and throws IllegalStateException, after closing the trace so
    // the enter and exit calls stay matched.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(92160);
      throw exception;
    }
    this.target = null;
    target.faultListView = null;
    target.emptyMsgTv = null;
    target.confirmTv = null;
    target.judgementLayout = null;
    // Listeners are removed before the view references are dropped, so the detached views no
    // longer hold click handlers that point at the activity.
    this.viewConfirm.setOnClickListener(null);
    this.viewConfirm = null;
    this.viewVerification.setOnClickListener(null);
    this.viewVerification = null;
    this.viewError.setOnClickListener(null);
    this.viewError = null;
    AppMethodBeat.o(92160);
  }
}
