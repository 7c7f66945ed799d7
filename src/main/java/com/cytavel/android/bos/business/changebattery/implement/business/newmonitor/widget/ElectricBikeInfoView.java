/*
 * Shows one MapPointBike as a card: number, riding and bike status, alert marks, position source
 * and time, remaining charge and remark. setDataSource fills every field from the bike. When the
 * bike has no stored address but has coordinates, it starts an AMap reverse geocode, and the
 * result is written back into both the bike and the address row. Clicks on the card body, the
 * remark pen and the add-remark text go to the ActionListener as BIKE_VALUE, REMARK_VALUE or
 * ADD_REMARK_VALUE, together with the bike currently bound.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget;

import android.content.Context;
import android.text.TextUtils;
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
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.BikeMarkHelper;
import com.cytavel.android.bos.business.changebattery.implement.audio.BikeMarkerHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter.BikeMarkFlowAdapter;
import com.cytavel.android.bos.moped.config.screening.electricbike.RidingStatusEnum;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ElectricBikeInfoView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.tv_bike_no)
    TextView bikeNoTV;
    @BindView(R.id.tv_address)
    TextView addressTV;
    @BindView(R.id.tv_riding_status)
    TextView ridingStatusTV;
    @BindView(R.id.tv_bike_status)
    TextView bikeStatusTV;
    @BindView(R.id.tfl_status)
    TagFlowLayout bikeStatusTF;
    @BindView(R.id.tv_gps_time)
    TextView gpsTimeTv;
    @BindView(R.id.tv_electricity)
    TextView electricityTv;
    @BindView(R.id.ll_content)
    LinearLayout contentLayout;
    @BindView(R.id.rl_add_remark)
    RelativeLayout addRemarkLayout;
    @BindView(R.id.rl_remark)
    RelativeLayout remarkLayout;
    @BindView(R.id.tv_remark)
    TextView tvRemarkPen;
    @BindView(R.id.tv_remark_time)
    TextView tvRemarkTime;
    @BindView(R.id.tv_remark_desc)
    TextView tvRemarkDesc;
    @BindView(R.id.tv_add_remark)
    TextView tvAddRemark;

    /**
     * Bike currently displayed; reverseGeocode compares against it to drop stale results, and
     * onClick passes it to the callback.
     */
    private MapPointBike bike;
    private ActionListener callback;
    /**
     * Event codes sent to ActionListener.action so listeners can tell which part of the card was
     * tapped.
     */
    public static final int BIKE_VALUE = 1;
    public static final int REMARK_VALUE = 2;
    public static final int ADD_REMARK_VALUE = 3;
    private boolean showAddRemark = false;

    public ElectricBikeInfoView(Context context) {
        super(context);
        AppMethodBeat.i(106497);
        initViews(context);
        AppMethodBeat.o(106497);
    }

    private void initViews(Context context) {
        AppMethodBeat.i(106498);
        // In the layout editor nothing is inflated or bound, so the bound fields stay null there.
        if (isInEditMode()) {
            AppMethodBeat.o(106498);
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_electric_bike_item, this, true);
        // Binding must follow inflation, because every @BindView field is looked up among the
        // views just added.
        ButterKnife.bind(this);
        contentLayout.setOnClickListener(this);
        tvRemarkPen.setOnClickListener(this);
        tvAddRemark.setOnClickListener(this);
        AppMethodBeat.o(106498);
    }


    /**
     * Only the latest search keeps a listener, because reverseGeocode detaches the listener of any
     * earlier one.
     */
    private GeocodeSearch geocodeSearch;

    void reverseGeocode(double latitude, double longitude) {
        AppMethodBeat.i(106500);
        // Detaching the old listener means a reply to an earlier query is not delivered, even if
        // it arrives after the new query starts.
        if (geocodeSearch != null) {
            geocodeSearch.setOnGeocodeSearchListener(null);
            geocodeSearch = null;
        }
        geocodeSearch = new GeocodeSearch(getContext());
        // Captured so the callback can tell whether the view has since been rebound to another
        // bike; the check compares references, not bike ids.
        final MapPointBike target = bike;
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // no care
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int retCode) {
                AppMethodBeat.i(106496);
                // 解析result获取地址描述信息
                if (regeocodeResult != null && target == bike) {
                    // Storing the address in the bike means a later setDataSource with the same
                    // object shows it directly, without another query.
                    bike.setAddress(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    addressTV.setVisibility(VISIBLE);
                    addressTV.setText(bike.getAddress());
                }
                AppMethodBeat.o(106496);
            }
        });
        // Reverse-geocode query with a search radius of 10 and AMap coordinates; the answer comes
        // back on the listener above.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 10f,
                GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
        AppMethodBeat.o(106500);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(106501);
        ClickTracker.trackClick(v);
        // Each of the three clickable views maps to one event code; clicks are dropped when no
        // callback is set, and bike is null if setDataSource has not run yet.
        if (v.getId() == R.id.ll_content) {
            if (callback != null) {
                callback.action(BIKE_VALUE, bike);
            }
        } else if (v.getId() == R.id.tv_remark) {
            if (callback != null) {
                callback.action(REMARK_VALUE, bike);
            }
        } else if (v.getId() == R.id.tv_add_remark) {
            if (callback != null) {
                callback.action(ADD_REMARK_VALUE, bike);
            }
        }
        AppMethodBeat.o(106501);
    }

    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }


    public interface ActionListener {
        void action(int eventActionCode, MapPointBike bike);
    }

    public void setDataSource(MapPointBike bike) {
        AppMethodBeat.i(106499);
        this.bike = bike;
        bikeNoTV.setText(getResources().getString(R.string.change_battery_item_bike_no_2, bike.getBikeId()));
        ridingStatusTV.setText(RidingStatusEnum.getTypeStr(bike.getRunType()));
        bikeStatusTV.setText(BikeMarkHelper.getBikeStatusText(getContext(), bike.getBikeStatus()));
        // Address order: stored text first; otherwise geocode only when both latitude and
        // longitude are non-zero, so a point with either coordinate exactly 0 counts as having no
        // location and the row stays hidden.
        if (!TextUtils.isEmpty(bike.getAddress())) {
            addressTV.setVisibility(VISIBLE);
            addressTV.setText(bike.getAddress());
        } else if (bike.getLat() != 0 && bike.getLng() != 0) {
            // Hidden until the geocode result arrives and fills it in.
            addressTV.setVisibility(GONE);
            reverseGeocode(bike.getLat(), bike.getLng());
        } else {
            addressTV.setVisibility(GONE);
        }

        // A new adapter is built for each bike, so marks from a previously shown bike do not
        // linger.
        BikeMarkFlowAdapter statusAdapter = new BikeMarkFlowAdapter(BikeMarkHelper.toBikeMarkTypes(bike.getAlertTypes(), false));
        statusAdapter.setLargeTitle(true);
        bikeStatusTF.setAdapter(statusAdapter);

        // Combined as the position-type text, a slash, then the position time.
        gpsTimeTv.setText(BikeMarkerHelper.getPosTypeText(getContext(), bike.getPosType()) + "/" + StringPadUtils.emptyIfNull(bike.getPosTime()));
        electricityTv.setVisibility(VISIBLE);
        // A null charge is shown as 0 rather than failing when it is unboxed for the format.
        electricityTv.setText(getResources().getString(R.string.change_battery_remaining_electric_format,
                Integer.valueOf(bike.getElectric() == null ? 0 : bike.getElectric().intValue())));

        // A non-empty remark shows the remark row with a modify label, the note text and its last
        // change time, and hides the add-remark row.
        if (!TextUtils.isEmpty(bike.getReMark())) {
            addRemarkLayout.setVisibility(GONE);
            remarkLayout.setVisibility(VISIBLE);
            tvRemarkPen.setText(ResourceUtils.getString(R.string.change_battery_modify));
            tvRemarkDesc.setText(ResourceUtils.getFormattedString(R.string.change_battery_note_format, bike.getReMark()));
            tvRemarkTime.setText(ResourceUtils.getFormattedString(R.string.change_battery_last_change_time, bike.getReMarkDate()));
        } else {
            // Without a remark, the remark row is hidden and the add-remark row is shown only when
            // showAddRemark is true.
            addRemarkLayout.setVisibility(showAddRemark ? VISIBLE : GONE);
            remarkLayout.setVisibility(GONE);
        }
        AppMethodBeat.o(106499);
    }
}
