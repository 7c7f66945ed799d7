/*
 * Shows a pull-to-refresh list of either bikes or parking sites for a map query and lets the user
 * act on an entry. start packs the filter and points as JSON extras, together with radius, parking
 * GUID and listMode. init unpacks them, builds an ElectricBikeMonitorMapPresenter, and picks the
 * title, header action and list type from listMode. The presenter then drives the screen through
 * the view callbacks, each carrying a list code where 1 addresses the bike adapter and 2 the
 * parking adapter. Row actions come back through the two action overloads and are forwarded to the
 * presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter.MapPointBikeAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter.ParkingInfoAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ElectricBikeListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.ElectricBikeMonitorMapPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.ElectricBikeInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeListActivity extends BusinessChangeBatteryBaseBackActivity implements ElectricBikeListPresenter.ElectricBikeListView,
        ElectricBikeInfoView.ActionListener, ElectricBikeServiceStationInfoView.ActionCallback {

    /**
     * R2 ids are used because ButterKnife annotation values must be compile-time constants, which
     * a library module's R fields are not.
     */
    @BindView(R2.id.xlv_BeeBoxList)
    XListView xListView;
    @BindView(R2.id.tv_EmptyMsg)
    TextView emptyMsgTv;
    @BindView(R2.id.tv_RightAction)
    TextView rightActionTv;
    @BindView(R2.id.tv_TopTitle)
    TextView titleTopTv;
    @BindView(R2.id.tv_BottomTitle)
    TextView titleBottomTv;
    @BindView(R2.id.ib_RightImg)
    ImageButton rightImgBtn;

    /**
     * Assigned in init before either setup method runs, since both call it right away.
     */
    private ElectricBikeListPresenter presenter;
    /**
     * Only the adapter for the chosen mode is created and the other stays null, which is why every
     * callback checks for null before using one.
     */
    private MapPointBikeAdapter bikeAdapter;
    private ParkingInfoAdapter parkingAdapter;

    /**
     * Object arguments are added only when non-null and their JSON is non-empty; otherwise init
     * sees them as absent and keeps null. radius and listMode are always added.
     */
    public static void start(Context context, ElectricBikeMonitorMapFilter filter, PosLatLng leftBottom, PosLatLng rightTop, int radius, String parkingGuid, PosLatLng parkingSiteLngLat, int listMode) {
        AppMethodBeat.i(106384);
        Intent intent = new Intent(context, ElectricBikeListActivity.class);
        if (filter != null) {
            String screeningFilter = JacksonUtils.toJson(filter);
            if (!TextUtils.isEmpty(screeningFilter)) {
                intent.putExtra("screeningFilter", screeningFilter);
            }
        }

        if (leftBottom != null) {
            String leftBottomStr = JacksonUtils.toJson(leftBottom);
            if (!TextUtils.isEmpty(leftBottomStr)) {
                intent.putExtra("leftBottom", leftBottomStr);
            }
        }

        if (rightTop != null) {
            String rightTopStr = JacksonUtils.toJson(rightTop);
            if (!TextUtils.isEmpty(rightTopStr)) {
                intent.putExtra("rightTop", rightTopStr);
            }
        }

        intent.putExtra("radius", radius);

        if (!TextUtils.isEmpty(parkingGuid)) {
            intent.putExtra("parkingGuid", parkingGuid);
        }

        if (parkingSiteLngLat != null) {
            String parkingSiteStr = JacksonUtils.toJson(parkingSiteLngLat);
            if (!TextUtils.isEmpty(parkingSiteStr)) {
                // The key says LatLng while the argument says LngLat; init reads the same key, so
                // both sides must change together.
                intent.putExtra("parkingSiteLatLng", parkingSiteStr);
            }
        }

        intent.putExtra("listMode", listMode);

        context.startActivity(intent);
        AppMethodBeat.o(106384);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_electric_bike_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(106385);
        super.init();
        // Binding must come before the switch below, which writes to the bound title and button
        // fields.
        ButterKnife.bind(this);

        // Defaults used when the intent or an extra is missing: 0 for numbers, an empty parking
        // GUID and null objects.
        int listMode = 0;
        String parkingGuid = "";
        int radius = 0;
        PosLatLng parkingSiteLngLat = null;
        PosLatLng leftBottom = null;
        PosLatLng rightTop = null;
        String filterJson = "";
        ElectricBikeMonitorMapFilter screeningFilter = null;

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("screeningFilter")) {
                filterJson = intent.getStringExtra("screeningFilter");
                if (!TextUtils.isEmpty(filterJson)) {
                    // If parsing yields null, the presenter gets a null filter and mode 3 leaves
                    // the title as it was.
                    screeningFilter = JacksonUtils.fromJson(filterJson, ElectricBikeMonitorMapFilter.class);
                }
            }

            if (intent.hasExtra("leftBottom")) {
                String leftBottomStr = intent.getStringExtra("leftBottom");
                if (!TextUtils.isEmpty(leftBottomStr)) {
                    leftBottom = JacksonUtils.fromJson(leftBottomStr, PosLatLng.class);
                }
            }

            if (intent.hasExtra("rightTop")) {
                String rightTopStr = intent.getStringExtra("rightTop");
                if (!TextUtils.isEmpty(rightTopStr)) {
                    rightTop = JacksonUtils.fromJson(rightTopStr, PosLatLng.class);
                }
            }

            if (intent.hasExtra("radius")) {
                radius = intent.getIntExtra("radius", 0);
            }

            if (intent.hasExtra("parkingGuid")) {
                parkingGuid = intent.getStringExtra("parkingGuid");
            }

            if (intent.hasExtra("parkingSiteLatLng")) {
                String parkingSiteLngLatStr = intent.getStringExtra("parkingSiteLatLng");
                if (!TextUtils.isEmpty(parkingSiteLngLatStr)) {
                    parkingSiteLngLat = JacksonUtils.fromJson(parkingSiteLngLatStr, PosLatLng.class);
                }
            }

            if (intent.hasExtra("listMode")) {
                listMode = intent.getIntExtra("listMode", 0);
            }
        }
        // Must be built before setupBikeList or setupParkingList, since each starts its first load
        // through the presenter.
        presenter = new ElectricBikeMonitorMapPresenter(this, screeningFilter, leftBottom, rightTop, radius, parkingGuid, parkingSiteLngLat, listMode, this);
        // Modes 1, 3 and 4 use the bike list, and 2 and 5 the parking list; any other value,
        // including the default 0, sets no adapter and starts no load.
        switch (listMode) {
            case 1:
                titleTopTv.setText(R.string.change_battery_monitor_list);
                // This image is also bound to finishCurrent, so in modes 1 and 2 tapping it closes
                // the list.
                rightImgBtn.setVisibility(View.VISIBLE);
                rightImgBtn.setImageResource(R.drawable.business_changebattery_map);
                setupBikeList();
                break;
            case 2:
                titleTopTv.setText(R.string.change_battery_monitor_list);
                rightImgBtn.setVisibility(View.VISIBLE);
                rightImgBtn.setImageResource(R.drawable.business_changebattery_map);
                setupParkingList();
                break;
            case 3:
                // The filter-result title is set only when a filter arrived and its look mode is
                // not -1; otherwise the title is left as it was.
                if (screeningFilter != null && screeningFilter.getCurrentLookMode() != -1) {
                    titleTopTv.setText(R.string.change_battery_filter_result);
                }
                // Only mode 3 shows this text action, which is bound to
                // navigationToCurrentParking.
                rightActionTv.setVisibility(View.VISIBLE);
                rightActionTv.setText(R.string.change_battery_navigation);
                setupBikeList();
                break;
            case 4:
                titleTopTv.setText(R.string.change_battery_monitor_list);
                setupBikeList();
                break;
            case 5:
                titleTopTv.setText(R.string.change_battery_monitor_list);
                setupParkingList();
                break;
        }
        AppMethodBeat.o(106385);

    }

    /**
     * Pull-to-refresh is on and load-more off until the presenter calls setLoadingMore. Both
     * gestures pass list code 2, and the first load passes true where the gestures pass false.
     */
    private void setupParkingList() {
        AppMethodBeat.i(106386);
        parkingAdapter = new ParkingInfoAdapter();
        parkingAdapter.setCallback(this);
        xListView.setAdapter(parkingAdapter);
        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(false);
        xListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(106380);
                presenter.setRefreshing(false, 2);
                AppMethodBeat.o(106380);
            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(106381);
                presenter.setLoading(false, 2);
                AppMethodBeat.o(106381);
            }
        });
        presenter.setRefreshing(true, 2);
        AppMethodBeat.o(106386);
    }

    /**
     * Mirrors setupParkingList for the bike adapter, using list code 1 for every presenter call.
     */
    private void setupBikeList() {
        AppMethodBeat.i(106387);
        bikeAdapter = new MapPointBikeAdapter();
        bikeAdapter.setCallback(this);
        xListView.setAdapter(bikeAdapter);
        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(false);
        xListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(106382);
                presenter.setRefreshing(false, 1);
                AppMethodBeat.o(106382);
            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(106383);
                presenter.setLoading(false, 1);
                AppMethodBeat.o(106383);
            }
        });
        presenter.setRefreshing(true, 1);
        AppMethodBeat.o(106387);
    }

    @Override
    public void onPageChanged(int listMode) {
        AppMethodBeat.i(106392);
        xListView.stopRefresh();
        xListView.stopLoadMore();
        AppMethodBeat.o(106392);
    }

    @Override
    public void onError(String title) {
        // The message replaces the top title instead of appearing in a separate error view.
        AppMethodBeat.i(106394);
        titleTopTv.setText(title);
        AppMethodBeat.o(106394);
    }

    @Override
    public void onBikesLoaded(List<MapPointBike> dataList, List<ElectricBikeParkingInfoResult> parkingInfoDataList, int listModel) {
        AppMethodBeat.i(106389);
        switch (listModel) {
            case 1:
                if (bikeAdapter != null) {
                    bikeAdapter.updateSource(dataList);
                    bikeAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (parkingAdapter != null) {
                    parkingAdapter.updateSource(parkingInfoDataList);
                    parkingAdapter.notifyDataSetChanged();
                }
                break;
        }
        AppMethodBeat.o(106389);
    }

    @Override
    public void setLoadingMore(boolean is, int listModel) {
        AppMethodBeat.i(106391);
        xListView.setPullLoadEnable(is);
        AppMethodBeat.o(106391);
    }

    @Override
    public void action(int pos, ElectricBikeParkingInfoResult electricBikeParkingInfoResult) {
        AppMethodBeat.i(106396);
        switch (pos) {
            case 1:
                presenter.showBike(null, electricBikeParkingInfoResult, 2);
                //列表点击
                break;
            case 2:
                if (electricBikeParkingInfoResult != null && electricBikeParkingInfoResult.getParking() != null) {
                    presenter.setLocation(electricBikeParkingInfoResult.getParking().getLat(), electricBikeParkingInfoResult.getParking().getLng());
                }
                break;
        }
        AppMethodBeat.o(106396);
    }

    @Override
    public void action(int pos, MapPointBike mapPointBike) {
        AppMethodBeat.i(106388);
        switch (pos) {
            case 1:
                presenter.showBike(mapPointBike, null, 1);
                //列表点击
                break;
        }
        AppMethodBeat.o(106388);
    }

    @Override
    public void onWarning(String title) {
        AppMethodBeat.i(106395);
        // Nothing in this class hides the bottom title again once a warning has been shown.
        titleBottomTv.setVisibility(View.VISIBLE);
        titleBottomTv.setText(title);
        AppMethodBeat.o(106395);
    }

    @Override
    public void onParkingsLoaded(List<MapPointBike> dataList, List<ElectricBikeParkingInfoResult> parkingInfoDataList, int listModel) {
        AppMethodBeat.i(106390);
        switch (listModel) {
            case 1:
                if (bikeAdapter != null) {
                    bikeAdapter.addSource(dataList);
                    bikeAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (parkingAdapter != null) {
                    parkingAdapter.addSource(parkingInfoDataList);
                    parkingAdapter.notifyDataSetChanged();
                }
                break;
        }
        AppMethodBeat.o(106390);
    }

    @Override
    public void onRefreshState(boolean is, int listModel) {
        AppMethodBeat.i(106393);
        // A true value shows the empty message and clears the matching adapter; false only hides
        // the message and leaves the rows.
        emptyMsgTv.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is && listModel == 1 && bikeAdapter != null) {
            bikeAdapter.clearDataSource();
            bikeAdapter.notifyDataSetChanged();
        } else if (is && listModel == 2 && parkingAdapter != null) {
            parkingAdapter.clearDataSource();
            parkingAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(106393);
    }

    /**
     * Back and the map image both just close this screen.
     */
    @OnClick({R2.id.ib_Back, R2.id.ib_RightImg})
    public void finishCurrent() {
        AppMethodBeat.i(106397);
        finish();
        AppMethodBeat.o(106397);
    }


    @OnClick({R2.id.tv_RightAction})
    public void navigationToCurrentParking() {
        AppMethodBeat.i(106398);
        presenter.refresh();
        AppMethodBeat.o(106398);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reports the focus change to the Matrix tracer after the framework has handled it.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
