/*
 * Fills the tab strip and view pager fields of BatteryInventoryTransitDetailActivity, whose init
 * triggers this through ButterKnife.bind, and nulls them on unbind. Both views must exist in the
 * layout with the expected types, or binding throws.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryInventoryTransitDetailActivity_ViewBinding
  implements Unbinder
{
  private BatteryInventoryTransitDetailActivity target;
  
  @UiThread
  public BatteryInventoryTransitDetailActivity_ViewBinding(BatteryInventoryTransitDetailActivity activity)
  {
    // Uses the window decor view as the root, so the ids are searched across the whole activity
    // content.
    this(activity, activity.getWindow().getDecorView());
    AppMethodBeat.i(41161);
    AppMethodBeat.o(41161);
  }
  
  @UiThread
  public BatteryInventoryTransitDetailActivity_ViewBinding(BatteryInventoryTransitDetailActivity target, View view)
  {
    AppMethodBeat.i(41162);
    this.target = target;
    target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    AppMethodBeat.o(41162);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(41163);
    BatteryInventoryTransitDetailActivity target = this.target;
    // Unbinding twice throws. The trace exit call comes first so that it is not skipped.
    if (target == null)
    {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(41163);
      throw e;
    }
    this.target = null;
    target.tabLayout = null;
    target.viewPager = null;
    AppMethodBeat.o(41163);
  }
}
