/*
 * Runs the map screen that creates a dispense task, in delivery-spot or hot-spot dispatch mode as
 * chosen by isHotSpot. The first finished camera change starts a preview request for the current
 * location. A successful preview is kept in judgeResult and its recommended spots are drawn
 * through showPointsAndFit. Clicking a spot marker highlights it, reverse-geocodes its address if
 * it has none, shows the pop view and centers the map on it; confirmPoint then creates a task for
 * that spot with the preview's AI request id. After creation, or on return from the schedule
 * center, the spots are reloaded without moving the camera.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.business.schedule.view.activity.BikeScheduleCenterActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.CreateDispensesTaskRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.JudgeDispensesRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.CreateDispensesTaskResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.JudgeTaskDispenseResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.JudgeTaskDispenseResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.CreateDispensesTaskPresenter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.PutBikeListActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.BitmapDescriptorLoader;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CreateDispensesTaskPresenterImpl extends AbstractDispensesMarkerPresenterImpl implements AMap.OnCameraChangeListener, AMap.OnMapClickListener, CreateDispensesTaskPresenter {
    /**
     * Picks the hot-spot task code, title and text marker views; it is unboxed without a null
     * check, so it must not be null.
     */
    private final Boolean isHotSpot;
    /**
     * Set only by a preview whose flag is true; confirmPoint reads its AI request id without a
     * check, so confirming needs a prior successful preview.
     */
    private JudgeTaskDispenseResult judgeResult;
    /**
     * Bound to the looper of the thread that builds the presenter; moveToPoint posts its camera
     * move here.
     */
    private Handler handler = new Handler();
    /**
     * Stays true until the first onCameraChangeFinish, which starts the initial load.
     */
    private boolean pendingInitialFit = true;
    /**
     * Set when the schedule center is opened and consumed by onResume to reload the spots.
     */
    private boolean pendingRefresh = false;
    /**
     * The last clicked marker and its point are kept after deselection, so later resets repaint
     * that same marker.
     */
    private Marker selectedMarker;
    private DispensesPointInfo selectedPoint;
    private CreateDispensesTaskPresenter.CreateDispensesTaskView view;

    /**
     * In hot-spot mode the rank is hidden and the options are shown at once; in delivery mode the
     * options appear only after a successful preview.
     */
    public CreateDispensesTaskPresenterImpl(MapController mapController, CreateDispensesTaskPresenter.CreateDispensesTaskView createDispensesTaskView, Boolean bool) {
        super(createDispensesTaskView.getContext(), mapController, createDispensesTaskView);
        AppMethodBeat.i(84660);
        this.view = createDispensesTaskView;
        this.mapController.getMap().setOnMapClickListener(this);
        this.mapController.getMap().setOnCameraChangeListener(this);
        this.isHotSpot = bool;
        if (bool.booleanValue()) {
            createDispensesTaskView.setRankVisible(false);
            createDispensesTaskView.setTitle(getStringById(R.string.title_create_hot_spot_dispatch_task));
            this.view.setOptionVisible(true);
        }
        AppMethodBeat.o(84660);
    }

    /**
     * Names longer than 8 characters keep their first 8 plus "...", so "CentralStation" (14)
     * becomes "CentralS..."; a name of 8 or fewer characters, null or empty, is returned
     * unchanged.
     */
    private String abbreviateName(String str) {
        AppMethodBeat.i(84665);
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(84665);
            return str;
        }
        if (str.length() > 8) {
            str = str.substring(0, 8) + "...";
        }
        AppMethodBeat.o(84665);
        return str;
    }

    /**
     * Repaints the previous selection as unselected before highlighting the new one. With no
     * stored address, the pop view waits for reverse geocoding; otherwise it is shown at once and
     * the area is redrawn and centred.
     */
    private void selectMarker(Marker marker, DispensesPointInfo dispensesPointInfo) {
        AppMethodBeat.i(84670);
        Marker marker2 = this.selectedMarker;
        if (marker2 != null) {
            refreshMarkerIcon(marker2, false, this.selectedPoint);
        }
        refreshMarkerIcon(marker, true, dispensesPointInfo);
        this.selectedMarker = marker;
        this.selectedPoint = dispensesPointInfo;
        if (TextUtils.isEmpty(dispensesPointInfo.getAddress())) {
            reverseGeocode(dispensesPointInfo);
        } else {
            this.view.showPopView(dispensesPointInfo, "");
            selectPoint(dispensesPointInfo);
        }
        AppMethodBeat.o(84670);
    }

    /**
     * showLoading only decides whether the spinner appears; a successful response hides it either
     * way. Delivery mode sends a null task code, and fitBounds is passed on so reloads keep the
     * camera in place.
     */
    private void judgeDispenses(final boolean showLoading, final boolean fitBounds) {
        AppMethodBeat.i(84662);
        if (showLoading) {
            this.view.showLoading();
        }
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        new JudgeDispensesRequest().setLat(latLng.latitude).setLng(latLng.longitude).setTaskCode(this.isHotSpot.booleanValue() ? TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.getStrValue() : null).buildCmd(this.context, new PresenterCallback<JudgeTaskDispenseResponse>(this) {
            @Override
            public void onSuccess(JudgeTaskDispenseResponse judgeTaskDispenseResponse) {
                AppMethodBeat.i(84654);
                CreateDispensesTaskPresenterImpl.this.view.hideLoading();
                // A null data payload leaves the map, options and count untouched.
                if (judgeTaskDispenseResponse.getData() != null) {
                    // Only a preview with its flag set replaces judgeResult and redraws the spots;
                    // otherwise the old spots stay and the failure message, if any, is shown.
                    if (judgeTaskDispenseResponse.getData().isPreviewDeliveryTaskFlag()) {
                        CreateDispensesTaskPresenterImpl.this.judgeResult = judgeTaskDispenseResponse.getData();
                        CreateDispensesTaskPresenterImpl createDispensesTaskPresenterImpl = CreateDispensesTaskPresenterImpl.this;
                        createDispensesTaskPresenterImpl.showPointsAndFit(createDispensesTaskPresenterImpl.judgeResult.getRecommendSpots(), fitBounds);
                        CreateDispensesTaskPresenterImpl.this.view.setOptionVisible(true);
                    } else if (!TextUtils.isEmpty(judgeTaskDispenseResponse.getData().getPreviewFailureMessage())) {
                        CreateDispensesTaskPresenterImpl.this.view.showMessage(judgeTaskDispenseResponse.getData().getPreviewFailureMessage());
                    }
                    // The bike count is updated whether or not the preview succeeded.
                    CreateDispensesTaskPresenterImpl.this.view.showRecycleBikeCount(judgeTaskDispenseResponse.getData().getBikeNumber());
                }
                AppMethodBeat.o(84654);
            }
        }).execute();
        AppMethodBeat.o(84662);
    }

    @NotNull
    private View createHotSpotMarkView(boolean selected, DispensesPointInfo dispensesPointInfo) {
        AppMethodBeat.i(84664);
        TextView textView = (TextView) LayoutInflater.from(this.context).inflate(R.layout.business_bicycle_view_hot_spot_dispenses_task_mark, null, false);
        textView.setSelected(selected);
        textView.setText(abbreviateName(dispensesPointInfo.getSpotName()));
        AppMethodBeat.o(84664);
        return textView;
    }

    /**
     * Looks up the area's center point. A result without a formatted address hides the spinner but
     * shows no pop view, and the marker stays highlighted.
     */
    private void reverseGeocode(final DispensesPointInfo dispensesPointInfo) {
        AppMethodBeat.i(84671);
        this.view.showLoading();
        LatLonPoint latLonPoint = new LatLonPoint(dispensesPointInfo.getCenterPoint().getLat(), dispensesPointInfo.getCenterPoint().getLng());
        LocationManagerImpl instance = LocationManagerImpl.getInstance();
        Context context2 = this.context;
        instance.reverseGeocode(context2, latLonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(84656);
                CreateDispensesTaskPresenterImpl.this.view.hideLoading();
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    // Drop city and province from the formatted address
                    String replace = regeocodeAddress.getFormatAddress().replace(regeocodeAddress.getCity(), "").replace(regeocodeAddress.getProvince(), "");
                    // The trimmed address is stored on the point, so a later click on it skips
                    // geocoding.
                    dispensesPointInfo.setAddress(replace);
                    CreateDispensesTaskPresenterImpl.this.view.showPopView(dispensesPointInfo, "");
                    CreateDispensesTaskPresenterImpl.this.selectPoint(dispensesPointInfo);
                }
                AppMethodBeat.o(84656);
            }
        });
        AppMethodBeat.o(84671);
    }

    /**
     * markerSelected is set before the redraw so drawAreaCover builds the center marker with the
     * selected icon; it stays set until a map click or a reload.
     */
    private void selectPoint(DispensesPointInfo dispensesPointInfo) {
        AppMethodBeat.i(84672);
        this.markerSelected = true;
        drawPoint(dispensesPointInfo);
        moveToPoint(dispensesPointInfo);
        AppMethodBeat.o(84672);
    }

    /**
     * Nothing in this class resets initialFit, so base mark views are built without the preview
     * flag from here on.
     */
    private void initialLoad() {
        AppMethodBeat.i(84661);
        this.initialFit = true;
        judgeDispenses(true, true);
        AppMethodBeat.o(84661);
    }

    @Override
    protected View createMarkerView(boolean selected, DispensesPointInfo dispensesPointInfo) {
        AppMethodBeat.i(84663);
        // In hot-spot mode the name label replaces the base mark view, so getIconResId and
        // initialFit have no effect there.
        View createHotSpotMarkView = this.isHotSpot.booleanValue() ? createHotSpotMarkView(selected, dispensesPointInfo) : super.createMarkerView(selected, dispensesPointInfo);
        AppMethodBeat.o(84663);
        return createHotSpotMarkView;
    }

    /**
     * Posting defers the move to zoom level 17 until the current handler message finishes, after
     * selectPoint's redraw; a point without a center is ignored.
     */
    public void moveToPoint(final DispensesPointInfo dispensesPointInfo) {
        AppMethodBeat.i(84675);
        if (dispensesPointInfo.getCenterPoint() != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(84657);
                    MapUtils.moveToWithZoom(dispensesPointInfo.getCenterPoint().getLat(), dispensesPointInfo.getCenterPoint().getLng(), CreateDispensesTaskPresenterImpl.this.mapController.getMap(), 17.0f);
                    AppMethodBeat.o(84657);
                }
            });
        }
        AppMethodBeat.o(84675);
    }

    @Override
    boolean isPreviewMode() {
        return true;
    }

    @Override
    public void confirmPoint(DispensesPointInfo dispensesPointInfo) {
        AppMethodBeat.i(84679);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        if (latLng.latitude == 0.0d || latLng.longitude == 0.0d) {
            this.view.showMessage(getStringById(R.string.dispenses_task_create_no_location));
        } else if (dispensesPointInfo == null) {
            AppMethodBeat.o(84679);
            return;
        } else {
            List<DispensesPointInfo> arrayList = new ArrayList<>();
            arrayList.add(dispensesPointInfo);
            this.view.showLoading();
            // The delivery-spot code is the default; hot-spot mode overrides it.
            String strValue = TaskTypeEntity.TASK_DELIVERY_SPOT.getStrValue();
            if (this.isHotSpot.booleanValue()) {
                strValue = TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.getStrValue();
            }
            new CreateDispensesTaskRequest().setAiReqId(this.judgeResult.getAiReqId()).setLat(latLng.latitude).setLng(latLng.longitude).setTaskCode(strValue).setRecommendSpots(arrayList).buildCmd(this.context, new PresenterCallback<CreateDispensesTaskResponse>(this) {
                @Override
                public void onSuccess(CreateDispensesTaskResponse createDispensesTaskResponse) {
                    AppMethodBeat.i(84658);
                    CreateDispensesTaskPresenterImpl.this.view.hideLoading();
                    CreateDispensesTaskPresenterImpl.this.view.hidePopView();
                    CreateDispensesTaskPresenterImpl createDispensesTaskPresenterImpl = CreateDispensesTaskPresenterImpl.this;
                    // The old selection is repainted unselected before all covers are cleared and
                    // the spots are reloaded without refitting the camera.
                    createDispensesTaskPresenterImpl.refreshMarkerIcon(createDispensesTaskPresenterImpl.selectedMarker, false, CreateDispensesTaskPresenterImpl.this.selectedPoint);
                    CreateDispensesTaskPresenterImpl.this.clearCovers();
                    CreateDispensesTaskPresenterImpl.this.reloadDispenses();
                    AppMethodBeat.o(84658);
                }
            }).execute();
        }
        AppMethodBeat.o(84679);
    }

    /**
     * Clears the selected flag first so the redrawn center markers use the unselected icon, then
     * previews again with the spinner but without moving the camera.
     */
    public void reloadDispenses() {
        AppMethodBeat.i(84666);
        this.markerSelected = false;
        judgeDispenses(true, false);
        AppMethodBeat.o(84666);
    }

    @Override
    public void onRecycleCountClick() {
        AppMethodBeat.i(84667);
        PutBikeListActivity.start(this.context, "", 2);
        AppMethodBeat.o(84667);
    }

    @Override
    public void onRecycleBikeClick() {
        AppMethodBeat.i(84668);
        // Tells onResume to reload the spots when this screen comes back.
        this.pendingRefresh = true;
        BikeScheduleCenterActivity.openActivity(this.context);
        AppMethodBeat.o(84668);
    }

    @Override
    public void onLocateClick() {
        AppMethodBeat.i(84674);
        this.mapController.resetZoom();
        AppMethodBeat.o(84674);
    }

    @Override
    public void onZoomIn() {
        AppMethodBeat.i(84677);
        MapUtils.zoomIn(this.mapController.getMap());
        AppMethodBeat.o(84677);
    }

    @Override
    public void onZoomOut() {
        AppMethodBeat.i(84678);
        MapUtils.zoomOut(this.mapController.getMap());
        AppMethodBeat.o(84678);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(84682);
        super.onActivityResult(intent, requestCode, resultCode);
        // Any result other than RESULT_OK is ignored. Request code 1001 closes this
        // screen.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(84682);
            return;
        }
        if (requestCode == 1001) {
            this.view.finish();
        }
        AppMethodBeat.o(84682);
    }

    /**
     * Only the finished camera event is used.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        AppMethodBeat.i(84676);
        // The flag is cleared right after the load starts, so the camera move made by the load's
        // own fitting does not start a second load.
        if (this.pendingInitialFit) {
            initialLoad();
            this.pendingInitialFit = false;
        }
        AppMethodBeat.o(84676);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(84673);
        // Deselects: the pop view closes and later redraws use the unselected icon; a null
        // selectedMarker is ignored by refreshMarkerIcon.
        this.markerSelected = false;
        this.view.hidePopView();
        refreshMarkerIcon(this.selectedMarker, false, this.selectedPoint);
        AppMethodBeat.o(84673);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(84669);
        // Markers whose object is not a DispensesPointInfo return false and leave the selection
        // unchanged.
        if (marker == null || !(marker.getObject() instanceof DispensesPointInfo)) {
            AppMethodBeat.o(84669);
            return false;
        }
        selectMarker(marker, (DispensesPointInfo) marker.getObject());
        AppMethodBeat.o(84669);
        return true;
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(84680);
        super.onResume();
        // Reloads only after the initial load has started, and only once per trip to the schedule
        // center.
        if (!this.pendingInitialFit && this.pendingRefresh) {
            reloadDispenses();
            this.pendingRefresh = false;
        }
        if (this.mapController != null) {
            // Hides the accuracy circle: stroke color 0 and a fill alpha of 0 are fully
            // transparent and the stroke width is 0, which leaves only the truck icon.
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorLoader.loadBitmapDescriptor(R.drawable.business_bicycle_icon_dispenses_task_map_trucks));
            myLocationStyle.strokeColor(0);
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 180));
            myLocationStyle.strokeWidth(0.0f);
            this.mapController.getMap().setMyLocationStyle(myLocationStyle);
        }
        AppMethodBeat.o(84680);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(84681);
        // The base onPause stops the location helper.
        super.onPause();
        AppMethodBeat.o(84681);
    }
}
