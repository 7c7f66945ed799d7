/*
 * Connects the stack-spot edit screen's layout to StackSpotsEditActivity. The constructor looks up
 * each required view under source and stores it in the activity's fields. It also attaches
 * debounced click listeners that call onChangeAddressClick, onChangeStatusClick and onSubmitClick
 * on the activity. The three clickable views are kept in this object so unbind can later detach
 * their listeners. Construct it on the UI thread once the layout exists, and call unbind at most
 * once; after that, the activity's view fields are null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StackSpotsEditActivity_ViewBinding
  implements Unbinder
{
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign it has already run.
   */
  private StackSpotsEditActivity target;
  /**
   * These three views are kept only so unbind can remove the listeners set on them.
   */
  private View changeAddressView;
  private View changeStatusView;
  private View submitView;
  
  @UiThread
  public StackSpotsEditActivity_ViewBinding(final StackSpotsEditActivity target, View source)
  {
    AppMethodBeat.i(94122);
    this.target = target;
    target.mAddress = ((EditText)Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", EditText.class));
    // A single lookup serves both the field and the click handler; castView then checks that the
    // found view is a TextView and fails with the quoted description if it is not.
    View view = Utils.findRequiredView(source, R.id.change_address, "field 'mChangeAddress' and method 'onChangeAddressClick'");
    target.mChangeAddress = ((TextView)Utils.castView(view, R.id.change_address, "field 'mChangeAddress'", TextView.class));
    changeAddressView = view;
    // The debounced listener ignores clicks that follow too quickly after the first, so a fast
    // double tap reaches onChangeAddressClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(94119);
        target.onChangeAddressClick();
        AppMethodBeat.o(94119);
      }
    });
    target.mIbivImage = ((ImageBatchView)Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'mIbivImage'", ImageBatchView.class));
    target.mStackName = ((EditText)Utils.findRequiredViewAsType(source, R.id.stack_name, "field 'mStackName'", EditText.class));
    target.mMaxHoldBikeNum = ((EditText)Utils.findRequiredViewAsType(source, R.id.max_hold_bike_num, "field 'mMaxHoldBikeNum'", EditText.class));
    view = Utils.findRequiredView(source, R.id.change_status, "field 'mChangeStatus' and method 'onChangeStatusClick'");
    target.mChangeStatus = ((TextView)Utils.castView(view, R.id.change_status, "field 'mChangeStatus'", TextView.class));
    changeStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(94120);
        target.onChangeStatusClick();
        AppMethodBeat.o(94120);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onSubmitClick'");
    target.mSubmit = ((TextView)Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class));
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(94121);
        target.onSubmitClick();
        AppMethodBeat.o(94121);
      }
    });
    target.etRemark = ((EditText)Utils.findRequiredViewAsType(source, R.id.remark, "field 'etRemark'", EditText.class));
    AppMethodBeat.o(94122);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94123);
    StackSpotsEditActivity target = this.target;
    // A second unbind finds target already null and throws; AppMethodBeat.o runs before the throw
    // so the trace entry and exit stay paired.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94123);
      throw exception;
    }
    // Cleared before anything else so the check above rejects any later call.
    this.target = null;
    target.mAddress = null;
    target.mChangeAddress = null;
    target.mIbivImage = null;
    target.mStackName = null;
    target.mMaxHoldBikeNum = null;
    target.mChangeStatus = null;
    target.mSubmit = null;
    target.etRemark = null;
    // Removing a listener drops the anonymous class that captures the activity, so the view no
    // longer references it.
    changeAddressView.setOnClickListener(null);
    changeAddressView = null;
    changeStatusView.setOnClickListener(null);
    changeStatusView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    AppMethodBeat.o(94123);
  }
}
