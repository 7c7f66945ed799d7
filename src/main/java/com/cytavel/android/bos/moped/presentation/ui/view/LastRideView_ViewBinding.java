/*
 * Binds a LastRideView to its inflated layout. The constructor looks up each required child view,
 * stores it in the target's fields, and attaches debounced click listeners to two call buttons.
 * Those listeners forward taps to callUserPhone and callLastScanUserPhone on the target. unbind
 * reverses this by nulling the target's fields and detaching both listeners, and it may run only
 * once. Each method is bracketed by AppMethodBeat.i/o calls with a shared id, which Matrix uses to
 * trace method entry and exit.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LastRideView_ViewBinding
  implements Unbinder
{
  /**
   * Holds the bound view until unbind; null afterward means the bindings are already cleared,
   * which unbind checks.
   */
  private LastRideView target;
  /**
   * Kept only so unbind can remove the click listener from this button.
   */
  private View callRideUserView;
  private View callScanUserView;
  
  @UiThread
  public LastRideView_ViewBinding(LastRideView target)
  {
    // Uses the target itself as the root for view lookups, which suits a target that is the view
    // whose children are bound.
    this(target, target);
  }
  
  @UiThread
  public LastRideView_ViewBinding(final LastRideView target, View view)
  {
    AppMethodBeat.i(54203);
    this.target = target;
    // findRequiredViewAsType throws, naming the quoted field description, when the id is absent or
    // the view has another type, so a layout mismatch fails here rather than leaving a null field.
    target.mapView = Utils.findRequiredViewAsType(view, R.id.last_ride_mapview, "field 'mapView'", CustTextureMapView.class);
    target.lastRidingTrajectoryExplainTv = Utils.findRequiredViewAsType(view, R.id.tv_last_riding_trajectory_explain, "field 'lastRidingTrajectoryExplainTv'", TextView.class);
    target.phoneTxtView = Utils.findRequiredViewAsType(view, R.id.view_phone_tv, "field 'phoneTxtView'", TextView.class);
    target.startTimeTxtView = Utils.findRequiredViewAsType(view, R.id.view_starttime_tv, "field 'startTimeTxtView'", TextView.class);
    target.endTimeTxtView = Utils.findRequiredViewAsType(view, R.id.view_endtime_tv, "field 'endTimeTxtView'", TextView.class);
    target.startAddrTxtView = Utils.findRequiredViewAsType(view, R.id.view_startaddr_tv, "field 'startAddrTxtView'", TextView.class);
    target.endAddrTxtView = Utils.findRequiredViewAsType(view, R.id.view_endaddr_tv, "field 'endAddrTxtView'", TextView.class);
    target.priceTxtView = Utils.findRequiredViewAsType(view, R.id.view_price_tv, "field 'priceTxtView'", TextView.class);
    target.lastRideLayout = Utils.findRequiredViewAsType(view, R.id.last_ride_layout, "field 'lastRideLayout'", LinearLayout.class);
    target.userTypeTv = Utils.findRequiredViewAsType(view, R.id.tv_user_type, "field 'userTypeTv'", TextView.class);
    target.lastScanUserLayout = Utils.findRequiredViewAsType(view, R.id.ll_last_scan_user, "field 'lastScanUserLayout'", LinearLayout.class);
    target.scanUserPhoneTv = Utils.findRequiredViewAsType(view, R.id.tv_scan_user_phone, "field 'scanUserPhoneTv'", TextView.class);
    target.scanUserPhoneLayout = Utils.findRequiredViewAsType(view, R.id.ll_scan_user_phone, "field 'scanUserPhoneLayout'", LinearLayout.class);
    // Only a listener is attached to this button, so the untyped lookup is enough; the quoted text
    // names the handler method in any failure message.
    View clickView = Utils.findRequiredView(view, R.id.tv_make_call_ride_user, "method 'callUserPhone'");
    this.callRideUserView = clickView;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled,
    // so one burst of taps starts only one call.
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(54201);
        // Uses the captured constructor parameter rather than this.target; unbind removes this
        // listener so it cannot fire after the bindings are cleared.
        target.callUserPhone();
        AppMethodBeat.o(54201);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.tv_make_call_scan_user, "method 'callLastScanUserPhone'");
    this.callScanUserView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(54202);
        target.callLastScanUserPhone();
        AppMethodBeat.o(54202);
      }
    });
    AppMethodBeat.o(54203);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(54204);
    LastRideView target = this.target;
    if (target == null)
    {
      // The trace exit is recorded before throwing so the entry and exit calls for this method
      // stay paired.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(54204);
      throw exception;
    }
    // Cleared before the fields so that a second unbind call reaches the check above and throws.
    this.target = null;
    target.mapView = null;
    target.lastRidingTrajectoryExplainTv = null;
    target.phoneTxtView = null;
    target.startTimeTxtView = null;
    target.endTimeTxtView = null;
    target.startAddrTxtView = null;
    target.endAddrTxtView = null;
    target.priceTxtView = null;
    target.lastRideLayout = null;
    target.userTypeTv = null;
    target.lastScanUserLayout = null;
    target.scanUserPhoneTv = null;
    target.scanUserPhoneLayout = null;
    // Listeners are detached before the references are dropped so a late tap cannot reach a target
    // whose fields are already null.
    this.callRideUserView.setOnClickListener(null);
    this.callRideUserView = null;
    this.callScanUserView.setOnClickListener(null);
    this.callScanUserView = null;
    AppMethodBeat.o(54204);
  }
}
