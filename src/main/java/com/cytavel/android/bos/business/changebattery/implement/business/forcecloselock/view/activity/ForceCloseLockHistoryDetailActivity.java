/*
 * Renders one force-close-lock history record as text fields and map markers. init reads a guid
 * and creation time from the launching intent, defaulting to "" and 0, and hands them to the
 * presenter's loadDetail. refreshDetail is the DetailView callback that fills the text views and
 * draws up to two markers, one for the vehicle and one for the end point. After 100 ms it moves
 * the camera to fit whichever markers were drawn. bikeMarkerItemList and postHandler carry state
 * between a refresh and the next refresh or onDestroy, and each lifecycle callback is forwarded to
 * the map view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker.AnchoredTitledMarker;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.contract.ForceCloseLockDetailContract;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.bean.ForceCloseLockHistoryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.presenter.ForceCloseLockDetailPresenter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * desction: 强制锁车历史记录详情页Activity
 */
public class ForceCloseLockHistoryDetailActivity extends BusinessChangeBatteryBaseBackActivity
        implements ForceCloseLockDetailContract.DetailView {

    @BindView(R.id.tv_vehicle_number)
    TextView vehicleNumberTv;
    @BindView(R.id.tv_vehicle_position)
    TextView vehiclePositionTv;
    @BindView(R.id.tv_order_number)
    TextView orderNumberTv;
    @BindView(R.id.tv_temporary_lock_car)
    TextView temporaryLockCarTv;
    @BindView(R.id.tv_order_start_time)
    TextView orderStartTimeTv;
    @BindView(R.id.tv_actual_close_lock_time)
    TextView actualCloseLockTimeTv;
    @BindView(R.id.tv_final_charging)
    TextView finalChargingTv;
    @BindView(R.id.tv_note)
    TextView noteTv;
    @BindView(R.id.mapview)
    CustTextureMapView mapView;
    private MapController mapManager;

    /**
     * Holds the markers drawn by the latest refreshDetail, so the next refresh can take each one
     * off the map before drawing again instead of stacking them.
     */
    private List<AnchoredTitledMarker> bikeMarkerItemList;

    /**
     * Extra keys written by launch and read back by init.
     */
    public static final String EXTRA_GUID = "guid";
    public static final String EXTRA_CREATE_TIME = "createTime";

    /**
     * Created in the constructor, so it posts to the looper of the thread that builds the
     * activity; it only carries the delayed camera adjustment, which onDestroy cancels.
     */
    private Handler postHandler;

    private ForceCloseLockDetailContract presenter;

    public static void launch(Context context, String guid, long createTime) {
        AppMethodBeat.i(106152);
        Intent intent = new Intent(context, ForceCloseLockHistoryDetailActivity.class);
        // When the guid is null or empty the extra is left out, and init then falls back to its
        // default of "".
        if (!TextUtils.isEmpty(guid)) {
            intent.putExtra(EXTRA_GUID, guid);
        }
        intent.putExtra(EXTRA_CREATE_TIME, createTime);
        context.startActivity(intent);
        AppMethodBeat.o(106152);
    }

    public ForceCloseLockHistoryDetailActivity() {
        AppMethodBeat.i(106142);
        postHandler = new Handler();
        bikeMarkerItemList = new ArrayList<>();
        AppMethodBeat.o(106142);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_electric_bike_force_close_lock_history_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(106143);
        super.init();
        // Binding must come first because the next line reads mapView, which is null until the
        // bound fields are assigned.
        ButterKnife.bind(this);
        mapManager = new MapController(this, mapView.getMap(), false);
        // 获取上一个页面传递过来的参数
        Intent intent = getIntent();
        // Defaults used when the intent or an extra is missing; loadDetail then receives "" and 0.
        String guid = "";
        long createTime = 0;
        if (intent != null) {
            if (intent.hasExtra(EXTRA_GUID)) {
                guid = intent.getStringExtra(EXTRA_GUID);
            }
            if (intent.hasExtra(EXTRA_CREATE_TIME)) {
                createTime = intent.getLongExtra(EXTRA_CREATE_TIME, 0);
            }
        }
        presenter = new ForceCloseLockDetailPresenter(this, this);
        // The loaded record comes back to this activity through refreshDetail.
        presenter.loadDetail(guid, createTime);
        AppMethodBeat.o(106143);
    }

    // 刷新详情信息及地图上的元素
    @Override
    public void refreshDetail(ForceCloseLockHistoryDetail detail) {
        AppMethodBeat.i(106144);
        // 清空地图上的元素
        if (!CollectionUtils.isEmpty(bikeMarkerItemList)) {
            // Removing through the iterator lets the list shrink during the loop without a
            // ConcurrentModificationException, while each marker is also taken off the map.
            Iterator<AnchoredTitledMarker> iterator = bikeMarkerItemList.iterator();

            while (iterator.hasNext()) {
                AnchoredTitledMarker bikeMarkerItem = iterator.next();
                bikeMarkerItem.removeFromMap();
                iterator.remove();
            }
        }

        if (detail != null) {
            // Null fields are swapped for "" because a null format argument would otherwise print
            // as the text "null".
            vehicleNumberTv.setText(getString(R.string.change_battery_vehicle_number_format, detail.getBikeNo() != null ? detail.getBikeNo() : ""));
            vehiclePositionTv.setText(getString(R.string.change_battery_vehicle_position_format, detail.getPostion() != null ? detail.getPostion() : ""));
            orderNumberTv.setText(getString(R.string.change_battery_order_number_format, detail.getOrderNo() != null ? detail.getOrderNo() : ""));
            // The flag only chooses between the localized yes and no strings that fill the format.
            temporaryLockCarTv.setText(getString(R.string.change_battery_temporary_lock_car_format, getString(detail.getTempParking() ?  R.string.change_battery_yes : R.string.change_battery_no)));
            // Both times are read as epoch milliseconds through new Date(long) and formatted with
            // a pattern held in the string resources.
            orderStartTimeTv.setText(getString(R.string.change_battery_order_start_time_format, DateTimeUtils.formatDate(new Date(detail.getStartTime()), getString(R.string.change_battery_time_format_yyyy_year_MM_month_dd_day_space_HH_mm_ss))));
            actualCloseLockTimeTv.setText(getString(R.string.change_battery_actual_close_lock_time_format, DateTimeUtils.formatDate(new Date(detail.getLockTime()), getString(R.string.change_battery_time_format_yyyy_year_MM_month_dd_day_space_HH_mm_ss))));
            // The cost goes through String.valueOf before BigDecimal, so the printed decimal
            // digits are kept rather than the double's binary expansion; ROUND_DOWN then truncates
            // toward zero at one place, e.g. 12.39 gives "12.3" and -1.25 gives "-1.2".
            finalChargingTv.setText(getString(R.string.change_battery_final_charging_format, new BigDecimal(String.valueOf(detail.getRideCost())).setScale(1, BigDecimal.ROUND_DOWN).toString()));
            noteTv.setText(getString(R.string.change_battery_note_format, detail.getRemark() == null ? "" : detail.getRemark()));

            // 用于地图中心展示的点
            List<LatLng> latLngList = new ArrayList<>();

            // 在地图上绘制车辆信息
            AnchoredTitledMarker bikeMarker = drawBike(detail.getBikePointLat(), detail.getBikePointLng(), R.drawable.business_changebattery_icon_map_marker_car);
            // drawBike returns null for a point it skips, so only points that were actually drawn
            // take part in framing the camera.
            if (bikeMarker != null) {
                latLngList.add(new LatLng(detail.getBikePointLat(), detail.getBikePointLng()));
                bikeMarkerItemList.add(bikeMarker);
            }

            // 在地图上绘制人员信息
            AnchoredTitledMarker endMarker = drawBike(detail.getEndPointLat(), detail.getEndPointLng(), R.drawable.business_changebattery_icon_map_marker_people);
            if (endMarker != null) {
                latLngList.add(new LatLng(detail.getEndPointLat(), detail.getEndPointLng()));
                bikeMarkerItemList.add(endMarker);
            }

            // 地图状态初始化
            postHandler.postDelayed(new Runnable() { // 延迟100ms调整地图视野
                @Override
                public void run() {
                    AppMethodBeat.i(106141);
                    if (latLngList.size() > 1) {
                        // 多个点时缩放地图以容纳所有点
                        MapUtils.zoomToFit(mapManager.getMap(), latLngList);
                    } else if (latLngList.size() == 1) {
                        MapUtils.moveTo(latLngList.get(0).latitude, latLngList.get(0).longitude, mapManager.getMap());
                    } else {
                        MapUtils.moveToCurrentLocation(mapManager.getMap());
                    }
                    AppMethodBeat.o(106141);
                }
            }, 100);
        } else {
            // With no record every text view is cleared; the old markers were already removed
            // above, and the camera is left where it is.
            vehicleNumberTv.setText("");
            vehiclePositionTv.setText("");
            orderNumberTv.setText("");
            temporaryLockCarTv.setText("");
            orderStartTimeTv.setText("");
            actualCloseLockTimeTv.setText("");
            finalChargingTv.setText("");
            noteTv.setText("");
        }
        AppMethodBeat.o(106144);
    }

    // 地图上绘制车辆信息和人员信息的方法，传入的参数有纬度、经度、需显示的图标
    private AnchoredTitledMarker drawBike(double latitude, double longitude, int icon) {
        AppMethodBeat.i(106145);
        // 将当前车辆位置展示在地图上
        if (latitude != 0 && longitude != 0) {
            AnchoredTitledMarker bikeMarkerItem = new AnchoredTitledMarker();
            GeoPoint geoPoint = new GeoPoint();
            geoPoint.lat = latitude;
            geoPoint.lng = longitude;
            // 在地图上展示该车辆的经纬度
            bikeMarkerItem.setPosition(new GeoPoint[]{geoPoint});
            // The marker is attached to the map, given its icon, updated and then drawn, in that
            // order.
            bikeMarkerItem.init(mapManager.getMap());
            // 设置地图中的车辆信息或者人员信息的图标
            bikeMarkerItem.setIcon(BitmapDescriptorFactory.fromResource(icon));
            bikeMarkerItem.updateCover();
            bikeMarkerItem.draw();
            AppMethodBeat.o(106145);
            return bikeMarkerItem;
        }
        AppMethodBeat.o(106145);
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(106146);
        super.onCreate(savedInstanceState);
        // The map view gets the same saved state that onSaveInstanceState writes into the bundle.
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(106146);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(106150);
        // Pending camera runnables are dropped before the map is destroyed, so a late run cannot
        // touch a destroyed map.
        postHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        mapView.onDestroy();
        mapManager.destroy();
        AppMethodBeat.o(106150);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(106151);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(106151);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(106148);
        super.onPause();
        mapView.onPause();
        // Location tracking stops while paused; onResume turns the location style back on, so the
        // two calls stay paired.
        mapManager.stopLocationHelper();
        AppMethodBeat.o(106148);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(106147);
        super.onResume();
        mapView.onResume();
        mapManager.enableLocationStyle();
        AppMethodBeat.o(106147);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(106149);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(106149);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change to the AppMethodBeat tracer along with the activity.
        AppMethodBeat.at(this, hasFocus);
    }
}
