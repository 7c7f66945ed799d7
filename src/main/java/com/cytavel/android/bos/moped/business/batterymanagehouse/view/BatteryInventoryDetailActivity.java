/*
 * Shows a depot's battery inventory as one swipeable tab per battery type. init reads the depot
 * guid from the intent and passes it to a BatteryInventoryPresenter. The presenter answers through
 * updateInventoryList, which builds one fragment with total, qualified and defective counts per
 * type and attaches them to the tab layout. The top bar's right action asks the presenter to load
 * inventory again.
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

public class BatteryInventoryDetailActivity extends BaseBackActivity implements InventoryPresenter.InventoryView {
    /**
     * Private extra key, written by openActivity and read by init.
     */
    private static final String BATTERY_INVENTORY_DEPOT_GUID = "depotGuid";
    @BindView(2131428860)
    SlidingTabLayout tabLayout;
    @BindView(2131429879)
    ViewPager viewPager;
    /**
     * Created in the constructor and only appended to by updateInventoryList.
     */
    private ArrayList<Fragment> fragmentArrayList;
    private InventoryPresenter presenter;
    private String depotGuid;

    public BatteryInventoryDetailActivity() {
        AppMethodBeat.i(41144);
        fragmentArrayList = new ArrayList<>();
        AppMethodBeat.o(41144);
    }

    public static void openActivity(Context context, String guid) {
        AppMethodBeat.i(41145);
        Intent intent = new Intent(context, BatteryInventoryDetailActivity.class);
        intent.putExtra(BATTERY_INVENTORY_DEPOT_GUID, guid);
        context.startActivity(intent);
        AppMethodBeat.o(41145);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_inventory_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41146);
        super.init();
        ButterKnife.bind(this);
        presenter = new BatteryInventoryPresenter(this, this);
        if (getIntent() != null) {
            // depotGuid stays null when there is no intent or the extra is missing, and is passed
            // on unchanged.
            depotGuid = getIntent().getStringExtra(BATTERY_INVENTORY_DEPOT_GUID);
        }
        presenter.filterInventory(depotGuid);
        // The right action's label is the in-transit title string; tapping it runs onRightAction.
        topBar.setRightAction(getString(R.string.electric_bike_battery_in_transit_title));
        AppMethodBeat.o(41146);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(41148);
        super.onRightAction();
        presenter.loadInventory();
        AppMethodBeat.o(41148);
    }

    @Override
    public void updateInventoryList(List<BatteryInventoryListBean> inventoryListBeans) {
        AppMethodBeat.i(41147);
        // Titles and fragments share the bean index: beans for types A and B give titles [A, B]
        // and two fragments in that order, so tab i shows bean i.
        String[] tabStr = new String[inventoryListBeans.size()];
        for (int index = 0; index < inventoryListBeans.size(); index++) {
            BatteryInventoryListBean bean = inventoryListBeans.get(index);
            // Counts are passed as text, so a total of 12 becomes "12"; the last argument is
            // always 1 here.
            fragmentArrayList.add(BatteryInventoryDetailFragment.getFragmentInstance(String.valueOf(bean.getTotalAmount()), String.valueOf(bean.getQualifiedAmount()), String.valueOf(bean.getDefectiveAmount()), 1));
            tabStr[index] = bean.getBatteryType();
        }
        tabLayout.setViewPager(viewPager, tabStr, this, fragmentArrayList);
        // Shows the first battery type after every update.
        tabLayout.setCurrentTab(0);
        AppMethodBeat.o(41147);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Passes the focus change to the Matrix tracer after the normal handling.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
