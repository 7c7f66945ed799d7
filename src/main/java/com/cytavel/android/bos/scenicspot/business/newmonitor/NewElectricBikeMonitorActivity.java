/*
 * Runs the electric-bike real-time area map screen: it hosts an AMap map view, turns every button
 * and popup click into a call on a MonitorContract presenter, and shows what the presenter reports
 * back through the MonitorView callbacks. The bike popup and the service-station popup come from
 * ViewStubs that are inflated on first use and then only shown or hidden, so both fields stay null
 * until the presenter first asks for them. A Space view's bottom margin follows the bike popup's
 * height while the popup is open and returns to a fixed padding when it closes. The map view and
 * the presenter get each lifecycle event forwarded to them, and the presenter is released in
 * onDestroy.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor;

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

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainRoleChecker;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.contract.ElectricBikeMonitorPresenterImpl;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.contract.MonitorContract;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikeservicestationinfo.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.NewMonitorBikeView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.SmallToolsDialog;
import com.cytavel.android.bos.scenicspot.config.auth.ElectricBikeAuth;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.res.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 实时区域图
 */
public class NewElectricBikeMonitorActivity extends BaseBackActivity implements View.OnClickListener, MonitorContract.MonitorView, SmallToolsDialog.SmallToolsListener {

    /**
     * Assigned in init() from the layout, not in the constructor.
     */
    TextureMapView mapView;          //中心内容视图
    ImageView curRefreshView;
    ViewStub bikeViewStub;     //车辆信息视图
    ViewStub serviceStationViewStub;     //服务站信息视图
    TextView bikeNumText;             //车辆数量
    LinearLayout filterLayout;   //过滤按钮区
    ImageView searchView;
    Space space;

    private ImageButton operateAreaSwitch;
    private TextView parkingSiteBeltSwitch;

    private NewMonitorBikeView bikeView;             //车辆信息弹框视图
    private ElectricBikeServiceStationInfoView serviceStationView;
    private MonitorContract presenter;


    /**
     * Set the first time a bike popup is shown and never cleared; dismissDialog checks it so the
     * Space margin is left alone until a popup has moved it.
     */
    private boolean hasBikeShown;

    public void onBack() {
        finish();
    }

    @Override
    public void showStatus(int status) {
        // Status 1 sets the switch text to the belt string and status 2 to the site string; any
        // other value keeps the current text.
        switch (status) {
            case 1:
                parkingSiteBeltSwitch.setText(R.string.switch_parking_belt);
                break;
            case 2:
                parkingSiteBeltSwitch.setText(R.string.switch_parking_site);
                break;
            default:
                break;
        }
    }

    @Override
    public void showDuration(long duration) {
    }

    @Override
    public void showParkingInfo(ElectricBikeParkingInfoResult parkingInfo) {
        // A ViewStub can be inflated only once, because inflate() removes the stub from its
        // parent, so the popup is built on the first call and reused after that. showPowerShortage
        // may have hidden it, which is why the else branch makes it visible again.
        if (serviceStationView == null) {
            View serviceStationView = serviceStationViewStub.inflate();
            this.serviceStationView = (ElectricBikeServiceStationInfoView) serviceStationView.findViewById(R.id.service_station_view);
            this.serviceStationView.setCallback(new ElectricBikeServiceStationInfoView.ActionCallback() {
                @Override
                public void onAction(int action, ElectricBikeParkingInfoResult parkingInfo) {
                    switch (action) {
                        case 1:
                            presenter.locateUser();
                            break;
                        case 2:
                            if (parkingInfo != null && parkingInfo.getParking() != null) {
                                LatLng user_latlng = LocationManagerImpl.getInstance().getLatLng();
                                AMapNaviUtil.navigate(NewElectricBikeMonitorActivity.this, user_latlng.latitude, user_latlng.longitude, parkingInfo.getParking().getLat(), parkingInfo.getParking().getLng());
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            // This styling runs only at inflation time; the reused view keeps it, so it is not
            // applied again on later calls.
            this.serviceStationView.getNavigationBtn().setVisibility(View.VISIBLE);
            // The dimension is already in pixels, so COMPLEX_UNIT_PX stops the size from being
            // scaled a second time.
            this.serviceStationView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H3));
            this.serviceStationView.getStationNameTv().setTextColor(ResourceUtils.getColor(R.color.color_B));
            this.serviceStationView.getOwnerTv().setVisibility(View.GONE);
        } else {
            serviceStationView.setVisibility(View.VISIBLE);
        }
        // Both branches fall through to here, so the newest parking info is bound on every call.
        serviceStationView.setParkingInfo(parkingInfo);
    }

    @Override
    public void showSelectedBike(MapPointBike bike, boolean isExit) {
        hasBikeShown = true;
        if (bikeView == null) {
            // The stub is inflated on the first call only, for the same reason as the
            // service-station popup.
            bikeView = (NewMonitorBikeView) bikeViewStub.inflate().findViewById(R.id.bike_view);
        } else {
            bikeView.setVisibility(View.VISIBLE);
        }
        bikeView.setBikeInfo(bike);
        // A click on the popup body reaches onClick, which recognises the popup by identity and
        // calls presenter.callService().
        bikeView.setOnClickListener(this);
        bikeView.setStatusViewClickListener(statusViewClickListener);
        // Filter buttons and search are hidden while the popup is open, and dismissDialog brings
        // them back.
        filterLayout.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);

        // Posted so the popup has been measured before its height is read; read right away it
        // could still be 0. The Space sits above the popup and overlaps it by padding_22: a 600px
        // popup with padding_22 at 66px gives a bottom margin of 534px.
        bikeView.post(new Runnable() {
            @Override
            public void run() {
                int height = bikeView.getHeight();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) space.getLayoutParams();
                lp.bottomMargin = height - ResourceUtils.getDimensionPixelSize(R.dimen.padding_22);
                space.setLayoutParams(lp);
            }
        });
    }

    @Override
    public void showBikeNum(String msg) {
        bikeNumText.setText(msg);
    }


    @Override
    public void setLoading(boolean loading) {
        // The loading flag is stored as the switch's selected state, and onClick reads that state
        // back to pass the opposite value to the presenter.
        operateAreaSwitch.setSelected(loading);
    }

    public void onSearchClick() {
        presenter.bindActivity(this);
    }

    @Override
    public void updateBike(MapPointBike bike, boolean isEventBus) {
        // Updates that arrive before any bike popup has been inflated are dropped.
        if (bikeView != null) {
            bikeView.setBikeInfo(bike);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The parking site/belt switch is visible only while refreshing is true.
        parkingSiteBeltSwitch.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    public void onCurPosClick() {
        presenter.refreshView();
    }

    public void onRefreshFilterClick() {
        presenter.startNavigation();
    }

    public void onPlusClick() {
        presenter.zoomToFit();
    }

    public void onMinusClick() {
        presenter.clearMarkers();
    }

    public void onListClick() {
        presenter.loadData();
    }

    public void onScreeningClick() {
        presenter.releaseActivity(this);
    }

    /**
     * 小工具
     */
    public void onSmallToolsClick() {
        // The dialog opens if the user holds at least one of the five listed maintenance roles;
        // with none of them, only a permission message is shown. The dialog reports back through
        // this activity's SmallToolsListener methods.
        boolean hasAnyMaintRole = MaintainRoleChecker.hasAnyMaintRole(ScenicspotApp.component().getUserDBAccessor().getUserInfo(),
                ElectricBikeAuth.MaintUserRoleSingleOperation_Electric.code,//电车-单车操作权限
                ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code,//电车-扫码查电量权限
                ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code,//电车-开锁-扫码开锁权限
                ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code,//电车-上锁-扫码上锁权限
                ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code//电车-无助力开锁权限
        );
        if (hasAnyMaintRole) {
            SmallToolsDialog.newInstance().setListener(this).showDialog(getSupportFragmentManager());
        } else {
            showMessage(ResourceUtils.getString(R.string.ebike_please_open_scan_code_permission));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_electric_bike_new_monitor;
    }

    @Override
    protected void init() {
        super.init();
        mapView = findViewById(R.id.amap_view);
        curRefreshView = findViewById(R.id.map_cur_refresh);
        bikeViewStub = findViewById(R.id.viewstub_monitor_bike_pop);
        serviceStationViewStub = findViewById(R.id.viewstub_monitor_bike_service_station_pop);
        bikeNumText = findViewById(R.id.bike_num);
        filterLayout = findViewById(R.id.filter_layout);
        searchView = findViewById(R.id.search);
        space = findViewById(R.id.space);

        // Every id listed here gets this activity as its click listener; onClick then dispatches
        // on the view id.
        initViewClick(this, R.id.left_img, R.id.search, R.id.map_cur_pos, R.id.map_refresh_flt, R.id.map_plus, R.id.map_minus, R.id.list, R.id.screening, R.id.small_tools_layout);
        operateAreaSwitch = (ImageButton) findViewById(R.id.ib_operate_area_switch);
        operateAreaSwitch.setOnClickListener(this);
        operateAreaSwitch.setSelected(false);
        parkingSiteBeltSwitch = (TextView) findViewById(R.id.tv_parking_site_belt_switch);
        parkingSiteBeltSwitch.setOnClickListener(this);


        // Built after the views are found, because it needs the map from mapView.getMap().
        presenter = new ElectricBikeMonitorPresenterImpl(this, new MapController(this, mapView.getMap(), true), this);
        mapView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the map has been laid out and has a real size. The two points are the
                // map's bottom-left and top-right corners in its own pixels. For example, a map
                // that is 1080×1600 gives (0, 1600) and (1080, 0).
                presenter.drawRoute(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
            }
        });

    }

    /**
     * Dialog callbacks from SmallToolsDialog are forwarded straight to the presenter.
     */
    @Override
    public void onDetailClick() {
        presenter.showLoading();
    }

    @Override
    public void onCloseLockClick() {
        presenter.toggleRemark();
    }

    @Override
    public void onChangeBatteryClick() {
        presenter.stopTracking();
    }

    @Override
    public void showEmpty() {
        // Any running animation is cleared first, so a repeated call restarts the rotation instead
        // of stacking animations; the linear interpolator keeps the turning speed even.
        curRefreshView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.business_scenic_image_rotate);
        animation.setInterpolator(new LinearInterpolator());
        curRefreshView.startAnimation(animation);
    }

    @Override
    public void showFault() {
        // Stops the rotation that showEmpty started.
        curRefreshView.clearAnimation();
    }

    @Override
    public void showPowerShortage() {
        // Does nothing if the service-station popup was never inflated.
        if (serviceStationView != null) {
            serviceStationView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees every activity result after the base class has handled it.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // The popup is matched by reference before the id checks run. The operate-area switch
        // sends the opposite of its current selected state along with true.
        if (view == bikeView) {
            presenter.callService();
        } else if (view.getId() == R.id.ib_operate_area_switch) {//显示不可投放/停车区域
            presenter.setMapControls(!operateAreaSwitch.isSelected(), true);
        } else if (view.getId() == R.id.tv_parking_site_belt_switch) {//停车点/停车带
            presenter.reloadParking();
        } else if (view.getId() == R.id.left_img) {
            onBack();
        } else if (view.getId() == R.id.search) {
            onSearchClick();
        } else if (view.getId() == R.id.map_cur_pos) {
            onCurPosClick();
        } else if (view.getId() == R.id.map_refresh_flt) {
            onRefreshFilterClick();
        } else if (view.getId() == R.id.map_plus) {
            onPlusClick();
        } else if (view.getId() == R.id.map_minus) {
            onMinusClick();
        } else if (view.getId() == R.id.list) {
            onListClick();
        } else if (view.getId() == R.id.screening) {
            onScreeningClick();
        } else if (view.getId() == R.id.small_tools_layout) {
            onSmallToolsClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lines after super.onCreate read mapView and presenter, which init() assigns, so both
        // need to be set by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        // The map view needs onCreate with the saved bundle to restore the state that
        // onSaveInstanceState stores.
        mapView.onCreate(savedInstanceState);
        presenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback passes the matching event to the map view and then calls into
        // the presenter.
        mapView.onResume();
        presenter.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        presenter.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Clearing the field after onDestroy keeps the presenter from being destroyed a second
        // time through this path.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the Matrix trace library's AppMethodBeat timing.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void dismissDialog() {
        // Closes the bike popup if it exists and brings back the filter and search controls hidden
        // by showSelectedBike. The Space goes back to padding_62 only after a popup has been
        // shown.
        if (bikeView != null) {
            bikeView.setVisibility(View.GONE);
        }
        filterLayout.setVisibility(View.VISIBLE);
        searchView.setVisibility(View.VISIBLE);
        if (hasBikeShown) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) space.getLayoutParams();
            lp.bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.padding_62);
            space.setLayoutParams(lp);
        }
    }

    /**
     * Created with the activity but reads presenter only when a status view is clicked, so it
     * needs the presenter to exist at that moment.
     */
    private NewMonitorBikeView.StatusViewClickListener statusViewClickListener = new NewMonitorBikeView.StatusViewClickListener() {
        @Override
        public void onRingClick() {
            presenter.showBikeList();
        }

        @Override
        public void onNavigationClick(MapPointBike bike) {
            presenter.showBikeMarker(bike);
        }

        @Override
        public void onAgainPosClick() {
            presenter.hideBikeList();
        }

        @Override
        public void onOpenLockClick() {
            presenter.toggleRemark();
        }

        @Override
        public void onChangeBatteryClick() {
            presenter.stopTracking();
        }
    };
}
