/*
 * Shows a pull-to-refresh vertical list of battery-change parks and opens a park's detail through
 * the presenter when a row is tapped. start packs the small-area guids, an electricity range and
 * bike types into the intent, and init reads them back. init then builds the list and hands the
 * range and types to a BatteryChangeParkPresenter. The area guids go to the presenter through
 * showBatteryIds on every resume and hideBatteryIds on every pull to refresh. showParks and
 * showEmpty are the callbacks this activity offers through the interface it implements: the first
 * replaces the rows, the second only stops the refresh indicator.
 */
package com.cytavel.android.bos.moped.business.batteryexchange;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.BatteryChangePark;
import com.cytavel.android.bos.moped.business.batteryexchange.contract.BatteryChangeParkView;
import com.cytavel.android.bos.moped.business.batteryexchange.map.BatteryChangeParkPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 换电站点列表
 */
public class EBikeBatteryExChangeSiteListActivity extends BaseBackActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        BatteryChangeParkView.BatteryChangeParkPresenter {

    /**
     * Assigned in init, so every callback below assumes init has already run.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Typed as BatteryChangeParkView, while the activity itself implements
     * BatteryChangeParkView.BatteryChangeParkPresenter. It is created once at the end of init and
     * never cleared, so the null checks only matter for calls made before init finishes.
     */
    private BatteryChangeParkView presenter;

    private SingleTypeRecycleAdapter<BatteryChangePark> adapter;
    /**
     * Holds the guid list from the launching intent, or null when that extra was not supplied; the
     * same list is sent to the presenter on resume and on refresh.
     */
    private List<String> smallAreaGuids;

    /**
     * The extra keys written here must match those read back in init; the list extras are passed
     * as ArrayList because the intent list setters take that type.
     */
    public static void start(Context context, ArrayList<String> smallAreaGuid,
                             int startElec, int endElec, ArrayList<Integer> bikeTypes) {
        // The AppMethodBeat.i and AppMethodBeat.o calls with the same id bracket each method body
        // for Matrix tracing, so they must stay paired around any new exit path.
        AppMethodBeat.i(40162);
        Intent intent = new Intent(context, EBikeBatteryExChangeSiteListActivity.class);
        intent.putStringArrayListExtra("params_smallAreaGuid_k", smallAreaGuid);
        intent.putExtra("params_batteryChangeStandard_start_elec", startElec);
        intent.putExtra("params_batteryChangeStandard_end_elec", endElec);
        intent.putIntegerArrayListExtra("params_batteryChangeStandard_bike_types", bikeTypes);
        context.startActivity(intent);
        UbtUtil.trackClickButton(context, BosTrackingPoints.batteryExchangeSiteList);
        AppMethodBeat.o(40162);
    }

    @Override
    public void showEmpty() {
        AppMethodBeat.i(40166);
        // Only the refresh indicator is cleared; the adapter keeps whatever rows it showed before.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        AppMethodBeat.o(40166);
    }

    @Override
    public void showParks(List<BatteryChangePark> batteryChangeParks) {
        AppMethodBeat.i(40168);
        // The whole data set is swapped and every row is rebound, rather than individual rows
        // being updated.
        adapter.updateData(batteryChangeParks);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(40168);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_exchange_site_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(40163);
        super.init();

        Intent intent = getIntent();
        // Kept only to be forwarded to the presenter; the other extras are read further down, just
        // before the presenter is built.
        smallAreaGuids = intent.getStringArrayListExtra("params_smallAreaGuid_k");

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        RecyclerView parkList = (RecyclerView) findViewById(R.id.rv_park_list);

        refreshLayout.setOnRefreshListener(this);
        // Reuses the city-select row layout; only its tv_city_name text is filled, with the park's
        // parking name.
        adapter = new SingleTypeRecycleAdapter<BatteryChangePark>(this, R.layout.business_moped_item_city_select) {
            public void bindPark(CommonViewHolder holder, BatteryChangePark park, int position) {
                AppMethodBeat.i(40159);
                holder.setText(R.id.tv_city_name, park.getParkingName());
                AppMethodBeat.o(40159);
            }

            public boolean onParkClick(View parent, BatteryChangePark park, int position) {
                AppMethodBeat.i(40158);
                // Passes the park's own small-area guid, not the list the activity was started
                // with.
                if (presenter != null) {
                    presenter.showParkBattery(park.getSmallAreaGuid(), park);
                }
                AppMethodBeat.o(40158);
                return true;
            }

            @Override
            public void onBind(CommonViewHolder holder, BatteryChangePark park, int position) {
                AppMethodBeat.i(40160);
                bindPark(holder, park, position);
                AppMethodBeat.o(40160);
            }

            @Override
            public boolean onItemClick(View parent, BatteryChangePark park, int position) {
                AppMethodBeat.i(40161);
                // onParkClick returns true in every case, so the adapter sees each row click as
                // handled.
                boolean handled = onParkClick(parent, park, position);
                AppMethodBeat.o(40161);
                return handled;
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        DividerDecoration dividerDecoration = new DividerDecoration(RecyclerView.VERTICAL,
                new ColorDrawable(ResourceUtils.getColor(R.color.color_split)),
                1);
        // A divider in color_split is drawn between rows, matching the vertical layout manager set
        // next.
        parkList.addItemDecoration(dividerDecoration);

        parkList.setLayoutManager(layoutManager);
        parkList.setAdapter(adapter);

        // -1 is the fallback when the caller supplied no value. Neither bound is checked here;
        // both go straight to the presenter together with bikeTypes, which is null when that extra
        // is absent.
        int startElec = intent.getIntExtra("params_batteryChangeStandard_start_elec", -1);
        int endElec = intent.getIntExtra("params_batteryChangeStandard_end_elec", -1);
        ArrayList<Integer> bikeTypes = intent.getIntegerArrayListExtra("params_batteryChangeStandard_bike_types");
        // Built last, after the adapter is attached, so data delivered through showParks already
        // finds an adapter in place.
        presenter = new BatteryChangeParkPresenter(this, this, startElec, endElec, bikeTypes);
        AppMethodBeat.o(40163);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(40167);
        super.onDestroy();
        AppMethodBeat.o(40167);
    }


    @Override
    public void onRefresh() {
        AppMethodBeat.i(40165);
        if (presenter != null) {
            // A pull sends the guids through hideBatteryIds, while onResume uses showBatteryIds.
            // Within this class the pull's indicator is stopped only in showEmpty.
            presenter.hideBatteryIds(smallAreaGuids);
        }
        AppMethodBeat.o(40165);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(40164);
        super.onResume();
        if (presenter != null) {
            // Runs on every resume, including the first one after init and each return from a park
            // screen, so the list is requested again each time the activity comes to the front.
            presenter.showBatteryIds(smallAreaGuids);
        }
        AppMethodBeat.o(40164);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards the focus change to the Matrix tracer after the framework has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
