/*
 * Shows the battery-demand list screen, with a back button, a create button and a frame holding
 * BatteryDemandOrManagerFragment instances. init finds the header views, runs the
 * manager-permission check, then places a type-1 fragment in R.id.frame_layout. For users with the
 * manager role, the check hides the title and inflates a two-tab segment bar. Selecting the second
 * tab creates a type-2 fragment on first use, and later tab switches only show and hide the two
 * fragments, so each keeps its state.
 */
package com.cytavel.android.bos.moped.business.batterydemand.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.batterydemand.view.fragment.BatteryDemandOrManagerFragment;
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SegmentTabLayout;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryDemandListActivity extends BaseActivity
  implements View.OnClickListener
{
  /**
   * These tag values match the string literals passed to FragmentTransactions.replace for the
   * demand fragment and the manager fragment.
   */
  private final String MY_DEMAND_TAG;
  private final String MY_MANAGER_TAG;
  /**
   * mFragmentDemand is created in init; mFragmentManager stays null until the second tab is first
   * selected.
   */
  private BatteryDemandOrManagerFragment mFragmentDemand;
  private BatteryDemandOrManagerFragment mFragmentManager;
  private ImageView mIvBack;
  private SegmentTabLayout mSegmentTabLayout;
  private TextView mTvCreateNew;
  private TextView mTvDemand;

  public BatteryDemandListActivity()
  {
    this.MY_DEMAND_TAG = "my_demand_tag";
    this.MY_MANAGER_TAG = "my_manager_tag";
  }

  private void checkManagerPermission()
  {
    AppMethodBeat.i(40059);
    // Without the role the method returns early, so the title stays visible, no tabs exist and
    // only the demand fragment is ever shown.
    if (!UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(), Integer.valueOf(ElectricBikeAuth.MaintUserRoleBatteryDemandMyManager.code)))
    {
      AppMethodBeat.o(40059);
      return;
    }
    // The segment tabs take the title's place.
    this.mTvDemand.setVisibility(View.GONE);
    ViewStub viewStub = (ViewStub)findViewById(R.id.vs_segment);
    // A ViewStub can inflate only once and then leaves the hierarchy, so the null check stops a
    // second inflate on a repeat call.
    if (this.mSegmentTabLayout == null)
    {
      View segmentView = viewStub.inflate();
      this.mSegmentTabLayout = ((SegmentTabLayout)segmentView.findViewById(R.id.tab_layout));
      // The tab labels come from this array, and only positions 0 and 1 are handled below; any
      // other position does nothing.
      this.mSegmentTabLayout.setTabData(ResourceUtils.getStringArray(R.array.battery_demand_manager));
      this.mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener()
      {
        @Override
        public void onTabReselect(int position)
        {
        }

        @Override
        public void onTabSelect(int position)
        {
          AppMethodBeat.i(40055);
          // Listener calls come from user taps after init has finished, so mFragmentDemand is
          // already set here.
          if (position == 0)
          {
            FragmentTransactions.show(BatteryDemandListActivity.this.mFragmentDemand);
            FragmentTransactions.hide(BatteryDemandListActivity.this.mFragmentManager);
          }
          else if (position == 1)
          {
            // The manager fragment is added to the same frame only on its first selection; later
            // selections reuse that instance.
            if (BatteryDemandListActivity.this.mFragmentManager == null)
            {
              BatteryDemandListActivity.this.mFragmentManager = BatteryDemandOrManagerFragment.newInstance(2);
              FragmentTransactions.replace(BatteryDemandListActivity.this, BatteryDemandListActivity.this.mFragmentManager, "my_manager_tag", R.id.frame_layout);
            }
            FragmentTransactions.show(BatteryDemandListActivity.this.mFragmentManager);
            FragmentTransactions.hide(BatteryDemandListActivity.this.mFragmentDemand);
          }
          AppMethodBeat.o(40055);
        }
      });
    }
    AppMethodBeat.o(40059);
  }

  public static void openActivity(Context context)
  {
    AppMethodBeat.i(40056);
    context.startActivity(new Intent(context, BatteryDemandListActivity.class));
    AppMethodBeat.o(40056);
  }

  public static void openActivityWithNewTask(Context context)
  {
    AppMethodBeat.i(40057);
    Intent intent = new Intent(context, BatteryDemandListActivity.class);
    // Needed when context is not an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
    AppMethodBeat.o(40057);
  }

  @Override
  protected int getContentView()
  {
    return R.layout.business_moped_activity_battery_demand_list;
  }

  @Override
  protected void init()
  {
    AppMethodBeat.i(40058);
    super.init();
    this.mIvBack = ((ImageView)findViewById(R.id.iv_back));
    this.mTvCreateNew = ((TextView)findViewById(R.id.tv_new));
    // mTvDemand must be found before checkManagerPermission runs, because that method hides it.
    this.mTvDemand = ((TextView)findViewById(R.id.tv_battery_demand));
    this.mIvBack.setOnClickListener(this);
    this.mTvCreateNew.setOnClickListener(this);
    checkManagerPermission();
    // Type 1 goes with the demand tag and type 2 with the manager tag; the demand fragment is
    // added after the permission check has already set up the tabs.
    this.mFragmentDemand = BatteryDemandOrManagerFragment.newInstance(1);
    FragmentTransactions.replace(this, this.mFragmentDemand, "my_demand_tag", R.id.frame_layout);
    AppMethodBeat.o(40058);
  }

  @Override
  @Instrumented
  public void onClick(View view)
  {
    AppMethodBeat.i(40060);
    // The click is tracked before the id is checked, so clicks on any view routed here are
    // recorded.
    ClickTracker.trackClick(view);
    if (view.getId() == R.id.iv_back)
      onBackPressed();
    else if (view.getId() == R.id.tv_new)
      CreateBatteryDemandActivity.openActivity(this);
    AppMethodBeat.o(40060);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // AppMethodBeat.at runs after the superclass call and is given this activity and the new focus
    // state.
    AppMethodBeat.at(this, hasFocus);
  }
}
