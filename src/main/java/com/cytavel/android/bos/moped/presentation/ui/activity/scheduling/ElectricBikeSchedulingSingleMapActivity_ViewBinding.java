/*
 * Wires the single-bike map activity. The constructor copies eight views, found by id, into the
 * activity's annotated fields, and unbind sets them back to null. No click handlers are attached,
 * so unbind has only fields to clear. Each lookup checks the view's type and fails when the view
 * is absent, so the layout from getContentView must be inflated before binding.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.scheduling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeSchedulingSingleMapActivity_ViewBinding implements Unbinder {
  private ElectricBikeSchedulingSingleMapActivity target;

  @UiThread
  public ElectricBikeSchedulingSingleMapActivity_ViewBinding(ElectricBikeSchedulingSingleMapActivity target, View source) {
    AppMethodBeat.i(53602);
    this.target = target;

    // The description string names the field in the error raised when the view is missing or of
    // the wrong type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", CustTextureMapView.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.layoutValidity = Utils.findRequiredViewAsType(source, R.id.layout_validity, "field 'layoutValidity'", RelativeLayout.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.layoutUnValidity = Utils.findRequiredViewAsType(source, R.id.layout_unvalidity, "field 'layoutUnValidity'", RelativeLayout.class);
    target.tvUnValidityResult = Utils.findRequiredViewAsType(source, R.id.tv_unvalidity_result, "field 'tvUnValidityResult'", TextView.class);
    target.vpBottomLayout = Utils.findRequiredViewAsType(source, R.id.vp_bottom_layout, "field 'vpBottomLayout'", LinearLayout.class);
    AppMethodBeat.o(53602);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(53603);
    ElectricBikeSchedulingSingleMapActivity target = this.target;
    // Clearing twice throws. target is nulled right after the check, so any later call fails here.
    if (target == null) {
      AppMethodBeat.o(53603);
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mapView = null;
    target.layoutType = null;
    target.tvType = null;
    target.layoutValidity = null;
    target.tvValidity = null;
    target.layoutUnValidity = null;
    target.tvUnValidityResult = null;
    target.vpBottomLayout = null;
    AppMethodBeat.o(53603);
  }
}
