/*
 * Wires LaunchSiteEditActivity's annotated fields and click handlers to the views under a given
 * root, and clears them again on unbind. The constructor looks up each required view by id, casts
 * it into the target's field and installs click listeners on the status, submit and change-address
 * views. It keeps those three views so unbind can detach their listeners. Every method body is
 * bracketed by AppMethodBeat i/o tracing calls, and unbind makes the closing call before throwing
 * as well, so each entry is paired with an exit.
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

import com.cytavel.android.bos.bicycle.presentation.ui.view.site.SitePutStrategyView;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LaunchSiteEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind and checked there, so a second unbind throws instead of touching views that
   * were already released.
   */
  private LaunchSiteEditActivity target;

  private View viewChangeStatus;

  private View viewSubmit;

  private View viewChangeAddress;

  @UiThread
  public LaunchSiteEditActivity_ViewBinding(final LaunchSiteEditActivity target, View source) {
    AppMethodBeat.i(93979);
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressEt'", EditText.class);
    target.ibivImage = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'ibivImage'", ImageBatchView.class);
    target.spotsName = Utils.findRequiredViewAsType(source, R.id.info_launch_spots_name, "field 'spotsName'", EditText.class);
    target.spotsType = Utils.findRequiredViewAsType(source, R.id.info_launch_spots_type, "field 'spotsType'", TextView.class);
    target.spotsNeedsNum = Utils.findRequiredViewAsType(source, R.id.info_launch_spots_needs_num, "field 'spotsNeedsNum'", EditText.class);
    // The description strings appear in the exception thrown when a required id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.change_status, "field 'changeStatus' and method 'onChangeStatusClick'");
    target.changeStatus = Utils.castView(view, R.id.change_status, "field 'changeStatus'", TextView.class);
    viewChangeStatus = view;
    // ButterKnife's debouncing listener, so a quick burst of taps triggers onChangeStatusClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(93976);
        target.onChangeStatusClick();
        AppMethodBeat.o(93976);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(93977);
        target.onSubmitClick();
        AppMethodBeat.o(93977);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'tvRemark'", EditText.class);
    target.tvLotType = Utils.findRequiredViewAsType(source, R.id.info_launch_lot_type, "field 'tvLotType'", TextView.class);
    target.sitePutStrategyView = Utils.findRequiredViewAsType(source, R.id.sitePutStrategyView, "field 'sitePutStrategyView'", SitePutStrategyView.class);
    // change_address is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.change_address, "method 'onChangeAddressClick'");
    viewChangeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(93978);
        target.onChangeAddressClick();
        AppMethodBeat.o(93978);
      }
    });
    AppMethodBeat.o(93979);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93980);
    LaunchSiteEditActivity target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(93980);
      throw localIllegalStateException;
    }
    this.target = null;

    target.topBar = null;
    target.addressEt = null;
    target.ibivImage = null;
    target.spotsName = null;
    target.spotsType = null;
    target.spotsNeedsNum = null;
    target.changeStatus = null;
    target.submit = null;
    target.tvRemark = null;
    target.tvLotType = null;
    target.sitePutStrategyView = null;

    // Detaching the listeners releases the anonymous listeners, which hold the activity, from the
    // views.
    viewChangeStatus.setOnClickListener(null);
    viewChangeStatus = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewChangeAddress.setOnClickListener(null);
    viewChangeAddress = null;
    AppMethodBeat.o(93980);
  }
}
