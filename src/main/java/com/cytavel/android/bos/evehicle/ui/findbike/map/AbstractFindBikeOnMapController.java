/*
 * Draws a bike-finding view on an AMap map through one OverlayManager whose groups are numbered 1
 * for bike and cluster markers, 2 for a single base marker, 3 for park-point polygons and 4 for
 * the last trip's track and labels. Bike and cluster bitmaps are built by inflating layouts and
 * are kept in an icon cache keyed by their look. The selected bike number decides each bike's icon
 * and z-order. A per-number marker index lets existing bike markers be restyled and moved in
 * place. When the activity is a LifecycleOwner, the controller mirrors the view model's
 * bike-detail LiveData into a field and clears overlays and cached icons on ON_DESTROY.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.map;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeBikeInfoV2;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeFilterBikeContainer;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeParkPointV2;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.findbike.map.overlay.OverlayManager;
import com.cytavel.android.bos.evehicle.ui.findbike.map.overlay.OverlayMarker;
import com.cytavel.android.bos.evehicle.ui.findbike.viewmodel.EVehicleFindBikeOnMapViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.android.bos.evehicle.utils.BottomSheetCallbackHelper;
import com.cytavel.android.bos.evehicle.utils.DensityUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class AbstractFindBikeOnMapController implements LifecycleObserver, BottomSheetCallbackHelper.BottomSheetListener {

    /**
     * Activity, map, map view and view model are held weakly so the controller does not keep them
     * alive; every getter below can therefore return null once they are collected.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<AMap> mapRef;
    private final WeakReference<TextureMapView> mapViewRef;
    private final WeakReference<EVehicleFindBikeOnMapViewModel> viewModelRef;
    /**
     * Owns every overlay this controller draws, sorted into the numbered groups listed in the
     * FindBikeOverlay comment.
     */
    private final OverlayManager markerLayer;
    /**
     * Index from bike number to its group-1 marker, filled by addBikeMarker and read by
     * updateBikeMarker; a second add for the same number replaces the entry while the earlier
     * marker stays on the map.
     */
    private final Map<String, OverlayMarker<Marker>> bikeMarkers = new HashMap<>();
    /**
     * Shared cache of rendered icons, keyed as "issueRes|rentRes|selected" for bikes and
     * "cluster_N" for clusters, so bikes or clusters that look the same reuse one descriptor.
     */
    private final Map<String, BitmapDescriptor> iconCache = new HashMap<>();
    /**
     * Last non-null detail resource received from the view model; getDetail exposes its data only
     * when the resource reports success.
     */
    private Resource<EVehicleBikeDetail> detailData;
    /**
     * Bike number treated as selected; null or empty means no bike is selected.
     */
    private String selectedBikeNo;

    public AbstractFindBikeOnMapController(
            Activity activity,
            EVehicleFindBikeOnMapViewModel viewModel,
            TextureMapView mapView
    ) {
        // viewModelRef must be assigned before bindViewModel runs, because bindViewModel reads it
        // through getViewModel to subscribe to the detail LiveData.
        this.activityRef = new WeakReference<>(activity);
        // The AMap instance is fetched once here, and both getMap and the OverlayManager use that
        // same instance afterwards.
        this.mapRef = new WeakReference<>(mapView.getMap());
        this.mapViewRef = new WeakReference<>(mapView);
        this.viewModelRef = new WeakReference<>(viewModel);
        // Only an activity that is a LifecycleOwner gets the detail observer and the ON_DESTROY
        // cleanup; any other activity gets neither.
        if (activity instanceof LifecycleOwner) {
            bindViewModel((LifecycleOwner) activity);
        }
        // markerLayer is assigned after bindViewModel, so a subclass override of bindViewModel
        // that tried to draw during construction would still find it null.
        this.markerLayer = new OverlayManager(mapRef.get());
    }

    @NonNull
    private BitmapDescriptor createCloseLockMarker(Context activity, long closeTime, String duration, String distance, boolean isBottom) {
        int markerLayout = R.layout.business_evehicle_map_find_bike_close_lock_time_marker;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View detailSection = layoutInflater.inflate(markerLayout, null);
        TextView tvCloseLockTime = detailSection.findViewById(R.id.tv_close_lock_time);
        TextView tvRideDurationDistance = detailSection.findViewById(R.id.tv_ride_duration_distance);
        tvRideDurationDistance.setText(activity.getString(R.string.evehicle_find_bike_on_map_track_distance_duration, duration, distance));
        detailSection.findViewById(R.id.iv_arrow_down).setVisibility(isBottom ? View.VISIBLE : View.GONE);
        detailSection.findViewById(R.id.iv_arrow_up).setVisibility(isBottom ? View.GONE : View.VISIBLE);
        tvCloseLockTime.setText(formatTrackTime(activity, closeTime));
        return BitmapDescriptorFactory.fromView(detailSection);
    }

    @NonNull
    private BitmapDescriptor createOpenLockMarker(Context activity, long openTime, boolean isBottom) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View detailSection = layoutInflater.inflate(R.layout.business_evehicle_map_find_bike_open_lock_time_marker, null);
        TextView tvOpenLockTime = detailSection.findViewById(R.id.tv_open_lock_time);
        View ivArrowDown = detailSection.findViewById(R.id.iv_arrow_down);
        View ivArrowUp = detailSection.findViewById(R.id.iv_arrow_up);
        ivArrowDown.setVisibility(isBottom ? View.VISIBLE : View.GONE);
        ivArrowUp.setVisibility(isBottom ? View.GONE : View.VISIBLE);
        tvOpenLockTime.setText(formatTrackTime(activity, openTime));
        return BitmapDescriptorFactory.fromView(detailSection);
    }


    /**
     * Rebuilds list-style bike info from a detail object. The issue code follows a fixed priority:
     * lost 1, then battery below 30 as 2, then unlocked 3, then over zone 4, otherwise 0. For
     * example, a lost bike with battery 10 still gets code 1. The battery is cast to int before
     * comparing, so 30 is not low but 29 is. baseInfo and bizInfo must be non-null.
     */
    protected static EVehicleFindBikeBikeInfoV2 convertToBikeInfo(EVehicleBikeDetail detail) {
        if (detail == null) return null;
        EVehicleBikeDetail.EVehicleBikeBaseInfo baseInfo = detail.getBaseInfo();
        EVehicleBikeDetail.EVehicleBikeBizInfo bizInfo = detail.getBizInfo();
        int batteryInt = (int) baseInfo.getBattery();
        boolean isLost = baseInfo.isLost();
        boolean isLowBattery = batteryInt < 30;
        boolean isOverZone = baseInfo.isOverZone();
        boolean isUnlock = !baseInfo.isLocked();
        EVehicleFindBikeBikeInfoV2 bikeInfo = new EVehicleFindBikeBikeInfoV2();
        EVehicleFindBikeBikeInfoV2.Tag tags = new EVehicleFindBikeBikeInfoV2.Tag();
        int code = 0;
        if (isLost) {
            code = 1;
        } else if (isLowBattery) {
            code = 2;
        } else if (isUnlock) {
            code = 3;
        } else if (isOverZone) {
            code = 4;
        }
        // Rent codes 2, 4 and 7 are copied through unchanged and any other code becomes 0, the
        // same values createBikeMarkerIcon checks for its rent tag.
        int rentCode = bizInfo.getRentCode();
        int rentState = 0;
        switch (rentCode) {
            case 2:
                // 月租车
                rentState = 2;
                break;
            case 4:
                // 合作车
                rentState = 4;
                break;
            case 7:
                // 周租车
                rentState = 7;
                break;
        }
        tags.setIssueState(new EVehicleFindBikeBikeInfoV2.Tag.IssueState("", code));
        tags.setRentState(new EVehicleFindBikeBikeInfoV2.Tag.RentState("", rentState));
        bikeInfo.setTags(tags);
        bikeInfo.setCoord(baseInfo.getPosition());
        bikeInfo.setBikeNo(detail.getBikeNo());
        return bikeInfo;
    }

    private String formatTwoDigits(long duration) {
        // Pads to two characters, so 5 becomes "05" and 12 stays "12".
        return duration < 10 ? "0" + duration : String.valueOf(duration);
    }

    private String formatTrackTime(Context activity, long value) {
        // A zero timestamp yields an empty label instead of a formatted date.
        if (value == 0) return "";
        String pattern = activity.getString(R.string.evehicle_find_bike_on_map_track_format);
        // The pattern comes from a string resource and is applied to epoch milliseconds with the
        // default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(value);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {

    }

    protected AMap getMap() {
        return mapRef.get();
    }

    /**
     * Overlay groups: 1 bikes and clusters, 2 base marker, 3 park points, 4 trip track.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FindBikeOverlay {
    }

    @NonNull
    protected BitmapDescriptor createBikeMarkerIcon(EVehicleFindBikeBikeInfoV2 bikeInfo, boolean isSelected) {
        // The icon is picked with the same issue-code priority that convertToBikeInfo assigns (1
        // lost, 2 low battery, 3 unlocked, 4 over zone). A null issue or rent state falls back to
        // the plain bike image and no rent tag.
        EVehicleFindBikeBikeInfoV2.Tag tags = bikeInfo.getTags();
        EVehicleFindBikeBikeInfoV2.Tag.IssueState issueState = tags.getIssueState();
        EVehicleFindBikeBikeInfoV2.Tag.RentState rentState = tags.getRentState();
        boolean isLost = (issueState != null && issueState.getCode() == 1);
        boolean isLowBattery = (issueState != null && issueState.getCode() == 2);
        boolean isOverZone = (issueState != null && issueState.getCode() == 4);
        boolean isUnLock = (issueState != null && issueState.getCode() == 3);
        int tagIssueRes;
        if (isLost) {
            tagIssueRes = isSelected ? R.mipmap.business_evehicle_find_bike_lost_sel : R.mipmap.business_evehicle_find_bike_lost_nor;
        } else if (isLowBattery) {
            tagIssueRes = isSelected ? R.mipmap.business_evehicle_find_bike_low_battery_sel : R.mipmap.business_evehicle_find_bike_low_battery_nor;
        } else if (isUnLock) {
            tagIssueRes = isSelected ? R.mipmap.business_evehicle_find_bike_unlocked_sel : R.mipmap.business_evehicle_find_bike_unlocked;
        } else if (isOverZone) {
            tagIssueRes = isSelected ? R.mipmap.business_evehicle_find_bike_exceed_district_sel : R.mipmap.business_evehicle_find_bike_exceed_district;
        } else {
            tagIssueRes = isSelected ? R.mipmap.business_evehicle_find_bike_sel : R.mipmap.business_evehicle_find_bike_nor;
        }
        // A value of 0 means no rent tag; it is also part of the cache key and decides below
        // whether the tag views are hidden.
        int tagRentStateRes = 0;
        boolean isMonthRent = (rentState != null && rentState.getCode() == 2);
        boolean isHolidayRent = (rentState != null && rentState.getCode() == 4);
        boolean isWeekRent = (rentState != null && rentState.getCode() == 7);
        if (isMonthRent) {
            tagRentStateRes = R.mipmap.business_evehicle_find_bike_rent_status_month;
        } else if (isHolidayRent) {
            tagRentStateRes = R.mipmap.business_evehicle_find_bike_rent_status_partner;
        } else if (isWeekRent) {
            tagRentStateRes = R.mipmap.business_evehicle_find_bike_rent_status_week;
        }
        // The key covers everything that changes the bitmap. For example, an unselected
        // monthly-rent bike with no issue gets "normalRes|monthRes|false", so every such bike
        // shares a single inflated view.
        String key = tagIssueRes + "|" + tagRentStateRes + "|" + isSelected;
        BitmapDescriptor descriptor = iconCache.get(key);
        if (descriptor != null) {
            return descriptor;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View markerView = layoutInflater.inflate(R.layout.business_evehicle_map_find_bike_bike_marker, null);
        ImageView bikeIcon = markerView.findViewById(R.id.business_evehicle_find_bike_icon);
        ImageView tagRentStateNor = markerView.findViewById(R.id.business_evehicle_find_bike_tag_nor);
        ImageView tagRentStateSel = markerView.findViewById(R.id.business_evehicle_find_bike_tag_sel);
        bikeIcon.setImageResource(tagIssueRes);
        tagRentStateNor.setImageResource(tagRentStateRes);
        tagRentStateSel.setImageResource(tagRentStateRes);
        // The unselected tag view shows only when a rent tag exists and the bike is not selected,
        // and the selected tag view only when both are true, so at most one tag view is visible.
        if (tagRentStateRes == 0) {
            tagRentStateNor.setVisibility(View.GONE);
        } else {
            tagRentStateNor.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        }
        tagRentStateSel.setVisibility(isSelected && tagRentStateRes != 0 ? View.VISIBLE : View.GONE);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(markerView);
        iconCache.put(key, icon);
        return icon;
    }

    /**
     * The bike-number index is emptied only when group 1 is removed.
     */
    protected void clearLayer(@FindBikeOverlay int overlayType) {
        // Removing any other group leaves bikeMarkers untouched; keeping it for group 1 would
        // leave updateBikeMarker pointing at markers that are no longer on the map.
        markerLayer.removeGroup(overlayType);
        if (overlayType == 1) {
            bikeMarkers.clear();
        }
    }

    public void setLayerVisible(@FindBikeOverlay int type, boolean visible) {
        // Visibility is switched per group, so a hidden group keeps its overlays and can be shown
        // again without redrawing.
        markerLayer.setGroupVisible(type, visible);
    }

    @CallSuper
    protected void bindViewModel(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) return;
        lifecycleOwner.getLifecycle().addObserver(this);
        EVehicleFindBikeOnMapViewModel viewModel = getViewModel();
        // Without a live view model the controller still observes the lifecycle but never receives
        // detail updates.
        if (viewModel == null) return;
        viewModel.bikeDetailLiveData().observe(lifecycleOwner, new Observer<Resource<EVehicleBikeDetail>>() {
            @Override
            public void onChanged(@Nullable Resource<EVehicleBikeDetail> data) {
                AppMethodBeat.i(124934);
                setDetailData(data);
                AppMethodBeat.o(124934);
            }
        });
    }

    protected void moveCameraTo(LatLng latLng, int bottomVisibleHeight) {
        // A missing point, or one at exactly 0,0, is rejected with a toast and the camera stays
        // where it is.
        if (latLng == null || (latLng.latitude == 0 && latLng.longitude == 0)) {
            ToastMaster.showToastRes(R.string.evehicle_map_hint_illegal_location);
            return;
        }
        AMap aMap = getMap();
        TextureMapView mapView = getMapView();
        // anchorY is the height left above the bottom area. With a map 1000px high and
        // bottomVisibleHeight 400, anchorY is 600 and the height argument to zoomToArea is 1000 −
        // 600 = 400.
        int anchorY = mapView.getHeight() - bottomVisibleHeight;
        AmapNavigationHelper.zoomToArea(
                aMap,
                mapView.getWidth(),
                mapView.getHeight() - anchorY,
                latLng,
                0,
                0,
                0,
                anchorY
        );
    }

    protected void drawTrip(EVehicleBikeDetail.EVehicleBikeLastTrip lastTrip) {
        // A null trip removes the whole trip group and draws nothing. A non-null trip needs
        // non-null origin and terminal points.
        if (lastTrip == null) {
            clearLayer(4);
            return;
        }
        Activity activity = getActivity();
        PosLatLng origin = lastTrip.getOrigin();
        PosLatLng terminal = lastTrip.getTerminal();
        LatLng startPosition = new LatLng(origin.getLat(), origin.getLng());
        LatLng endPosition = new LatLng(terminal.getLat(), terminal.getLng());
        MarkerOptions startOptions = new MarkerOptions();
        startOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.evehicle_map_mark_start_position));
        startOptions.position(startPosition);
        startOptions.visible(true);
        startOptions.draggable(false);
        // Trip overlays use z 10002, above bike markers (1000, or 9999 when selected) and below
        // the base marker (10003).
        startOptions.zIndex(10002.0f);
        markerLayer.addMarker(4, startOptions);
        MarkerOptions endOptions = new MarkerOptions();
        endOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.evehicle_map_mark_end_position));
        endOptions.position(endPosition);
        endOptions.visible(true);
        endOptions.draggable(false);
        endOptions.zIndex(10002.0f);
        markerLayer.addMarker(4, endOptions);
        // The start label goes above the start point when the start is at or north of the end, and
        // the end label uses the opposite test. With equal latitudes the start label sits above
        // and the end label below, so the two labels never sit on the same side.
        boolean isStartTopMargin = startPosition.latitude >= endPosition.latitude;
        MarkerOptions openLockOptions = new MarkerOptions();
        openLockOptions.icon(createOpenLockMarker(activity, lastTrip.getStart(), isStartTopMargin));
        openLockOptions.position(startPosition);
        openLockOptions.visible(true);
        openLockOptions.draggable(false);
        // A y anchor past 1 lifts the label clear above its point with the down arrow, while 0
        // hangs it below the point with the up arrow.
        openLockOptions.anchor(0.5f, isStartTopMargin ? 1.2f : 0f);
        openLockOptions.zIndex(10002.0f);
        markerLayer.addMarker(4, openLockOptions);
        boolean isEndTopMargin = startPosition.latitude < endPosition.latitude;
        MarkerOptions closeLockOptions = new MarkerOptions();
        String distance = "";
        String duration = "";
        final EVehicleBikeDetail.EVehicleBikeLastTrip trip = lastTrip;
        if (trip != null) {
            final long millisecond = trip.getEnd() - trip.getStart();
            int rideTotalDistanceMeter = trip.getDistance();
            DecimalFormat distanceFormat = new DecimalFormat("#.00");
            // At 1000 m or more the distance is shown in kilometres with two decimals. For
            // example, 1500 m becomes "1.50", which goes through EvehicleUtils.stripTrailingZeros
            // before "Km" is appended. 800 m stays "800m".
            if (rideTotalDistanceMeter >= 1000) {
                distance = EvehicleUtils.stripTrailingZeros(distanceFormat.format(rideTotalDistanceMeter / 1000f)) + "Km";
            } else {
                distance = rideTotalDistanceMeter + "m";
            }
            // The fields are split with remainders. For example, 3,725,000 ms gives 1 hour, then
            // 125,000 ms mod one hour gives 2 minutes, then 5,000 ms mod one minute gives 5
            // seconds, shown as 01, 02 and 05.
            long hours = TimeUnit.MILLISECONDS.toHours(millisecond);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisecond % (60 * 60 * 1000));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisecond % (60 * 1000));
            duration = activity.getString(
                    R.string.evehicle_find_bike_on_map_track_duration,
                    formatTwoDigits(hours),
                    formatTwoDigits(minutes),
                    formatTwoDigits(seconds));
        }
        closeLockOptions.icon(createCloseLockMarker(activity, trip.getEnd(), duration, distance, isEndTopMargin));
        closeLockOptions.position(endPosition);
        closeLockOptions.visible(true);
        closeLockOptions.draggable(false);
        closeLockOptions.anchor(0.5f, isEndTopMargin ? 1.3f : 0f);
        closeLockOptions.zIndex(10002.0f);
        markerLayer.addMarker(4, closeLockOptions);


        List<PosLatLng> track = lastTrip.getTrack();
        // A null track leaves only the four markers; an empty list still adds a polyline with no
        // points.
        if (track != null) {
            PolylineOptions lineOptions = new PolylineOptions();
            for (PosLatLng posLatLng : track) {
                lineOptions.add(new LatLng(posLatLng.getLat(), posLatLng.getLng()));
                lineOptions.color(ContextCompat.getColor(activity, R.color.color_007fff));
                lineOptions.width(DensityUtils.dp2px(4f));
            }
            lineOptions.zIndex(10002);
            markerLayer.addPolyline(4, lineOptions);
        }
    }

    protected void showBaseMarker(PosLatLng coord, long time) {
        if (coord == null) return;
        // Only one base marker is ever drawn: while group 2 holds any overlay, later calls are
        // ignored, even with a different point or time, until that group is cleared.
        if (markerLayer.countGroupOverlays(2) > 0) return;
        Activity activity = getActivity();
        LatLng latLng = new LatLng(coord.getLat(), coord.getLng());
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        MarkerOptions options = new MarkerOptions();
        View markerView = layoutInflater.inflate(R.layout.business_evehicle_map_find_bike_base_marker, null);
        TextView uploadTimeText = markerView.findViewById(R.id.business_evehicle_find_bike_base_upload_time);
        // MessageFormat formats the long millisecond value as a date with this inline pattern,
        // independent of the track-time resource pattern.
        uploadTimeText.setText(MessageFormat.format("{0,date, yyyy.MM.dd HH:mm}", time));
        options.icon(BitmapDescriptorFactory.fromView(markerView));
        options.position(latLng);
        options.visible(true);
        options.draggable(false);
        options.zIndex(10003.0f);
        markerLayer.addMarker(2, options);
    }

    @Nullable
    protected void addBikeMarker(EVehicleFindBikeBikeInfoV2 bikeInfo) {
        AMap aMap = getMap();
        PosLatLng coord = bikeInfo.getCoord();
        if (coord == null) return;
        // Selection is checked when the marker is added; changing selectedBikeNo later needs
        // refreshBikeIcons or updateBikeMarker to restyle the marker.
        BitmapDescriptor bitmapDescriptor = createBikeMarkerIcon(bikeInfo, isSelectedBike(bikeInfo.getBikeNo()));
        MarkerOptions options = new MarkerOptions();
        options.icon(bitmapDescriptor);
        options.position(new LatLng(coord.getLat(), coord.getLng()));
        options.draggable(false);
        // A selected bike gets a higher z-index so it draws on top of neighbouring bikes.
        options.zIndex(isSelectedBike(bikeInfo.getBikeNo()) ? 9999f : 1000f);
        OverlayMarker<Marker> marker = markerLayer.addMarker(1, options);
        if (marker != null) {
            marker.setData(bikeInfo);
        }
        // The entry is stored even when addMarker returned null, and updateBikeMarker treats a
        // null entry as not found.
        bikeMarkers.put(bikeInfo.getBikeNo(), marker);
    }

    @Nullable
    protected void addClusterMarker(final EVehicleFindBikeFilterBikeContainer.AggregationInfo aggregationInfo) {
        AMap aMap = getMap();
        PosLatLng coordinate = aggregationInfo
                .getCoordinate();
        if (coordinate == null) return;
        BitmapDescriptor descriptor = createClusterIcon(aggregationInfo);
        MarkerOptions options = new MarkerOptions();
        options.icon(descriptor);
        options.position(new LatLng(coordinate.getLat(),
                coordinate.getLng()));
        // Centering the anchor keeps the round cluster bitmap centred on its coordinate.
        options.anchor(0.5f, 0.5f);
        options.draggable(false);
        OverlayMarker<Marker> marker = markerLayer.addMarker(1, options);
        if (marker != null) {
            marker.setData(aggregationInfo);
        }
    }

    /**
     * Builds the marker and cluster icons into the cache ahead of drawing.
     */
    @UiThread
    protected void addAggregations(final EVehicleFindBikeFilterBikeContainer filterBikeContainer) {
        // Only the icon cache is filled here and no marker is added. Per-bike icons are built only
        // for aggregations that have a bike list and report isDisplay false, while every
        // aggregation gets its cluster icon.
        if (filterBikeContainer == null) return;
        List<EVehicleFindBikeFilterBikeContainer.AggregationInfo> aggregationInfos = filterBikeContainer
                .getAggregationInfos();
        if (aggregationInfos != null) {
            for (EVehicleFindBikeFilterBikeContainer.AggregationInfo info : aggregationInfos) {
                List<EVehicleFindBikeBikeInfoV2> bikeInfoV2s = info.getBikes();
                if (bikeInfoV2s != null && !info.isDisplay()) {
                    for (EVehicleFindBikeBikeInfoV2 item : bikeInfoV2s) {
                        createBikeMarkerIcon(item, isSelectedBike(item.getBikeNo()));
                    }
                }
                createClusterIcon(info);
            }
        }
    }

    protected void drawParkRange(EVehicleFindBikeParkPointV2 data) {
        // data must be non-null. Each range point becomes a polygon vertex in list order, and null
        // ranges still add an empty polygon to group 3.
        AMap aMap = getMap();
        Activity activity = getActivity();
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeColor(ContextCompat.getColor(activity, R.color.color_03cf9c));
        polygonOptions.fillColor(ContextCompat.getColor(activity, R.color.color_3303cf9c));
        polygonOptions.strokeWidth(DensityUtils.dp2px(2));
        List<PosLatLng> ranges = data.getRanges();
        if (ranges != null) {
            for (PosLatLng range : ranges) {
                polygonOptions.add(range.convertToLatLnt());
            }
        }
        markerLayer.addPolygon(3, polygonOptions);
    }

    @CallSuper
    protected void setDetailData(@Nullable Resource<EVehicleBikeDetail> detail) {
        // A null emission is ignored, so the previous detail is kept instead of being cleared.
        if (detail == null) return;
        detailData = detail;
    }

    public void setBikeSelected(String bikeNo, boolean isSelected) {
        // Scans group 1 and passes the flag to setVisible2 on every bike marker with a matching
        // number. It leaves selectedBikeNo and the icons unchanged.
        for (OverlayMarker marker : markerLayer.getGroupMarkers(1)) {
            Object data = marker.getData();
            if (data instanceof EVehicleFindBikeBikeInfoV2 && ObjectsCompat.equals(bikeNo, (((EVehicleFindBikeBikeInfoV2) data).getBikeNo()))) {
                marker.setVisible2(isSelected);
            }
        }
    }

    public void setBikesVisible(boolean visiable) {
        setLayerVisible(1, visiable);
    }

    /**
     * Checks the markers actually on the map in group 1 by linear scan, not the bikeMarkers index,
     * so a bike added and later replaced under the same number is still found.
     */
    protected boolean hasBike(String bikeNo) {
        boolean hasThisBike = false;
        for (OverlayMarker marker : markerLayer.getGroupMarkers(1)) {
            Object data = marker.getData();
            if (data instanceof EVehicleFindBikeBikeInfoV2 && ObjectsCompat.equals(bikeNo, (((EVehicleFindBikeBikeInfoV2) data).getBikeNo()))) {
                hasThisBike = true;
                break;
            }
        }
        return hasThisBike;
    }

    protected TextureMapView getMapView() {
        return mapViewRef.get();
    }

    /**
     * Cluster icons depend only on the count, so every cluster showing the same number shares one
     * cached descriptor.
     */
    protected BitmapDescriptor createClusterIcon(EVehicleFindBikeFilterBikeContainer.AggregationInfo aggregationInfo) {
        int num = aggregationInfo.getNum();
        final String key = "cluster_" + num;
        if (iconCache.containsKey(key)) {
            return iconCache.get(key);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        final TextView textView = (TextView) layoutInflater.inflate(R.layout.business_evehicle_find_bike_cluster, null);
        textView.setText(String.valueOf(num));
        float padding;
        // Horizontal padding shrinks as the count gets longer: 8dp for 1–2 digits, 7dp for 3–4
        // digits and 5dp beyond that.
        switch (String.valueOf(num).length()) {
            case 1:
                padding = 8f;
                break;
            case 2:
                padding = 8f;
                break;
            case 3:
                padding = 7f;
                break;
            case 4:
                padding = 7f;
                break;
            default:
                padding = 5f;
                break;
        }
        final int val = DensityUtils.dp2px(padding);
        final DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        textView.setPadding(val, 0, val, 0);
        // Measuring against the screen size with AT_MOST gives the text's natural size before the
        // view is turned into a bitmap.
        textView.measure(
                View.MeasureSpec.makeMeasureSpec(
                        metrics.widthPixels,
                        View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(
                        metrics.heightPixels,
                        View.MeasureSpec.AT_MOST));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both sides take the larger measured dimension to make the view square. For example, a
        // measured 60×40 view is set to 60×60.
        params.height = params.width = Math.max(textView.getMeasuredWidth(), textView.getMeasuredHeight());
        textView.setLayoutParams(params);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(textView);
        iconCache.put(key, descriptor);
        return descriptor;
    }

    public void showBikeDetail(EVehicleBikeDetail info) {
        if (info == null) return;
        // A bike already shown in group 1 is not added again; otherwise its detail is converted
        // and drawn as a new bike marker.
        if (hasBike(info.getBikeNo())) return;
        addBikeMarker(convertToBikeInfo(info));
    }

    public void setSelectedBikeNo(String bikeNo) {
        // Only stores the number; icons and z-order already on the map change after
        // refreshBikeIcons or updateBikeMarker.
        this.selectedBikeNo = bikeNo;
    }

    public void setParkPointsVisible(boolean visiable) {
        setLayerVisible(3, visiable);
    }

    protected boolean updateBikeMarker(EVehicleFindBikeBikeInfoV2 bike) {
        // Returns false and changes nothing when the bike or its coordinate is null or no marker
        // is indexed under its number. Otherwise it replaces the data, icon and position of the
        // existing marker without re-adding it.
        if (bike == null) return false;
        PosLatLng posInfo = bike.getCoord();
        if (posInfo == null) return false;
        OverlayMarker<Marker> marker = bikeMarkers.get(bike.getBikeNo());
        if (marker == null) return false;
        Bitmap bitmap = createBikeMarkerIcon(bike, isSelectedBike(bike.getBikeNo())).getBitmap();
        marker.setData(bike);
        marker.setIcon2(bitmap);
        marker.setPosition2(posInfo.getLat(), posInfo.getLng());
        return true;
    }

    protected Activity getActivity() {
        return activityRef.get();
    }

    public boolean isSelectedBike(String bikeNo) {
        // An empty or null selection matches no bike, so a null bike number is never treated as
        // selected.
        return !TextUtils.isEmpty(selectedBikeNo) && ObjectsCompat.equals(bikeNo, selectedBikeNo);
    }

    protected EVehicleFindBikeOnMapViewModel getViewModel() {
        return viewModelRef.get();
    }

    protected void clearAll() {
        // Removes all overlay groups and empties the bike index but keeps the icon cache for later
        // redraws.
        markerLayer.clear();
        bikeMarkers.clear();
    }

    protected void refreshBikeIcons() {
        // Re-derives every bike marker's icon from its stored data and the current selection;
        // clusters are skipped. Icons come from the cache, so toggling selection back and forth
        // reuses bitmaps.
        for (OverlayMarker marker : markerLayer.getGroupMarkers(1)) {
            if (!(marker.getData() instanceof EVehicleFindBikeBikeInfoV2)) {
                continue;
            }
            EVehicleFindBikeBikeInfoV2 bikeInfo = (EVehicleFindBikeBikeInfoV2) marker.getData();
            if (bikeInfo == null) continue;
            marker.setIcon2(createBikeMarkerIcon(bikeInfo, isSelectedBike(bikeInfo.getBikeNo())).getBitmap());
        }
    }

    @Nullable
    protected EVehicleBikeDetail getDetail() {
        // Returns null both before any detail has arrived and when the latest resource is not a
        // success.
        return (detailData == null || !detailData.isSuccess()) ? null : detailData.getData();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy(LifecycleOwner owner) {
        markerLayer.clear();
        iconCache.clear();
    }
}
