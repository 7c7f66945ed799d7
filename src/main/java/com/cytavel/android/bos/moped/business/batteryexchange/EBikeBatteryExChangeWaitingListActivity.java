/*
 * Shows one park's header details and a list of bikes waiting for a battery change, with per-bike
 * buttons and top-bar actions. start copies the chosen park's name, guid, change standard,
 * effective time and low power type into the intent, along with the electricity range, bike types
 * and small-area guid. init reads them back, wires the views, switches between two header layouts
 * by power type and creates a ParkBikePresenter. Every resume and every tap of the refresh button
 * sends the area guid, park guid and standard through presenter.showBikeStatus. The activity's own
 * showBikeStatus and showBikes callbacks fill the header and replace the rows, while startPending
 * turns the right top-bar image into a two-step action.
 */
package com.cytavel.android.bos.moped.business.batteryexchange;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.BatteryChangePark;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.EBikeBatteryExchangeBike;
import com.cytavel.android.bos.moped.business.batteryexchange.contract.EBikeExchangeView;
import com.cytavel.android.bos.moped.business.batteryexchange.map.ParkBikePresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 换电-站点详情
 * Description: 展示站点的待换电车辆列表
 */
public class EBikeBatteryExChangeWaitingListActivity extends BaseBackActivity implements View.OnClickListener,
        EBikeExchangeView.EBikeExchangePresenter {

    /**
     * The header views are looked up in init; showBikeStatus checks each one for null before
     * writing to it.
     */
    private TextView areaNameTv;
    private TextView areaDetailTv;
    private TextView areaAddrTv;
    private TextView waitingNumTv;
    private RecyclerView waitingList;
    private TextView changeStandardTv;
    private TextView exchangeTipsTv;
    /**
     * Only exchangeTipTv, together with oldLayout and changeStandardTv, has its visibility
     * switched by the low power type in init.
     */
    private TextView exchangeTipTv;

    /**
     * Visible only when the low power type is not 4.
     */
    private LinearLayout oldLayout;

    /**
     * Set to null in onDestroy; handlers that guard with a null check then do nothing.
     */
    private EBikeExchangeView presenter;
    private SingleTypeRecycleAdapter<EBikeBatteryExchangeBike> adapter;

    private String parkName;
    private String parkGuid;
    private String smallAreaGuid;
    /**
     * Read from the params_timezone_k extra, defaulting to 0, and passed only to
     * showExchangeRecord.
     */
    private long effectiveTime;

    /**
     * True until the first right-image tap and never set back, so only that first tap reaches
     * showBikeResult.
     */
    private boolean startPending = true;

    /**
     * Defaults to 60 when the extra is missing; it is shown in changeStandardTv and sent with
     * every showBikeStatus call.
     */
    private int batteryChangeStandard;

    /**
     * When park is null the five park extras are left out, so init falls back to a null name and
     * guid, 0 for time and power type, and 60 for the standard; the tracking point then gets an
     * empty park name.
     */
    public static void start(Context context, String smallAreaGuid, BatteryChangePark park, int startElec, int endElec, ArrayList<Integer> bikeTypes) {
        AppMethodBeat.i(40175);
        Intent intent = new Intent(context, EBikeBatteryExChangeWaitingListActivity.class);
        if (park != null) {
            intent.putExtra("params_parkname_k", park.getParkingName());
            intent.putExtra("params_parkguid_k", park.getParkingGuid());
            intent.putExtra("params_batteryChangeStandard_k", park.getBatteryChangeStandard());
            intent.putExtra("params_timezone_k", park.getEffectiveTime());
            intent.putExtra("params_batteryChangeStandard_power_type", park.getLowPowerType());
        }
        intent.putExtra("params_batteryChangeStandard_start_elec", startElec);
        intent.putExtra("params_batteryChangeStandard_end_elec", endElec);
        intent.putIntegerArrayListExtra("params_batteryChangeStandard_bike_types", bikeTypes);
        intent.putExtra("params_smallAreaGuid_k", smallAreaGuid);
        context.startActivity(intent);
        UbtUtil.trackClickButton(context, BosTrackingPoints.intelligentSwapVehicleList(park != null ? park.getParkingName() : ""));
        AppMethodBeat.o(40175);
    }

    /**
     * When isExchangeable returns true the button is disabled and drawn in color_cccccc; otherwise
     * it is enabled and black. With no presenter nothing is changed, so a recycled row keeps the
     * state set for the bike it showed before.
     */
    private void updateBikeButton(TextView bikeButton, EBikeBatteryExchangeBike bike) {
        AppMethodBeat.i(40183);
        if (presenter != null) {
            boolean exchangeable = presenter.isExchangeable(bike);
            bikeButton.setEnabled(!exchangeable);

            bikeButton.setTextColor(exchangeable ? getResources().getColor(R.color.color_cccccc) :
                    getResources().getColor(R.color.color_black));
        }
        AppMethodBeat.o(40183);
    }

    /**
     * Every id must exist in the current layout, or findViewById returns null and the loop throws;
     * all the views share this activity's onClick.
     */
    private void setClickListeners(int... resIds) {
        AppMethodBeat.i(40179);
        for (int resId : resIds) {
            findViewById(resId).setOnClickListener(this);
        }
        AppMethodBeat.o(40179);
    }

    protected int dpToPx(float dp) {
        AppMethodBeat.i(40184);
        Resources r = getResources();
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 1dp at density
        // 2.75 gives 3.25, stored as 3, and 8dp at density 1.5 gives 12.5, stored as 12.
        int px = (int) (dp * r.getDisplayMetrics().density + 0.5f);
        AppMethodBeat.o(40184);
        return px;
    }

    @Override
    public void showBikeStatus(String areaName, String areaAddr, int waitingNum) {
        AppMethodBeat.i(40181);
        // Each view is checked on its own, so a layout lacking one of them still gets the others
        // filled.
        if (areaNameTv != null) {
            areaNameTv.setText(areaName);
        }
        if (areaAddrTv != null) {
            areaAddrTv.setText(getString(R.string.business_moped_battery_exchange_waiting_list_park_addr_str, areaAddr));
        }
        if (waitingNumTv != null) {
            waitingNumTv.setText(getString(R.string.business_moped_battery_exchange_waiting_list_bike_num_str, String.valueOf(waitingNum)));
        }
        AppMethodBeat.o(40181);
    }

    @Override
    public void showBikes(List<EBikeBatteryExchangeBike> bikes) {
        AppMethodBeat.i(40182);
        // Before init the adapter is null and the list is dropped; afterwards the whole data set
        // is swapped and rebound.
        if (adapter != null) {
            adapter.updateData(bikes);
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(40182);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_exchange_waiting_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(40176);
        super.init();

        //页面头部信息
        areaNameTv = (TextView) findViewById(R.id.area_name_tv);
        // area_detail_tv is also one of the four ids wired to onClick, where a tap sends parkGuid
        // to showMessage.
        areaDetailTv = (TextView) findViewById(R.id.area_detail_tv);
        areaAddrTv = (TextView) findViewById(R.id.area_addr_tv);
        waitingNumTv = (TextView) findViewById(R.id.waiting_num_tv);
        waitingList = (RecyclerView) findViewById(R.id.waiting_list);
        changeStandardTv = (TextView) findViewById(R.id.change_standard_id);
        exchangeTipsTv = (TextView) findViewById(R.id.tv_exchange_tips);
        exchangeTipTv = (TextView) findViewById(R.id.tv_exchange_tip);
        oldLayout =  (LinearLayout) findViewById(R.id.ll_old);

        //点击事件
        setClickListeners(R.id.area_detail_tv, R.id.navi_view, R.id.refrash_layout, R.id.scan_layout);

        // Each row shows the bike number and electricity through format strings, an out-area
        // button, a bell icon and an optional strip of tag labels.
        adapter = new SingleTypeRecycleAdapter<EBikeBatteryExchangeBike>(this, R.layout.business_moped_fragment_battery_exchange_waiting_list_bike_item) {

            public void bindBike(CommonViewHolder holder, EBikeBatteryExchangeBike bike, int position) {
                AppMethodBeat.i(40170);
                holder.setText(R.id.bike_info_tv, getString(R.string.business_moped_battery_exchange_waiting_list_bike_info_str, bike.getBikeNo()));
                holder.setText(R.id.bike_electric_tv, getString(R.string.business_moped_battery_exchange_waiting_list_bike_electric_str, bike.getElectric()));
                TextView bellBtn = (TextView) holder.getView(R.id.out_area_tv);
                updateBikeButton(bellBtn, bike);
                // Both listeners are set again on every bind, so the lambdas capture the bike now
                // bound to the recycled holder rather than an earlier one.
                bellBtn.setOnClickListener(v -> onOutAreaClick(bike, bellBtn, v));
                holder.getView(R.id.bike_bell_iv).setOnClickListener(v -> onBellClick(bike, v));

                // removeAllViews runs before the tags are added, so a recycled row does not keep
                // the labels of the bike it showed before; with no tags the strip is hidden.
                if (!CollectionUtils.isEmpty(bike.getTags())) {
                    ((View) (holder.getView(R.id.ll_tabs))).setVisibility(View.VISIBLE);
                    ((LinearLayout) (holder.getView(R.id.ll_tabs))).removeAllViews();
                    // Each tag gets a new TextView with 11sp white text on color_f86e21, 8dp
                    // horizontal and 1dp vertical padding, and a 10dp left margin. The views are
                    // rebuilt on every bind.
                    for (int i = 0; i < bike.getTags().size(); i++) {
                        TextView mTabRedView = new TextView(EBikeBatteryExChangeWaitingListActivity.this);
                        mTabRedView.setPadding(dpToPx(8), dpToPx(1), dpToPx(8), dpToPx(1));
                        mTabRedView.setBackgroundColor(ResourceUtils.getColor(R.color.color_f86e21));
                        mTabRedView.setText(bike.getTags().get(i));
                        mTabRedView.setTextSize(11);
                        mTabRedView.setTextColor(ResourceUtils.getColor(R.color.color_white_bg));
                        LinearLayout.LayoutParams tabrl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        tabrl.setMargins(dpToPx(10), 0, 0, 0);
                        mTabRedView.setLayoutParams(tabrl);
                        ((LinearLayout) (holder.getView(R.id.ll_tabs))).addView(mTabRedView);
                    }
                } else {
                    ((View) (holder.getView(R.id.ll_tabs))).setVisibility(View.GONE);
                }
                AppMethodBeat.o(40170);
            }

            // A row tap passes only the bike number to the presenter's showError and reports the
            // click as handled.
            public boolean onBikeClick(View view, EBikeBatteryExchangeBike bike, int position) {
                AppMethodBeat.i(40169);
                if (presenter != null) {
                    presenter.showError(bike.getBikeNo());
                }
                AppMethodBeat.o(40169);
                return true;
            }

            @Override
            public void onBind(CommonViewHolder holder, EBikeBatteryExchangeBike bike, int position) {
                AppMethodBeat.i(40171);
                bindBike(holder, bike, position);
                AppMethodBeat.o(40171);
            }

            @Override
            public boolean onItemClick(View view, EBikeBatteryExchangeBike bike, int position) {
                AppMethodBeat.i(40172);
                boolean handled = onBikeClick(view, bike, position);
                AppMethodBeat.o(40172);
                return handled;
            }

            private void onBellClick(EBikeBatteryExchangeBike bike, View parent) {
                AppMethodBeat.i(40173);
                // A bell tap passes the whole bike to markExchanged; the row is not rebound here.
                presenter.markExchanged(bike);
                AppMethodBeat.o(40173);
            }

            private void onOutAreaClick(EBikeBatteryExchangeBike bike, TextView bellBtn, View parent) {
                AppMethodBeat.i(40174);
                presenter.showBike(bike);
                // The button state is recomputed from isExchangeable for the same bike right after
                // showBike, so the button updates without rebinding the row.
                updateBikeButton(bellBtn, bike);
                AppMethodBeat.o(40174);
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        DividerDecoration dividerDecoration = new DividerDecoration(RecyclerView.VERTICAL,
                new ColorDrawable(ResourceUtils.getColor(R.color.color_split)),
                1);
        waitingList.addItemDecoration(dividerDecoration);
        waitingList.setLayoutManager(layoutManager);
        waitingList.setAdapter(adapter);

        Intent intent = getIntent();
        // 0 is the fallback low power type; only the value 4 selects the tip layout below.
        int lowPowerType = intent.getIntExtra("params_batteryChangeStandard_power_type", 0);
        // Any of these may be null when start got a null park; parkGuid is turned into an empty
        // string before each showBikeStatus call.
        parkGuid = intent.getStringExtra("params_parkguid_k");
        smallAreaGuid = intent.getStringExtra("params_smallAreaGuid_k");
        effectiveTime = intent.getLongExtra("params_timezone_k", 0L);
        parkName = intent.getStringExtra("params_parkname_k");
        batteryChangeStandard = intent.getIntExtra("params_batteryChangeStandard_k", 60);
        int startElec = intent.getIntExtra("params_batteryChangeStandard_start_elec", -1);
        int endElec = intent.getIntExtra("params_batteryChangeStandard_end_elec", -1);
        ArrayList<Integer> bikeTypes = intent.getIntegerArrayListExtra("params_batteryChangeStandard_bike_types");

        // Any value other than 4, including the default 0, shows the standard text and oldLayout,
        // hides the tip and passes -1 to the top bar's right image. The 4 branch leaves the top
        // bar untouched.
        if (4 != lowPowerType) {
            changeStandardTv.setVisibility(View.VISIBLE);
            topBar.setRightImage(-1);
            exchangeTipTv.setVisibility(View.GONE);
            oldLayout.setVisibility(View.VISIBLE);
        } else {
            exchangeTipTv.setVisibility(View.VISIBLE);
            oldLayout.setVisibility(View.GONE);
            changeStandardTv.setVisibility(View.GONE);
        }
        // The standard text is filled in both branches, even when it is hidden.
        changeStandardTv.setText(ResourceUtils.getFormattedString(R.string.moped_common_exchange_battery_stander_str, batteryChangeStandard));
        // Built last, after the adapter is attached, so bikes delivered through showBikes find an
        // adapter ready.
        presenter = new ParkBikePresenter(this, this, startElec, endElec, bikeTypes);

        AppMethodBeat.o(40176);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(40180);
        ClickTracker.trackClick(v);
        // Dispatches on the four ids registered in init; a view id that matches none of them is
        // ignored.
        int i = v.getId();
        if (i == R.id.navi_view) {
            if (presenter != null) {
                presenter.showLoading();
            }
        } else if (i == R.id.scan_layout) {
            if (presenter != null) {
                presenter.hideLoading17();
            }
        } else if (i == R.id.refrash_layout) {
            if (presenter != null) {
                // This is the same request onResume makes, with a missing parkGuid sent as an
                // empty string; the refresh is tracked only when a presenter exists.
                presenter.showBikeStatus(smallAreaGuid, TextUtils.isEmpty(parkGuid) ? "" : parkGuid, batteryChangeStandard);
                UbtUtil.trackClickButton(this, BosTrackingPoints.batteryExchangeWaitingListRefresh);
            }
        } else if (i == R.id.area_detail_tv) {
            if (presenter != null) {
                presenter.showMessage(parkGuid);
            }
        }
        AppMethodBeat.o(40180);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(40185);
        super.onDestroy();
        presenter = null;
        AppMethodBeat.o(40185);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(40177);
        super.onResume();
        //刷新车辆
        presenter.showBikeStatus(smallAreaGuid, TextUtils.isEmpty(parkGuid) ? "" : parkGuid, batteryChangeStandard);
        AppMethodBeat.o(40177);
    }

    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(40178);
        super.onRightAction();
        if (presenter != null) {
            // The first tap swaps in the finish-work icon, clears startPending and calls
            // showBikeResult. Later taps call showExchangeRecord with the park name, guid and
            // effective time. The flag changes only while a presenter exists.
            if (startPending) {
                topBar.setRightImage(R.drawable.business_moped_battery_exchange_waiting_list_finish_work_ic);
                startPending = false;
                presenter.showBikeResult(smallAreaGuid, parkGuid);
            } else {
                presenter.showExchangeRecord(smallAreaGuid, parkName, parkGuid, effectiveTime);
            }
        }
        AppMethodBeat.o(40178);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards the focus change to the Matrix tracer after the framework has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
