/*
 * Shows the last ride of a bike above a map. When no current order exists, it lists the rider's
 * phone, the start and end times, the cost, and start and end addresses that are resolved
 * asynchronously by reverse geocoding. For bikes whose form is 1, it also shows the account type
 * and the phone of the latest scanning user. initViewUI rebuilds these sections from the base
 * class's lastOrderInfo and bikeInfo, then draws the position markers and scales the map. Phones
 * are masked unless the logged-in user's role allows full numbers. The call buttons hand numbers
 * to makeCallView, which setMakeCallView must supply before any click.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.newdetail.model.entity.PositionMarkerModel;
import com.cytavel.android.bos.bicycle.config.auth.UserRoleConfig;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.GeocodePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.LocationView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.TextEditView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder.ScheduleOrderMapActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LastRideView extends BaseLastRideView
{
    public static final String TAG = "LastRideView";

    @BindView(R.id.last_way_explain_tv)
    TextView lastRidingTrajectoryExplainTv;

    @BindView(R.id.last_ride_layout)
    LinearLayout lastRideLayout;

    @BindView(R.id.last_scan_user_layout)
    LinearLayout lastScanUserLayout;

    @BindView(R.id.txt_last_ride_phone)
    TextView phoneTxtView;

    @BindView(R.id.txt_last_ride_start_time)
    TextView startTimeTxtView;

    @BindView(R.id.txt_last_ride_end_time)
    TextView endTimeTxtView;

    @BindView(R.id.txt_last_ride_price)
    TextView priceTxtView;

    @BindView(R.id.txt_last_ride_start_addr)
    TextView startAddrTxtView;

    @BindView(R.id.txt_last_ride_end_addr)
    TextView endAddrTxtView;

    @BindView(R.id.scan_user_phone_layout)
    LinearLayout scanUserPhoneLayout;

    @BindView(R.id.scan_user_phone_tv)
    TextView scanUserPhoneTv;

    @BindView(R.id.user_type_tv)
    TextView userTypeTv;

    /**
     * Read once in init, so a role change after construction does not change masking in this view.
     */
    private boolean mHasTelPermission;

    public LastRideView(Context context)
    {
        super(context);
        init(context);
    }

    public LastRideView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public LastRideView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_last_riding, this);
        ButterKnife.bind(this);
        // The base-class mapView field is filled by a direct id lookup, which must come after
        // inflation.
        mapView = (CustTextureMapView) findViewById(R.id.last_ride_mapview);
        mHasTelPermission = checkPermission();
    }

    public void setBikeInfo(BikeInfo bikeInfo)
    {
        setBikeInfo(bikeInfo, false, true);
    }

    /**
     * Does nothing when the last order has no phone. The click event is recorded only when the
     * view is hosted in ScheduleOrderMapActivity.
     */
    @OnClick(R.id.iv_last_ride_call)
    public void callUserPhone()
    {
        if (!TextUtils.isEmpty(lastOrderInfo.getMobilePhone()))
        {
            callUser(lastOrderInfo.getMobilePhone());
            if (getContext() instanceof ScheduleOrderMapActivity) {
                UbtReporter.recordClickEvent(getContext(), BosUbtEvents.workorderDetailsCallClick);
            }
        }
    }

    @OnClick(R.id.iv_last_scan_phone_call)
    public void callLastScanUserPhone()
    {
        // Needs both a bike and a non-empty latest-user phone. The report uses the scan-call event
        // rather than the order-call event.
        if (bikeInfo != null && !TextUtils.isEmpty(bikeInfo.getLatestUserPhone()))
        {
            callUser(bikeInfo.getLatestUserPhone());
            if (getContext() instanceof ScheduleOrderMapActivity) {
                UbtReporter.recordClickEvent(getContext(), BosUbtEvents.workorderScanCallClick);
            }
        }
    }

    /**
     * Passes the raw, unmasked number to makeCallView's showError3, whatever the masking on
     * screen.
     */
    private void callUser(String phoneNumber)
    {
        makeCallView.showError3(phoneNumber);
    }

    /**
     * isOrderExist inverts the detail section: when an order exists the ride details are hidden
     * and the map fills the view. The route is drawn only when lastOrderInfo is present and
     * movePosition is set, while the markers and map scaling run in every case.
     */
    @Override
    protected void initViewUI(boolean isOrderExist, boolean movePosition)
    {
        if (lastOrderInfo != null)
        {
            boolean isShow = isOrderExist;
            if (!isShow)
            {
                lastRideLayout.setVisibility(VISIBLE);
                // An empty phone leaves phoneTxtView with whatever text it already held.
                if (!TextUtils.isEmpty(lastOrderInfo.getMobilePhone()))
                {
                    phoneTxtView.setText(getPhoneNumber(lastOrderInfo.getMobilePhone()));
                }
                // Both times go through new Date and are shown with minute precision in the
                // year-month-day hour:minute pattern.
                startTimeTxtView.setText(DateTimeUtils.format(new Date(lastOrderInfo.getStartTime()), "yyyy-MM-dd HH:mm"));
                endTimeTxtView.setText(DateTimeUtils.format(new Date(lastOrderInfo.getEndTime()), "yyyy-MM-dd HH:mm"));
                priceTxtView.setText(getContext().getString(R.string.bike_cost, String.valueOf(lastOrderInfo.getRideCost())));
                // Bike form 1 alone gets the user-type line and the scan-user section. Every other
                // form, or a missing bike, hides all three views.
                if (bikeInfo != null && bikeInfo.getBikeForm() == 1)
                {
                    userTypeTv.setVisibility(VISIBLE);
                    SpannableStringBuilder spanableInfo = new SpannableStringBuilder();
                    spanableInfo.append(ResourceUtils.getString(R.string.title_user_type));
                    // end marks where the title stops, so the two spans do not overlap. For
                    // example, a 5-character title and a 3-character type name are styled over 0
                    // to 5 in color_M and 5 to 8 in color_B, both at text size H5.
                    int end = spanableInfo.length();
                    spanableInfo = SpanUtils.setColorAndSize(spanableInfo, ResourceUtils.getColor(R.color.color_M),
                            ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), 0, end);
                    if (!TextUtils.isEmpty(lastOrderInfo.getAccountTypeName()))
                    {
                        spanableInfo.append(lastOrderInfo.getAccountTypeName());
                        spanableInfo = SpanUtils.setColorAndSize(spanableInfo, ResourceUtils.getColor(R.color.color_B),
                                ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), end, spanableInfo.length());
                    }
                    userTypeTv.setText(spanableInfo);
                    // Both scan layouts are shown or hidden together, depending only on whether a
                    // latest-user phone exists.
                    if (!TextUtils.isEmpty(bikeInfo.getLatestUserPhone()))
                    {
                        lastScanUserLayout.setVisibility(VISIBLE);
                        scanUserPhoneLayout.setVisibility(VISIBLE);
                        StringBuilder display = new StringBuilder();
                        display.append(ResourceUtils.getString(R.string.title_scan_user_phone))
                                .append(getPhoneNumber(bikeInfo.getLatestUserPhone()));
                        scanUserPhoneTv.setText(display);
                    }
                    else {
                        lastScanUserLayout.setVisibility(GONE);
                        scanUserPhoneLayout.setVisibility(GONE);
                    }
                }
                else
                {
                    lastScanUserLayout.setVisibility(GONE);
                    scanUserPhoneLayout.setVisibility(GONE);
                    userTypeTv.setVisibility(GONE);
                }
                // Resolve the start and end coordinates to readable addresses
                GeocodePresenterImpl startGeocode = new GeocodePresenterImpl(getContext(),
                        new LocationView.RegeocodeCallback() {
                            @Override
                            public void onResult(RegeocodeResult result) {
                                // A null address leaves the address text unchanged. Each lookup
                                // creates its own presenter, and the start and end results may
                                // arrive in either order.
                                RegeocodeAddress address = result.getRegeocodeAddress();
                                if (address != null) {
                                    startAddrTxtView.setText(address.getFormatAddress());
                                }
                            }
                        });
                // Coordinates are passed latitude first, then longitude.
                startGeocode.showLocation(lastOrderInfo.getStartPointLat(), lastOrderInfo.getStartPointLng());
                GeocodePresenterImpl endGeocode = new GeocodePresenterImpl(getContext(),
                        new LocationView.RegeocodeCallback() {
                            @Override
                            public void onResult(RegeocodeResult result) {
                                RegeocodeAddress address = result.getRegeocodeAddress();
                                if (address != null) {
                                    endAddrTxtView.setText(address.getFormatAddress());
                                }
                            }
                        });
                endGeocode.showLocation(lastOrderInfo.getEndPointLat(), lastOrderInfo.getEndPointLng());
            }
            else
            {
                lastRideLayout.setVisibility(GONE);
            }
            if (movePosition)
            {
                initMapRoute();
            }
        } else {
            lastRideLayout.setVisibility(GONE);
        }
        if (isOrderExist)
        {
            // Only the map is enlarged; nothing here restores its size when a later call has no
            // order.
            mapView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        // Position markers are prepared and drawn, and the map is scaled, whether or not ride
        // details are shown.
        initPositionMark();
        drawMarker(getAllModel());
        scaleMap();
    }

    /**
     * Main markers come first, then assist markers. Each assist marker is marked checked before
     * being added, so assist markers are always drawn as checked.
     */
    private List<PositionMarkerModel> getAllModel() {
        List<PositionMarkerModel> all = new ArrayList<>();
        all.addAll(getMainPositionMarkers());
        for (PositionMarkerModel model : getAssistPositionMarkers()) {
            model.setChecked(true);
        }
        all.addAll(getAssistPositionMarkers());
        return all;
    }

    // Phone numbers are masked unless the user may see them in full
    private String getPhoneNumber(String sourcePhone)
    {
        return mHasTelPermission ? sourcePhone : MaskUtils.maskPhoneNumber(sourcePhone);
    }

    /**
     * Grants full numbers only when user info exists and its job property equals the common
     * maintenance role code. Every other role, and a missing user, gets masked numbers.
     */
    private boolean checkPermission()
    {
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        if (userInfo != null && userInfo.getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code)
        {
            return true;
        }
        return false;
    }

    public MapController getMapManager()
    {
        return mapManager;
    }

    /**
     * Null until setMakeCallView is called. Both call handlers use it without a null check, so it
     * must be set before the call icons can be tapped.
     */
    TextEditView.TextEditCallback makeCallView;

    public void setMakeCallView(TextEditView.TextEditCallback callView)
    {
        makeCallView = callView;
    }
}
