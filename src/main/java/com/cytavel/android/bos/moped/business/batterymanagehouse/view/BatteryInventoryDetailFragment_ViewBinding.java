/*
 * Looks up the four count and label text views of BatteryInventoryDetailFragment by id in the
 * fragment's root view and assigns them to its fields. unbind nulls them and clears the target.
 * The fragment's call to ButterKnife.bind in init is what builds this binding.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryInventoryDetailFragment_ViewBinding
  implements Unbinder
{
  private BatteryInventoryDetailFragment target;
  
  @UiThread
  public BatteryInventoryDetailFragment_ViewBinding(BatteryInventoryDetailFragment target, View view)
  {
    AppMethodBeat.i(41155);
    this.target = target;
    // Each lookup throws if the id is absent or the view is not a TextView, so a layout change
    // that drops or retypes one of these views breaks binding.
    target.tvBatteryInNumber = Utils.findRequiredViewAsType(view, R.id.tv_battery_in_number, "field 'tvBatteryInNumber'", TextView.class);
    target.tvBatteryGoodNumber = Utils.findRequiredViewAsType(view, R.id.tv_battery_good_number, "field 'tvBatteryGoodNumber'", TextView.class);
    target.tvBatteryBadNumber = Utils.findRequiredViewAsType(view, R.id.tv_battery_bad_number, "field 'tvBatteryBadNumber'", TextView.class);
    target.tvBatteryIn = Utils.findRequiredViewAsType(view, R.id.tv_battery_in, "field 'tvBatteryIn'", TextView.class);
    AppMethodBeat.o(41155);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(41156);
    BatteryInventoryDetailFragment target = this.target;
    // A second unbind throws, after the trace exit has been recorded.
    if (target == null)
    {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(41156);
      throw e;
    }
    this.target = null;
    target.tvBatteryInNumber = null;
    target.tvBatteryGoodNumber = null;
    target.tvBatteryBadNumber = null;
    target.tvBatteryIn = null;
    AppMethodBeat.o(41156);
  }
}
