/*
 * Shows a city's bikes on a map and passes the user's actions to a LostBikeMapPresenter built by
 * ZeroElecPresenterFactory. launch packs the city id, creation time, action code and an optional
 * area filter and status list into the Intent. init reads them back with fallbacks, binds the
 * views and creates the presenter before the lifecycle callbacks use it. The map, locate and
 * refresh buttons call into the presenter, and the presenter drives the screen through the
 * LostBikeMapView callbacks to show or hide a bike popup and to start or stop the refresh spin.
 * Lifecycle events go to both the TextureMapView and the presenter, and onDestroy drops the
 * presenter.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.outofcontactwarning.contract.LostBikeMapPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.zeroelecwarning.map.ZeroElecPresenterFactory;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.presentation.ui.view.MonitorBikeView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

/**
 * The activity hands itself to the factory twice, once as the Context and once as the
 * LostBikeMapView that the presenter calls back.
 */
public class LostBikeMapActivity extends BaseBackActivity implements LostBikeMapPresenter.LostBikeMapView {

    /**
     * These extra keys are shared by launch and init. The action code uses the literal
     * "actionCode" key rather than a constant, so both places must keep that spelling.
     */
    public static final String EXTRA_CITY_GUID = "cityGuid";
    public static final String EXTRA_CREATE_TIME = "createTime";
    public static final String MAP_AREA_FILTER = "mapAreaFilter";
    public static final String STATUS_RUN_TYPES = "statusRunTypes";
    @BindView(R.id.tmv_map)
    TextureMapView mapView;
    @BindView(R.id.rtl_control)
    RelativeLayout controlRtl;
    @BindView(R.id.map_cur_refresh)
    ImageView refreshImg;
    @BindView(R.id.vs_monitor_bike_pop)
    ViewStub monitorBikePopViewStub;
    /**
     * This stays null until the first onBikeInfoViewShow inflates the stub, and later shows reuse
     * the same view.
     */
    private MonitorBikeView bikePopView;
    private LostBikeMapPresenter presenter;

    /**
     * Empty or null strings are left out of the Intent, and init then falls back to an empty
     * string. For example, launching with a null cityGuid gives the presenter "" as the city id.
     */
    public static void launch(Context context, String cityGuid, String createTime, int actionCode) {
        AppMethodBeat.i(44819);
        Intent intent = new Intent(context, LostBikeMapActivity.class);
        intent.putExtra("actionCode", actionCode);
        if (!TextUtils.isEmpty(cityGuid)) {
            intent.putExtra(EXTRA_CITY_GUID, cityGuid);
        }
        if (!TextUtils.isEmpty(createTime)) {
            intent.putExtra(EXTRA_CREATE_TIME, createTime);
        }
        context.startActivity(intent);
        AppMethodBeat.o(44819);
    }

    /**
     * This works like the four-argument launch but adds an optional area filter and status list. A
     * null filter, or a list that CollectionUtils reports empty, is not stored, so init passes a
     * new default ElectricBikeMonitorMapAreaFilter and an empty list instead.
     */
    public static void launch(Context context, String cityGuid, String createTime, int actionCode, ElectricBikeMonitorMapAreaFilter mapAreaFilter,
                              ArrayList<Integer> statusRunTypes) {
        AppMethodBeat.i(44820);
        Intent intent = new Intent(context, LostBikeMapActivity.class);
        intent.putExtra("actionCode", actionCode);
        if (!TextUtils.isEmpty(cityGuid)) {
            intent.putExtra(EXTRA_CITY_GUID, cityGuid);
        }
        if (!TextUtils.isEmpty(createTime)) {
            intent.putExtra(EXTRA_CREATE_TIME, createTime);
        }
        if (mapAreaFilter != null) {
            intent.putExtra(MAP_AREA_FILTER, mapAreaFilter);
        }
        if (!CollectionUtils.isEmpty(statusRunTypes)) {
            intent.putIntegerArrayListExtra(STATUS_RUN_TYPES, statusRunTypes);
        }
        context.startActivity(intent);
        AppMethodBeat.o(44820);
    }

    /**
     * presenter is set in init and only cleared in onDestroy.
     */
    @OnClick(R.id.ib_pos_to_cur)
    public void curPosClick() {
        AppMethodBeat.i(44811);
        presenter.initMap();
        AppMethodBeat.o(44811);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_acitivty_electric_bike_lost_bike_map;
    }

    /**
     * Views are bound before the extras are read because the presenter needs mapView.getMap().
     * mapView and presenter must both be set here before onCreate uses them after super.onCreate.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(44804);
        super.init();
        ButterKnife.bind(this);

        String cityGuid = "";
        String createTime = "";
        Intent intent = getIntent();
        // These defaults are kept whenever the Intent lacks the matching extra.
        ElectricBikeMonitorMapAreaFilter mapAreaFilter = new ElectricBikeMonitorMapAreaFilter();
        ArrayList<Integer> statusRunTypes = new ArrayList<>();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_CITY_GUID)) {
                cityGuid = intent.getStringExtra(EXTRA_CITY_GUID);
            }
            if (intent.hasExtra(EXTRA_CREATE_TIME)) {
                createTime = intent.getStringExtra(EXTRA_CREATE_TIME);
            }

            if (intent.hasExtra(MAP_AREA_FILTER)) {
                mapAreaFilter = intent.getParcelableExtra(MAP_AREA_FILTER);
            }

            if (intent.hasExtra(STATUS_RUN_TYPES)) {
                // addAll copies the elements into the local list, so the presenter gets a list
                // separate from the one held in the Intent.
                statusRunTypes.addAll(intent.getIntegerArrayListExtra(STATUS_RUN_TYPES));
            }
        }

        // The action code is -1 when the extra is absent. The presenter receives the map object
        // and every value decoded above.
        presenter = ZeroElecPresenterFactory.create(this, this, getIntent().getIntExtra("actionCode", -1), mapView.getMap(), cityGuid, createTime, mapAreaFilter, statusRunTypes);
        // Once laid out, pass the map's bottom-left and top-right corners in its own pixels
        mapView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(44801);
                // View y grows downward, so the bottom edge is the height. Example: a
                // 1080x1600 map gives bottom-left (0, 1600) and top-right (1080, 0).
                presenter.showBikesInRange(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
                AppMethodBeat.o(44801);
            }
        });
        // A page-view tracking event is sent each time init runs.
        UbtUtil.trackEvent(this, BosTrackingEvents.ebikeAlmostDisconnectMapPv);
        AppMethodBeat.o(44804);
    }

    /**
     * The presenter calls this to close the bike popup. The popup may never have been inflated,
     * which is why there is a null check, and the map controls are shown again.
     */
    @Override
    public void onBikeInfoViewHide() {
        AppMethodBeat.i(44816);
        if (bikePopView != null) {
            bikePopView.setVisibility(View.GONE);
        }
        controlRtl.setVisibility(View.VISIBLE);
        AppMethodBeat.o(44816);
    }

    @Override
    public void onBikeInfoViewShow(MapPointBike bikeInfo) {
        AppMethodBeat.i(44815);
        // A ViewStub can inflate only once, after which it leaves the hierarchy. So the first show
        // inflates it and keeps the bike view, and later shows only make that view visible again.
        if (bikePopView == null) {
            bikePopView = monitorBikePopViewStub.inflate().findViewById(R.id.bike_view);
        } else {
            bikePopView.setVisibility(View.VISIBLE);
        }
        bikePopView.setBikeInfo(bikeInfo, false, MonitorBikeView.APPOINTMENT_STATUS_NO_SUPPORT, 1);
        // The click listener and the callback are set again on every show, each replacing the
        // previous one, so only one of each is attached at a time.
        bikePopView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(44802);
                ClickTracker.trackClick(v);
                presenter.startRefreshAnim();
                AppMethodBeat.o(44802);
            }
        });
        bikePopView.setCallback(new MonitorBikeView.Callback() {
            @Override
            public void action(int actionType, MapPointBike bike, boolean isLoading) {
                AppMethodBeat.i(44803);
                switch (actionType) {
                    case 1:
                        presenter.clearMarkers();
                        UbtUtil.trackEventWithParams(LostBikeMapActivity.this, BosTrackingEvents.ebikeMonitorMapRingClick, "ebike_number", bike.getBikeId());
                        break;
                    case 2:
                        presenter.stopRefreshAnim();
                        break;
                    case 4:
                        // Navigation starts at the location LocationManager currently holds and
                        // ends at the bike's coordinates.
                        LatLng latLng = LocationManager.getInstance().getLatLng();
                        AMapNaviUtil.navigate(LostBikeMapActivity.this, latLng.latitude, latLng.longitude, bike.getLat(), bike.getLng());
                        UbtUtil.trackEventWithParams(LostBikeMapActivity.this, BosTrackingEvents.ebikeMonitorMapNavigationClick, "ebike_number", bike.getBikeId());
                        break;
                    case 5:
                        presenter.setLoading(isLoading);
                        // isLoading picks the event: true logs the cancel-suspend click and false
                        // logs the suspend click.
                        UbtUtil.trackEvent(LostBikeMapActivity.this, isLoading ? BosTrackingEvents.ebikeMonitorMapCancelSuspendClick : BosTrackingEvents.ebikeMonitorMapSuspendClick);
                        break;
                    case 6:
                        presenter.zoomToFit();
                        break;
                    case 7:
                        ScanQRCodeActivity.openActivityNotClearTop(LostBikeMapActivity.this, 19);
                        break;
                    case 8:
                        ScanQRCodeActivity.openActivity(LostBikeMapActivity.this, 24);
                        break;
                    case 9:
                        ScanQRCodeActivity.openActivity(LostBikeMapActivity.this, 25, new String[]{"dealLockBizType", String.valueOf(3)});
                        break;
                    case 10:
                        InputCodeActivity.openActivity(LostBikeMapActivity.this, 4);
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(44803);
            }
        });
        // The map controls hide while the popup is showing, and onBikeInfoViewHide shows them
        // again.
        controlRtl.setVisibility(View.GONE);
        AppMethodBeat.o(44815);
    }

    /**
     * init must already have run inside super.onCreate, since mapView and presenter are used
     * immediately after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(44805);
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        presenter.onCreate();
        AppMethodBeat.o(44805);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(44809);
        // presenter is cleared after its onDestroy, so a repeated call skips the presenter step.
        super.onDestroy();
        mapView.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(44809);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(44810);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(44810);
    }

    @OnClick(R.id.ib_map_minus)
    public void onMapMinusClick() {
        AppMethodBeat.i(44814);
        presenter.onDestroyMap();
        AppMethodBeat.o(44814);
    }

    @OnClick(R.id.ib_map_plus)
    public void onMapPlusClick() {
        AppMethodBeat.i(44813);
        presenter.reloadMap();
        AppMethodBeat.o(44813);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(44807);
        super.onPause();
        mapView.onPause();
        presenter.onPause();
        AppMethodBeat.o(44807);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(44806);
        super.onResume();
        mapView.onResume();
        presenter.onResume();
        AppMethodBeat.o(44806);
    }

    /**
     * The map state is saved into the same Bundle that onCreate later passes to mapView.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(44808);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(44808);
    }

    /**
     * clearAnimation first stops any spin that is still running, so repeated starts leave just one
     * animation. The linear interpolator keeps the rotation at a constant speed.
     */
    @Override
    public void onStartRefreshAnim() {
        AppMethodBeat.i(44817);
        refreshImg.clearAnimation();
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.business_moped_image_rotate);
        rotateAnim.setInterpolator(new LinearInterpolator());
        refreshImg.startAnimation(rotateAnim);
        AppMethodBeat.o(44817);
    }

    @Override
    public void onStopRefreshAnim() {
        AppMethodBeat.i(44818);
        refreshImg.clearAnimation();
        AppMethodBeat.o(44818);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * The refresh button asks the presenter to locate the current city.
     */
    @OnClick(R.id.map_refresh_flt)
    public void refreshClick() {
        AppMethodBeat.i(44812);
        presenter.locateCurrentCity();
        AppMethodBeat.o(44812);
    }
}
