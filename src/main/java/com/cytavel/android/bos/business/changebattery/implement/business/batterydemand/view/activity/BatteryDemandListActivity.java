/*
 * Shows the battery demand list screen, with buttons to go back or create a new demand. init finds
 * the header views, wires their clicks to onClick, and runs the role check. It then puts the
 * demand-list fragment into frame_layout. For users who pass RoleAuthChecker with 245, the role
 * check hides the plain title and inflates a two-tab bar. Tab 0 shows the demand fragment; tab 1
 * creates the second fragment on first use and shows it, hiding the other. The static openers
 * start the screen, with or without a new task.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.fragment.BatteryDemandOrManagerFragment;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.SegmentTabLayout;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabSelectListener;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryDemandListActivity extends BusinessChangeBatteryBaseBackActivity implements View.OnClickListener {
    private ImageView mIvBack;
    private TextView mTvCreateNew;
    private TextView mTvDemand;
    /**
     * Both fragments start as null. mFragmentDemand is created in init; mFragmentManager is
     * created only the first time tab 1 is selected.
     */
    private BatteryDemandOrManagerFragment mFragmentDemand = null;
    private BatteryDemandOrManagerFragment mFragmentManager = null;
    /**
     * These are the tags passed to FragmentTransactions.replace with the demand and manager
     * fragments.
     */
    private final String MY_DEMAND_TAG = "my_demand_tag";
    private final String MY_MANAGER_TAG = "my_manager_tag";
    /**
     * This stays null for users without the role. The null check below ensures it is inflated at
     * most once.
     */
    private SegmentTabLayout mSegmentTabLayout = null;

    // Users with the manager role get a tab switch between demand and manager lists
    private void checkManagerPermission() {
        AppMethodBeat.i(103224);
        // The check uses the stored session user and role 245. Without that role, the method
        // returns early, leaving the plain title and only the demand fragment.
        if (!RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(), 245)) {
            AppMethodBeat.o(103224);
            return;
        }
        // The tab bar takes the place of the plain title.
        this.mTvDemand.setVisibility(View.GONE);
        ViewStub viewStub = (ViewStub) findViewById(R.id.vs_segment);
        // ViewStub.inflate may run only once, because the stub is removed from its parent.
        // Checking the field keeps a repeat call from inflating again.
        if (this.mSegmentTabLayout == null) {
            this.mSegmentTabLayout = (SegmentTabLayout) viewStub.inflate().findViewById(R.id.tab_layout);
            // The tab labels come from a string array. The position of each label is the index
            // that onTabSelect tests against 0 and 1.
            this.mSegmentTabLayout.setTabData(ResourceUtils.getStringArray(R.array.battery_demand_manager));
            this.mSegmentTabLayout.setOnTabSelectListener(new TabSelectListener() {
                @Override // com.cytavel.android.bos.business.changebattery.implement.business.widget.TabSelectListener
                public void onTabReselect(int i) {
                }

                @Override // com.cytavel.android.bos.business.changebattery.implement.business.widget.TabSelectListener
                public void onTabSelect(int i) {
                    AppMethodBeat.i(103220);
                    // By the time a user can tap a tab, init has already created mFragmentDemand.
                    if (i == 0) {
                        FragmentTransactions.show(BatteryDemandListActivity.this.mFragmentDemand);
                        FragmentTransactions.hide(BatteryDemandListActivity.this.mFragmentManager);
                    } else if (i == 1) {
                        // The first selection of tab 1 creates the fragment with argument 2 and
                        // adds it to frame_layout under MY_MANAGER_TAG. Later selections reuse the
                        // same instance.
                        if (BatteryDemandListActivity.this.mFragmentManager == null) {
                            BatteryDemandListActivity.this.mFragmentManager = BatteryDemandOrManagerFragment.newInstance(2);
                            FragmentTransactions.replace(BatteryDemandListActivity.this, BatteryDemandListActivity.this.mFragmentManager, BatteryDemandListActivity.this.MY_MANAGER_TAG, R.id.frame_layout);
                        }
                        FragmentTransactions.show(BatteryDemandListActivity.this.mFragmentManager);
                        FragmentTransactions.hide(BatteryDemandListActivity.this.mFragmentDemand);
                    }
                    AppMethodBeat.o(103220);
                }
            });
        }
        AppMethodBeat.o(103224);
    }

    /**
     * Starts the screen in the caller's task with no extras.
     */
    public static void openActivity(Context context) {
        AppMethodBeat.i(103221);
        context.startActivity(new Intent(context, BatteryDemandListActivity.class));
        AppMethodBeat.o(103221);
    }

    public static void openActivityWithNewTask(Context context) {
        AppMethodBeat.i(103222);
        Intent intent = new Intent(context, BatteryDemandListActivity.class);
        // Required when the context is not an Activity. setFlags replaces any flags already on
        // the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        AppMethodBeat.o(103222);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_battery_demand_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(103223);
        // The superclass init runs first, before this screen's views are looked up.
        super.init();
        this.mIvBack = (ImageView) findViewById(R.id.iv_back);
        this.mTvCreateNew = (TextView) findViewById(R.id.tv_new);
        // mTvDemand must be assigned before checkManagerPermission runs, because that method hides
        // it.
        this.mTvDemand = (TextView) findViewById(R.id.tv_battery_demand);
        this.mIvBack.setOnClickListener(this);
        this.mTvCreateNew.setOnClickListener(this);
        // This runs before mFragmentDemand exists. The tab listener only fires on a later user
        // tap, when the field is set.
        checkManagerPermission();
        // The demand list is created with argument 1; the tab-1 fragment uses 2.
        this.mFragmentDemand = BatteryDemandOrManagerFragment.newInstance(1);
        FragmentTransactions.replace(this, this.mFragmentDemand, this.MY_DEMAND_TAG, R.id.frame_layout);
        AppMethodBeat.o(103223);
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(103225);
        // The click is tracked before the id switch, so every click is recorded, including clicks
        // on ids not handled below.
        ClickTracker.trackViewClick(view);
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_new) {
            // This opens the creation screen. Nothing in this class reloads the list afterward.
            CreateBatteryDemandActivity.openActivity(this);
        }
        AppMethodBeat.o(103225);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // This runs after the superclass call, so the focus change is handled first and then
        // passed to the tracer.
        AppMethodBeat.at(this, z);
    }
}
