/*
 * Shows a depot's in-transit battery counts as one tab per battery type. openActivity passes the
 * depot id as an intent extra. init binds the views, creates the presenter with this activity as
 * its view, reads the id and asks the presenter to filter inventory for it. The presenter answers
 * through updateInventoryList, which builds one fragment per list entry with type 2 and connects
 * the tabs to the pager.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryInventoryListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.BatteryInventoryPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.InventoryPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BatteryInventoryTransitDetailActivity
  extends BaseBackActivity
  implements InventoryPresenter.InventoryView
{
  /**
   * This is the intent extra key, but openActivity and init use the literal "depotGuid" directly.
   */
  private static final String BATTERY_INVENTORY_DEPOT_GUID = "depotGuid";
  private String depotGuid;
  /**
   * Holds the pages for the tab layout, filled in updateInventoryList in the same order as the tab
   * titles.
   */
  private ArrayList<Fragment> fragmentArrayList;
  private InventoryPresenter presenter;
  @BindView(2131428860)
  SlidingTabLayout tabLayout;
  @BindView(2131429879)
  ViewPager viewPager;
  
  public BatteryInventoryTransitDetailActivity()
  {
    AppMethodBeat.i(41157);
    this.fragmentArrayList = new ArrayList<>();
    AppMethodBeat.o(41157);
  }
  
  public static void openActivity(Context context, String depotGuid)
  {
    AppMethodBeat.i(41158);
    Intent intent = new Intent(context, BatteryInventoryTransitDetailActivity.class);
    intent.putExtra("depotGuid", depotGuid);
    context.startActivity(intent);
    AppMethodBeat.o(41158);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_moped_activity_battery_inventory_detail;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(41159);
    super.init();
    ButterKnife.bind(this);
    this.presenter = new BatteryInventoryPresenter(this, this);
    // Without an intent, depotGuid stays null and that null is passed to filterInventory.
    if (getIntent() != null) {
      this.depotGuid = getIntent().getStringExtra("depotGuid");
    }
    this.topBar.setTitle(getString(R.string.electric_bike_battery_in_transit_title));
    this.presenter.filterInventory(this.depotGuid);
    AppMethodBeat.o(41159);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
  
  @Override
  public void updateInventoryList(List<BatteryInventoryListBean> list)
  {
    AppMethodBeat.i(41160);
    String[] titles = new String[list.size()];
    for (int i = 0; i < list.size(); i++)
    {
      BatteryInventoryListBean bean = list.get(i);
      // Only the transit amounts are used. For example, transit amounts 12, 10 and 2 become the
      // strings "12", "10" and "2", and type 2 selects the in-transit label.
      this.fragmentArrayList.add(BatteryInventoryDetailFragment.getFragmentInstance(String.valueOf(bean.getTotalTransitAmount()), String.valueOf(bean.getQualifiedTransitAmount()), String.valueOf(bean.getDefectiveTransitAmount()), 2));
      titles[i] = bean.getBatteryType();
    }
    this.tabLayout.setViewPager(this.viewPager, titles, this, this.fragmentArrayList);
    // Selects the first battery type's tab once all pages are attached.
    this.tabLayout.setCurrentTab(0);
    AppMethodBeat.o(41160);
  }
}
