/*
 * A card that binds one MapPointBike to its views: bike number, riding and bike status,
 * positioning type and time, remaining electricity, alert tags, address and remark section.
 * setDataSource fills everything in one pass. When the bike has no address but has non-zero
 * coordinates, it starts an AMap reverse geocode whose result fills the address later. Taps on the
 * content, remark and add-remark views are forwarded to the ElectricBikeActionListener with type
 * 1, 2 or 3 and the bound bike. showRemark lets the caller choose which remark layout is visible,
 * and it changes how later binds treat bikes without a remark.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.bos.scenicspot.business.bikedetail.helper.BikeDetailHelper;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.config.RidingStatusEnum;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.helper.BikeMarkerHelper;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.adapter.AlertTagAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.resource.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 电单车详情view
 **/
public class ElectricBikeInfoView extends LinearLayout implements View.OnClickListener {
    private LinearLayout contentLayout;
    private TextView bikeNoView;
    private TextView electricityView;
    private TextView ridingStatusView;
    private TextView bikeStatusView;
    private TextView gpsTimeView;
    private TextView addressView;
    private TagFlowLayout bikeStatusTags;

    private TextView remarkView;
    private RelativeLayout remarkLayout;
    private TextView remarkDescView;
    private TextView remarkTimeView;
    private RelativeLayout addRemarkLayout;
    private TextView addRemarkView;

    /**
     * The search started by the latest reverseGeocode call; it is replaced on each call, and the
     * old one's listener is detached first.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * The bike currently bound; the geocode callback compares against it and writes the resolved
     * address into it.
     */
    private MapPointBike bike;

    /**
     * Receives tap events from onClick; null until setCallback is called, and while null, taps are
     * only tracked.
     */
    private ElectricBikeActionListener actionListener;

    /**
     * This becomes true only through showRemark. Until then, setDataSource hides the remark layout
     * and leaves the add-remark layout untouched for a bike without a remark.
     */
    private boolean dataBound = false;

    public ElectricBikeInfoView(Context context) {
        super(context);
        AppMethodBeat.i(2971);
        initViews(context);
        AppMethodBeat.o(2971);
    }

    private void initViews(Context context) {
        AppMethodBeat.i(2972);
        // In the layout editor nothing is inflated and every view field stays null; calling o
        // before returning keeps the trace pair balanced.
        if (isInEditMode()) {
            AppMethodBeat.o(2972);
            return;
        }
        LayoutInflater.from(context).inflate(AppResources.layout.business_scenic_view_electric_bike_item, this, true);

        contentLayout = findViewById(AppResources.id.ll_content);

        bikeNoView = findViewById(AppResources.id.bike_no);
        electricityView = findViewById(AppResources.id.tv_electricity);
        ridingStatusView = findViewById(AppResources.id.riding_status_tv);
        bikeStatusView = findViewById(AppResources.id.bike_status_tv);
        gpsTimeView = findViewById(AppResources.id.tv_gps_time);
        addressView = findViewById(AppResources.id.address);
        bikeStatusTags = findViewById(AppResources.id.bike_status);

        remarkView = findViewById(AppResources.id.tv_remark);
        remarkLayout = findViewById(AppResources.id.remark_layout);
        remarkDescView = findViewById(AppResources.id.tv_remark_desc);
        remarkTimeView = findViewById(AppResources.id.tv_remark_time);

        addRemarkLayout = findViewById(AppResources.id.add_remark_layout);
        addRemarkView = findViewById(AppResources.id.tv_add_remark);

        // Only these three views forward taps; onClick tells them apart by id.
        contentLayout.setOnClickListener(this);
        remarkView.setOnClickListener(this);
        addRemarkView.setOnClickListener(this);
        AppMethodBeat.o(2972);
    }

    // 位置信息反向地理编码
    void reverseGeocode(double latitude, double longitude) {
        AppMethodBeat.i(2974);
        // Detaching the previous search's listener stops a late result from an earlier query from
        // reaching this view.
        if (geocodeSearch != null) {
            geocodeSearch.setOnGeocodeSearchListener(null);
            geocodeSearch = null;
        }
        geocodeSearch = new GeocodeSearch(getContext());
        // Captures the bike bound at query time; this relies on the bike field being set first,
        // which setDataSource does before it calls here.
        final MapPointBike target = bike;
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                AppMethodBeat.i(2970);
                // The reference check drops results that arrive after another bike was bound;
                // rCode is not checked, only that the result is non-null.
                if (result != null && target == bike) {
                    // Storing the address on the bean means a later setDataSource with the same
                    // object takes the stored-address branch and does not geocode again.
                    bike.setAddress(result.getRegeocodeAddress().getFormatAddress());
                    addressView.setVisibility(VISIBLE);
                    addressView.setText(bike.getAddress());
                }
                AppMethodBeat.o(2970);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });

        // 10 is the search radius and GeocodeSearch.AMAP marks the point as AMap coordinates; the
        // query runs asynchronously and the listener above receives the result.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 10, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
        AppMethodBeat.o(2974);
    }

    /***
     * 是否显示用户标注或标注信息
     */
    public void showRemark(boolean isShow) {
        AppMethodBeat.i(2976);
        dataBound = true;
        // true shows the remark layout and hides the add-remark entry; false does the opposite. A
        // later setDataSource for a bike that has a remark still shows the remark layout.
        if (isShow) {
            remarkLayout.setVisibility(VISIBLE);
            addRemarkLayout.setVisibility(GONE);
        } else {
            remarkLayout.setVisibility(GONE);
            addRemarkLayout.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(2976);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(2975);
        ClickTracker.trackClick(v);
        // Ids other than the three registered views are ignored. The bike passed on is whatever
        // setDataSource last bound, or null if it was never called.
        int i = v.getId();
        if (i == AppResources.id.ll_content) {
            if (actionListener != null) {
                actionListener.onAction2(1, bike);
            }

        } else if (i == AppResources.id.tv_remark) {
            if (actionListener != null) {
                actionListener.onAction2(2, bike);
            }

        } else if (i == AppResources.id.tv_add_remark) {
            if (actionListener != null) {
                actionListener.onAction2(3, bike);
            }

        }
        AppMethodBeat.o(2975);
    }

    public void setCallback(ElectricBikeActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setDataSource(MapPointBike bike) {
        AppMethodBeat.i(2973);
        this.bike = bike;

        bikeNoView.setText(getResources().getString(AppResources.string.item_bike_no_2, bike.getBikeId()));
        ridingStatusView.setText(RidingStatusEnum.getTypeStr(bike.getRunType()));
        bikeStatusView.setText(BikeDetailHelper.getStatusText(getContext(), bike.getBikeStatus()));
        // A stored address is shown as is. Without one, a position with both latitude and
        // longitude non-zero starts a reverse geocode, and the address stays hidden until that
        // resolves. A zero in either coordinate, for example lat 30.5 and lng 0, counts as no
        // position, and the address stays hidden.
        if (!TextUtils.isEmpty(bike.getAddress())) {
            addressView.setVisibility(VISIBLE);
            addressView.setText(bike.getAddress());
        } else if (bike.getLat() != 0 && bike.getLng() != 0) {
            addressView.setVisibility(GONE);
            reverseGeocode(bike.getLat(), bike.getLng());
        } else {
            addressView.setVisibility(GONE);
        }

        // A new adapter is built on each bind, so tags from a previously bound bike are replaced
        // rather than merged.
        AlertTagAdapter adapter = new AlertTagAdapter(BikeDetailHelper.toMarkTypes(bike.getAlertTypes(), false));
        adapter.setSimpleMode(true);
        bikeStatusTags.setAdapter(adapter);

        // The slash is added whatever the two parts hold.
        gpsTimeView.setText(BikeMarkerHelper.getPosTypeText(getContext(), bike.getPosType()) + "/" + StringPadUtils.emptyIfNull(bike.getPosTime()));
        electricityView.setVisibility(VISIBLE);
        // A null electricity shows as 0; otherwise intValue() drops any fractional part, so 57.9
        // would show as 57.
        electricityView.setText(getResources().getString(AppResources.string.remaining_electric_format, bike.getElectric() == null ? 0 : bike.getElectric().intValue()));

        // bind remark log
        if (!TextUtils.isEmpty(bike.getReMark())) {
            addRemarkLayout.setVisibility(GONE);
            remarkLayout.setVisibility(VISIBLE);
            remarkView.setText(ResourceUtils.getString9(AppResources.string.modify));
            remarkDescView.setText(ResourceUtils.getFormattedString(AppResources.string.note_format, bike.getReMark()));
            remarkTimeView.setText(ResourceUtils.getFormattedString(AppResources.string.last_change_time, bike.getReMarkDate()));

        } else {
            // If showRemark has not been called, the add-remark visibility from the inflated
            // layout or the previous bind is kept.
            if (dataBound) {
                addRemarkLayout.setVisibility(VISIBLE);
            }
            remarkLayout.setVisibility(GONE);
        }
        AppMethodBeat.o(2973);
    }

    /**
     * Callback set through setCallback; onClick is its only caller in this view.
     */
    public interface ElectricBikeActionListener {
        /**
         * 详情点击，和直接点击备注信息
         *
         * @param type 1-查看电单车详情 2-标注信息详情 3-添加标注
         */
        void onAction2(int type, MapPointBike item);
    }
}
