/*
 * Shows the detail of an electric work order: a header with the order's date and count, a
 * horizontal bar of task-type tabs with their counts, and one task fragment below it in
 * R.id.fl_content. openActivity packs an EWorkOrderItem into the Intent as JSON. init parses it
 * back, wires the tab adapter and calls onDetailRefresh, which rebuilds the tab list and selects
 * the recycle tab. Tab clicks go through changeTab, which creates each task fragment on its first
 * selection and reuses it after that. Every switch is handed to FragmentSwitcher together with the
 * set of fragments added so far.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.business.workorder.view.fragment.ENormalWorkOrderDetailListFragment;
import com.cytavel.android.bos.moped.business.workorder.view.fragment.EWorkJudgeErrorFragment;
import com.cytavel.android.bos.moped.business.workorder.view.fragment.EWorkMarkAndRecyclerFragment;
import com.cytavel.android.bos.moped.business.workorder.view.fragment.EWorkPhotoCheckFragment;
import com.cytavel.android.bos.moped.business.workorder.view.fragment.EworkFindBikeFragment;
import com.cytavel.android.bos.moped.model.entity.WorkOrderTopBarBean;
import com.cytavel.android.bos.moped.presentation.ui.fragment.switcher.FragmentSwitcher;
import com.cytavel.android.bos.moped.presentation.ui.view.MopedSwitchBtn;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Deprecated
public class EWorkOrderDetailActivity extends BaseBackActivity {

    /**
     * Tab keys: each WorkOrderTopBarBean carries one of these values, and changeTab switches on
     * it. They are separate from the order-type numbers passed to the fragment factories; for
     * example, INDEX_RECYCLER (6) builds its fragment with type 4.
     */
    public static final int INDEX_CHANGE_BATTERY = 1;
    public static final int INDEX_DISPATCH = 2;
    public static final int INDEX_VEHICLE_ARRANGEMENT = 3;
    public static final int INDEX_JUDGEMENT_FAULT = 4;
    public static final int INDEX_RECYCLER = 6;
    public static final int INDEX_HEALTH_CHECK = 7;
    public static final int INDEX_BIKE_REPAIR = 8;
    public static final int INDEX_BIKE_TAKE_IN = 9;
    public static final int INDEX_FIND_BIKE = 10;
    @BindView(R.id.work_order_detail)
    TextView workOrderDetailTV;
    @BindView(R.id.top_bar_rv)
    RecyclerView topBarRv;
    /**
     * The INDEX_ value of the tab currently shown. onBind compares each bar item against it to
     * decide which button is drawn active.
     */
    private int selectedIndex;
    private List<WorkOrderTopBarBean> mTopBarList = new ArrayList<>();
    private EWorkOrderItem workOrderItem;
    private String userGuid;
    private SingleTypeRecycleAdapter<WorkOrderTopBarBean> topBarAdapter;

    /**
     * Each of these fields stays null until its tab is first selected, so a non-null value means
     * the fragment has already been created and added.
     */
    private ENormalWorkOrderDetailListFragment changeBatteryFrag;
    private ENormalWorkOrderDetailListFragment dispatchFrag;
    private EWorkPhotoCheckFragment vehicleArrangementFrag;
    private EWorkJudgeErrorFragment judgementFaultFrag;
    private EWorkMarkAndRecyclerFragment recyclerFragment;
    private ENormalWorkOrderDetailListFragment healthCheckFrag;
    private ENormalWorkOrderDetailListFragment bikeTakeInFragment;
    private ENormalWorkOrderDetailListFragment bikeRepairFragment;
    private EworkFindBikeFragment findBikeFragment;

    /**
     * Fragments already handed to FragmentSwitcher. A fragment joins the set only after its first
     * showFragment call.
     */
    private Set<MopedFragmentBase> fragments = new HashSet<>();

    public EWorkOrderDetailActivity() {
        AppMethodBeat.i(50744);
        AppMethodBeat.o(50744);
    }

    /**
     * Extras are stored under "orderItem" and "userGuid", the keys init reads. A null item, or one
     * that serializes to an empty string, leaves the extra out, and the screen then opens with an
     * empty tab bar and no fragment.
     */
    public static void openActivity(Context context, EWorkOrderItem data, String userGuid) {
        AppMethodBeat.i(50745);
        Intent intent = new Intent(context, EWorkOrderDetailActivity.class);
        if (data != null) {
            String workOrderItemStr = JacksonUtils.toJson(data);
            if (!TextUtils.isEmpty(workOrderItemStr)) {
                intent.putExtra("orderItem", workOrderItemStr);
            }
        }
        if (!TextUtils.isEmpty(userGuid)) {
            intent.putExtra("userGuid", userGuid);
        }
        context.startActivity(intent);
        AppMethodBeat.o(50745);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_e_work_order_day_detail;
    }


    @Override
    protected void init() {
        AppMethodBeat.i(50746);
        super.init();
        ButterKnife.bind(this);
        final Intent intent = getIntent();
        if (intent != null) {
            // If "orderItem" is absent or empty, workOrderItem stays null and the refresh below is
            // skipped.
            if (intent.hasExtra("orderItem")) {
                final String workOrderItemStr = intent.getStringExtra("orderItem");
                if (!TextUtils.isEmpty(workOrderItemStr)) {
                    workOrderItem = JacksonUtils.fromJson(workOrderItemStr, EWorkOrderItem.class);
                }
            }
            if (intent.hasExtra("userGuid")) {
                userGuid = intent.getStringExtra("userGuid");
            }
        }
        topBarAdapter = new SingleTypeRecycleAdapter<WorkOrderTopBarBean>(this, R.layout.business_moped_item_work_order_top_bar) {
            @Override
            public void onBind(CommonViewHolder holder, WorkOrderTopBarBean data, int position) {
                AppMethodBeat.i(50741);
                MopedSwitchBtn btn = (MopedSwitchBtn) holder.getView(R.id.switch_btn);
                btn.setTitle(data.getTopBarTitle());
                // Subtitle is the bare count when there is no percentage. Otherwise it is the
                // count and percentage formatted together through info_work_order_switch, with
                // nulls replaced by "". Only the battery tab ever sets a percentage.
                btn.setSubTitle(TextUtils.isEmpty(data.getTopBarPer()) ? data.getTopBarCt()
                        : getString(R.string.info_work_order_switch, data.getTopBarCt() != null ? data.getTopBarCt() : "", data.getTopBarPer() != null ? data.getTopBarPer() : ""));
                btn.setActive(EWorkOrderDetailActivity.this.selectedIndex == data.getIndex());
                AppMethodBeat.o(50741);
            }

            @Override
            public boolean onItemClick(View v, WorkOrderTopBarBean data, int position) {
                AppMethodBeat.i(50740);
                // changeTab updates selectedIndex first; notifyDataSetChanged then rebinds every
                // button, so the old tab turns inactive and the new one active.
                changeTab(data.getIndex());
                notifyDataSetChanged();
                AppMethodBeat.o(50740);
                return false;
            }
        };
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topBarRv.setLayoutManager(manager);
        topBarRv.setAdapter(topBarAdapter);
        if (workOrderItem != null) {
            onDetailRefresh(workOrderItem);
        }
        AppMethodBeat.o(50746);
    }

    public void onDetailRefresh(EWorkOrderItem workOrderItem) {
        AppMethodBeat.i(50747);
        this.workOrderItem = workOrderItem;
        // getDateTime() is passed to Date(long), so it is read as epoch milliseconds and formatted
        // as month and day for the header.
        workOrderDetailTV.setText(getString(R.string.info_electric_work_detail, DateTimeUtils.formatDate(new Date(workOrderItem.getDateTime()), getString(R.string.time_format_MM_month_dd_day)),
                workOrderItem.getOrderCount()));
        // The list is cleared first so that a repeated refresh replaces the tabs rather than
        // appending a second set of them.
        mTopBarList.clear();
        mTopBarList.add(new WorkOrderTopBarBean(getString(R.string.business_moped_recovery), String.valueOf(workOrderItem.getRecycleCount()), "", INDEX_RECYCLER));
        mTopBarList.add(new WorkOrderTopBarBean(getString(R.string.find_bike), String.valueOf(workOrderItem.getFindBikesCount()), "", INDEX_FIND_BIKE));
        // The battery percentage is the ratio times 100 via String.valueOf on a double. For
        // example, 0.25 becomes "25.0", which then fills the R.string.percent pattern.
        mTopBarList.add(new WorkOrderTopBarBean(getString(R.string.item_work_order_change_battery), workOrderItem.getChangeLatteryCount(), getString(R.string.percent, String.valueOf((workOrderItem.getChangeLatteryPer() * 100.0))), INDEX_CHANGE_BATTERY));
        mTopBarList.add(new WorkOrderTopBarBean(getString(R.string.item_work_order_scheduling), workOrderItem.getScheduleCount(), "", INDEX_DISPATCH));
        mTopBarList.add(new WorkOrderTopBarBean(getString(R.string.vehicle_arrangement), workOrderItem.getPatroCount(), "", INDEX_VEHICLE_ARRANGEMENT));
        mTopBarList.add(new WorkOrderTopBarBean(getString(R.string.judgement_fault), workOrderItem.getProcessFaultCount(), "", INDEX_JUDGEMENT_FAULT));
        mTopBarList.add(new WorkOrderTopBarBean(getString(R.string.e_bike_health_check), workOrderItem.getPreMaintainCount(), "", INDEX_HEALTH_CHECK));
        mTopBarList.add(new WorkOrderTopBarBean(getString(R.string.repair), workOrderItem.getDepotMaintainCount(), "", INDEX_BIKE_REPAIR));
        mTopBarList.add(new WorkOrderTopBarBean(getString(R.string.bike_take_in), workOrderItem.getPutInCount(), "", INDEX_BIKE_TAKE_IN));
        // Selection is set before the adapter is refreshed, so the first bind already marks the
        // recycle tab active. Fragments created earlier are not rebuilt here and keep the item
        // they were made with.
        changeTab(INDEX_RECYCLER);
        topBarAdapter.updateData(mTopBarList);
        topBarAdapter.notifyDataSetChanged();
        AppMethodBeat.o(50747);
    }

    private void changeTab(int position) {
        AppMethodBeat.i(50748);
        // This is assigned before the switch, so even a value with no matching case changes which
        // button is drawn active, while the shown fragment stays the same.
        selectedIndex = position;
        switch (position) {
            case INDEX_CHANGE_BATTERY:
                if (changeBatteryFrag == null) {
                    // The third argument is the order type the fragment is built for. The list
                    // fragment is reused with types 0, 1, 6, 8 and 7 for battery, dispatch, health
                    // check, repair and take-in.
                    changeBatteryFrag = ENormalWorkOrderDetailListFragment.newInstance(this, workOrderItem, 0, userGuid);
                    operatingFragment(changeBatteryFrag, true);
                } else {
                    operatingFragment(changeBatteryFrag, false);
                }
                break;
            case INDEX_DISPATCH:
                if (dispatchFrag == null) {
                    dispatchFrag = ENormalWorkOrderDetailListFragment.newInstance(this, workOrderItem, 1, userGuid);
                    operatingFragment(dispatchFrag, true);
                } else {
                    operatingFragment(dispatchFrag, false);
                }
                break;
            case INDEX_VEHICLE_ARRANGEMENT:
                if (vehicleArrangementFrag == null) {
                    vehicleArrangementFrag = EWorkPhotoCheckFragment.newInstance(this, workOrderItem, 2, userGuid);
                    operatingFragment(vehicleArrangementFrag, true);
                } else {
                    operatingFragment(vehicleArrangementFrag, false);
                }
                break;
            case INDEX_JUDGEMENT_FAULT:
                if (judgementFaultFrag == null) {
                    judgementFaultFrag = EWorkJudgeErrorFragment.newInstance(this, workOrderItem, 3, userGuid);
                    operatingFragment(judgementFaultFrag, true);
                } else {
                    operatingFragment(judgementFaultFrag, false);
                }
                break;
            case INDEX_RECYCLER:
                if (recyclerFragment == null) {
                    // The recycle and find-bike fragments come from a different factory that takes
                    // the type first and no Context.
                    recyclerFragment = EWorkMarkAndRecyclerFragment.newInstance(4, userGuid, workOrderItem);
                    operatingFragment(recyclerFragment, true, "recyclerFrag");
                } else {
                    operatingFragment(recyclerFragment, false, "recyclerFrag");
                }
                break;
            case INDEX_HEALTH_CHECK:
                if (healthCheckFrag == null) {
                    healthCheckFrag = ENormalWorkOrderDetailListFragment.newInstance(this, workOrderItem, 6, userGuid);
                    operatingFragment(healthCheckFrag, true);
                } else {
                    operatingFragment(healthCheckFrag, false);
                }
                break;
            case INDEX_BIKE_REPAIR:
                if (bikeRepairFragment == null) {
                    bikeRepairFragment = ENormalWorkOrderDetailListFragment.newInstance(this, workOrderItem, 8, userGuid);
                    operatingFragment(bikeRepairFragment, true);
                } else {
                    operatingFragment(bikeRepairFragment, false);
                }
                break;
            case INDEX_BIKE_TAKE_IN:
                if (bikeTakeInFragment == null) {
                    bikeTakeInFragment = ENormalWorkOrderDetailListFragment.newInstance(this, workOrderItem, 7, userGuid);
                    operatingFragment(bikeTakeInFragment, true);
                } else {
                    operatingFragment(bikeTakeInFragment, false);
                }
                break;
            case INDEX_FIND_BIKE:
                if (findBikeFragment == null) {
                    findBikeFragment = EworkFindBikeFragment.newInstance(9, userGuid, workOrderItem);
                    operatingFragment(findBikeFragment, true);
                } else {
                    operatingFragment(findBikeFragment, false);
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(50748);
    }

    /**
     * Uses the fragment's own tag field as the tag.
     */
    private void operatingFragment(MopedFragmentBase fragment, boolean isNew) {
        AppMethodBeat.i(50749);
        operatingFragment(fragment, isNew, fragment.tag);
        AppMethodBeat.o(50749);
    }

    /**
     * showFragment receives the set before a new fragment is added to it. The add only happens on
     * the first display, so each fragment enters the set once.
     */
    private void operatingFragment(MopedFragmentBase fragment, boolean isNew, String tag) {
        AppMethodBeat.i(50750);
        FragmentSwitcher.showFragment(getSupportFragmentManager(), fragments, fragment, R.id.fl_content);
        if (isNew) {
            fragments.add(fragment);
        }
        AppMethodBeat.o(50750);
    }

    /**
     * Forwards focus changes to AppMethodBeat after the platform handling, alongside the i/o trace
     * calls that bracket the other methods.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
