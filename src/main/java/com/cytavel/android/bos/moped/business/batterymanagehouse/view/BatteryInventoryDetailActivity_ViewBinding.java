/*
 * Fills the tab strip and view pager fields of BatteryInventoryDetailActivity by looking them up
 * by id in a root view, and nulls them again on unbind. The one-argument constructor uses the
 * activity's window decor view as that root. unbind works once and throws if it is called again.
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

public class BatteryInventoryDetailActivity_ViewBinding
  implements Unbinder
{
  private BatteryInventoryDetailActivity target;
  
  @UiThread
  public BatteryInventoryDetailActivity_ViewBinding(BatteryInventoryDetailActivity activity)
  {
    // The call to the other constructor must come first, so this constructor's trace entry and
    // exit are recorded only after binding has finished.
    this(activity, activity.getWindow().getDecorView());
    AppMethodBeat.i(41149);
    AppMethodBeat.o(41149);
  }
  
  @UiThread
  public BatteryInventoryDetailActivity_ViewBinding(BatteryInventoryDetailActivity target, View view)
  {
    AppMethodBeat.i(41150);
    this.target = target;
    target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    AppMethodBeat.o(41150);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(41151);
    BatteryInventoryDetailActivity target = this.target;
    // A null target means unbind already ran. The trace exit is recorded before throwing so that
    // the entry and exit calls stay paired.
    if (target == null)
    {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(41151);
      throw e;
    }
    this.target = null;
    target.tabLayout = null;
    target.viewPager = null;
    AppMethodBeat.o(41151);
  }
}
