/*
 * Shows a bike's last ride on a map and lets the user switch between the ride trace, a
 * seek-bar-driven list of near positions, and nearby parking stations, and start or end bike
 * finding through a dialog. The static starters pack the bike number, source page, permission flag
 * and task data into the intent. onCreate reads them back and hands them to a FindBikePresenter,
 * which drives the map and calls back through the FindBikeMapListener methods here. Click handlers
 * and callbacks toggle the same set of controls, so a visibility rule changed in one place must
 * match the others. The source page decides what the title-bar action does and what result goes
 * back when the screen closes.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newbigmap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.findbike.presenter.FindBikePresenter;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.presenter.inter.FindBikeView;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MakeCallCommonActivity;
import com.cytavel.android.bos.moped.business.bikedetail.widget.TopSmllMapView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.PositionBean;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

import java.util.List;

public class NewLastRideActivity extends MakeCallCommonActivity implements FindBikeView.FindBikeMapListener {
    /**
     * Source page codes read from the "fromWhichPage" extra. A missing extra counts as
     * FROM_DETAIL, and any other value gets neither the title-bar action nor a result.
     */
    private static final int FROM_FIND_BIKE = 100;
    private static final int FROM_DETAIL = 101;
    @BindView(R2.id.last_ride_view)
    TopSmllMapView lastRideView;
    /**
     * Local copy of the find-bike state, set from loaded bike info and the start/end callbacks,
     * and passed to the find-bike dialog. The control-points button asks the presenter for its
     * finding state instead.
     */
    private boolean isFindingBike;
    /**
     * Stays null until the first station click inflates the stub, so both places that use it check
     * for null.
     */
    private ElectricBikeServiceStationInfoView stationInfoView;
    @BindView(R2.id.seek_position)
    BubbleSeekBar seekPosition;
    @BindView(R2.id.tv_control_points)
    TextView tvControlPoints;
    @BindView(R2.id.tv_near_parks)
    TextView tvNearParks;
    @BindView(R2.id.tv_again_pos)
    TextView tvAgainLocation;
    @BindView(R2.id.iv_ring)
    ImageView ivRing;
    @BindView(R2.id.iv_refresh_pos)
    ImageView ivRefresh;
    @BindView(R2.id.iv_current_pos)
    ImageView ivCurrentPos;
    @BindView(R2.id.tv_find_bike)
    TextView tvFindBike;
    @BindView(R2.id.viewstub_station)
    ViewStub mStationViewStub;
    /**
     * Task data from the intent. taskType defaults to -1, and taskGuid is passed on to the
     * presenter.
     */
    private int taskType;
    private String taskGuid;
    private String bikeNumber;
    private int fromPage;

    /**
     * Turns the permission check on and sends no task, using type -1 and an empty guid.
     */
    public static void startForResult(Activity activity, String bikeNumber, int fromPage) {
        AppMethodBeat.i(41947);
        startForResultFull(activity, bikeNumber, fromPage, true, -1, "");
        AppMethodBeat.o(41947);
    }

    public static void startForResultWithPermissionCheck(Activity activity, String bikeNumber, int fromPage, boolean checkFindBikePermission) {
        AppMethodBeat.i(41948);
        startForResultFull(activity, bikeNumber, fromPage, checkFindBikePermission, -1, "");
        AppMethodBeat.o(41948);
    }

    /**
     * The calling activity receives request code 102 in onActivityResult, with the data built in
     * returnResult. The tracking click is recorded after launching.
     */
    public static void startForResultFull(Activity activity, String bikeNumber, int fromPage, boolean checkFindBikePermission, int taskType, String taskGuid) {
        AppMethodBeat.i(41949);
        Intent intent = new Intent(activity, NewLastRideActivity.class);
        intent.putExtra("bike_number", bikeNumber);
        intent.putExtra("fromWhichPage", fromPage);
        intent.putExtra("taskGuid", taskGuid);
        intent.putExtra("taskType", taskType);
        intent.putExtra("check_find_bike_permission", checkFindBikePermission);
        activity.startActivityForResult(intent, 102);
        UbtUtil.trackClickButton(activity, BosTrackingPoints.platformKey47);
        AppMethodBeat.o(41949);
    }

    /**
     * Same defaults as startForResult, but with no request code, so any result set by returnResult
     * goes nowhere.
     */
    public static void start(Context context, String bikeNumber, int fromPage) {
        AppMethodBeat.i(41945);
        startFull(context, bikeNumber, fromPage, true, -1, "");
        AppMethodBeat.o(41945);
    }

    public static void startFull(Context context, String bikeNumber, int fromPage, boolean checkFindBikePermission, int taskType, String taskGuid) {
        AppMethodBeat.i(41946);
        Intent intent = new Intent(context, NewLastRideActivity.class);
        intent.putExtra("bike_number", bikeNumber);
        intent.putExtra("fromWhichPage", fromPage);
        intent.putExtra("taskGuid", taskGuid);
        intent.putExtra("taskType", taskType);
        intent.putExtra("check_find_bike_permission", checkFindBikePermission);
        context.startActivity(intent);
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey47);
        AppMethodBeat.o(41946);
    }

    /**
     * Created in onCreate after the extras are read. Handlers that use it assume onCreate has
     * already run.
     */
    private FindBikeView presenter;
    /**
     * This default matches the default given to getBooleanExtra in onCreate.
     */
    private boolean checkFindBikePermission = true;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_new_last_ride;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(41950);
        super.onCreate(savedInstanceState);
        // Views must be bound before anything touches lastRideView or the seek bar.
        ButterKnife.bind(this);
        // The saved state lets the map restore itself after recreation. onSaveInstanceState writes
        // that state.
        lastRideView.setMapCreate(savedInstanceState);
        lastRideView.setMakeCallView(this);
        bikeNumber = getIntent().getStringExtra("bike_number");
        taskGuid = getIntent().getStringExtra("taskGuid");
        taskType = getIntent().getIntExtra("taskType", -1);
        fromPage = getIntent().getIntExtra("fromWhichPage", FROM_DETAIL);
        checkFindBikePermission = getIntent().getBooleanExtra("check_find_bike_permission", true);
        // The presenter takes the bike number, permission flag and guid, so the extras must be
        // read first. Its map controller wraps the map of the top map view.
        presenter = new FindBikePresenter(this, this, new MapController(this, lastRideView.mapView.getMap()), bikeNumber, checkFindBikePermission, 1, taskGuid);
        presenter.onCreate();
        // The initial load runs after presenter.onCreate, so the presenter is already set up.
        refreshLastRide();
        // Only a screen opened from the detail page gets the right-hand action, matching the check
        // in onRightAction.
        if (fromPage == FROM_DETAIL) {
            setRightAction(getString(R.string.ebike_detail));
            setRightActionColor(R.color.color_333333);
        }
        setTitle(ResourceUtils.getFormattedString(R.string.bike_detail_title, bikeNumber));
        // The seek bar and the map stay in step both ways. Dragging the bar selects that position
        // on the map, and selecting a position on the map moves the bar.
        seekPosition.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                AppMethodBeat.i(41942);
                lastRideView.selectPosition(progress);
                AppMethodBeat.o(41942);
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }
        });
        lastRideView.setPositionSelectListener(new TopSmllMapView.PositionSelectListener() {
            @Override
            public void onPositionSelected(int index) {
                AppMethodBeat.i(41943);
                seekPosition.setProgress(index);
                AppMethodBeat.o(41943);
            }
        });
        AppMethodBeat.o(41950);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(41952);
        // Repeats the onCreate rule, so the action does nothing if its button was never shown or
        // the bike number is missing.
        if (bikeNumber != null && fromPage == FROM_DETAIL) {
            NewBikeDetailActivity.start(this, bikeNumber, false);
        }
        AppMethodBeat.o(41952);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(41951);
        // The result is set before the parent's left action runs, so it is in place if the screen
        // closes.
        returnResult();
        super.onLeftAction();
        AppMethodBeat.o(41951);
    }

    /**
     * For the find-bike page, sends back the near positions under "lastPositionSite", or null
     * while the presenter reports bike finding. For the detail page, sends RESULT_OK with no data.
     * For any other page it sets nothing, leaving the default result.
     */
    private void returnResult() {
        AppMethodBeat.i(41970);
        if (FROM_FIND_BIKE == fromPage) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("lastPositionSite", presenter.isFindingBike() ? null : presenter.getNearPositions());
            setResult(RESULT_OK, intent);
        } else if (FROM_DETAIL == fromPage) {
            setResult(RESULT_OK);
        }
        AppMethodBeat.o(41970);
    }

    public void refreshLastRide() {
        AppMethodBeat.i(41961);
        // Reloads through the presenter. The refresh button clears the old last positions and
        // route before calling this.
        presenter.showFindBikeState(bikeNumber, true, true, true);
        AppMethodBeat.o(41961);
    }

    /**
     * Used when parking stations take over the map: it hides the near-position controls and clears
     * positions, last positions and the route. tvControlPoints goes INVISIBLE rather than GONE so
     * it keeps its layout space, and it changes only if it was visible.
     */
    public void hideNearPositionViews() {
        AppMethodBeat.i(41964);
        //hide tvControlPoints and disable it while show positions
        seekPosition.setVisibility(View.GONE);
        tvAgainLocation.setVisibility(View.GONE);
        ivRing.setVisibility(View.GONE);
        ivRefresh.setVisibility(View.GONE);
        ivCurrentPos.setVisibility(View.GONE);
        if (tvControlPoints.getVisibility() == View.VISIBLE) {
            tvControlPoints.setVisibility(View.INVISIBLE);
            tvControlPoints.setEnabled(false);
        }
        lastRideView.clearPositions();
        lastRideView.clearLastPositions();
        lastRideView.clearOrderRoute();
        AppMethodBeat.o(41964);
    }

    /**
     * Restores the controls hidden above but keeps the seek bar hidden. Only INVISIBLE is undone,
     * so a GONE tvControlPoints stays GONE. The map content is not redrawn here.
     */
    public void showNearPositionViews() {
        AppMethodBeat.i(41965);
        //show tvControlPoints again and enable it if it was hidden
        seekPosition.setVisibility(View.GONE);
        tvAgainLocation.setVisibility(View.VISIBLE);
        ivRing.setVisibility(View.VISIBLE);
        ivRefresh.setVisibility(View.VISIBLE);
        ivCurrentPos.setVisibility(View.VISIBLE);
        if (tvControlPoints.getVisibility() == View.INVISIBLE) {
            tvControlPoints.setVisibility(View.VISIBLE);
            tvControlPoints.setEnabled(true);
        }
        AppMethodBeat.o(41965);
    }

    @OnClick({R2.id.tv_control_points, R2.id.tv_again_pos, R2.id.iv_ring, R2.id.iv_refresh_pos,
            R2.id.iv_current_pos, R2.id.iv_plus, R2.id.iv_minus, R2.id.tv_find_bike, R2.id.tv_near_parks})
    public void controlPoints(View view) {
        AppMethodBeat.i(41960);
        // The control-points button toggles on the presenter's finding state, not on its own
        // label.
        if (R.id.tv_control_points == view.getId()) {
            if (presenter.isFindingBike()) {
                UbtUtil.trackClickButton(this, BosTrackingPoints.clickShowNearPositions);
                List<PositionBean> positions = presenter.getNearPositions();
                // With positions, the seek bar replaces the other map controls and find-bike is
                // disabled while they show. With none, the presenter is asked for the park
                // description instead, yet the label still switches to hide.
                if (positions != null && positions.size() > 0) {
                    seekPosition.setVisibility(View.VISIBLE);
                    tvAgainLocation.setVisibility(View.GONE);
                    ivRing.setVisibility(View.GONE);
                    ivRefresh.setVisibility(View.GONE);
                    ivCurrentPos.setVisibility(View.GONE);
                    lastRideView.showElectricBikePositions(positions);
                    presenter.setFindBikeEnabled(false);
                } else {
                    if (bikeNumber != null) {
                        presenter.setParkDesc(bikeNumber);
                    }
                }
                tvControlPoints.setText(getString(R.string.hide_near_positions));
            } else {
                // Reverses the show branch: re-enables find-bike, brings back the controls and
                // clears the position markers.
                UbtUtil.trackClickButton(this, BosTrackingPoints.clickHideNearPositions);
                presenter.setFindBikeEnabled(true);
                seekPosition.setVisibility(View.GONE);
                tvAgainLocation.setVisibility(View.VISIBLE);
                ivRing.setVisibility(View.VISIBLE);
                ivRefresh.setVisibility(View.VISIBLE);
                ivCurrentPos.setVisibility(View.VISIBLE);
                tvControlPoints.setText(getString(R.string.show_near_positions));
                lastRideView.clearPositions();
            }
            // The near-parks button flips between VISIBLE and INVISIBLE on each tap, while a GONE
            // button is left alone.
            if (tvNearParks.getVisibility() == View.VISIBLE) {
                tvNearParks.setVisibility(View.INVISIBLE);
                tvNearParks.setEnabled(false);
            } else if (tvNearParks.getVisibility() == View.INVISIBLE) {
                tvNearParks.setVisibility(View.VISIBLE);
                tvNearParks.setEnabled(true);
            }
        } else if (R.id.tv_again_pos == view.getId()) {
            presenter.showBikeNo(bikeNumber);
            UbtUtil.trackClickButton(this, BosTrackingPoints.clickAgainLocation);
        } else if (R.id.iv_ring == view.getId()) {
            presenter.showFindBikeAddress(bikeNumber);
            UbtUtil.trackClickButton(this, BosTrackingPoints.clickRingBike);
        } else if (R.id.iv_refresh_pos == view.getId()) {
            // Old last positions and the route are cleared first so the reload does not draw over
            // them.
            lastRideView.clearLastPositions();
            lastRideView.clearOrderRoute();
            refreshLastRide();
        } else if (R.id.iv_current_pos == view.getId()) {
            lastRideView.refreshMap();
        } else if (R.id.iv_plus == view.getId()) {
            presenter.showFindBikeStatus();
        } else if (R.id.iv_minus == view.getId()) {
            presenter.clearMarkers();
        } else if (R.id.tv_find_bike == view.getId()) {
            // Passes this screen's own find-bike flag, which the callbacks below keep current.
            presenter.showFindBikeDialog(getSupportFragmentManager(), isFindingBike);
        } else if (R.id.tv_near_parks == view.getId()) {
            // Closes any open station panel before the presenter is told, through isNearbyEmpty,
            // whether the nearby list is empty.
            hideStation();
            presenter.setLoading(presenter.isNearbyEmpty());
        }
        AppMethodBeat.o(41960);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(41959);
        super.onLowMemory();
        lastRideView.onLowMemory();
        AppMethodBeat.o(41959);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(41957);
        // The map view is torn down after the parent and before the presenter.
        super.onDestroy();
        lastRideView.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(41957);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(41958);
        super.onSaveInstanceState(outState);
        // Writes the map state that setMapCreate reads back in onCreate.
        lastRideView.saveMapState(outState);
        AppMethodBeat.o(41958);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(41956);
        super.onPause();
        // Forwarding pause and resume keeps the map view's lifecycle in step with the screen.
        lastRideView.onPause();
        AppMethodBeat.o(41956);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(41955);
        super.onResume();
        lastRideView.onResume();
        AppMethodBeat.o(41955);
    }

    @Override
    public void getNearParksSuccess(List<MapPointElectricBikeServiceStation> parkList) {
        AppMethodBeat.i(41963);
        tvNearParks.setText(getString(R.string.ebike_hide_near_parks));
        hideNearPositionViews();
        if (!CollectionUtils.isEmpty(parkList)) {
            for (MapPointElectricBikeServiceStation station : parkList) {
                lastRideView.showStation(station);
            }
        }
        AppMethodBeat.o(41963);
    }

    @Override
    public void updateParkDescToShow() {
        AppMethodBeat.i(41962);
        hideStation();
        tvNearParks.setText(getString(R.string.ebike_check_near_parks));
        lastRideView.clearStations();
        showNearPositionViews();
        lastRideView.refreshMapContent();
        AppMethodBeat.o(41962);
    }

    @Override
    public void hideStation() {
        AppMethodBeat.i(41972);
        if (stationInfoView != null) {
            stationInfoView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(41972);
    }

    @Override
    public void onLastRideInfoRefresh(BikeInfo bikeInfo) {
        AppMethodBeat.i(41953);
        isFindingBike = bikeInfo.isFindBike();
        tvFindBike.setEnabled(true);
        tvFindBike.setText(getString(isFindingBike ? R.string.end_find_bike : R.string.start_find_bike));
        lastRideView.setBikeInfo(bikeInfo);
        AppMethodBeat.o(41953);
    }

    @Override
    public void onNearPositionsLoad(List<PositionBean> positionList) {
        AppMethodBeat.i(41954);
        if (!CollectionUtils.isEmpty(positionList)) {
            lastRideView.clearPositions();
            seekPosition.setMax(positionList.size());
            lastRideView.showElectricBikePositions(positionList);
            seekPosition.setVisibility(View.VISIBLE);
            tvAgainLocation.setVisibility(View.GONE);
            ivRing.setVisibility(View.GONE);
            ivRefresh.setVisibility(View.GONE);
            ivCurrentPos.setVisibility(View.GONE);
            presenter.setFindBikeEnabled(false);
            tvControlPoints.setText(getString(R.string.hide_near_positions));
        } else {
            showMessage(getString(R.string.msg_empty_list));
        }
        AppMethodBeat.o(41954);
    }

    @Override
    public void onStationClick(final ElectricBikeParkingInfoResult parkingInfo) {
        AppMethodBeat.i(41971);
        if (stationInfoView == null) {
            stationInfoView = mStationViewStub.inflate().findViewById(R.id.service_station_view);
            stationInfoView.setCallback(new ElectricBikeServiceStationInfoView.Callback() {
                @Override
                public void action(int actionId, ElectricBikeParkingInfoResult manageResult) {
                    AppMethodBeat.i(41944);
                    // Action 1 passes the parking guid to the presenter's showErrorMessage, action
                    // 2 opens navigation, and any other id does nothing.
                    switch (actionId) {
                        case 1:
                            presenter.showErrorMessage(manageResult.getParking().getGuid());
                            break;
                        case 2:
                            // navigate from the current location to the station
                            if (manageResult != null && manageResult.getParking() != null) {
                                // The start point is the device location from the shared location
                                // manager.
                                LatLng mLatLng = LocationManagerImpl.getInstance().getLatLng();
                                AMapNaviUtil.navigate(NewLastRideActivity.this, mLatLng.latitude, mLatLng.longitude, manageResult.getParking().getLat(), manageResult.getParking().getLng());
                            }
                            break;
                    }
                    AppMethodBeat.o(41944);
                }
            });
            // One-time styling: the navigation button is shown, the station name is resized and
            // recoloured, and the owner line is hidden.
            stationInfoView.getNavigationBtn().setVisibility(View.VISIBLE);
            stationInfoView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.text_size_H3));
            stationInfoView.getStationNameTv().setTextColor(ResourceUtils.getColor4(R.color.color_B));
            stationInfoView.getOwnerTv().setVisibility(View.GONE);
        } else {
            stationInfoView.setVisibility(View.VISIBLE);
        }
        stationInfoView.updateDataSource(parkingInfo);
        AppMethodBeat.o(41971);
    }

    @Override
    public void onStartFindBikeSuccess() {
        AppMethodBeat.i(41966);
        // The start and end callbacks keep the label and the local flag together, and the
        // find-bike dialog reads that flag.
        tvFindBike.setText(R.string.end_find_bike);
        isFindingBike = true;
        AppMethodBeat.o(41966);
    }

    @Override
    public void onNotFoundSuccess() {
        AppMethodBeat.i(41967);
        tvFindBike.setText(R.string.start_find_bike);
        isFindingBike = false;
        AppMethodBeat.o(41967);
    }

    @Override
    public void showFindBikeText() {
        AppMethodBeat.i(41968);
        // The presenter decides when the find-bike button becomes visible.
        tvFindBike.setVisibility(View.VISIBLE);
        AppMethodBeat.o(41968);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(41969);
        // The result is set before the parent handles back, so it is in place when the screen
        // closes.
        returnResult();
        super.onBackPressed();
        AppMethodBeat.o(41969);
    }
}
