/*
 * Shows the detail of one find-bike work order. The launching intent supplies the order guid, bike
 * number and find type. onCreate binds every row view and the map, then asks
 * FindBikeDetailPresenterImpl to load the detail by guid. The presenter answers through
 * onGetFindBikeDetailSuccess, which stores the bean and fills the rows via setData; setData also
 * starts an asynchronous reverse geocode of the bike position and passes the route positions to
 * the map view. Until that callback mFindDetail is null and map taps do nothing; after it, a tap
 * opens FindBikeBigMapDetailActivity with the bean as JSON.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.workorder.display.FindBikeTextFormatter;
import com.cytavel.android.bos.moped.business.workorder.model.bean.FindBikeDetailBean;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.FindBikeDetailContract;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.FindBikeDetailPresenterImpl;
import com.cytavel.android.bos.moped.business.workorder.view.widget.WorkOderFindBikeMapView;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FindBikeOrderDetailActivity extends BaseBackActivity implements AMap.OnMapClickListener, FindBikeDetailContract.FindBikeDetailView
{
    /**
     * Extra keys for the launch intent; openActivity and onCreate use the same values as literal
     * strings, so changing a key here means changing those literals too.
     */
    public static final String BIKE_NO = "bike_no";
    public static final String FIND_BIKE_TYPE = "find_bike_type";
    public static final String GUID = "guid";
    /**
     * Comes from the intent, not from the loaded bean; setData shows this value as the bike
     * number.
     */
    private String mBikeNo;
    /**
     * Null until the presenter's success callback; onMapClick checks it before forwarding
     * anything.
     */
    private FindBikeDetailBean mFindDetail;
    /**
     * Shown in the type row only when non-empty; otherwise that row keeps its layout text.
     */
    private String mFindType;
    private String mGuid;
    private WorkOderFindBikeMapView mMapView;
    private FindBikeDetailContract mPresenter;
    private BikeFaultTagView mTagLayout;
    private TextView mTvBikeLocation;
    private TextView mTvBikeNo;
    private TextView mTvBikeStatus;
    private TextView mTvFindBikeResult;
    private TextView mTvFindBikeType;
    private TextView mTvFondLocation;
    private TextView mTvFondTime;
    private TextView mTvJobTitle;
    private TextView mTvOperationPerson;
    private TextView mTvProcess;
    private TextView mTvStartFindLocation;
    private TextView mTvStartFindTime;
    private TextView tvOpenLockLocation;
    private TextView tvValidity;
    private TextView tvValidityReason;

    public FindBikeOrderDetailActivity()
    {
    }

    /**
     * Puts the three extras that onCreate reads back. Any of them may be null: a null guid is
     * requested as empty text, a null bike number is shown as empty text, and a null type leaves
     * the type row unset.
     */
    public static void openActivity(Context context, String guid, String bikeNo, String findBikeType)
    {
        AppMethodBeat.i(50791);
        Intent intent = new Intent(context, FindBikeOrderDetailActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("bike_no", bikeNo);
        intent.putExtra("find_bike_type", findBikeType);
        context.startActivity(intent);
        AppMethodBeat.o(50791);
    }

    /**
     * No null check here; the list goes to the tag view exactly as the bean returns it.
     */
    private void setTag(List<BikeTag> tags)
    {
        AppMethodBeat.i(50795);
        this.mTagLayout.setData(tags);
        AppMethodBeat.o(50795);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_moped_activity_find_bike_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        AppMethodBeat.i(50792);
        super.onCreate(savedInstanceState);
        this.mGuid = getIntent().getStringExtra("guid");
        this.mBikeNo = getIntent().getStringExtra("bike_no");
        this.mFindType = getIntent().getStringExtra("find_bike_type");
        this.mMapView = ((WorkOderFindBikeMapView)findViewById(R.id.mapView));
        // The map view is attached as a lifecycle observer before it receives the saved state, so
        // it follows this activity's lifecycle from creation on.
        getLifecycle().addObserver(this.mMapView);
        this.mMapView.setMapCreate(savedInstanceState);
        // Map taps come back to onMapClick in this activity.
        this.mMapView.setOnMapClickListener(this);
        this.mTvFindBikeType = ((TextView)findViewById(R.id.tv_find_bike_type));
        this.mTvBikeNo = ((TextView)findViewById(R.id.tv_bike_no));
        this.mTvOperationPerson = ((TextView)findViewById(R.id.tv_operation_person));
        this.mTvJobTitle = ((TextView)findViewById(R.id.tv_job_title));
        this.mTagLayout = ((BikeFaultTagView)findViewById(R.id.tag_layout));
        this.mTvBikeStatus = ((TextView)findViewById(R.id.tv_bike_status));
        this.mTvBikeLocation = ((TextView)findViewById(R.id.tv_bike_location));
        this.mTvStartFindTime = ((TextView)findViewById(R.id.tv_start_find_time));
        this.mTvStartFindLocation = ((TextView)findViewById(R.id.tv_start_find_location));
        this.mTvFindBikeResult = ((TextView)findViewById(R.id.tv_find_bike_result));
        this.mTvProcess = ((TextView)findViewById(R.id.tv_process));
        this.mTvFondTime = ((TextView)findViewById(R.id.tv_found_time));
        this.mTvFondLocation = ((TextView)findViewById(R.id.tv_found_location));
        this.tvValidity = ((TextView)findViewById(R.id.tv_validity));
        this.tvValidityReason = ((TextView)findViewById(R.id.tv_validity_reason));
        this.tvOpenLockLocation = ((TextView)findViewById(R.id.tv_open_lock_location));
        // The presenter gets this activity both as the Context and as its view. It is created only
        // after every view field is bound, because its success callback writes to those fields.
        this.mPresenter = new FindBikeDetailPresenterImpl(this, this);
        // emptyIfNull keeps a missing guid extra from reaching the presenter as null; an empty
        // guid is still requested.
        this.mPresenter.loadDetail(StringPadUtils.emptyIfNull(this.mGuid));
        AppMethodBeat.o(50792);
    }

    @Override
    public void onGetFindBikeDetailSuccess(FindBikeDetailBean findBikeDetail)
    {
        AppMethodBeat.i(50793);
        // Stored before setData runs, so a map tap from this point on can forward the bean.
        this.mFindDetail = findBikeDetail;
        setData(findBikeDetail);
        AppMethodBeat.o(50793);
    }

    @Override
    public void onMapClick(LatLng latLng)
    {
        AppMethodBeat.i(50796);
        // A tap before the detail has loaded is ignored. Otherwise the whole bean is serialized to
        // JSON and handed to the big-map screen as a string.
        if (this.mFindDetail != null)
            FindBikeBigMapDetailActivity.openActivity(this, JacksonUtils.toJson(this.mFindDetail));
        AppMethodBeat.o(50796);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Fills the bike location row from a reverse geocode of the bike position. The answer arrives
     * later through the listener, so the row changes after setData has returned. With no bike
     * position nothing is requested and the row keeps what it showed before.
     */
    public void setBikeAddress(FindBikeDetailBean bean)
    {
        AppMethodBeat.i(50797);
        PosLatLng evBikePosition = bean.getEvBikePosition();
        if (evBikePosition != null)
            LocationManagerImpl.getInstance().reverseGeocode(this, new LatLonPoint(evBikePosition.getLat(), evBikePosition.getLng()), new RegeocodeListener()
            {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result)
                {
                    AppMethodBeat.i(50790);
                    // If the result is null, has no address, or has an empty formatted address,
                    // the row shows "--" inside the same vehicle position format instead.
                    if ((result != null) && (result.getRegeocodeAddress() != null) && (!TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())))
                    {
                        String formatAddress = result.getRegeocodeAddress().getFormatAddress();
                        FindBikeOrderDetailActivity.this.mTvBikeLocation.setText(ResourceUtils.getFormattedString(R.string.vehicle_position_format, new Object[] { formatAddress }));
                    }
                    else
                    {
                        FindBikeOrderDetailActivity.this.mTvBikeLocation.setText(ResourceUtils.getFormattedString(R.string.vehicle_position_format, new Object[] { "--" }));
                    }
                    AppMethodBeat.o(50790);
                }
            });
        AppMethodBeat.o(50797);
    }

    public void setData(FindBikeDetailBean bean)
    {
        AppMethodBeat.i(50794);
        // A null bean leaves every row on screen unchanged.
        if (bean == null)
        {
            AppMethodBeat.o(50794);
            return;
        }
        if (!TextUtils.isEmpty(this.mFindType))
            this.mTvFindBikeType.setText(ResourceUtils.getFormattedString(R.string.find, new Object[] { this.mFindType }));
        // Each row wraps its value in a format resource. emptyIfNull turns a null field into an
        // empty argument, so the label itself still shows.
        this.mTvBikeNo.setText(ResourceUtils.getFormattedString(R.string.moped_number_format, new Object[] { StringPadUtils.emptyIfNull(this.mBikeNo) }));
        this.mTvOperationPerson.setText(ResourceUtils.getFormattedString(R.string.operation_person, new Object[] { StringPadUtils.emptyIfNull(bean.getUserOfficeName()) }));
        this.mTvJobTitle.setText(ResourceUtils.getFormattedString(R.string.job_title, new Object[] { StringPadUtils.emptyIfNull(bean.getUserOffice()) }));
        this.mTvBikeStatus.setText(ResourceUtils.getFormattedString(R.string.ebike_status, new Object[] { StringPadUtils.emptyIfNull(bean.getEvBikeStatus()) }));
        this.tvValidity.setText(ResourceUtils.getFormattedString(R.string.item_work_valid_tag, new Object[] { StringPadUtils.emptyIfNull(bean.getValidityString()) }));
        this.tvValidityReason.setText(ResourceUtils.getFormattedString(R.string.item_work_not_valid_tag, new Object[] { StringPadUtils.emptyIfNull(bean.getUnValidityResult()) }));
        this.tvOpenLockLocation.setText(ResourceUtils.getFormattedString(R.string.start_open_lock_location, new Object[] { StringPadUtils.emptyIfNull(bean.getFindBikeAddress()) }));
        // Only starts the geocode; the location row is written when its listener fires.
        setBikeAddress(bean);
        // A create time of 0 counts as unknown and shows the text_null string rather than
        // formatting epoch zero. Any other value is formatted with the order detail date-time
        // pattern.
        if (bean.getCreateTime() == 0L)
        {
            this.mTvStartFindTime.setText(ResourceUtils.getFormattedString(R.string.start_find_bike_time, new Object[] { ResourceUtils.getString(R.string.text_null) }));
        }
        else
        {
            String str = DateTimeUtils.formatTime(bean.getCreateTime(), ResourceUtils.getString(R.string.order_detail_item_date_time_format));
            this.mTvStartFindTime.setText(ResourceUtils.getFormattedString(R.string.start_find_bike_time, new Object[] { str }));
        }
        this.mTvStartFindLocation.setText(ResourceUtils.getFormattedString(R.string.start_find_bike_location, new Object[] { StringPadUtils.emptyIfNull(bean.getStartAddress()) }));
        // Text and colour both come from FindBikeTextFormatter, keyed by the same action status,
        // so they stay in step.
        this.mTvFindBikeResult.setText(FindBikeTextFormatter.getFindBikeText(bean.getActionStatus()));
        this.mTvFindBikeResult.setTextColor(getResources().getColor(FindBikeTextFormatter.getFindBikeColor(bean.getActionStatus())));
        // Status 2 selects the found layout: process result, found time and the success address.
        // Every other status shows the operation time and the done address instead.
        if (bean.getActionStatus() == 2)
        {
            this.mTvProcess.setText(ResourceUtils.getFormattedString(R.string.find_bike_process_result, new Object[] { StringPadUtils.emptyIfNull(bean.getPostHandleDesc()) }));
            // Same rule as the create time: 0 shows the text_null placeholder.
            if (bean.getDoneTime() == 0L)
            {
                this.mTvFondTime.setText(ResourceUtils.getFormattedString(R.string.found_time, new Object[] { ResourceUtils.getString(R.string.text_null) }));
            }
            else
            {
                String str = DateTimeUtils.formatTime(bean.getDoneTime(), ResourceUtils.getString(R.string.order_detail_item_date_time_format));
                this.mTvFondTime.setText(ResourceUtils.getFormattedString(R.string.found_time, new Object[] { str }));
            }
            this.mTvFondLocation.setText(ResourceUtils.getFormattedString(R.string.found_location, new Object[] { StringPadUtils.emptyIfNull(bean.getFindBikeAddressSuccess()) }));
        }
        else
        {
            // The row is hidden, not cleared, and this method never makes it
            // visible again.
            this.mTvProcess.setVisibility(View.GONE);
            // Same zero-as-unknown rule, but the value is put under the operation time label.
            if (bean.getDoneTime() == 0L)
            {
                this.mTvFondTime.setText(ResourceUtils.getFormattedString(R.string.operation_time, new Object[] { ResourceUtils.getString(R.string.text_null) }));
            }
            else
            {
                String str = DateTimeUtils.formatTime(bean.getDoneTime(), ResourceUtils.getString(R.string.order_detail_item_date_time_format));
                this.mTvFondTime.setText(ResourceUtils.getFormattedString(R.string.operation_time, new Object[] { str }));
            }
            this.mTvFondLocation.setText(ResourceUtils.getFormattedString(R.string.operation_location, new Object[] { StringPadUtils.emptyIfNull(bean.getDoneAddress()) }));
        }
        // Labels and map markers are set last. The map view receives false, then the start, done,
        // track and bike positions from the bean.
        setTag(bean.getEvBikeLable());
        this.mMapView.setFindBikeInfo(false, bean.getStartPosition(), bean.getDonePosition(), bean.getTrackPoints(), bean.getEvBikePosition());
        AppMethodBeat.o(50794);
    }
}
