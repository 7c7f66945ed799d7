/*
 * Hosts the electric-bike monitor map screen and implements the view side of the monitor contract,
 * with an ElectricBikeMonitorMapPresenter doing the work. init binds the views, reads the
 * simple-filter flag from the launch intent and builds the presenter around a MapController over
 * the TextureMapView. Create, resume, pause and destroy then go to both the map view and the
 * presenter; save-state and low-memory go to the map view only. Button, bike-panel and
 * tools-dialog clicks become presenter calls, each usually paired with a tracking event. The bike,
 * house and station panels are inflated lazily from ViewStubs, and a Space's bottom margin follows
 * whichever bottom panel is open.
 */
package com.cytavel.android.bos.moped.business.newmonitor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.Space;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.moped.business.newmonitor.contract.NewMonitorPresenter;
import com.cytavel.android.bos.moped.business.newmonitor.electricbikemonitor.ElectricBikeMonitorMapPresenter;
import com.cytavel.android.bos.moped.business.newmonitor.widget.NewMonitorBikeView;
import com.cytavel.android.bos.moped.business.newmonitor.widget.SmallToolsDialog;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.extension.ViewExtKt;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.request.LocationMonitor;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewElectricBikeMonitorActivity extends BaseBackActivity implements View.OnClickListener,
        NewMonitorPresenter.NewMonitorView, SmallToolsDialog.OnToolsClickListener {
    /**
     * Hidden together with ivSearch while the bike panel is showing, and made visible again by
     * hideBikeView.
     */
    @BindView(2131427817)
    LinearLayout filterLayout;
    @BindView(2131428715)
    ImageView ivSearch;
    @BindView(2131427391)
    TextureMapView mapView;
    /**
     * Each stub here is inflated at most once: its field stays null until the first show call, and
     * later calls only toggle visibility, since a ViewStub cannot be inflated a second time.
     */
    @BindView(2131429891)
    ViewStub monitorBikePopViewStub;
    @BindView(2131429892)
    ViewStub monitorBikeServiceStationViewStub;
    @BindView(2131429527)
    TextView pauseVehicleCountTv;
    @BindView(2131428350)
    ImageView refreshImageView;
    /**
     * Spacer whose bottom margin follows the open bottom panel: the bike panel's height minus
     * padding_22, the house panel's full height, or padding_62 once a panel is hidden.
     */
    @BindView(2131428795)
    Space space;
    /**
     * Null until the first showBikeInfo inflates the bike stub; updateBikeInfo and hideBikeView
     * skip it while null.
     */
    private NewMonitorBikeView bikeView;
    private NewMonitorBikeView.StatusViewListener bikeViewListener;
    @BindView(2131427448)
    TextView bikeNumTv;
    /**
     * Set on the first showBikeInfo and never cleared in this class. After that first show, every
     * hideBikeView resets the spacer margin; hides before any bike was shown leave the margin
     * alone.
     */
    private boolean bikeViewShown;
    /**
     * Null until the first showLocationHouse; hideLocationHouse checks for that, and
     * adjustSpaceToBottom is only posted after it is set.
     */
    private LinearLayout houseDetailLayout;
    @BindView(2131429906)
    ViewStub locationHouseDetail;
    private TextView bikeCountTv;
    private ImageButton operateAreaSwitch;
    private TextView parkingSiteBeltSwitch;
    private NewMonitorPresenter presenter;
    private TextView houseNameTv;
    private TextView seeDetailTv;
    /**
     * Read from the launch intent in init, false when the extra is absent, and handed to the
     * presenter.
     */
    private boolean simpleFilterMode;
    private ElectricBikeServiceStationInfoView serviceStationView;

    /**
     * Only builds the bike panel listener, since views and presenter do not exist yet. The
     * listener reads presenter when a button is clicked, which can only happen after init.
     */
    public NewElectricBikeMonitorActivity() {
        AppMethodBeat.i(44633);
        // Button mapping: again-pos asks for a rent, open-lock shows all bikes, change-battery
        // shows lost bikes, navigation selects that bike, ring asks for a move, and
        // maintain-history asks for detail. Find-bike opens the last-ride screen directly.
        bikeViewListener = new NewMonitorBikeView.StatusViewListener() {
            @Override
            public void onAgainPosClick() {
                AppMethodBeat.i(44627);
                NewElectricBikeMonitorActivity.this.presenter.onBikeRentRequested();
                UbtUtil.trackClickButton(NewElectricBikeMonitorActivity.this, BosTrackingPoints.MONITOR_BIKE_RENT);
                AppMethodBeat.o(44627);
            }

            @Override
            public void onOpenLockClick() {
                AppMethodBeat.i(44628);
                NewElectricBikeMonitorActivity.this.presenter.showAllBikes();
                UbtUtil.trackClickButton(NewElectricBikeMonitorActivity.this, BosTrackingPoints.MONITOR_BIKE_SHOW_ALL);
                AppMethodBeat.o(44628);
            }

            @Override
            public void onChangeBatteryClick() {
                AppMethodBeat.i(44630);
                NewElectricBikeMonitorActivity.this.presenter.showLostBikes();
                UbtUtil.trackClickButton(NewElectricBikeMonitorActivity.this, BosTrackingPoints.MONITOR_BIKE_SHOW_LOST);
                AppMethodBeat.o(44630);
            }

            @Override
            public void onNavigationClick(MapPointBike bike) {
                AppMethodBeat.i(44629);
                NewElectricBikeMonitorActivity.this.presenter.selectBike(bike);
                UbtUtil.trackClickButton(NewElectricBikeMonitorActivity.this, BosTrackingPoints.MONITOR_BIKE_SELECT);
                AppMethodBeat.o(44629);
            }

            @Override
            public void onRingClick() {
                AppMethodBeat.i(44626);
                NewElectricBikeMonitorActivity.this.presenter.onBikeMoveRequested();
                UbtUtil.trackClickButton(NewElectricBikeMonitorActivity.this, BosTrackingPoints.MONITOR_BIKE_MOVE);
                AppMethodBeat.o(44626);
            }

            @Override
            public void onMaintainHistoryClick() {
                AppMethodBeat.i(44631);
                NewElectricBikeMonitorActivity.this.presenter.onBikeDetailRequested();
                UbtUtil.trackClickButton(NewElectricBikeMonitorActivity.this, BosTrackingPoints.MONITOR_BIKE_DETAIL);
                AppMethodBeat.o(44631);
            }

            @Override
            public void onFindBikeClick(String bikeNumber) {
                AppMethodBeat.i(44625);
                // Request code 101 brings the result back through onActivityResult, which hands it
                // to presenter.handleActivityResult.
                NewLastRideActivity.start((Context) NewElectricBikeMonitorActivity.this, bikeNumber, 101);
                UbtUtil.trackClickButton(NewElectricBikeMonitorActivity.this, BosTrackingPoints.MONITOR_BIKE_LAST_RIDE);
                AppMethodBeat.o(44625);
            }
        };
        AppMethodBeat.o(44633);
    }

    /**
     * Handles the service-station panel's callback. Type 1 cancels the station selection, type 2
     * navigates to the parking spot, and any other type does nothing.
     */
    private void handleStationCallback(int msgType, ElectricBikeParkingInfoResult result) {
        AppMethodBeat.i(44671);
        switch (msgType) {
            case 1:
                this.presenter.cancelStationSelection();
                break;
            case 2:
                // Navigation needs a parking entry; with a null result or null parking this case
                // does nothing. The route runs from the location LocationManagerImpl currently
                // holds to the parking latitude and longitude.
                if (!(result == null || result.getParking() == null)) {
                    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                    AMapNaviUtil.navigate(this, latLng.latitude, latLng.longitude, result.getParking().getLat(), result.getParking().getLng());
                    break;
                }
        }
        AppMethodBeat.o(44671);
    }

    /**
     * Launches the screen with the simple-filter flag stored under "isSimpleFilterMode", the same
     * key init reads back.
     */
    public static void start(Context context, boolean isSimpleFilterMode) {
        AppMethodBeat.i(44634);
        Intent intent = new Intent(context, NewElectricBikeMonitorActivity.class);
        intent.putExtra("isSimpleFilterMode", isSimpleFilterMode);
        context.startActivity(intent);
        // Tracked after startActivity returns, so the entry event is recorded from the caller's
        // context.
        UbtUtil.trackClickButton(context, BosTrackingPoints.MONITOR_ENTER);
        AppMethodBeat.o(44634);
    }

    /**
     * Target of the house panel's see-detail text. It logs the click and asks the presenter for
     * the house detail.
     */
    @Instrumented
    private void onSeeDetailClick(View view) {
        AppMethodBeat.i(44673);
        ClickTracker.trackClick(view);
        this.presenter.showHouseDetail();
        AppMethodBeat.o(44673);
    }

    /**
     * Lifts the spacer by the house panel's full height; for example, a 300 px panel gives a 300
     * px bottom margin. houseDetailLayout must already be set, which holds because only
     * showLocationHouse posts this.
     */
    private void adjustSpaceToBottom() {
        AppMethodBeat.i(44672);
        int padding = this.houseDetailLayout.getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.space.getLayoutParams();
        layoutParams.bottomMargin = padding;
        this.space.setLayoutParams(layoutParams);
        AppMethodBeat.o(44672);
    }

    // Passes the map's bottom-left and top-right corners, in its own pixels, to the presenter.
    private void adjustSpaceToMap() {
        AppMethodBeat.i(44674);
        // Example: a 1080x1500 map gives bottom-left (0, 1500) and top-right (1080, 0).
        this.presenter.updateMapBounds(new Point(0, this.mapView.getHeight()), new Point(this.mapView.getWidth(), 0));
        AppMethodBeat.o(44674);
    }

    @Override
    public void showRefreshAnimation() {
        AppMethodBeat.i(44656);
        // Clearing first makes a repeat call restart the rotation instead of leaving an older
        // animation attached; the linear interpolator keeps the spin at a constant speed.
        this.refreshImageView.clearAnimation();
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.business_moped_image_rotate);
        anim.setInterpolator(new LinearInterpolator());
        this.refreshImageView.startAnimation(anim);
        AppMethodBeat.o(44656);
    }

    @Override
    public void setSwitchBeltText(int type) {
        AppMethodBeat.i(44668);
        // Type 1 shows the belt-switch label and type 2 the site-switch label; any other value
        // keeps the current text.
        switch (type) {
            case 1:
                this.parkingSiteBeltSwitch.setText(R.string.switch_parking_belt);
                break;
            case 2:
                this.parkingSiteBeltSwitch.setText(R.string.switch_parking_site);
                break;
        }
        AppMethodBeat.o(44668);
    }

    @Override
    public void showPauseVehicleCount(long count) {
        AppMethodBeat.i(44666);
        // init starts this counter hidden.
        this.pauseVehicleCountTv.setVisibility(View.VISIBLE);
        this.pauseVehicleCountTv.setText(String.valueOf(count));
        AppMethodBeat.o(44666);
    }

    @Override
    public void showLocationHouse(LocationMonitor houseInfo) {
        AppMethodBeat.i(44660);
        if (this.houseDetailLayout == null) {
            this.houseDetailLayout = (LinearLayout) this.locationHouseDetail.inflate();
            this.houseNameTv = (TextView) this.houseDetailLayout.findViewById(R.id.tv_house_name);
            // Removes any compound drawables the inflated layout put on the name view.
            this.houseNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            this.bikeCountTv = (TextView) this.houseDetailLayout.findViewById(R.id.tv_bike_number);
            this.seeDetailTv = (TextView) this.houseDetailLayout.findViewById(R.id.tv_see_detail);
            this.seeDetailTv.setOnClickListener(view -> onSeeDetailClick(view));
        } else {
            this.houseDetailLayout.setVisibility(View.VISIBLE);
        }
        // Posted rather than run now, because right after inflation or a visibility change the
        // panel may not have its height yet, and reading it now could set a zero margin.
        this.houseDetailLayout.post(() -> adjustSpaceToBottom());
        // Only station types 1, 2, 3 and 5 pick a name format; any other type leaves the name from
        // the previous house on screen.
        switch (houseInfo.getStationType()) {
            case 1:
                ViewExtKt.setFormattedText(this.houseNameTv, R.string.recovery_zone_name, houseInfo.getSiteName());
                break;
            case 2:
                ViewExtKt.setFormattedText(this.houseNameTv, R.string.manager_house_name, houseInfo.getSiteName());
                break;
            case 3:
                ViewExtKt.setFormattedText(this.houseNameTv, R.string.elec_bike_store_house_name, houseInfo.getSiteName());
                break;
            case 5:
                ViewExtKt.setFormattedText(this.houseNameTv, R.string.business_moped_lost_link_name, houseInfo.getSiteName());
                break;
        }
        // A null count hides the row. Without that, the row would keep a stale count
        // from an earlier house.
        if (houseInfo.getBikeCount() != null) {
            this.bikeCountTv.setVisibility(View.VISIBLE);
            this.bikeCountTv.setText(ResourceUtils.getString(R.string.already_have_bikes, houseInfo.getBikeCount()));
        } else {
            this.bikeCountTv.setVisibility(View.GONE);
        }
        AppMethodBeat.o(44660);
    }

    @Override
    public void showServiceStation(ElectricBikeParkingInfoResult info) {
        AppMethodBeat.i(44663);
        // Same one-time stub inflation. The navigation button is shown, the owner row hidden, and
        // the name size set in raw pixels.
        if (this.serviceStationView == null) {
            View stationView = this.monitorBikeServiceStationViewStub.inflate();
            this.serviceStationView = (ElectricBikeServiceStationInfoView) stationView.findViewById(R.id.service_station_view);
            // Station callbacks come back through handleStationCallback, which reads the message
            // type and result.
            this.serviceStationView.setCallback((msgType, result) -> handleStationCallback(msgType, result));
            this.serviceStationView.getNavigationBtn().setVisibility(View.VISIBLE);
            this.serviceStationView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getResources().getDimensionPixelSize(R.dimen.text_size_H3));
            this.serviceStationView.getStationNameTv().setTextColor(ResourceUtils.getColor(R.color.color_B));
            this.serviceStationView.getOwnerTv().setVisibility(View.GONE);
        } else {
            this.serviceStationView.setVisibility(View.VISIBLE);
        }
        // Data is refreshed on every call, whether the panel was just inflated or only made
        // visible again, and the show event is tracked each time.
        this.serviceStationView.updateDataSource(info);
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_SERVICE_STATION_SHOW);
        AppMethodBeat.o(44663);
    }

    @Override
    public void showBikeInfo(MapPointBike bike, boolean isLowBattery) {
        AppMethodBeat.i(44659);
        this.bikeViewShown = true;
        if (this.bikeView == null) {
            View bikeContainer = this.monitorBikePopViewStub.inflate();
            this.bikeView = (NewMonitorBikeView) bikeContainer.findViewById(R.id.bike_view);
        } else {
            this.bikeView.setVisibility(View.VISIBLE);
        }
        // Data and both listeners are set again on every show. A click on the panel itself reaches
        // onClick, which clears the selected bike.
        this.bikeView.setBikeInfo(bike);
        this.bikeView.setOnClickListener(this);
        this.bikeView.setStatusViewClickListener(this.bikeViewListener);
        // The filter bar and search button are hidden while the bike panel is open; hideBikeView
        // brings them back.
        this.filterLayout.setVisibility(View.GONE);
        this.ivSearch.setVisibility(View.GONE);
        // Posted so the bike panel has its height before the margin is set. For example, a 400 px
        // panel with a 60 px padding_22 gives a 340 px margin.
        this.bikeView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(44632);
                int padding = NewElectricBikeMonitorActivity.this.bikeView.getHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) NewElectricBikeMonitorActivity.this.space.getLayoutParams();
                layoutParams.bottomMargin = padding - ResourceUtils.getDimensionPixelSize(R.dimen.padding_22);
                NewElectricBikeMonitorActivity.this.space.setLayoutParams(layoutParams);
                AppMethodBeat.o(44632);
            }
        });
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_BIKE_INFO_SHOW);
        AppMethodBeat.o(44659);
    }

    @Override
    public void showBikeNumber(String number) {
        AppMethodBeat.i(44657);
        this.bikeNumTv.setText(number);
        AppMethodBeat.o(44657);
    }

    @Override
    public void setOperateAreaSelected(boolean isSelected) {
        AppMethodBeat.i(44667);
        this.operateAreaSwitch.setSelected(isSelected);
        AppMethodBeat.o(44667);
    }

    @Override
    public void hideRefreshAnimation() {
        AppMethodBeat.i(44658);
        this.refreshImageView.clearAnimation();
        AppMethodBeat.o(44658);
    }

    @Override
    public void updateBikeInfo(MapPointBike bike, boolean lowBattery) {
        AppMethodBeat.i(44662);
        // Refreshes the panel's data without changing its visibility; before the first
        // showBikeInfo there is no panel and the call does nothing.
        if (this.bikeView != null) {
            this.bikeView.setBikeInfo(bike);
        }
        AppMethodBeat.o(44662);
    }

    @Override
    public void setSwitchBeltVisible(boolean isVisible) {
        AppMethodBeat.i(44669);
        this.parkingSiteBeltSwitch.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(44669);
    }

    @Override
    public void hideLocationHouse() {
        AppMethodBeat.i(44661);
        // Does nothing until the house panel has been inflated. Otherwise it hides the panel and
        // drops the spacer back to padding_62.
        if (this.houseDetailLayout != null) {
            this.houseDetailLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.space.getLayoutParams();
            layoutParams.bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.padding_62);
            this.space.setLayoutParams(layoutParams);
        }
        AppMethodBeat.o(44661);
    }

    @OnClick({2131428349})
    public void curPosClick() {
        AppMethodBeat.i(44644);
        this.presenter.moveToCurrentPosition();
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_CURRENT_POSITION);
        AppMethodBeat.o(44644);
    }

    @Override
    public void hideServiceStation() {
        AppMethodBeat.i(44664);
        // Safe to call before any station was shown, since the panel is only created by
        // showServiceStation.
        if (this.serviceStationView != null) {
            this.serviceStationView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(44664);
    }

    @Override
    public void hideBikeView() {
        AppMethodBeat.i(44665);
        if (this.bikeView != null) {
            this.bikeView.setVisibility(View.GONE);
        }
        // The filter bar and search button always come back, even if no bike panel was ever
        // inflated.
        this.filterLayout.setVisibility(View.VISIBLE);
        this.ivSearch.setVisibility(View.VISIBLE);
        if (this.bikeViewShown) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.space.getLayoutParams();
            layoutParams.bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.padding_62);
            this.space.setLayoutParams(layoutParams);
        }
        AppMethodBeat.o(44665);
    }

    /**
     * Tools-dialog callback, reached because showSmallTools registers this activity as the
     * dialog's listener. The tool callbacks use the MONITOR_TOOL tracking points, which are
     * separate from the bike panel's.
     */
    @Override
    public void onDetailClick() {
        AppMethodBeat.i(44652);
        this.presenter.showBikeDetail();
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_TOOL_BIKE_DETAIL);
        AppMethodBeat.o(44652);
    }

    @Override
    public void onCloseLockClick() {
        AppMethodBeat.i(44653);
        this.presenter.showAllBikes();
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_TOOL_ALL_BIKES);
        AppMethodBeat.o(44653);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_new_monitor;
    }

    @Override
    public void onChangeBatteryClick() {
        // Tools-dialog action that shows lost bikes; it is distinct from the bike panel listener's
        // method of the same name.
        AppMethodBeat.i(44654);
        this.presenter.showLostBikes();
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_TOOL_LOST_BIKES);
        AppMethodBeat.o(44654);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(44635);
        super.init();
        // Binding must come before any bound field is used; mapView, filterLayout and the other
        // bound views are null until this runs.
        ButterKnife.bind(this);
        this.simpleFilterMode = getIntent().getBooleanExtra("isSimpleFilterMode", false);
        // Looked up directly rather than bound. The button starts unselected, and this class
        // changes its state only through setOperateAreaSelected.
        this.operateAreaSwitch = (ImageButton) findViewById(R.id.ib_operate_area_switch);
        this.operateAreaSwitch.setOnClickListener(this);
        this.operateAreaSwitch.setSelected(false);
        this.parkingSiteBeltSwitch = (TextView) findViewById(R.id.tv_parking_site_belt_switch);
        this.parkingSiteBeltSwitch.setOnClickListener(this);
        // The presenter is built here, after binding, because it needs mapView's map for its
        // MapController and the flag read just above.
        this.presenter = new ElectricBikeMonitorMapPresenter(this, new MapController(this, this.mapView.getMap(), true), this, this.simpleFilterMode);
        // Posted so the map has its size when the bounds are computed.
        this.mapView.post(() -> adjustSpaceToMap());
        this.pauseVehicleCountTv.setVisibility(View.GONE);
        AppMethodBeat.o(44635);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(44655);
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base class, so results from screens started here, such as the
        // last-ride screen, reach the presenter.
        this.presenter.handleActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(44655);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(44670);
        ClickTracker.trackClick(v);
        // The bike panel is matched by reference and the two switches by id; any other view that
        // uses this listener only records the click.
        if (v == this.bikeView) {
            this.presenter.clearSelectedBike();
            UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_BIKE_VIEW_CLICK);
        } else if (v.getId() == R.id.ib_operate_area_switch) {
            // Asks for the opposite of the button's current state, passing true as the second
            // flag. The button is not toggled here; its look changes only if
            // setOperateAreaSelected is called.
            this.presenter.toggleOperateArea(!this.operateAreaSwitch.isSelected(), true);
            UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_OPERATE_AREA_SWITCH);
        } else if (v.getId() == R.id.tv_parking_site_belt_switch) {
            // Unlike the other branches, the belt switch sends no tracking event.
            this.presenter.switchParkingSite();
        }
        AppMethodBeat.o(44670);
    }

    @OnClick({2131428513})
    public void onClickPauseVehicleCount() {
        AppMethodBeat.i(44648);
        // Forwards the tap on the paused-vehicle counter, which init keeps hidden until
        // showPauseVehicleCount.
        this.presenter.onPauseVehicleCountClick();
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_PAUSE_VEHICLE_COUNT);
        AppMethodBeat.o(44648);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(44636);
        // mapView and presenter are assigned in init, so these calls rely on init having run by
        // the time super.onCreate returns. The map view gets its create call with the saved state
        // before the presenter starts.
        super.onCreate(savedInstanceState);
        this.mapView.onCreate(savedInstanceState);
        this.presenter.onCreate();
        AppMethodBeat.o(44636);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(44640);
        // The base class is torn down first, then the map view, then the presenter.
        super.onDestroy();
        this.mapView.onDestroy();
        this.presenter.onDestroy();
        AppMethodBeat.o(44640);
    }

    @OnClick({2131428219})
    public void onLeftClick() {
        AppMethodBeat.i(44642);
        // The back tap is tracked before finish.
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_BACK);
        finish();
        AppMethodBeat.o(44642);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(44641);
        // Only the map view is told; this class does not pass low memory to the presenter.
        super.onLowMemory();
        this.mapView.onLowMemory();
        AppMethodBeat.o(44641);
    }

    @OnClick({2131428354})
    public void onMapMinusClick() {
        AppMethodBeat.i(44647);
        // Both zoom buttons share the MONITOR_ZOOM tracking point, so the events do not record the
        // direction.
        this.presenter.zoomOut();
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_ZOOM);
        AppMethodBeat.o(44647);
    }

    @OnClick({2131428357})
    public void onMapPlusClick() {
        AppMethodBeat.i(44646);
        this.presenter.zoomIn();
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_ZOOM);
        AppMethodBeat.o(44646);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(44638);
        super.onPause();
        this.mapView.onPause();
        this.presenter.onPause();
        AppMethodBeat.o(44638);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(44637);
        super.onResume();
        this.mapView.onResume();
        this.presenter.onResume();
        AppMethodBeat.o(44637);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(44639);
        super.onSaveInstanceState(outState);
        // Only the map view writes its state into the bundle; nothing else is saved here.
        this.mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(44639);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick({2131428226})
    public void openList() {
        AppMethodBeat.i(44649);
        this.presenter.openList();
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_OPEN_LIST);
        AppMethodBeat.o(44649);
    }

    @OnClick({2131428707})
    public void openScreening() {
        AppMethodBeat.i(44650);
        // The activity is passed so the presenter can open the screening screen from it.
        this.presenter.openScreening(this);
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_SCREENING);
        AppMethodBeat.o(44650);
    }

    @OnClick({2131428359})
    public void refreshClick() {
        AppMethodBeat.i(44645);
        // Refresh is delegated to the presenter; the rotating icon only starts and stops through
        // showRefreshAnimation and hideRefreshAnimation.
        this.presenter.refresh();
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_REFRESH);
        AppMethodBeat.o(44645);
    }

    /**
     * Bound to the same view id as ivSearch, so this button is hidden while a bike panel is shown.
     */
    @OnClick({2131428715})
    public void searchClick() {
        AppMethodBeat.i(44643);
        this.presenter.openSearch(this);
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_SEARCH);
        AppMethodBeat.o(44643);
    }

    @OnClick({2131428791})
    public void showSmallTools() {
        AppMethodBeat.i(44651);
        // The dialog opens only when UserRoleChecker.hasMaintRole accepts the stored user roles
        // against these five electric-bike authority codes; otherwise a permission message is
        // shown instead.
        if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(),
                Integer.valueOf(ElectricBikeAuth.MaintUserRoleSingleOperation_Electric.code),
                Integer.valueOf(ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code),
                Integer.valueOf(ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code),
                Integer.valueOf(ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code),
                Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code))) {
            SmallToolsDialog.newInstance().setOnToolsClickListener(this).showDialog(getSupportFragmentManager());
        } else {
            showMessage(ResourceUtils.getString(R.string.ebike_please_open_scan_code_permission));
        }
        // The tap is tracked whether or not the dialog opens.
        UbtUtil.trackClickButton(this, BosTrackingPoints.MONITOR_SMALL_TOOLS);
        AppMethodBeat.o(44651);
    }
}
