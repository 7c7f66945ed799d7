/*
 * Hosts the task center: one container holds one of four fragments, which are the personal task
 * list, the personal task map, the manager data board and the manager map. A bottom panel can also
 * show a single task's bike on its own small map. Each fragment is created once, added with
 * replace, and then switched with hide and show, so all four can coexist after the user visits
 * each view. SharedPreferences keep the last tab, the last personal mode (1 list, 2 map), the last
 * manager mode (3 data, 4 map) and one-shot guide flags, and init reads them to restore the view.
 * The bike panel is filled by showItemBikeMap, which creates the FindBikePresenter that
 * controlPoints and the map callbacks then drive.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedAppComponent;
import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.LastPosition;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.findbike.presenter.FindBikePresenter;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.presenter.inter.FindBikeView;
import com.cytavel.android.bos.moped.business.bikedetail.widget.TopSmllMapView;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapFilterBean;
import com.cytavel.android.bos.moped.business.taskcenter.placeholder.QueryParams;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskDetailPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskCenterItemBikeMapPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.MyTaskListFragment;
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.NewMyManagerTaskFragment;
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.TaskMapFragment;
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.TaskMapManagerFragment;
import com.cytavel.android.bos.moped.business.taskcenter.widget.OnFilterListener;
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup;
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewModel;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.configuration.EbikeConfigManager;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.PositionBean;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

import java.util.List;

/**
 * Acts as the callback target for three sources: the find-bike presenter (near positions, parks,
 * station taps), the item-bike-map presenter (showItemBikeMap) and the fragments' filter bars
 * (onFilter). The AppMethodBeat.i and AppMethodBeat.o pairs in each method only bracket it for
 * method tracing and do not affect behaviour.
 */
public class TaskCenterActivity extends BaseActivity implements FindBikeView.FindBikeMapListener, TaskCenterItemBikeMapPresenter.ItemBikeMapView, OnFilterListener {
    @BindView(2131428080)
    ImageView ivTaskList;
    @BindView(2131428046)
    View ivMapTask;
    @BindView(2131428103)
    TopSmllMapView lastRideView;
    @BindView(2131428127)
    FrameLayout layoutBottom;
    @BindView(2131428160)
    FrameLayout layoutItemPosition;
    @BindView(2131429221)
    TextView tvCodeTag;
    @BindView(2131429471)
    TextView tvNumber;
    @BindView(2131429547)
    TextView tvFindBike;
    @BindView(2131428040)
    ImageView ivItemDelete;
    @BindView(2131429459)
    TextView tvNearParks;
    @BindView(2131429236)
    TextView tvControlPoints;
    @BindView(2131429100)
    TextView tvAgainLocation;
    @BindView(2131429621)
    TextView ivRing;
    @BindView(2131428060)
    ImageView ivRefresh;
    @BindView(2131428017)
    ImageView ivCurrentPos;
    @BindView(2131428742)
    BubbleSeekBar seekPosition;
    @BindView(2131428863)
    RelativeLayout mTaskManageTab;
    @BindView(2131428861)
    RelativeLayout mMyTaskTab;
    @BindView(2131429904)
    ViewStub vsGuide;
    /**
     * Second guide overlay, inflated only from the first guide's "know" button inside
     * initListGuide.
     */
    @BindView(2131428692)
    ViewStub scheduleModeGuide;
    /**
     * Inflated lazily on the first station tap in onStationClick, which then keeps the resulting
     * info view in bikeServiceStationInfoView.
     */
    @BindView(2131429894)
    ViewStub mStationViewStub;
    @BindView(2131428890)
    ViewStub taskApplyGuide;
    @BindView(2131429907)
    ViewStub vsManagerBoardGuide;
    /**
     * Manager map-mode fragment, created on first use by showMyManagerMapPage or
     * onMyTaskManageClick and reused afterwards.
     */
    private TaskMapManagerFragment mMyManagerTaskMapModeFragment;
    /**
     * Accumulated filter choices reported by the fragments through onFilter. It stays null until
     * the first filter event, so the fragment factories and updateFilter calls can receive null.
     */
    private TaskMapFilterBean filterBean;

    /**
     * Result of the role check in init; false hides the manager tab and leaves only the personal
     * views reachable.
     */
    private boolean hasManagerAuth;

    //控点
    private FindBikeView lastRidePresenter;
    /**
     * Created in init and forwarded activity results, onCreate, onResume and onDestroy; it also
     * reports back through showItemBikeMap.
     */
    private TaskCenterItemBikeMapPresenter presenter;
    /**
     * The three item fields below are copied from QueryParams in showItemBikeMap. controlPoints
     * passes them to the find-bike presenter.
     */
    private String itemBikeNo;
    private String itemTaskGuid;
    private int itemTaskStatus;
    /**
     * Last known bike location from onLastRideInfoRefresh; navigation in controlPoints is skipped
     * while it is null.
     */
    private LastPosition bikePosition;
    /**
     * Station info card found inside the inflated station stub; null until the first station tap.
     */
    private ElectricBikeServiceStationInfoView bikeServiceStationInfoView;
    @BindView(2131428010)
    ImageView ivCheckToManagerData;//管理的数据模式
    @BindView(2131428011)
    ImageView ivCheckToManagerMap;//管理的地图模式
    private MyTaskListFragment mMyTaskFragment;
    private TaskMapFragment mMyTaskMapFragment;
    private NewMyManagerTaskFragment mTaskManageFragment;
    /**
     * Intent extra key read by init; openActivity writes the caller's mode under it.
     */
    private static final String MY_TASK_MODE = "my_task_mode";
    /**
     * -1 means no mode was requested, so init falls back to the stored preferences. 1 and 2 are
     * set later by the list and map buttons.
     */
    private int mMyTaskMode = -1;
    //mMyTaskCachedMode记录的是上一次打开我的任务的时候，任务分类是列表模式还是地图模式
    private int mMyTaskCachedMode;
    /**
     * Cached manager-board guide view, because a ViewStub can be inflated only once and a second
     * inflate would fail.
     */
    private View taskManagerGuidView;

    /**
     * Shows a two-step overlay: the list guide first, then the schedule-mode guide once the user
     * taps "know".
     */
    private void initListGuide() {
        AppMethodBeat.i(48844);
        // The flag is written as soon as the guide is shown, so this check limits the guide to one
        // appearance per install, even if the user never dismisses it.
        if (PreferenceUtil.getMopedMaintainPrefs(this).getBoolean("moped_key_task_center_list_and_schedule_guide", false)) {
            AppMethodBeat.o(48844);
            return;
        }
        final View view = vsGuide.inflate();

        // A click listener on the full overlay makes it consume taps, so touches do not fall
        // through to the task views underneath.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(48882);
                ClickTracker.trackClick(v);
                AppMethodBeat.o(48882);
            }
        });
        TextView knowBtn = view.findViewById(R.id.tv_know);
        knowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(48878);
                view.setVisibility(View.GONE);
                // The second stub is inflated only here, after the first overlay is hidden, so
                // both guides are never on screen together.
                View scheduleGuideView = scheduleModeGuide.inflate();
                TextView closeBtn = scheduleGuideView.findViewById(R.id.tv_close);
                ((ImageView) scheduleGuideView.findViewById(R.id.iv_guide)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppMethodBeat.i(48881);
                        ClickTracker.trackClick(v);
                        AppMethodBeat.o(48881);
                    }
                });
                scheduleGuideView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppMethodBeat.i(48880);
                        ClickTracker.trackClick(v);
                        AppMethodBeat.o(48880);
                    }
                });
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppMethodBeat.i(48879);
                        scheduleGuideView.setVisibility(View.GONE);
                        AppMethodBeat.o(48879);
                    }
                });
                AppMethodBeat.o(48878);
            }
        });
        // commit writes synchronously, so the flag is already stored before the user can leave the
        // screen.
        PreferenceUtil.getMopedMaintainEditor(this).putBoolean("moped_key_task_center_list_and_schedule_guide", true).commit();
        AppMethodBeat.o(48844);
    }

    /**
     * Single-step guide for the task-apply feature. It is called only for users holding
     * TASK_APPLY_MANAGEMENT, from init's list branch or from the list button.
     */
    private void initTaskApplyGuide() {
        AppMethodBeat.i(48845);
        if (PreferenceUtil.getMopedMaintainPrefs(this).getBoolean("moped_key_task_center_list_and_apply_guide", false)) {
            AppMethodBeat.o(48845);
            return;
        }
        final View view = taskApplyGuide.inflate();
        TextView closeBtn = view.findViewById(R.id.tv_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(48877);
                view.setVisibility(View.GONE);
                AppMethodBeat.o(48877);
            }
        });
        PreferenceUtil.getMopedMaintainEditor(this).putBoolean("moped_key_task_center_list_and_apply_guide", true).commit();
        AppMethodBeat.o(48845);
    }

    /**
     * Two-step guide for the manager data board. "next" swaps step 1 for step 2, and "know" hides
     * the whole overlay. showMyManagerDataPage and onMyTaskManageClick call it on every visit to
     * the data page, and the preference flag turns later calls into no-ops.
     */
    private void initTaskBoardGuide() {
        AppMethodBeat.i(48846);
        if (PreferenceUtil.getMopedMaintainPrefs(this).getBoolean("moped_key_task_manager_guide", false)) {
            AppMethodBeat.o(48846);
            return;
        }
        // Reuses the view if it was already inflated, because calling inflate on the same stub
        // twice is not allowed.
        if (taskManagerGuidView == null) {
            taskManagerGuidView = vsManagerBoardGuide.inflate();
        }
        taskManagerGuidView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(48876);
                ClickTracker.trackClick(v);
                AppMethodBeat.o(48876);
            }
        });
        View nextBtn = taskManagerGuidView.findViewById(R.id.tv_next);
        View knowBtn = taskManagerGuidView.findViewById(R.id.tv_know);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(48875);
                ClickTracker.trackClick(v);
                taskManagerGuidView.findViewById(R.id.cl_step_1).setVisibility(View.GONE);
                taskManagerGuidView.findViewById(R.id.cl_step_2).setVisibility(View.VISIBLE);
                AppMethodBeat.o(48875);
            }
        });
        knowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(48874);
                ClickTracker.trackClick(v);
                taskManagerGuidView.setVisibility(View.GONE);
                AppMethodBeat.o(48874);
            }
        });
        // Marks the guide as seen at display time, just like the other guides.
        PreferenceUtil.getMopedMaintainEditor(this).putBoolean("moped_key_task_manager_guide", true).commit();
        AppMethodBeat.o(48846);
    }

    /**
     * Starts the screen with an explicit personal-task mode. Only 2 is special-cased in init
     * (forced map mode); any other value behaves like the default restore path.
     */
    public static void openActivity(Context context, int type) {
        AppMethodBeat.i(48839);
        Intent intent = new Intent(context, TaskCenterActivity.class);
        intent.putExtra(MY_TASK_MODE, type);
        context.startActivity(intent);
        AppMethodBeat.o(48839);
    }


    /**
     * Starts the screen without a mode extra, so init restores the last view from preferences.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a service or the application,
     * start the activity.
     */
    public static void openActivityWithNewTask(Context context) {
        AppMethodBeat.i(48840);
        Intent intent = new Intent(context, TaskCenterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        AppMethodBeat.o(48840);
    }


    //管理-->切换到数据模式
    @OnClick(2131428010)
    void checkToManagerData() {
        // Value 3 records the data mode. Readers compare only against 4 (map), so any stored value
        // other than 4 leads to the data page.
        AppMethodBeat.i(48851);
        showMyManagerDataPage();
        PreferenceUtil.getMopedMaintainEditor(this).putInt("moped_key_task_center_my_manager_is_map_mode", 3).commit();
        UbtUtil.trackClickButton(this, BosTrackingPoints.TASK_CENTER_MANAGER_DATA_MODE);
        AppMethodBeat.o(48851);
    }

    //管理-->切换到地图模式
    @OnClick(2131428011)
    void checkToManagerMap() {
        // Value 4 records the map mode, which is also the default that init and
        // onMyTaskManageClick assume when nothing is stored.
        AppMethodBeat.i(48852);
        showMyManagerMapPage();
        PreferenceUtil.getMopedMaintainEditor(this).putInt("moped_key_task_center_my_manager_is_map_mode", 4).commit();
        UbtUtil.trackClickButton(this, BosTrackingPoints.TASK_CENTER_MANAGER_MAP_MODE);
        AppMethodBeat.o(48852);
    }

    /**
     * One handler serves every find-bike control in the bottom panel and branches on the clicked
     * view's id. All find-bike branches rely on lastRidePresenter, which is assigned only in
     * showItemBikeMap.
     */
    @OnClick({2131429236, 2131429362, 2131429100, 2131429621, 2131429221, 2131428060, 2131428017, 2131428054,
            2131428049, 2131429547, 2131429459})
    public void controlPoints(View v) {
        AppMethodBeat.i(48873);
        // Toggles the near-positions overlay. While the presenter is in finding mode the overlay
        // is shown, otherwise it is hidden again. The button label ends up as "hide" or "show" to
        // match.
        if (R.id.tv_control_points == v.getId()) {
            if (lastRidePresenter.isFindingBike()) {
                UbtUtil.trackClickButton(this, BosTrackingPoints.FIND_BIKE_SHOW_NEAR_POSITIONS);
                List<PositionBean> nps = lastRidePresenter.getNearPositions();
                // With no cached near positions nothing is drawn here; the item bike number goes
                // to setParkDesc instead. With cached positions, the seek bar replaces the locate,
                // ring, refresh and current-position buttons, and find-bike is disabled while
                // positions are on the map.
                if (nps == null || nps.size() <= 0) {
                    if (itemBikeNo != null) {
                        lastRidePresenter.setParkDesc(itemBikeNo);
                    }
                } else {
                    seekPosition.setVisibility(View.VISIBLE);
                    tvAgainLocation.setVisibility(View.GONE);
                    ivRing.setVisibility(View.GONE);
                    ivRefresh.setVisibility(View.GONE);
                    ivCurrentPos.setVisibility(View.GONE);
                    lastRideView.showElectricBikePositions(nps);
                    lastRidePresenter.setFindBikeEnabled(false);
                }
                tvControlPoints.setText(getString(R.string.hide_near_positions));
            } else {
                // Reverse path: re-enables find-bike, restores the four action buttons, hides the
                // seek bar and clears the drawn positions.
                UbtUtil.trackClickButton(this, BosTrackingPoints.FIND_BIKE_HIDE_NEAR_POSITIONS);
                lastRidePresenter.setFindBikeEnabled(true);
                seekPosition.setVisibility(View.GONE);
                tvAgainLocation.setVisibility(View.VISIBLE);
                ivRing.setVisibility(View.VISIBLE);
                ivRefresh.setVisibility(View.VISIBLE);
                ivCurrentPos.setVisibility(View.VISIBLE);
                tvControlPoints.setText(getString(R.string.show_near_positions));
                lastRideView.clearPositions();
            }

            // Flips the near-parks button between VISIBLE and INVISIBLE, so the two overlays are
            // not offered at the same time. INVISIBLE keeps its layout space, and a GONE button is
            // left untouched.
            if (tvNearParks.getVisibility() == View.VISIBLE) {
                tvNearParks.setVisibility(View.INVISIBLE);
                tvNearParks.setEnabled(false);
            } else if (tvNearParks.getVisibility() == View.INVISIBLE) {
                tvNearParks.setVisibility(View.VISIBLE);
                tvNearParks.setEnabled(true);
            }

        } else if (R.id.tv_again_pos == v.getId()) {
            lastRidePresenter.showBikeNo(itemBikeNo);
            UbtUtil.trackClickButton(this, BosTrackingPoints.FIND_BIKE_AGAIN_LOCATION);
        } else if (R.id.tv_ring_bell == v.getId()) {
            lastRidePresenter.showFindBikeAddress(itemBikeNo);
            UbtUtil.trackClickButton(this, BosTrackingPoints.FIND_BIKE_RING_BELL);
        } else if (R.id.iv_refresh_pos == v.getId()) {
            // Clears old positions and the route before asking for a fresh state, so stale markers
            // are not mixed with the new ones.
            lastRideView.clearLastPositions();
            lastRideView.clearOrderRoute();
            lastRidePresenter.showFindBikeState(itemBikeNo, true, true, true);
        } else if (R.id.iv_current_pos == v.getId()) {
            lastRideView.refreshMap();
        } else if (R.id.iv_plus == v.getId()) {//放大按钮
            lastRidePresenter.showFindBikeStatus();
        } else if (R.id.iv_minus == v.getId()) {//缩小按钮
            lastRidePresenter.clearMarkers();
        } else if (R.id.tv_position_detail == v.getId()) {
            // Navigates from the device's current location to the bike. Nothing happens until
            // onLastRideInfoRefresh has supplied a position.
            if (bikePosition != null) {
                LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                AMapNaviUtil.navigate(this, latLng.latitude, latLng.longitude, bikePosition.getLat(),
                        bikePosition.getLng());
            }
        } else if (R.id.tv_near_parks == v.getId()) {
            // Hides any open station card first, then passes whether the nearby data is empty to
            // setLoading.
            hideStation();
            lastRidePresenter.setLoading(lastRidePresenter.isNearbyEmpty());
        }else if(R.id.tv_item_detail == v.getId()){
            presenter.loadItemBikeMap();
        }else if(R.id.tv_code_tag == v.getId()){
            lastRidePresenter.showDistanceTip(itemBikeNo,itemTaskStatus,itemTaskGuid);
        }
        else if (R.id.pop_item_layout == v.getId()) {
            layoutItemPosition.setVisibility(View.GONE);
        }
        AppMethodBeat.o(48873);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_task_center;
    }

    @Override
    public void getNearParksSuccess(List<MapPointElectricBikeServiceStation> stationList) {
        AppMethodBeat.i(48867);
        tvNearParks.setText(getString(R.string.ebike_hide_near_parks));
        hideAllViewExceptParks();
        if (!CollectionUtils.isEmpty(stationList)) {
            for (MapPointElectricBikeServiceStation station : stationList) {
                lastRideView.showStation(station);
            }
        }
        AppMethodBeat.o(48867);
    }

    public void hideAllViewExceptParks() {
        // Hides the find-bike controls and map overlays while parks are shown. The control-points
        // button is only switched from VISIBLE to INVISIBLE, never from GONE, and
        // showAllViewExceptParks mirrors this exactly.
        AppMethodBeat.i(48868);
        seekPosition.setVisibility(View.GONE);
        tvAgainLocation.setVisibility(View.GONE);
        ivRing.setVisibility(View.GONE);
        ivRefresh.setVisibility(View.GONE);
        ivCurrentPos.setVisibility(View.GONE);
        if (tvControlPoints.getVisibility() == View.VISIBLE) {
            tvControlPoints.setVisibility(View.INVISIBLE);
            tvControlPoints.setEnabled(false);
        }
        lastRideView.clearPositions();
        lastRideView.clearLastPositions();
        lastRideView.clearOrderRoute();
        AppMethodBeat.o(48868);
    }

    @Override
    public void hideStation() {
        AppMethodBeat.i(48872);
        if (bikeServiceStationInfoView != null) {
            bikeServiceStationInfoView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(48872);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(48843);
        ButterKnife.bind(this);
        mMyTaskMode = getIntent().getIntExtra(MY_TASK_MODE, -1);
        presenter = new TaskDetailPresenter(this,this);
        mMyTaskCachedMode = PreferenceUtil.getMopedMaintainPrefs(this).getInt("moped_key_task_center_my_task_last_mode", -1);
        UserInfo userInfo = MopedAppComponent.getInstance().getUserDBAccessor().getUserInfo();
        //判断是否有manager权限
        hasManagerAuth = UserRoleChecker.hasMaintRole(userInfo, Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectriceBikeTaskMyManage.code));
        // Users without the manager role see only the personal tab. It is made non-clickable, so
        // onMyTaskClick cannot fire for them.
        if (!hasManagerAuth) {
            mTaskManageTab.setVisibility(View.GONE);
            mMyTaskTab.setClickable(false);
        }
        boolean lastSelectIsManager = PreferenceUtil.getMopedMaintainPrefs(this).getBoolean("moped_key_task_center_last_select_type", false);
        if (mMyTaskMode == 2) {
            //地图
            mMyTaskMapFragment = TaskMapFragment.Companion.newInstance(TaskCenterConstants.typeFirst, filterBean);
            mMyTaskMapFragment.setFilterListener(this);
            FragmentTransactions.replace(this, mMyTaskMapFragment, mMyTaskMapFragment.toString(), R.id.task_fragment_container);
            ivMapTask.setVisibility(View.GONE);
            ivTaskList.setVisibility(View.VISIBLE);
            ivCheckToManagerMap.setVisibility(View.GONE);
            ivCheckToManagerData.setVisibility(View.GONE);

            // The personal tab is drawn selected only when two tabs exist. Because onMyTaskClick
            // returns early when the tab is already selected, this also blocks redundant re-entry.
            mMyTaskTab.setSelected(hasManagerAuth);
            // Remembers that the personal tab and its map mode were chosen, so the next plain
            // launch reopens the same view.
            PreferenceUtil.getMopedMaintainEditor(this).putBoolean("moped_key_task_center_last_select_type", false).apply();
            PreferenceUtil.getMopedMaintainEditor(this).putInt("moped_key_task_center_my_task_last_mode", 2).apply();
        } else if (lastSelectIsManager && hasManagerAuth) {
            // A stored value of 4, or no stored value, opens the manager map; any other value
            // opens the data board.
            int type = PreferenceUtil.getMopedMaintainPrefs(this).getInt("moped_key_task_center_my_manager_is_map_mode", 4);
            if (type == 4) {
                showMyManagerMapPage();
            } else {
                showMyManagerDataPage();
            }
        } else {
            if (mMyTaskCachedMode == 1) {
                mMyTaskFragment = MyTaskListFragment.newInstance(filterBean);
                mMyTaskFragment.setFilterListener(this);
                FragmentTransactions.replace(this, mMyTaskFragment, mMyTaskFragment.toString(), R.id.task_fragment_container);
                ivMapTask.setVisibility(View.VISIBLE);
                ivTaskList.setVisibility(View.GONE);
                // Shows the apply guide only to users who also hold TASK_APPLY_MANAGEMENT.
                if (UserRoleChecker.hasMaintRole(userInfo, Integer.valueOf(ElectricBikeAuth.TASK_APPLY_MANAGEMENT.code))) {
                    initTaskApplyGuide();
                }
            } else {
                //地图
                mMyTaskMapFragment = TaskMapFragment.Companion.newInstance(TaskCenterConstants.typeFirst, filterBean);
                mMyTaskMapFragment.setFilterListener(this);
                FragmentTransactions.replace(this, mMyTaskMapFragment, mMyTaskMapFragment.toString(), R.id.task_fragment_container);
                ivMapTask.setVisibility(View.GONE);
                ivTaskList.setVisibility(View.VISIBLE);
            }
            // The manager mode switch icons make no sense in the personal views, so they are
            // hidden in both personal branches.
            ivCheckToManagerMap.setVisibility(View.GONE);
            ivCheckToManagerData.setVisibility(View.GONE);
            mMyTaskTab.setSelected(hasManagerAuth);
        }
        // The delete icon closes the bike panel without clearing the item fields or the find-bike
        // presenter.
        ivItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(48883);
                ClickTracker.trackClick(v);
                layoutItemPosition.setVisibility(View.GONE);
                AppMethodBeat.o(48883);
            }
        });
        tvFindBike.setText(ResourceUtils.getString9(R.string.navigation));
        AppMethodBeat.o(48843);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(48841);
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to TaskDetailPresenter, which receives the intent first and then
        // the request and result codes.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(48841);
    }

    @OnClick(2131428007)
    void onBackClick() {
        AppMethodBeat.i(48855);
        // Goes straight to the superclass back handling, bypassing any override of onBackPressed
        // in this class.
        super.onBackPressed();
        AppMethodBeat.o(48855);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(48842);
        super.onCreate(savedInstanceState);
        // Syncs the e-bike configuration before the map and presenter start.
        EbikeConfigManager.syncEbikeConfig(this);
        // Hands the saved state to the embedded map, which must be created with it; the state is
        // written back in onSaveInstanceState.
        lastRideView.setMapCreate(savedInstanceState);
        presenter.onCreate();
        AppMethodBeat.o(48842);
    }


    @Override
    protected void onDestroy() {
        AppMethodBeat.i(48859);
        super.onDestroy();
        // Releases the embedded map and then the presenter. Together with onResume, onPause and
        // onLowMemory, this forwards the whole lifecycle to the map view, as map views require.
        lastRideView.onDestroy();
        presenter.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(48859);
    }

    @Override
    public void onFilter(PopViewGroup.Type type, PopViewModel popViewModel) {
        AppMethodBeat.i(48856);
        if (filterBean == null) {
            filterBean = new TaskMapFilterBean();
        }
        if (type == PopViewGroup.Type.TaskStatus) {
            filterBean.setStatusFilter(popViewModel);
        } else if (type == PopViewGroup.Type.TaskType) {
            filterBean.setTypeFilter(popViewModel);
        } else if (type == PopViewGroup.Type.TimeStatus) {
            filterBean.setTimeStatusFilter(popViewModel);
        }
        AppMethodBeat.o(48856);
    }

    @Override
    public void onLastRideInfoRefresh(BikeInfo bikeInfo) {
        // Prefers the fitted position over the raw bike position. If both are null, the previous
        // bikePosition is kept, so navigation may target the earlier location.
        AppMethodBeat.i(48863);
        lastRideView.setBikeInfo(bikeInfo);
        if (bikeInfo.getFitPosition() != null) {
            bikePosition = bikeInfo.getFitPosition();
        } else if (bikeInfo.getBikePosition() != null) {
            bikePosition = bikeInfo.getBikePosition();
        }
        AppMethodBeat.o(48863);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(48861);
        super.onLowMemory();
        lastRideView.onLowMemory();
        AppMethodBeat.o(48861);
    }


    @OnClick(2131428046)
    void onMapTaskClick() {
        // The fragment is created without a filter here, but updateFilter below passes the current
        // filterBean, so a new or existing map starts with the same filter.
        AppMethodBeat.i(48853);
        if (mMyTaskMapFragment == null) {
            //地图
            mMyTaskMapFragment = TaskMapFragment.newInstance(TaskCenterConstants.typeFirst);
            mMyTaskMapFragment.setFilterListener(this);
            FragmentTransactions.replace(this, mMyTaskMapFragment, mMyTaskMapFragment.toString(), R.id.task_fragment_container);
        }
        // Hides the three other fragments before showing the map, so only one fragment is visible
        // in the container.
        FragmentTransactions.hide2(mMyTaskFragment);
        FragmentTransactions.hide2(mTaskManageFragment);
        FragmentTransactions.hide2(mMyManagerTaskMapModeFragment);
        FragmentTransactions.show4(mMyTaskMapFragment);
        mMyTaskMapFragment.updateFilter(filterBean);
        ivMapTask.setVisibility(View.GONE);
        ivTaskList.setVisibility(View.VISIBLE);
        // Records map mode both in memory and in preferences (2), which onMyTaskClick and init
        // read back.
        mMyTaskMode = 2;
        layoutItemPosition.setVisibility(View.GONE);
        PreferenceUtil.getMopedMaintainEditor(this).putInt("moped_key_task_center_my_task_last_mode", 2).commit();

        UbtUtil.trackClickButton(this, BosTrackingPoints.TASK_CENTER_MY_TASK_MAP_MODE);
        AppMethodBeat.o(48853);
    }

    @OnClick(2131428861)
    void onMyTaskClick() {
        AppMethodBeat.i(48847);
        // Acts only on a real tab change. Without this check, tapping the selected tab would
        // rebuild the visibility and re-track the click.
        if (!mMyTaskTab.isSelected()) {
            // Defaults to 2 (map) when nothing is stored; only a stored 1 reopens the list.
            int mode = PreferenceUtil.getMopedMaintainPrefs(this).getInt("moped_key_task_center_my_task_last_mode", 2);
            if (mode == 1) {
                if (mMyTaskFragment == null) {
                    mMyTaskFragment = MyTaskListFragment.newInstance(filterBean);
                    mMyTaskFragment.setFilterListener(this);
                    FragmentTransactions.replace(this, mMyTaskFragment, mMyTaskFragment.toString(), R.id.task_fragment_container);
                }
                FragmentTransactions.hide2(mMyTaskMapFragment);
                FragmentTransactions.hide2(mTaskManageFragment);
                FragmentTransactions.hide2(mMyManagerTaskMapModeFragment);
                FragmentTransactions.show4(mMyTaskFragment);
                ivMapTask.setVisibility(View.VISIBLE);
                ivTaskList.setVisibility(View.GONE);
            } else {
                if (mMyTaskMapFragment == null) {
                    //地图
                    mMyTaskMapFragment = TaskMapFragment.Companion.newInstance(TaskCenterConstants.typeFirst, filterBean);
                    mMyTaskMapFragment.setFilterListener(this);
                    FragmentTransactions.replace(this, mMyTaskMapFragment, mMyTaskMapFragment.toString(), R.id.task_fragment_container);
                }
                FragmentTransactions.hide2(mMyTaskFragment);
                FragmentTransactions.hide2(mTaskManageFragment);
                FragmentTransactions.hide2(mMyManagerTaskMapModeFragment);
                FragmentTransactions.show4(mMyTaskMapFragment);
                ivTaskList.setVisibility(View.VISIBLE);
                ivMapTask.setVisibility(View.GONE);
            }
            // The bike panel belongs to the previous view, so it is closed on every tab switch.
            layoutItemPosition.setVisibility(View.GONE);
            mMyTaskTab.setSelected(true);
            mTaskManageTab.setSelected(false);
            ivCheckToManagerMap.setVisibility(View.GONE);
            ivCheckToManagerData.setVisibility(View.GONE);
            PreferenceUtil.getMopedMaintainEditor(this).putBoolean("moped_key_task_center_last_select_type", false).apply();

            UbtUtil.trackClickButton(this, BosTrackingPoints.TASK_CENTER_MY_TASK_TAB);
        }
        AppMethodBeat.o(48847);
    }

    @OnClick(2131428863)
    void onMyTaskManageClick() {
        AppMethodBeat.i(48848);
        // Ignores taps on the already selected manager tab.
        if (!mTaskManageTab.isSelected()) {
            // The map/data decision uses the same preference and the same default of 4 as init.
            int mode = PreferenceUtil.getMopedMaintainPrefs(this).getInt("moped_key_task_center_my_manager_is_map_mode", 4);
            if (mode == 4) {
                if (mMyManagerTaskMapModeFragment == null) {
                    mMyManagerTaskMapModeFragment = TaskMapManagerFragment.newInstance();
                    FragmentTransactions.replace(this, mMyManagerTaskMapModeFragment, mMyManagerTaskMapModeFragment.toString(), R.id.task_fragment_container);
                }
                FragmentTransactions.hide2(mMyTaskFragment);
                FragmentTransactions.hide2(mTaskManageFragment);
                FragmentTransactions.hide2(mMyTaskMapFragment);
                FragmentTransactions.show4(mMyManagerTaskMapModeFragment);
                mTaskManageTab.setSelected(true);
                mMyTaskTab.setSelected(false);
                ivCheckToManagerMap.setVisibility(View.GONE);
                // In map mode only the "switch to data" icon is offered; in data mode only the
                // "switch to map" icon is offered.
                ivCheckToManagerData.setVisibility(View.VISIBLE);
            } else {
                if (mTaskManageFragment == null) {
                    mTaskManageFragment = NewMyManagerTaskFragment.Companion.newInstance();
                    FragmentTransactions.replace(this, mTaskManageFragment, mTaskManageFragment.toString(), R.id.task_fragment_container);
                }
                FragmentTransactions.hide2(mMyTaskFragment);
                FragmentTransactions.hide2(mMyTaskMapFragment);
                FragmentTransactions.hide2(mMyManagerTaskMapModeFragment);
                FragmentTransactions.show4(mTaskManageFragment);
                mTaskManageTab.setSelected(true);
                mMyTaskTab.setSelected(false);
                ivCheckToManagerMap.setVisibility(View.VISIBLE);
                ivCheckToManagerData.setVisibility(View.GONE);
                // The board guide is attempted only when the data page opens; its own flag keeps
                // it to one appearance.
                initTaskBoardGuide();
            }
            // The personal list/map toggle icons are hidden on the manager tab.
            ivTaskList.setVisibility(View.GONE);
            ivMapTask.setVisibility(View.GONE);
            // Remembers the manager tab so that init reopens it, provided the role is still
            // present.
            PreferenceUtil.getMopedMaintainEditor(this).putBoolean("moped_key_task_center_last_select_type", true).apply();
        }
        AppMethodBeat.o(48848);
    }

    @Override
    public void onNearPositionsLoad(List<PositionBean> nearPositions) {
        // Draws the loaded positions and limits the seek bar to their count. For example, 5
        // positions give a maximum of 5, one step per position. An empty or null list only shows a
        // message and leaves the current overlays untouched.
        AppMethodBeat.i(48864);
        if (!CollectionUtils.isEmpty(nearPositions)) {
            lastRideView.clearPositions();
            seekPosition.setMax(nearPositions.size());
            lastRideView.showElectricBikePositions(nearPositions);
            seekPosition.setVisibility(View.VISIBLE);
            tvAgainLocation.setVisibility(View.GONE);
            ivRing.setVisibility(View.GONE);
            ivRefresh.setVisibility(View.GONE);
            ivCurrentPos.setVisibility(View.GONE);
            // Disables find-bike and sets the label to "hide", the same state controlPoints
            // produces, so the next tap on the button hides the positions.
            lastRidePresenter.setFindBikeEnabled(false);
            tvControlPoints.setText(getString(R.string.hide_near_positions));
        } else {
            showMessage(getString(R.string.msg_empty_list));
        }
        AppMethodBeat.o(48864);
    }


    @Override
    public void onNotFoundSuccess() {
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(48858);
        super.onPause();
        lastRideView.onPause();
        AppMethodBeat.o(48858);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(48857);
        // Map resume comes before the presenter resumes, so presenter work starts on a live map.
        super.onResume();
        lastRideView.onResume();
        presenter.onResume();
        AppMethodBeat.o(48857);
    }

    @OnClick(2131428080)
    void onRightListBtClick() {
        AppMethodBeat.i(48854);
        if (mMyTaskFragment == null) {
            mMyTaskFragment = MyTaskListFragment.newInstance(filterBean);
            mMyTaskFragment.setFilterListener(this);
            FragmentTransactions.replace(this, mMyTaskFragment, mMyTaskFragment.toString(), R.id.task_fragment_container);
        }

        FragmentTransactions.hide2(mTaskManageFragment);
        FragmentTransactions.hide2(mMyTaskMapFragment);
        FragmentTransactions.hide2(mMyManagerTaskMapModeFragment);
        FragmentTransactions.show4(mMyTaskFragment);
        // Keeps the list in step with filter choices made while the map was shown.
        mMyTaskFragment.updateFilter(filterBean);
        ivMapTask.setVisibility(View.VISIBLE);
        ivTaskList.setVisibility(View.GONE);
        mMyTaskMode = 1;
        layoutItemPosition.setVisibility(View.GONE);
        PreferenceUtil.getMopedMaintainEditor(this).putInt("moped_key_task_center_my_task_last_mode", 1).commit();

        UbtUtil.trackClickButton(this, BosTrackingPoints.TASK_CENTER_MY_TASK_LIST_MODE);
        UserInfo userInfo = MopedAppComponent.getInstance().getUserDBAccessor().getUserInfo();
        if (UserRoleChecker.hasMaintRole(userInfo, Integer.valueOf(ElectricBikeAuth.TASK_APPLY_MANAGEMENT.code))) {
            initTaskApplyGuide();
        }
        AppMethodBeat.o(48854);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(48860);
        super.onSaveInstanceState(outState);
        // Stores the map state that onCreate passes back to setMapCreate after the activity is
        // recreated.
        lastRideView.saveMapState(outState);
        AppMethodBeat.o(48860);
    }

    @Override
    public void onStartFindBikeSuccess() {

    }

    @Override
    public void onStationClick(ElectricBikeParkingInfoResult result) {
        AppMethodBeat.i(48871);
        if (bikeServiceStationInfoView == null) {
            View _stationView = mStationViewStub.inflate();
            bikeServiceStationInfoView = _stationView.findViewById(R.id.service_station_view);
            bikeServiceStationInfoView.setCallback(new ElectricBikeServiceStationInfoView.Callback() {
                @Override
                public void action(int source, ElectricBikeParkingInfoResult clickedResult) {
                    AppMethodBeat.i(48838);
                    // Source 1 reports an error for the tapped parking by its guid. Source 2
                    // navigates from the current location to the parking, guarded against a
                    // missing parking. Other sources do nothing.
                    switch (source) {
                        case 1:
                            lastRidePresenter.showErrorMessage(clickedResult.getParking().getGuid());
                            break;
                        case 2:
                            if (clickedResult != null && clickedResult.getParking() != null) {
                                LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                                AMapNaviUtil.navigate(TaskCenterActivity.this, latLng.latitude, latLng.longitude, clickedResult.getParking().getLat(),
                                        clickedResult.getParking().getLng());
                            }
                            break;
                    }
                    AppMethodBeat.o(48838);
                }
            });
            // One-time styling: the navigation button is shown, the name text uses the H3 size in
            // pixels and colour B, and the owner line is hidden.
            bikeServiceStationInfoView.getNavigationBtn().setVisibility(View.VISIBLE);
            bikeServiceStationInfoView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H3));
            bikeServiceStationInfoView.getStationNameTv().setTextColor(ResourceUtils.getColor4(R.color.color_B));
            bikeServiceStationInfoView.getOwnerTv().setVisibility(View.GONE);
        } else {
            bikeServiceStationInfoView.setVisibility(View.VISIBLE);
        }
        bikeServiceStationInfoView.updateDataSource(result);
        AppMethodBeat.o(48871);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the method tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }

    public void showAllViewExceptParks() {
        // Inverse of hideAllViewExceptParks for the buttons only. The seek bar stays hidden, and
        // the map overlays that were cleared are not restored here.
        AppMethodBeat.i(48869);
        seekPosition.setVisibility(View.GONE);
        tvAgainLocation.setVisibility(View.VISIBLE);
        ivRing.setVisibility(View.VISIBLE);
        ivRefresh.setVisibility(View.VISIBLE);
        ivCurrentPos.setVisibility(View.VISIBLE);
        if (tvControlPoints.getVisibility() == View.INVISIBLE) {
            tvControlPoints.setVisibility(View.VISIBLE);
            tvControlPoints.setEnabled(true);
        }
        AppMethodBeat.o(48869);
    }

    @Override
    public void showFindBikeText() {
        AppMethodBeat.i(48866);
        tvFindBike.setVisibility(View.VISIBLE);
        AppMethodBeat.o(48866);
    }

    @Override
    public void showItemBikeMap(QueryParams queryParams) {
        AppMethodBeat.i(48862);
        layoutItemPosition.setVisibility(View.VISIBLE);
        itemBikeNo = queryParams.getOrderBy();
        itemTaskStatus = queryParams.getPageSize();
        itemTaskGuid = queryParams.getKeyword();

        tvNumber.setText(ResourceUtils.getFormattedString(R.string.bike_detail_title,itemBikeNo));
        // When enabled, status 2 shows the bottom bar with the scan-code-open-lock label, status 3
        // shows it with the scan-mark label, and statuses 4 and 5 hide it. Any other status leaves
        // the bar as it was. When not enabled, the bar is always hidden.
        if(queryParams.getEnabled()){
            if(itemTaskStatus ==2){
                layoutBottom.setVisibility(View.VISIBLE);
                tvCodeTag.setText(ResourceUtils.getString9(R.string.scan_code_open_lock));

            }else if(itemTaskStatus ==3){
                layoutBottom.setVisibility(View.VISIBLE);
                tvCodeTag.setText(ResourceUtils.getString9(R.string.scan_mark));
            }else if(itemTaskStatus ==5 || itemTaskStatus ==4){
                layoutBottom.setVisibility(View.INVISIBLE);

            }
        }else
            layoutBottom.setVisibility(View.INVISIBLE);
        // Each call builds a new find-bike presenter bound to the panel's map through a
        // MapController, then starts it and requests the bike's state with all three flags set to
        // true.
        lastRidePresenter = new FindBikePresenter(this, this, new MapController(this, lastRideView.mapView.getMap()), itemBikeNo, true,
                2,queryParams.getKeyword());
        lastRidePresenter.onCreate();
        lastRidePresenter.showFindBikeState(itemBikeNo, true, true, true);
        AppMethodBeat.o(48862);
    }

    public void showMyManagerDataPage() {
        // Opens the manager data board. It keeps the same single-visible-fragment rule as the
        // other switches, offers only the "switch to map" icon, and attempts the board guide.
        AppMethodBeat.i(48850);
        if (mTaskManageFragment == null) {
            mTaskManageFragment = NewMyManagerTaskFragment.Companion.newInstance();
            FragmentTransactions.replace(this, mTaskManageFragment, mTaskManageFragment.toString(), R.id.task_fragment_container);
        }
        FragmentTransactions.hide2(mMyTaskFragment);
        FragmentTransactions.hide2(mMyTaskMapFragment);
        FragmentTransactions.hide2(mMyManagerTaskMapModeFragment);
        FragmentTransactions.show4(mTaskManageFragment);
        mTaskManageTab.setSelected(true);
        mMyTaskTab.setSelected(false);
        ivTaskList.setVisibility(View.GONE);
        ivMapTask.setVisibility(View.GONE);
        ivCheckToManagerData.setVisibility(View.GONE);
        ivCheckToManagerMap.setVisibility(View.VISIBLE);
        layoutItemPosition.setVisibility(View.GONE);
        initTaskBoardGuide();
        AppMethodBeat.o(48850);
    }

    public void showMyManagerMapPage() {
        // Opens the manager map with the same hide/show sequence as the data page. It offers only
        // the "switch to data" icon and attempts no guide.
        AppMethodBeat.i(48849);
        if (mMyManagerTaskMapModeFragment == null) {
            mMyManagerTaskMapModeFragment = TaskMapManagerFragment.newInstance();
            FragmentTransactions.replace(this, mMyManagerTaskMapModeFragment, mMyManagerTaskMapModeFragment.toString(), R.id.task_fragment_container);
        }
        FragmentTransactions.hide2(mMyTaskFragment);
        FragmentTransactions.hide2(mMyTaskMapFragment);
        FragmentTransactions.hide2(mTaskManageFragment);
        FragmentTransactions.show4(mMyManagerTaskMapModeFragment);
        mTaskManageTab.setSelected(true);
        mMyTaskTab.setSelected(false);

        ivTaskList.setVisibility(View.GONE);
        ivMapTask.setVisibility(View.GONE);
        ivCheckToManagerData.setVisibility(View.VISIBLE);
        ivCheckToManagerMap.setVisibility(View.GONE);
        layoutItemPosition.setVisibility(View.GONE);

        AppMethodBeat.o(48849);
    }

    public void showNotFoundDialog(String bikeNo) {
        // Shows an alert with the bike number inserted into the message. Confirm dismisses the
        // find-bike dialog through lastRidePresenter; cancel has no listener and only closes the
        // alert.
        AppMethodBeat.i(48865);
        showAlert("", "", ResourceUtils.getFormattedString(R.string.bike_not_found_dialog,bikeNo),
                getString(R.string.filter_special_bike_not_found), getString(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(48837);
                        lastRidePresenter.dismissFindBikeDialog();
                        AppMethodBeat.o(48837);
                    }
                }, null);
        AppMethodBeat.o(48865);
    }

    @Override
    public void updateParkDescToShow() {
        AppMethodBeat.i(48870);
        hideStation();
        tvNearParks.setText(getString(R.string.ebike_check_near_parks));
        lastRideView.clearStations();
        showAllViewExceptParks();
        lastRideView.refreshMapContent();
        AppMethodBeat.o(48870);
    }

}
