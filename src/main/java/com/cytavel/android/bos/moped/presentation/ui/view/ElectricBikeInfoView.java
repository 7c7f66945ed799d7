/*
 * Shows one electric bike's details in an inflated card. setDataSource fills in the number, riding
 * and bike status, address, fault and manual tags, position type and time, remaining charge and
 * remark area from a MapPointBike, and keeps that object as the current bike. When the bike has
 * coordinates but no address, search runs an asynchronous reverse geocode. The result is written
 * back to the bike and the address view only if the same bike is still shown. Clicks on the card,
 * the remark pen and the add-remark button reach the host through Callback together with the
 * current bike.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.ManualType;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.config.screening.electricbike.RidingStatusEnum;
import com.cytavel.android.bos.moped.helpers.BikeStatusHelper;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ElectricBikeInfoView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.ll_content)
    LinearLayout contentLayout;

    @BindView(R.id.bike_no)
    TextView bikeNoTV;

    @BindView(R.id.riding_status_tv)
    TextView ridingStatusTV;

    @BindView(R.id.bike_status_tv)
    TextView bikeStatusTV;

    @BindView(R.id.address)
    TextView addressTV;

    @BindView(R.id.tv_electricity)
    TextView electricityTv;

    @BindView(R.id.tv_gps_time)
    TextView gpsTimeTv;

    @BindView(R.id.bike_status)
    BikeFaultTagView bikeStatusTF;

    @BindView(R.id.tv_remark)
    TextView tvRemarkPen;

    @BindView(R.id.remark_layout)
    RelativeLayout remarkLayout;

    @BindView(R.id.tv_remark_desc)
    TextView tvRemarkDesc;

    @BindView(R.id.tv_remark_time)
    TextView tvRemarkTime;

    @BindView(R.id.add_remark_layout)
    RelativeLayout addRemarkLayout;

    @BindView(R.id.tv_add_remark)
    TextView tvAddRemark;

    /**
     * Current bike, replaced on each setDataSource and compared by reference in the geocode
     * listener so stale replies are dropped.
     */
    private MapPointBike bikeData;
    /**
     * At most one live geocoder; search replaces it on every call.
     */
    private GeocodeSearch geocodeSearch;
    private Callback callback;
    /**
     * Starts false. Once showRemarkLayout has run it stays true, and setDataSource then shows the
     * add-remark block for bikes without a remark.
     */
    private boolean showRemark = false;

    public ElectricBikeInfoView(Context context) {
        super(context);
        AppMethodBeat.i(54083);
        initView(context);
        AppMethodBeat.o(54083);
    }

    public ElectricBikeInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54084);
        initView(context);
        AppMethodBeat.o(54084);
    }

    public ElectricBikeInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54085);
        initView(context);
        AppMethodBeat.o(54085);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ElectricBikeInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(54086);
        initView(context);
        AppMethodBeat.o(54086);
    }

    private void initView(Context context){
        AppMethodBeat.i(54087);
        // In the layout editor preview nothing is inflated or bound, so every bound field stays
        // null there.
        if (isInEditMode()){
            AppMethodBeat.o(54087);
            return;
        }

        // attachToRoot is true, so the layout's views become children of this LinearLayout and
        // ButterKnife.bind(this) can find them.
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_electric_bike_item,this,true);
        ButterKnife.bind(this);
        // One listener serves all three clickable views; onClick tells them apart by id.
        contentLayout.setOnClickListener(this);
        tvRemarkPen.setOnClickListener(this);
        tvAddRemark.setOnClickListener(this);
        AppMethodBeat.o(54087);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(54090);
        // Records the click before dispatch, so it is tracked even when no callback is set.
        ClickTracker.trackClick(v);
        int id = v.getId();
        Callback callback;
        if (id==R.id.ll_content){
            // Each branch reads the field once into a local and calls it only when non-null. A
            // click before setCallback, or on any other id, does nothing beyond tracking. bikeData
            // is passed as is and is null if setDataSource has not been called.
            if ((callback = this.callback) !=null){
                callback.action(Callback.ACTION_CODE_CLICK_CONTENT,bikeData);
            }
        }else if (id==R.id.tv_remark){
            if ((callback = this.callback) !=null){
                callback.action(Callback.ACTION_CODE_CLICK_PEN,bikeData);
            }
        }else if (id == R.id.tv_add_remark){
            if ((callback = this.callback) !=null){
                callback.action(Callback.ACTION_CODE_CLICK_ADD_REMARK,bikeData);
            }
        }
        AppMethodBeat.o(54090);
    }

    void search(double lat, double lng) {
        AppMethodBeat.i(54089);
        // Detaching the old listener stops a reply to an earlier query from being delivered once a
        // new search starts.
        if (geocodeSearch != null) {
            geocodeSearch.setOnGeocodeSearchListener(null);
            geocodeSearch = null;
        }
        this.geocodeSearch = new GeocodeSearch(getContext());
        // Captures the bike this query is for. If setDataSource switches bikes before the reply
        // arrives, target no longer equals bikeData by reference and the result is ignored.
        final MapPointBike target = bikeData;
        this.geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                AppMethodBeat.i(54082);
                if (regeocodeResult != null && target == bikeData) {
                    // Also stores the address on the bike, so a later setDataSource for the same
                    // object takes the first branch and skips geocoding.
                    bikeData.setAddress(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    addressTV.setVisibility(View.VISIBLE);
                    addressTV.setText(bikeData.getAddress());
                }
                AppMethodBeat.o(54082);
            }


            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });

        // Asks for the address within radius 10 of the point, treating lat and lng as AMap
        // ("autonavi") coordinates; the reply arrives later on the listener above.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 10, "autonavi");
        this.geocodeSearch.getFromLocationAsyn(query);
        AppMethodBeat.o(54089);
    }

    public void setCallback(Callback callback){
        this.callback = callback;
    }

    /**
     * bikeData must be non-null because its getters are called directly. The object is kept by
     * reference and may be updated by a later geocode reply.
     */
    public void setDataSource(MapPointBike bikeData) {
        AppMethodBeat.i(54088);
        this.bikeData = bikeData;
        bikeNoTV.setText(getResources().getString(R.string.item_bike_no_2, bikeData.getBikeId()));
        ridingStatusTV.setText(RidingStatusEnum.getTypeStr(bikeData.getRunType()));

        bikeStatusTV.setText(BikeStatusHelper.getBikeStatusText(getContext(), bikeData.getBikeStatus()));

        // A stored address is shown at once. Otherwise, if both coordinates are non-zero, the view
        // stays hidden until the geocoder answers. A zero in either one, for example lat 0 with
        // any lng, counts as no position, and the address stays hidden with no search.
        if (!TextUtils.isEmpty(bikeData.getAddress())) {
            addressTV.setVisibility(View.VISIBLE);
            addressTV.setText(bikeData.getAddress());
        } else if (bikeData.getLat() != 0 && bikeData.getLng() != 0) {
            addressTV.setVisibility(View.GONE);
            search(bikeData.getLat(), bikeData.getLng());
        } else {
            addressTV.setVisibility(View.GONE);
        }

        // Alert tags come first, then one tag per manual label, each at level 2. For example, two
        // alerts and one manual label give a list of three with the manual tag last.
        List<BikeTag> data = new ArrayList<>();
        data.addAll(bikeData.getAlertTypes());
        if (!CollectionUtils.isEmpty(bikeData.getManualLabelTypes())) {
            List<BikeTag> tags = new ArrayList<>();
            for (ManualType type : bikeData.getManualLabelTypes()) {
                BikeTag tag = new BikeTag();
                tag.setName(type.getName());
                tag.setLevel(2);
                tags.add(tag);
            }
            data.addAll(tags);
        }
        bikeStatusTF.setData(data);
        
        gpsTimeTv.setText(MarkerIconHelper.getPosTypeText(getContext(), bikeData.getPosType()) + "/" + StringPadUtils.emptyIfNull(bikeData.getPosTime()));

        electricityTv.setVisibility(View.VISIBLE);
        // A null charge is shown as 0; otherwise its intValue is formatted into the string.
        electricityTv.setText(getResources().getString(R.string.remaining_electric_format, bikeData.getElectric() == null ? 0 : bikeData.getElectric().intValue()));

        // With a remark, the remark block replaces the add-remark block and the pen shows the
        // modify text. Without one, the add-remark block appears only after showRemarkLayout has
        // been called. Otherwise only the remark block is hidden, and the add-remark block keeps
        // its current visibility.
        if (!TextUtils.isEmpty(bikeData.getReMark())) { //有备注
            addRemarkLayout.setVisibility(GONE);
            remarkLayout.setVisibility(VISIBLE);
            tvRemarkPen.setText(ResourceUtils.getString(R.string.modify));
            tvRemarkDesc.setText(ResourceUtils.getFormattedString(R.string.note_format, bikeData.getReMark()));
            tvRemarkTime.setText(ResourceUtils.getFormattedString(R.string.last_change_time, bikeData.getReMarkDate()));
        } else if (showRemark) { //单车的备注是空的
            addRemarkLayout.setVisibility(VISIBLE);
            remarkLayout.setVisibility(GONE);
        } else {
            remarkLayout.setVisibility(GONE);
        }
        AppMethodBeat.o(54088);
    }

    /**
     * 是否展示备注的view
     */
    public void showRemarkLayout(boolean show) {
        AppMethodBeat.i(54091);
        showRemark = true;
        // true shows the remark block and hides the add-remark block; false does the opposite. A
        // later setDataSource sets both blocks again from that bike's own remark.
        if(show){
            remarkLayout.setVisibility(View.VISIBLE);
            addRemarkLayout.setVisibility(View.GONE);
        }else {
            remarkLayout.setVisibility(View.GONE);
            addRemarkLayout.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(54091);
    }

    /**
     * Actions reported to the host: the code says which view was clicked, and data is the bike
     * shown at that moment.
     */
    public interface Callback{
        int ACTION_CODE_CLICK_CONTENT = 1;
        int ACTION_CODE_CLICK_PEN = 2;
        int ACTION_CODE_CLICK_ADD_REMARK = 3;
        void action(int code, MapPointBike data);
    }
}
