/*
 * Shows pile locations as markers on a map and lets the user pick one. After each camera move the
 * visible corners are turned into coordinates and sent to a PileMapPresenter. The presenter
 * returns pile lists through drawPoint, which creates one marker per pile or reuses an earlier one
 * from a shared CoverManager. Tapping a marker hands its pile back to the presenter, and the
 * confirm button opens the presenter's dialog. The map view must get each lifecycle call from the
 * activity, and mapManager exists only after onCreate.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.PilesMapListBean;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PilesMapContract;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.PileMapPresenter;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PoleBikeParkPointMapActivity extends BaseBackActivity
        implements PilesMapContract.PilesMapView, CameraListener, MarkerClickListener {
    private TextureMapView mapView;
    private MapController mapManager;
    private ImageView refreshImageView;

    private PilesMapContract presenter;
    /**
     * Created in the constructor so it exists before any lifecycle call; it holds every drawn
     * marker by key until onDestroy clears it.
     */
    private CoverManager coverCache;

    public PoleBikeParkPointMapActivity() {
        AppMethodBeat.i(45382);
        coverCache = new CoverManager();
        AppMethodBeat.o(45382);
    }

    public static void openActivity(Context context) {
        AppMethodBeat.i(45383);
        Intent intent = new Intent(context, PoleBikeParkPointMapActivity.class);
        context.startActivity(intent);
        UbtUtil.trackEvent(context, BosTrackingEvents.ebikeStationCreateMapPv);
        AppMethodBeat.o(45383);
    }

    @Override protected int getContentView() {
        return R.layout.business_moped_activity_pole_park_point_map;
    }

    @Override protected void init() {
        AppMethodBeat.i(45384);
        super.init();
        findView();
        presenter = new PileMapPresenter(this, this);
        AppMethodBeat.o(45384);
    }

    private void findView() {
        AppMethodBeat.i(45386);
        mapView = (TextureMapView) findViewById(R.id.amap_view);
        refreshImageView = (ImageView) findViewById(R.id.map_cur_refresh);
        AppMethodBeat.o(45386);
    }

    public void onConfirmClick(View view) {
        AppMethodBeat.i(45385);
        presenter.showMapDialog(getSupportFragmentManager());
        AppMethodBeat.o(45385);
    }

    public void onLeftClick(View view) {
        AppMethodBeat.i(45387);
        finish();
        AppMethodBeat.o(45387);
    }

    public void refreshClick(View view) {
        AppMethodBeat.i(45389);
        // The refresh button does not call the presenter itself; it asks the controller to replay
        // its last camera change.
        mapManager.replayLastCameraChange();
        AppMethodBeat.o(45389);
    }

    public void curPosClick(View view) {
        AppMethodBeat.i(45388);
        mapManager.resetZoom();
        AppMethodBeat.o(45388);
    }

    public void onMapPlusClick(View view) {
        AppMethodBeat.i(45390);
        MapUtils.zoomIn(mapManager.getMap());
        AppMethodBeat.o(45390);
    }

    public void onMapMinusClick(View view) {
        AppMethodBeat.i(45391);
        MapUtils.zoomOut(mapManager.getMap());
        AppMethodBeat.o(45391);
    }

    @Override public void onStartRefreshAnim() {
        AppMethodBeat.i(45392);
        // Clearing first means repeated starts restart one rotation instead of stacking. The
        // linear interpolator keeps the speed constant, where the Animation default would speed up
        // and slow down.
        refreshImageView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.business_moped_image_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        refreshImageView.startAnimation(animation);
        AppMethodBeat.o(45392);
    }

    @Override public void onStopRefreshAnim() {
        AppMethodBeat.i(45393);
        refreshImageView.clearAnimation();
        AppMethodBeat.o(45393);
    }

    @Override
    public void drawPoint(List<PilesMapListBean> data) {
        AppMethodBeat.i(45394);
        // data must not be null; null elements are skipped one by one. Markers for piles missing
        // from this list are not removed here.
        for (int i = 0; i < data.size(); i++) {
            drawScenicPoint(data.get(i));
        }
        AppMethodBeat.o(45394);
    }

    @Override public CameraPosition provideCameraPosition() {
        AppMethodBeat.i(45395);
        // Reads the live camera from the map, so it works only after onCreate has built
        // mapManager.
        CameraPosition cameraPosition = mapManager.getMap().getCameraPosition();
        AppMethodBeat.o(45395);
        return cameraPosition;
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(45396);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(45396);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(45397);
        super.onCreate(savedInstanceState);
        // mapView and presenter are first set in init, so this code needs init to have run inside
        // super.onCreate.
        mapView.onCreate(savedInstanceState);
        //初始化地图
        mapManager = new MapController(this, mapView.getMap(), true, 19);
        // Marker and camera listeners are registered before presenter.onCreate runs.
        mapManager.setMarkerClickListener(this);
        mapManager.setCameraListener(this);
        //初始化逻辑处理类
        presenter.onCreate();
        AppMethodBeat.o(45397);
    }

    @Override protected void onResume() {
        AppMethodBeat.i(45398);
        super.onResume();
        // Paired with stopLocationHelper in onPause, so location updates run only while the screen
        // is in front.
        mapManager.enableLocationStyle();
        mapView.onResume();
        AppMethodBeat.o(45398);
    }

    @Override protected void onPause() {
        AppMethodBeat.i(45399);
        super.onPause();
        mapManager.stopLocationHelper();
        mapView.onPause();
        AppMethodBeat.o(45399);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(45400);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(45400);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(45401);
        super.onDestroy();
        // The controller is torn down before the map view it wraps, then every cached marker is
        // dropped.
        mapManager.destroy();
        mapView.onDestroy();
        coverCache.clearAll();
        AppMethodBeat.o(45401);
    }

    @Override public void onLowMemory() {
        AppMethodBeat.i(45402);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(45402);
    }

    private void drawScenicPoint(PilesMapListBean point) {
        AppMethodBeat.i(45403);
        if (point == null) {
            AppMethodBeat.o(45403);
            return;
        }
        // The key is the pile number plus "_point", e.g. "P12" gives "P12_point", so redrawing the
        // same pile, or a duplicate in one list, updates one marker. A null pile number gives the
        // key "null_point".
        FlatUntitledMarker polygonView = (FlatUntitledMarker) coverCache.getCover(point.getPileNo() + "_point");
        if (polygonView == null) {
            polygonView = new FlatUntitledMarker();
            coverCache.addCover(point.getPileNo() + "_point", polygonView);
        }
        polygonView.setTitle(point.getPileName());
        // onMarkerClick checks marker.getObject() for a PilesMapListBean to find which pile was
        // tapped.
        polygonView.setObject(point);
        GeoPoint geoPoint = new GeoPoint();
        // parseDouble throws on a null or non-numeric lat or lng, and the drawPoint loop then
        // stops before the rest of the list.
        geoPoint.lat = Double.parseDouble(point.getLat());
        geoPoint.lng = Double.parseDouble(point.getLng());
        polygonView.setPosition(new GeoPoint[]{geoPoint});
        //初始化map
        polygonView.init(mapManager.getMap());
        polygonView.updateCover();
        //设置样式并且绘制
        polygonView.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_electric_park_point));
        polygonView.draw();
        AppMethodBeat.o(45403);
    }

    @Override public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(45404);
        boolean consume = false;
        // instanceof is false for a null object too; returning false leaves the tap to the map's
        // default handling.
        if (marker.getObject() instanceof PilesMapListBean) {
            presenter.selectPile((PilesMapListBean) marker.getObject());
            consume = true;
        }
        AppMethodBeat.o(45404);
        return consume;
    }

    /**
     * Left empty so bounds are sent only once movement ends, not on every frame of a drag.
     */
    @Override public void onCameraChange(AMap map, CameraPosition cameraPostion) {

    }

    @Override
    public void onCameraChangeFinish(AMap map, CameraPosition cameraPostion) {
        AppMethodBeat.i(45405);
        // View y grows downward, so the bottom-left corner is at the view's height. Points are in
        // the map view's own coordinates. Example: a view sized 1080x1600 gives leftBottom
        // (0, 1600) and rightTop (1080, 0).
        Point leftBottom = new Point();
        Point rightTop = new Point();
        leftBottom.x = 0;
        leftBottom.y = mapView.getHeight();
        rightTop.x = mapView.getWidth();
        rightTop.y = 0;
        // Turns both screen corners into map coordinates through the map's projection, giving the
        // presenter the lower-left and upper-right corners of the visible area.
        presenter.zoomToBounds(PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(leftBottom)),
                PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(rightTop)));
        AppMethodBeat.o(45405);
    }
}
