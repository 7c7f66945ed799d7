/*
 * Shows a pull-to-refresh list of either bikes or service stations for the monitor screen,
 * configured by the Intent extras that open() writes and init() reads back. init() rebuilds the
 * map bounds, filter and parking location from JSON strings, hands them to the presenter, and then
 * picks the title, header buttons and adapter from listMode. The presenter drives the list back
 * through the view callbacks: showParkingPoints replaces rows, appendParkingPoints adds rows,
 * setFilterVisible toggles load-more and showPageIndex ends the pull animations. Data-source code
 * 1 means bikes and 2 means stations throughout, and at most one adapter is created, so calls for
 * the other source do nothing.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.presentation.locationtypeview.ParkingPointContract;
import com.cytavel.android.bos.moped.presentation.monitor.search.ElectricBikeMonitorMapPresenter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.BikeInfoAdapter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.ServiceStationAdapter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.page.ElectricBikeListPageAdapter;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeInfoView;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * description : 电单车列表
 */

public class ElectricBikeListActivity extends BaseBackActivity implements ParkingPointContract.ParkingPointView,
        ElectricBikeListPageAdapter.PageDataCallback, ElectricBikeInfoView.Callback,
        ElectricBikeServiceStationInfoView.Callback {

    @BindView(R.id.tv_title_top)
    TextView titleTopTv;
    @BindView(R.id.tv_title_bottom)
    TextView titleBottomTv;
    @BindView(R.id.ib_right)
    ImageButton rightImgBtn;
    @BindView(R.id.tv_right_action)
    TextView rightActionTv;
    @BindView(R.id.xlv_list)
    XListView xListView;
    @BindView(R.id.tv_empty_msg)
    TextView emptyMsgTv;

    /**
     * Created in init before either setup method runs, because setupBikeList and setupParkingList
     * call it straight away.
     */
    private ParkingPointContract presenter;

    /**
     * Only one of these two is created, depending on listMode; the other stays null, and the show,
     * append and filter methods check for that before touching it.
     */
    private BikeInfoAdapter bikeAdapter;
    private ServiceStationAdapter parkingAdapter;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_list;
    }

    /**
     * The right-hand map button shares this handler with back, so in list modes 1 and 2 tapping
     * the map icon simply closes this screen.
     */
    @OnClick({R.id.ib_back, R.id.ib_right})
    public void finishCurrent() {
        AppMethodBeat.i(53273);
        finish();
        AppMethodBeat.o(53273);
    }

    /**
     * Bound to the text action that init shows only in list mode 3; it asks the presenter to load
     * parking points and records a tracking event for the tap.
     */
    @OnClick(R.id.tv_right_action)
    public void navigationToCurrentParking() {
        AppMethodBeat.i(53274);

        presenter.loadParkingPoints();
        UbtUtil.trackEvent(this, BosTrackingEvents.ebikeMonitorMapStationBikeNavClick);

        AppMethodBeat.o(53274);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53259);
        super.init();

        // Views must be bound before the switch below touches titleTopTv, rightImgBtn or
        // xListView, otherwise those fields are still null.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // Defaults used when an extra is absent or empty: no bounds, radius 0, empty guid and mode
        // 0, which falls to the default branch and sets up no list.
        PosLatLng leftBottom = null;
        PosLatLng rightTop = null;
        int radius = 0;
        String parkingGuid = "";
        PosLatLng parkingSiteLatLng = null;
        int listMode = 0;

        ElectricBikeMonitorMapFilter filter = null;
        if (intent != null) {
            String tempStr;

            // Object extras travel as JSON strings written by open(); an empty string is skipped
            // rather than parsed, so the variable keeps its null default.
            if (intent.hasExtra("screeningFilter")) {
                tempStr = intent.getStringExtra("screeningFilter");
                if (!TextUtils.isEmpty(tempStr)) {
                    filter = JacksonUtils.fromJson(tempStr, ElectricBikeMonitorMapFilter.class);
                }
            }
            if (intent.hasExtra("leftBottom")) {
                tempStr = intent.getStringExtra("leftBottom");
                if (!TextUtils.isEmpty(tempStr)) {
                    leftBottom = JacksonUtils.fromJson(tempStr, PosLatLng.class);
                }
            }
            if (intent.hasExtra("rightTop")) {
                tempStr = intent.getStringExtra("rightTop");
                if (!TextUtils.isEmpty(tempStr)) {
                    rightTop = JacksonUtils.fromJson(tempStr, PosLatLng.class);
                }
            }
            if (intent.hasExtra("radius")) {
                radius = intent.getIntExtra("radius", 0);
            }
            // Unlike the other string extras this one is taken as it is, without JSON parsing;
            // open() only writes it when it is non-empty.
            if (intent.hasExtra("parkingGuid")) {
                parkingGuid = intent.getStringExtra("parkingGuid");
            }
            if (intent.hasExtra("parkingSiteLatLng")) {
                tempStr = intent.getStringExtra("parkingSiteLatLng");
                if (!TextUtils.isEmpty(tempStr)) {
                    parkingSiteLatLng = JacksonUtils.fromJson(tempStr, PosLatLng.class);
                }
            }
            if (intent.hasExtra("listMode")) {
                listMode = intent.getIntExtra("listMode", 0);
            }
        }

        // The presenter must exist before the switch, because the setup methods immediately call
        // presenter.setParkingVisible(true, ...) to start the first load.
        presenter = new ElectricBikeMonitorMapPresenter(this, filter, leftBottom, rightTop, radius, parkingGuid, parkingSiteLatLng, listMode, this);

        // Modes 1, 3 and 4 use the bike adapter and modes 2 and 5 the station adapter; 1 and 2
        // also show the map button and set the tracking user key, mode 3 shows the navigation
        // action instead, and any other value leaves the list without an adapter.
        switch (listMode) {
            case 1:
                titleTopTv.setText(R.string.monitor_list);
                rightImgBtn.setVisibility(View.VISIBLE);
                rightImgBtn.setImageResource(R.drawable.business_moped_map);
                setupBikeList();
                UbtUtil.setUserGuid(this, BosTrackingPoints.platformKey36);
                break;
            case 2:
                titleTopTv.setText(R.string.monitor_list);
                rightImgBtn.setVisibility(View.VISIBLE);
                rightImgBtn.setImageResource(R.drawable.business_moped_map);
                setupParkingList();
                UbtUtil.setUserGuid(this, BosTrackingPoints.platformKey36);
                break;
            case 3:
                // The filter title is set only when a filter was passed and its look mode is not
                // -1; otherwise the title is left unchanged.
                if (filter != null && filter.getCurrentLookMode() != -1) {
                    titleTopTv.setText(R.string.filter_result);
                }
                rightActionTv.setVisibility(View.VISIBLE);
                rightActionTv.setText(R.string.navigation);
                setupBikeList();
                break;
            case 4:
                titleTopTv.setText(R.string.monitor_list);
                setupBikeList();
                break;
            case 5:
                titleTopTv.setText(R.string.monitor_list);
                setupParkingList();
                break;
            default:
        }
        AppMethodBeat.o(53259);
    }

    /**
     * Installs the bike adapter and wires pulls to the presenter with data source 1: pull-down
     * calls setParkingVisible(false, 1), load-more calls setPointSelectable(false, 1), the same
     * call loadMorePage makes for page 0. Load-more starts disabled and is switched on only
     * through setFilterVisible.
     */
    private void setupBikeList() {
        AppMethodBeat.i(53261);

        bikeAdapter = new BikeInfoAdapter();
        bikeAdapter.setCallback(this);
        xListView.setAdapter(bikeAdapter);
        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(false);
        xListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(53256);
                presenter.setParkingVisible(false, 1);
                AppMethodBeat.o(53256);
            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(53257);
                presenter.setPointSelectable(false, 1);
                AppMethodBeat.o(53257);
            }
        });

        // The initial load passes true, whereas pull-to-refresh passes false; showParkingPoints
        // routes source 1 results to bikeAdapter.
        presenter.setParkingVisible(true, 1);
        AppMethodBeat.o(53261);
    }

    /**
     * Same wiring as setupBikeList, but for the station adapter and data source 2.
     */
    private void setupParkingList() {
        AppMethodBeat.i(53260);

        parkingAdapter = new ServiceStationAdapter();
        parkingAdapter.setCallback(this);
        xListView.setAdapter(parkingAdapter);
        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(false);
        xListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(53254);
                presenter.setParkingVisible(false, 2);
                AppMethodBeat.o(53254);
            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(53255);
                presenter.setPointSelectable(false, 2);
                AppMethodBeat.o(53255);
            }
        });

        presenter.setParkingVisible(true, 2);
        AppMethodBeat.o(53260);
    }

    /**
     * Replaces the whole list for the given source: 1 uses bikeList and 2 uses infoList, so the
     * other list argument is ignored. A source whose adapter was never created, or any other code,
     * does nothing.
     */
    @Override
    public void showParkingPoints(List<MapPointBike> bikeList, List<ElectricBikeParkingInfoResult> infoList, int dataSourceList) {
        AppMethodBeat.i(53265);

        switch (dataSourceList) {
            case 1:
                if (bikeAdapter != null) {
                    bikeAdapter.updateSource(bikeList);
                    bikeAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (parkingAdapter != null) {
                    parkingAdapter.updateSource(infoList);
                    parkingAdapter.notifyDataSetChanged();
                }
                break;
            default:
        }
        AppMethodBeat.o(53265);

    }

    /**
     * Same routing as showParkingPoints, but hands the rows to addSource instead of updateSource,
     * so existing rows are not replaced.
     */
    @Override
    public void appendParkingPoints(List<MapPointBike> bikeList, List<ElectricBikeParkingInfoResult> infoList, int dataSourceList) {
        AppMethodBeat.i(53266);

        switch (dataSourceList) {
            case 1:
                if (bikeAdapter != null) {
                    bikeAdapter.addSource(bikeList);
                    bikeAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (parkingAdapter != null) {
                    parkingAdapter.addSource(infoList);
                    parkingAdapter.notifyDataSetChanged();
                }
                break;
            default:
        }
        AppMethodBeat.o(53266);

    }

    /**
     * Page indices here are zero-based, so page 0 maps to data source 1 (bikes) and page 1 to
     * source 2 (stations); for example, page 1 calls setPointSelectable(false, 2).
     */
    @Override
    public void loadMorePage(int page) {
        AppMethodBeat.i(53264);

        switch (page) {
            case 0:
                presenter.setPointSelectable(false, 1);
                break;
            case 1:
                presenter.setPointSelectable(false, 2);
                break;
            default:
        }
        AppMethodBeat.o(53264);

    }

    /**
     * Uses the same 0 to 1 and 1 to 2 mapping as loadMorePage and forwards needMap to
     * setParkingVisible; the return value is always null.
     */
    @Override
    public List refreshPage(int page, boolean needMap) {
        AppMethodBeat.i(53263);

        switch (page) {
            case 0:
                presenter.setParkingVisible(needMap, 1);
                break;
            case 1:
                presenter.setParkingVisible(needMap, 2);
                break;
            default:
        }
        AppMethodBeat.o(53263);

        return null;
    }

    /**
     * Bike row callback: only action 1 is handled, opening the detail with the bike and source 1,
     * and every other code is ignored.
     */
    @Override
    public void action(int action, MapPointBike bikeInfo) {
        AppMethodBeat.i(53262);

        switch (action) {
            case 1:
                presenter.showParkingDetail(bikeInfo, null, 1);
                break;
            default:
        }
        AppMethodBeat.o(53262);

    }

    /**
     * Station row callback: action 1 opens the detail for the station with source 2; action 2
     * queries parking points at the station's coordinates and is skipped when the site or its
     * parking object is null.
     */
    @Override
    public void action(int action, ElectricBikeParkingInfoResult parkingSite) {
        AppMethodBeat.i(53272);

        switch (action) {
            case 1:
                presenter.showParkingDetail(null, parkingSite, 2);
                break;
            case 2:
                if (parkingSite != null && parkingSite.getParking() != null) {
                    presenter.queryParkingPoints(parkingSite.getParking().getLat(), parkingSite.getParking().getLng());
                }
            default:
        }
        AppMethodBeat.o(53272);

    }

    /**
     * Shows the empty-state message when open is true and hides it otherwise; when open, the
     * adapter for page 1 or 2 is also emptied so no stale rows remain under the message. When open
     * is false the rows are left as they are.
     */
    @Override
    public void setFilterEnabled(boolean open, int page) {
        AppMethodBeat.i(53269);

        emptyMsgTv.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open && page == 1 && bikeAdapter != null) {
            bikeAdapter.clearDataSource();
            bikeAdapter.notifyDataSetChanged();
        } else if (open && page == 2 && parkingAdapter != null) {
            parkingAdapter.clearDataSource();
            parkingAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(53269);

    }

    /**
     * The page argument is not used: one list view serves both sources, so this toggles load-more
     * for whichever list is showing.
     */
    @Override
    public void setFilterVisible(boolean visible, int page) {
        AppMethodBeat.i(53267);

        xListView.setPullLoadEnable(visible);
        AppMethodBeat.o(53267);

    }

    /**
     * Overwrites the top title, including the title chosen from listMode in init.
     */
    @Override
    public void showMessage23(String message) {
        AppMethodBeat.i(53270);

        titleTopTv.setText(message);
        AppMethodBeat.o(53270);

    }

    /**
     * Ends both the pull-down refresh and the load-more state whatever the page, so one call suits
     * either kind of load.
     */
    @Override
    public void showPageIndex(int page) {
        AppMethodBeat.i(53268);

        xListView.stopRefresh();
        xListView.stopLoadMore();
        AppMethodBeat.o(53268);

    }

    /**
     * The second title line is made visible here to hold the error, and nothing in this class
     * hides it again.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        AppMethodBeat.i(53271);

        titleBottomTv.setVisibility(View.VISIBLE);
        titleBottomTv.setText(errorMessage);
        AppMethodBeat.o(53271);

    }

    /**
     * Builds the Intent that init() parses: object arguments become JSON string extras under the
     * keys init reads, and null arguments or ones that serialize to an empty string are left out,
     * so init keeps its defaults; radius and listMode are always written. Example: open(ctx, null,
     * lb, rt, 500, "", null, 1) sends leftBottom, rightTop, radius 500 and listMode 1, and init
     * sets up the bike list.
     */
    public static void open(Context context, ElectricBikeMonitorMapFilter sfBean, PosLatLng leftBottom,
                            PosLatLng rightTop, int radius, String parkingGuid, PosLatLng parkingSiteLatLng, int listMode) {
        AppMethodBeat.i(53258);

        Intent intent = new Intent(context, ElectricBikeListActivity.class);
        String tempStr;

        if (sfBean != null) {
            tempStr = JacksonUtils.toJson(sfBean);
            if (!TextUtils.isEmpty(tempStr)) {
                intent.putExtra("screeningFilter", tempStr);
            }
        }
        if (leftBottom != null) {
            tempStr = JacksonUtils.toJson(leftBottom);
            if (!TextUtils.isEmpty(tempStr)) {
                intent.putExtra("leftBottom", tempStr);
            }
        }
        if (rightTop != null) {
            tempStr = JacksonUtils.toJson(rightTop);
            if (!TextUtils.isEmpty(tempStr)) {
                intent.putExtra("rightTop", tempStr);
            }
        }
        intent.putExtra("radius", radius);

        if (!TextUtils.isEmpty(parkingGuid)) {
            intent.putExtra("parkingGuid", parkingGuid);
        }
        if (parkingSiteLatLng != null) {
            tempStr = JacksonUtils.toJson(parkingSiteLatLng);
            if (!TextUtils.isEmpty(tempStr)) {
                intent.putExtra("parkingSiteLatLng", tempStr);
            }
        }

        intent.putExtra("listMode", listMode);

        context.startActivity(intent);
        AppMethodBeat.o(53258);
    }

    /**
     * Passes focus changes to the tracing helper in addition to the normal handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
