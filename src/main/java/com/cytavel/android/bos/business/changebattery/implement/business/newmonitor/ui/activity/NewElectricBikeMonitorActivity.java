/*
 * Shows a map for monitoring electric bikes and passes each user action on to a
 * NewMonitorPresenter. The presenter drives the screen back through the NewMonitorView methods
 * implemented here. init binds the views, wires the two switch controls and builds the presenter
 * around a MapController over the AMap view, then posts the map's size to it once the map is laid
 * out. The bike and service-station panels live in ViewStubs: each is inflated on its first show
 * and after that only made visible or gone. While the bike panel is up, its height sets a Space's
 * bottom margin and the filter row is hidden.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity;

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
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.NewMonitorPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.ElectricBikeMonitorPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.NewMonitorBikeView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.SmallToolsDialog;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Receives clicks from the two switch controls and the bike panel as View.OnClickListener, and the
 * small-tools dialog's choices as ToolsClickListener.
 */
public class NewElectricBikeMonitorActivity extends BusinessChangeBatteryBaseBackActivity implements
        View.OnClickListener,
        NewMonitorPresenter.NewMonitorView,
        SmallToolsDialog.ToolsClickListener {

    @BindView(R.id.amap_view)
    TextureMapView mapView;
    @BindView(R.id.map_cur_refresh)
    ImageView refreshImageView;
    @BindView(R.id.viewstub_monitor_bike_pop)
    ViewStub monitorBikePopViewStub;
    @BindView(R.id.viewstub_monitor_bike_service_station_pop)
    ViewStub monitorBikeServiceStationViewStub;
    @BindView(R.id.bike_num)
    TextView bikeNumTv;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.space)
    Space space;
    /**
     * These two views are looked up with findViewById in init rather than bound, so the binding's
     * unbind never clears them.
     */
    private ImageButton operateAreaSwitchBtn;
    private TextView parkingSiteBeltSwitchTv;
    private NewMonitorPresenter presenter;
    /**
     * Stays null until showBikeInfo first inflates its stub, and serviceStationView stays null
     * until showServiceStation does; the null checks in the update and hide methods rely on this.
     */
    private NewMonitorBikeView bikeView;
    private ElectricBikeServiceStationInfoView serviceStationView;
    /**
     * Set on the first showBikeInfo and never reset in this class; hideBikeView checks it so the
     * Space margin is left alone when the panel has never appeared.
     */
    private boolean bikeShown;

    /**
     * Each AppMethodBeat.i/o pair wraps a method body for the Matrix trace, with its own id per
     * method.
     */
    public NewElectricBikeMonitorActivity() {
        AppMethodBeat.i(106421);
        AppMethodBeat.o(106421);
    }

    /**
     * Callback from the service-station panel. Action 1 asks the presenter to open the station,
     * action 2 starts navigation to the station's parking spot, and any other value is ignored.
     */
    private void handleStationAction(final int action, ElectricBikeParkingInfoResult result) {
        AppMethodBeat.i(106455);
        switch (action) {
            case 1:
                presenter.openServiceStation();
                break;
            case 2:
                if (result != null && result.getParking() != null) {
                    // The route starts at the location currently held by the LocationManagerImpl
                    // singleton. It ends at the parking's coordinates, and nothing happens when
                    // the result or its parking is null.
                    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                    AMapNaviUtil.navigate(
                            this,
                            latLng.latitude,
                            latLng.longitude,
                            result.getParking().getLat(),
                            result.getParking().getLng());
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(106455);
    }

    /**
     * Starts the screen with a bare intent and no extras, so all of its state comes from the
     * presenter.
     */
    public static void start(Context context) {
        AppMethodBeat.i(106422);
        context.startActivity(new Intent(context, NewElectricBikeMonitorActivity.class));
        AppMethodBeat.o(106422);
    }

    /**
     * Lifts the Space to sit just above the bike panel and has to run after layout, since the
     * height it reads is 0 before that.
     */
    private void adjustSpaceMargin() {
        AppMethodBeat.i(106456);
        int bikeViewHeight = bikeView.getHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) space.getLayoutParams();
        // With a panel 600 px tall and padding_22 resolving to 66 px, the margin becomes 534 px. A
        // panel shorter than the padding gives a negative margin.
        params.bottomMargin = bikeViewHeight - ResourceUtils.getDimensionPixelSize2(R.dimen.padding_22);
        space.setLayoutParams(params);
        AppMethodBeat.o(106456);
    }

    /**
     * Gives the presenter the map's rectangle, in its own pixels, as its bottom-left and top-right
     * corners. A map sized 1080x1600 gives (0, 1600) and (1080, 0). Before layout the width
     * and height are 0, so call it posted.
     */
    private void updateMapViewport() {
        AppMethodBeat.i(106457);
        presenter.setMapBounds(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
        AppMethodBeat.o(106457);
    }

    /**
     * Clearing first makes a repeated call restart the spin instead of layering animations. The
     * linear interpolator keeps the rotation speed constant.
     */
    @Override
    public void startRefreshAnimation() {
        AppMethodBeat.i(106442);
        refreshImageView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.business_changebattery_image_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        refreshImageView.startAnimation(animation);
        AppMethodBeat.o(106442);
    }

    /**
     * Mode 1 shows the parking-belt switch text and mode 2 the parking-site text; any other mode
     * leaves the current text unchanged.
     */
    @Override
    public void showParkingSwitchText(int showMode) {
        AppMethodBeat.i(106451);
        switch (showMode) {
            case 1:
                parkingSiteBeltSwitchTv.setText(R.string.change_battery_switch_parking_belt);
                break;
            case 2:
                parkingSiteBeltSwitchTv.setText(R.string.change_battery_switch_parking_site);
                break;
            default:
                break;
        }
        AppMethodBeat.o(106451);
    }

    @Override
    public void showServiceStation(ElectricBikeParkingInfoResult parkingInfo) {
        AppMethodBeat.i(106447);
        if (serviceStationView == null) {
            // A ViewStub can be inflated only once, which is why the result is cached in
            // serviceStationView and reused.
            View view = monitorBikeServiceStationViewStub.inflate();
            serviceStationView = view.findViewById(R.id.service_station_view);
            // Routes the panel's button actions into handleStationAction.
            serviceStationView.setCallback(this::handleStationAction);
            serviceStationView.getNavigationBtn().setVisibility(View.VISIBLE);
            serviceStationView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.text_size_H3));
            serviceStationView.getStationNameTv().setTextColor(ResourceUtils.getColor4(R.color.color_B));
            serviceStationView.getOwnerTv().setVisibility(View.GONE);
        } else {
            serviceStationView.setVisibility(View.VISIBLE);
        }
        serviceStationView.bindParkingInfo(parkingInfo);
        AppMethodBeat.o(106447);
    }

    @Override
    public void showBikeInfo(MapPointBike mapPointBike, boolean showProvince) {
        AppMethodBeat.i(106445);
        bikeShown = true;
        if (bikeView == null) {
            View view = monitorBikePopViewStub.inflate();
            bikeView = view.findViewById(R.id.bike_view);
        } else {
            bikeView.setVisibility(View.VISIBLE);
        }

        bikeView.setBikeInfo(mapPointBike);
        // The panel's click listener and status listeners are set again on every call, so they
        // hold after the panel is reused.
        bikeView.setOnClickListener(this);
        bikeView.setStatusViewClickListener(bikeViewListener);

        filterLayout.setVisibility(View.GONE);

        // Posted so the panel has been measured with its new content before adjustSpaceMargin
        // reads its height.
        bikeView.post(this::adjustSpaceMargin);
        AppMethodBeat.o(106445);
    }

    @Override
    public void setBikeNumText(String bikeNum) {
        AppMethodBeat.i(106443);
        bikeNumTv.setText(bikeNum);
        AppMethodBeat.o(106443);
    }

    @Override
    public void setOperateAreaSelected(boolean selected) {
        AppMethodBeat.i(106450);
        operateAreaSwitchBtn.setSelected(selected);
        AppMethodBeat.o(106450);
    }

    @Override
    public void stopRefreshAnimation() {
        AppMethodBeat.i(106444);
        refreshImageView.clearAnimation();
        AppMethodBeat.o(106444);
    }

    @Override
    public void updateBikeInfo(MapPointBike bike, boolean refreshTabList) {
        AppMethodBeat.i(106446);
        if (bikeView != null) {
            bikeView.setBikeInfo(bike);
        }
        AppMethodBeat.o(106446);
    }

    @Override
    public void setParkingSiteBeltVisible(boolean visible) {
        AppMethodBeat.i(106452);
        parkingSiteBeltSwitchTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(106452);
    }

    @Override
    public void hideServiceStation() {
        AppMethodBeat.i(106448);
        if (serviceStationView != null) {
            serviceStationView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(106448);
    }

    @OnClick(R.id.map_cur_pos)
    public void curPosClick() {
        AppMethodBeat.i(106431);
        presenter.moveToCurrentLocation();
        AppMethodBeat.o(106431);
    }

    @Override
    public void hideBikeView() {
        AppMethodBeat.i(106449);
        if (bikeView != null) {
            bikeView.setVisibility(View.GONE);
        }
        filterLayout.setVisibility(View.VISIBLE);
        if (bikeShown) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) space.getLayoutParams();
            params.bottomMargin = ResourceUtils.getDimensionPixelSize2(R.dimen.padding_62);
            space.setLayoutParams(params);
        }
        AppMethodBeat.o(106449);
    }

    /**
     * This method and the next two come from the small-tools dialog; each opens a scan flow
     * through the presenter.
     */
    @Override
    public void onDetailClick() {
        AppMethodBeat.i(106438);
        presenter.openScan();
        AppMethodBeat.o(106438);
    }

    @Override
    public void onCloseLockClick() {
        AppMethodBeat.i(106439);
        presenter.openLockScan();
        AppMethodBeat.o(106439);
    }

    @Override
    public void onChangeBatteryClick() {
        AppMethodBeat.i(106440);
        presenter.openBatteryLockScan();
        AppMethodBeat.o(106440);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_electric_bike_new_monitor;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(106423);
        super.init();

        // Must come before anything touches mapView, because this call fills the @BindView fields.
        ButterKnife.bind(this);

        operateAreaSwitchBtn = (ImageButton) findViewById(R.id.ib_operate_area_switch);
        operateAreaSwitchBtn.setOnClickListener(this);
        // Starts unselected; later it changes only through setOperateAreaSelected, since onClick
        // asks the presenter rather than flipping it.
        operateAreaSwitchBtn.setSelected(false);

        parkingSiteBeltSwitchTv = (TextView) findViewById(R.id.tv_parking_site_belt_switch);
        parkingSiteBeltSwitchTv.setOnClickListener(this);

        // The activity is passed twice, as the context and as the view the presenter reports to.
        // The MapController wraps the map from the bound map view.
        presenter = new ElectricBikeMonitorPresenter(this,
                new MapController(this, mapView.getMap(), true),
                this);

        // Posted so the map has been laid out before its size is read.
        mapView.post(this::updateMapViewport);
        AppMethodBeat.o(106423);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(106441);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(106441);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(106453);
        ClickTracker.trackClick(v);
        if (v == bikeView) {
            presenter.openBikeDetail();
        } else if (v.getId() == R.id.ib_operate_area_switch) {
            // Passes the opposite of the button's current selected state along with true. The
            // button itself is left as it is.
            presenter.setOperateAreaSwitch(!operateAreaSwitchBtn.isSelected(), true);
        } else if (v.getId() == R.id.tv_parking_site_belt_switch) {
            presenter.toggleMapMode();
        }
        AppMethodBeat.o(106453);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(106424);
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        presenter.onCreate();
        AppMethodBeat.o(106424);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(106428);
        super.onDestroy();
        mapView.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(106428);
    }

    @OnClick(R.id.left_img)
    public void onLeftClick() {
        AppMethodBeat.i(106430);
        finish();
        AppMethodBeat.o(106430);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(106429);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(106429);
    }

    @OnClick(R.id.map_minus)
    public void onMapMinusClick() {
        AppMethodBeat.i(106434);
        presenter.zoomOut();
        AppMethodBeat.o(106434);
    }

    @OnClick(R.id.map_plus)
    public void onMapPlusClick() {
        AppMethodBeat.i(106433);
        presenter.zoomIn();
        AppMethodBeat.o(106433);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(106426);
        super.onPause();
        mapView.onPause();
        presenter.onPause();
        AppMethodBeat.o(106426);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(106425);
        super.onResume();
        mapView.onResume();
        presenter.onResume();
        AppMethodBeat.o(106425);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(106427);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(106427);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R.id.list)
    public void openList() {
        AppMethodBeat.i(106435);
        presenter.openBikeList();
        AppMethodBeat.o(106435);
    }

    @OnClick(R.id.screening)
    public void openScreening() {
        AppMethodBeat.i(106436);
        presenter.openFilter(this);
        AppMethodBeat.o(106436);
    }

    /**
     * Handles the bike panel's status buttons; each reads presenter at click time, so the current
     * instance is used.
     */
    private NewMonitorBikeView.StatusViewClickListener bikeViewListener = new NewMonitorBikeView.StatusViewClickListener() {
        @Override
        public void onRingClick() {
            AppMethodBeat.i(106415);
            presenter.locateBikeRequest();
            AppMethodBeat.o(106415);
        }

        @Override
        public void onNavigationClick(MapPointBike mapPointBike) {
            AppMethodBeat.i(106418);
            presenter.navigateToBike(mapPointBike);
            AppMethodBeat.o(106418);
        }

        @Override
        public void onFindBikeClick(String bikeNo) {
            AppMethodBeat.i(106414);
            // Request code 101 returns through onActivityResult, which passes the result to the
            // presenter.
            NewLastRideActivity.start(NewElectricBikeMonitorActivity.this, bikeNo, 101);
            AppMethodBeat.o(106414);
        }

        @Override
        public void onAgainPosClick() {
            AppMethodBeat.i(106416);
            presenter.callBell();
            AppMethodBeat.o(106416);
        }

        @Override
        public void onOpenLockClick() {
            AppMethodBeat.i(106417);
            presenter.openLockScan();
            AppMethodBeat.o(106417);
        }

        @Override
        public void onChangeBatteryClick() {
            AppMethodBeat.i(106419);
            presenter.openBatteryLockScan();
            AppMethodBeat.o(106419);
        }

        @Override
        public void onMaintainHistoryClick() {
            AppMethodBeat.i(106420);
            presenter.openMaintainHistory();
            AppMethodBeat.o(106420);
        }
    };

    @OnClick(R.id.map_refresh_flt)
    public void refreshClick() {
        AppMethodBeat.i(106432);
        presenter.refresh();
        AppMethodBeat.o(106432);
    }

    @OnClick(R.id.search)
    public void searchClick() {
        AppMethodBeat.i(106454);
        presenter.openSearch(this);
        AppMethodBeat.o(106454);
    }

    @OnClick({R.id.small_tools_layout})
    public void showSmallTools() {
        AppMethodBeat.i(106437);
        if (RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(),
                51,
                47,
                49,
                50,
                225
        )) {
            SmallToolsDialog.newInstance().setClickListener(this).show(getSupportFragmentManager());
        } else {
            showMessage(ResourceUtils.getString9(R.string.change_battery_please_open_scan_code_permission));
        }
        AppMethodBeat.o(106437);
    }
}
