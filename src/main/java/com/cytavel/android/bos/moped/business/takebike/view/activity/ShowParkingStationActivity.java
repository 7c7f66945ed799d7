/*
 * Shows one parking station as a marker on a map and centres the camera on it. launch carries
 * optional city and parking ids in the Intent, and init reads them back, falling back to empty
 * strings. When a parking id is present, init shows a loading state and requests the parking list.
 * Each callback hides that loading state, and a success draws the first station. Runnables posted
 * to a main-thread Handler move the camera: first to the user's location, then to the station once
 * it is drawn. The lifecycle overrides forward each event to the map view and its controller.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.takebike.command.ParkingListCommand;
import com.cytavel.android.bos.moped.business.takebike.callback.ParkingListCallback;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.model.entity.ParkingItem;
import com.cytavel.android.bos.moped.presentation.ui.view.ParkingStationView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ShowParkingStationActivity extends BaseBackActivity implements ParkingListCallback.Listener {
    /**
     * launch and init use the literal keys "cityGuid" and "parkingGuid", so these constants must
     * keep the same values.
     */
    public static final String EXTRA_CITY_GUID = "cityGuid";
    public static final String EXTRA_PARKING_GUID = "parkingGuid";
    /**
     * Filled by ButterKnife.bind in init through the binding class, which looks up R.id.tmv_map;
     * the map view must be non-null before any lifecycle forwarding or drawing touches it.
     */
    @BindView(2131428955)
    TextureMapView mapView;
    private MapController mapManager;
    /**
     * A no-argument Handler uses the looper of the thread that builds the activity, so posted
     * runnables run on that thread after the current message finishes.
     */
    private Handler postHandler;

    public ShowParkingStationActivity() {
        AppMethodBeat.i(47959);
        this.postHandler = new Handler();
        AppMethodBeat.o(47959);
    }

    /**
     * A null item draws nothing and posts no camera move. Otherwise one marker is placed at the
     * item's coordinates, its icon is rendered from a ParkingStationView, and a camera move to the
     * station is queued.
     */
    private void drawParkingStation(final ParkingItem parkingItem) {
        AppMethodBeat.i(47961);
        if (parkingItem == null) {
            AppMethodBeat.o(47961);
            return;
        }
        FlatUntitledMarker flatUntitledMarker = new FlatUntitledMarker();
        // setPosition takes an array of points, and a single station needs only one element.
        GeoPoint[] geoPointArr = new GeoPoint[1];
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = parkingItem.getLat();
        geoPoint.lng = parkingItem.getLng();
        geoPointArr[0] = geoPoint;
        flatUntitledMarker.setPosition(geoPointArr);
        flatUntitledMarker.init(this.mapView.getMap());
        flatUntitledMarker.updateCover();
        ParkingStationView parkingStationView = new ParkingStationView(this);
        // The selected state must already be set on the item before this call;
        // onGetParkingListSuccess sets it to true, so the icon renders as selected.
        parkingStationView.getParkingIconImageView().setSelected(parkingItem.isSelected());
        parkingStationView.getBikeCountTv().setText(String.valueOf(parkingItem.getBikeAmount()));
        // The view is turned into a bitmap at this moment, so later changes to parkingStationView
        // do not reach the marker.
        flatUntitledMarker.setIcon(BitmapDescriptorFactory.fromView(parkingStationView));
        flatUntitledMarker.draw();
        // Deferred through the Handler so it runs after any camera move already queued, such as
        // the current-location move from init; the station position therefore wins.
        this.postHandler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(47958);
                MapUtils.moveTo(parkingItem.getLat(), parkingItem.getLng(), ShowParkingStationActivity.this.mapManager.getMap());
                AppMethodBeat.o(47958);
            }
        });
        AppMethodBeat.o(47961);
    }

    /**
     * Null or empty ids are left out of the Intent. For example, launch(ctx, "c1", null) stores
     * only cityGuid, so init reads parkingGuid as "" and sends no request.
     */
    public static void launch(Context context, String cityGuid, String parkingGuid) {
        AppMethodBeat.i(47972);
        Intent intent = new Intent(context, ShowParkingStationActivity.class);
        if (!TextUtils.isEmpty(cityGuid)) {
            intent.putExtra("cityGuid", cityGuid);
        }
        if (!TextUtils.isEmpty(parkingGuid)) {
            intent.putExtra("parkingGuid", parkingGuid);
        }
        context.startActivity(intent);
        AppMethodBeat.o(47972);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_show_parking_station;
    }

    @Override
    protected void init() {
        String cityGuid;
        String parkingGuid;
        AppMethodBeat.i(47960);
        super.init();
        ButterKnife.bind(this);
        // mapView must already be bound at this point, which is why ButterKnife.bind comes first.
        this.mapManager = new MapController(this, this.mapView.getMap(), false);
        Intent intent = getIntent();
        if (intent != null) {
            // When an extra is missing, the value becomes "" rather than null, so the
            // TextUtils.isEmpty check below decides alone whether to fetch.
            cityGuid = intent.hasExtra("cityGuid") ? intent.getStringExtra("cityGuid") : "";
            parkingGuid = intent.hasExtra("parkingGuid") ? intent.getStringExtra("parkingGuid") : "";
        } else {
            parkingGuid = "";
            cityGuid = parkingGuid;
        }
        // Without a parking id, no loading state is shown and the map only centres on the current
        // location.
        if (!TextUtils.isEmpty(parkingGuid)) {
            // Each listener callback below calls hideLoading, so this loading state ends on
            // success, failure, cancel or an invalid login.
            showLoading();
            // The activity is passed as both the context and the ParkingListCallback listener, so
            // the results come back to the methods below.
            new ParkingListCommand(this, this, null, cityGuid, null, null, null, null, parkingGuid, true).execute();
        }
        // Queued before any parking result can arrive, so a later station move in
        // drawParkingStation replaces this centring.
        this.postHandler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(47957);
                MapUtils.moveToCurrentLocation(ShowParkingStationActivity.this.mapManager.getMap());
                AppMethodBeat.o(47957);
            }
        });
        this.mapManager.notifyLocationChanged();
        AppMethodBeat.o(47960);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        AppMethodBeat.i(47970);
        hideLoading();
        AppMethodBeat.o(47970);
    }

    @Override
    public void onCanceled() {
        AppMethodBeat.i(47969);
        hideLoading();
        AppMethodBeat.o(47969);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        AppMethodBeat.i(47962);
        super.onCreate(bundle);
        this.mapView.onCreate(bundle);
        AppMethodBeat.o(47962);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(47966);
        super.onDestroy();
        this.mapView.onDestroy();
        this.mapManager.destroy();
        AppMethodBeat.o(47966);
    }

    /**
     * The error code is ignored; only the message text is shown.
     */
    @Override
    public void onFailed(int i, String str) {
        AppMethodBeat.i(47968);
        showError(str);
        hideLoading();
        AppMethodBeat.o(47968);
    }

    /**
     * Only the first item is used. An empty result leaves the title unchanged and draws no marker.
     */
    @Override
    public void onGetParkingListSuccess(List<ParkingItem> list) {
        AppMethodBeat.i(47971);
        hideLoading();
        if (!CollectionUtils.isEmpty(list)) {
            ParkingItem parkingItem = list.get(0);
            setTitle(parkingItem.getName());
            parkingItem.setSelected(true);
            drawParkingStation(parkingItem);
        }
        AppMethodBeat.o(47971);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(47967);
        super.onLowMemory();
        this.mapView.onLowMemory();
        AppMethodBeat.o(47967);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(47964);
        super.onPause();
        this.mapView.onPause();
        // Location updates stop while the activity is paused; onResume turns the location style
        // back on.
        this.mapManager.stopLocationHelper();
        AppMethodBeat.o(47964);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(47963);
        super.onResume();
        this.mapView.onResume();
        this.mapManager.enableLocationStyle();
        AppMethodBeat.o(47963);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        AppMethodBeat.i(47965);
        super.onSaveInstanceState(bundle);
        // The map view's saved state lands in this bundle, which onCreate later passes back to
        // mapView.onCreate.
        this.mapView.onSaveInstanceState(bundle);
        AppMethodBeat.o(47965);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
