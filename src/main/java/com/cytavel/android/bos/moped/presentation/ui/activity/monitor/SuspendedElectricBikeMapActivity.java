/*
 * Shows suspended electric bikes on an AMap TextureMapView and lets the user act on one bike
 * through a popup card. The bikes arrive as a JSON string in the launching Intent and are parsed
 * in init and handed to a presenter. The presenter then calls showMapPoint to open the card for
 * one bike and clearMap to hide it. Card actions either go to the presenter, start navigation, or
 * open scan and code-entry screens whose results come back through onActivityResult to the
 * presenter. Lifecycle calls are passed on to the map view, and onResume, onPause and onDestroy
 * also reach the presenter.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.SuspendedElectricBikeItem;
import com.cytavel.android.bos.moped.presentation.monitor.search.SuspendedElectricBikeMapPresenterImpl;
import com.cytavel.android.bos.moped.presentation.locationtypeview.SuspendedBikeMapContract;
import com.cytavel.android.bos.moped.presentation.ui.view.MonitorBikeView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class SuspendedElectricBikeMapActivity extends BaseBackActivity implements SuspendedBikeMapContract.SuspendedBikeMapView {

    @BindView(R.id.amap_view)
    TextureMapView mapView;

    @BindView(R.id.viewstub_monitor_bike_pop)
    ViewStub monitorBikePopViewStub;

    @BindView(R.id.map_cur_pos)
    ImageView mapCurPosImageView;

    private MonitorBikeView bikeView;
    private SuspendedBikeMapContract presenter;

    /**
     * The Intent carries the list as a JSON string under the key bikelist, and init reads it back
     * under the same key.
     */
    public static void start(Context context, List<SuspendedElectricBikeItem> bikes) {
        AppMethodBeat.i(53370);
        final Intent intent = new Intent(context, SuspendedElectricBikeMapActivity.class);
        intent.putExtra("bikelist", JacksonUtils.toJson(bikes));
        context.startActivity(intent);
        AppMethodBeat.o(53370);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_suspended_electric_bike_map;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53371);
        super.init();
        ButterKnife.bind(this);
        // The presenter is built before the bikes are parsed so that showMapBikes has a target.
        // Its map comes from the bound mapView, so ButterKnife.bind must run first.
        presenter = new SuspendedElectricBikeMapPresenterImpl(this, new MapController(this, mapView.getMap(), false, 10), this);
        // The anonymous TypeReference keeps the generic element type at runtime, so Jackson builds
        // SuspendedElectricBikeItem objects rather than plain maps.
        final List<SuspendedElectricBikeItem> bikes = JacksonUtils.fromJsonTypeRef(getIntent().getStringExtra("bikelist"), new TypeReference<List<SuspendedElectricBikeItem>>() {
        });
        presenter.showMapBikes(bikes);
        AppMethodBeat.o(53371);
    }

    @OnClick(R.id.list)
    public void listClick() {
        AppMethodBeat.i(53372);
        finish();
        AppMethodBeat.o(53372);
    }

    /**
     * The generated binding attaches these handlers as debounced click listeners: map_plus calls
     * presenter.startNavigation, map_minus calls stopNavigation and map_cur_pos calls onMapReady.
     */
    @OnClick({R.id.map_plus})
    public void onMapPlusClick() {
        AppMethodBeat.i(53374);
        presenter.startNavigation();
        AppMethodBeat.o(53374);
    }

    @OnClick({R.id.map_minus})
    public void onMapMinusClick() {
        AppMethodBeat.i(53375);
        presenter.stopNavigation();
        AppMethodBeat.o(53375);
    }

    @OnClick(R.id.map_cur_pos)
    public void curPosClick() {
        AppMethodBeat.i(53373);
        presenter.onMapReady();
        AppMethodBeat.o(53373);
    }

    @Override
    public void showMapPoint(MapPointBike point) {
        AppMethodBeat.i(53376);
        // A ViewStub can be inflated only once, so the card view is kept in bikeView after the
        // first call and later calls just make it visible again.
        if (bikeView == null) {
            bikeView = (MonitorBikeView) monitorBikePopViewStub.inflate().findViewById(R.id.bike_view);
        } else {
            bikeView.setVisibility(View.VISIBLE);
        }
        bikeView.setBikeInfo(point, false, 0, 1);
        // Both listeners are replaced on every call. Inside the callback, each action uses the
        // callback's own point argument, not the point passed to this method.
        bikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(53368);
                ClickTracker.trackClick(v);
                presenter.moveToCurrent();
                AppMethodBeat.o(53368);
            }
        });
        bikeView.setCallback(new MonitorBikeView.Callback() {
            @Override
            public void action(int viewId, MapPointBike point, boolean isCheck) {
                AppMethodBeat.i(53369);
                // Codes not listed here, such as 3, fall to default and do nothing.
                switch (viewId) {
                    case 1: {
                        presenter.zoomIn();
                        UbtUtil.trackEventWithParams(SuspendedElectricBikeMapActivity.this, BosTrackingEvents.ebikeMonitorMapRingClick, new String[]{"ebike_number", point.getBikeId()});
                        break;
                    }
                    case 2: {
                        presenter.zoomOut();
                        break;
                    }
                    case 4: {
                        // Navigation runs from the device location held by MapLocationManager to
                        // the selected bike's coordinates, and the bike id is logged with the
                        // click.
                        LatLng currentLatLng = MapLocationManager.getInstance().getLatLng();
                        AMapNaviUtil.navigate(SuspendedElectricBikeMapActivity.this, currentLatLng.latitude, currentLatLng.longitude, point.getLat(), point.getLng());
                        UbtUtil.trackEventWithParams(SuspendedElectricBikeMapActivity.this, BosTrackingEvents.ebikeMonitorMapNavigationClick, new String[]{"ebike_number", point.getBikeId()});
                        break;
                    }
                    case 5: {
                        // isCheck goes to the presenter unchanged and also picks which tracking
                        // event is logged: true logs the cancel-suspend event, false the suspend
                        // event.
                        presenter.setMapLoading(isCheck);
                        if (isCheck) {
                            UbtUtil.trackEvent(SuspendedElectricBikeMapActivity.this, BosTrackingEvents.ebikeMonitorMapCancelSuspendClick);
                        } else {
                            UbtUtil.trackEvent(SuspendedElectricBikeMapActivity.this, BosTrackingEvents.ebikeMonitorMapSuspendClick);
                        }
                        break;
                    }
                    case 6: {
                        presenter.loadMapBikes();
                        break;
                    }
                    case 7:
                        // Cases 7 to 10 open other screens with request codes 19, 24, 25 and 4;
                        // their results return through onActivityResult to
                        // presenter.handleMapResult.
                        ScanQRCodeActivity.openActivityNotClearTop(SuspendedElectricBikeMapActivity.this, 19);
                        break;
                    case 8:
                        ScanQRCodeActivity.openActivity(SuspendedElectricBikeMapActivity.this, 24);
                        break;
                    case 9:
                        ScanQRCodeActivity.openActivity(SuspendedElectricBikeMapActivity.this, 25, new String[]{"dealLockBizType", String.valueOf(3)});
                        break;
                    case 10:
                        InputCodeActivity.openActivity(SuspendedElectricBikeMapActivity.this, 4);
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(53369);
            }
        });
        // The current-position button is hidden while the card is shown, and clearMap shows it
        // again.
        mapCurPosImageView.setVisibility(View.GONE);
        AppMethodBeat.o(53376);
    }

    @Override
    public void clearMap() {
        AppMethodBeat.i(53377);
        // bikeView is null until showMapPoint has run once, since the stub is inflated only there.
        if (bikeView != null) {
            bikeView.setVisibility(View.GONE);
        }
        mapCurPosImageView.setVisibility(View.VISIBLE);
        AppMethodBeat.o(53377);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(53378);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on whatever its request code, so the presenter also receives
        // codes it did not start.
        presenter.handleMapResult(requestCode, resultCode, data);
        AppMethodBeat.o(53378);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(53379);
        super.onCreate(savedInstanceState);
        // TextureMapView needs its lifecycle calls passed on, starting with onCreate and the saved
        // state. mapView is used right after super.onCreate, so this relies on binding having
        // happened inside it.
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(53379);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(53380);
        super.onResume();
        mapView.onResume();
        presenter.onResume();
        AppMethodBeat.o(53380);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(53381);
        super.onPause();
        mapView.onPause();
        presenter.onPause();
        AppMethodBeat.o(53381);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(53382);
        super.onSaveInstanceState(outState);
        // Lets the map save its own state in the same Bundle that later comes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(53382);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(53383);
        super.onDestroy();
        mapView.onDestroy();
        // The presenter is released and then nulled; the null check keeps a repeat call, or one
        // made when init never ran, from throwing here.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(53383);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(53384);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(53384);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
