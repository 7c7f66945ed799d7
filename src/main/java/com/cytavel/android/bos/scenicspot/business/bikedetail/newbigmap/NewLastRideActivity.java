/*
 * Shows one bike's recent positions, find-bike controls and nearby service stations on a map,
 * acting as the BigMapView for a FindBikePresenter built in onCreate. User taps arrive in
 * controlPoints, which hands most actions to the presenter. The presenter answers through the show
 * and hide callbacks, which change view visibility, button labels and the markers on lastRideView.
 * The activity keeps the bike number, the caller's page code, its own find-bike flag and a lazily
 * inflated station card, and the page code decides what result goes back on exit. Activity
 * lifecycle events are forwarded to lastRideView so the embedded map follows them.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.PositionBean;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.findbike.FindBikePresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.contract.BigMapPresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.scenicspot.business.bikedetail.view.activity.MakeCallCommonActivity;
import com.cytavel.android.bos.scenicspot.business.bikedetail.widget.TopSmllMapView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikeservicestationinfo.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeServiceStation;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.resources.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

import java.util.List;

public class NewLastRideActivity extends MakeCallCommonActivity implements BigMapPresenter.BigMapView {
    /**
     * Stub that holds the service-station card; showParkingInfo inflates it at most once.
     */
    @BindView(2131428102)
    ViewStub mStationViewStub;
    @BindView(2131427965)
    TextView tvControlPoints;
    @BindView(2131427602)
    TopSmllMapView lastRideView;
    @BindView(2131427810)
    BubbleSeekBar seekPosition;
    @BindView(2131427927)
    TextView tvAgainLocation;
    @BindView(2131427589)
    ImageView ivRing;
    @BindView(2131427587)
    FrameLayout ivRefresh;
    @BindView(2131427579)
    ImageView ivCurrentPos;
    @BindView(2131427987)
    TextView tvFindBike;
    @BindView(2131428025)
    TextView tvNearParks;

    /**
     * Created in onCreate; every click and lifecycle callback after that relies on it being set.
     */
    private BigMapPresenter presenter;
    /**
     * Read from the launch intent and may be null if the caller omitted it, which the click and
     * right-action handlers check before use.
     */
    private String bikeNumber;
    /**
     * The screen's own find-bike state, set by presenter callbacks and used for the find-bike
     * button label and dialog. It is separate from presenter.isFindingBike(), which the result and
     * toggle handlers consult.
     */
    private boolean isFindingBike;
    /**
     * Caller's page code: 100 returns the position list on exit, and 101 (the default) returns a
     * plain OK and shows the detail action.
     */
    private int mWhichPage;
    /**
     * Null until the first parking info arrives; later calls reuse the same card and show it
     * again.
     */
    private ElectricBikeServiceStationInfoView mStationInfoView;

    /**
     * Launches the screen for a result with request code 102, passing the bike number and page
     * code that onCreate reads back under the same keys.
     */
    public static void start(Activity activity, String bikeNo, int whichPage) {
        AppMethodBeat.i(1540);
        Intent intent = new Intent(activity, NewLastRideActivity.class);
        intent.putExtra("bike_number", bikeNo);
        intent.putExtra("fromWhichPage", whichPage);
        activity.startActivityForResult(intent, 102);
        AppMethodBeat.o(1540);
    }

    /**
     * Sets what the launching screen receives. Page code 100 gives an OK carrying the position
     * list under lastPositionSite, and that list is null while the presenter reports find-bike as
     * active. Page code 101 gives an OK with no data, and any other code sets no result here.
     */
    private void finishWithResult() {
        AppMethodBeat.i(1561);
        if (100 == this.mWhichPage) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("lastPositionSite", presenter.isFindingBike() ? null : presenter.getPositionList());
            setResult(RESULT_OK, intent);
        } else if (101 == this.mWhichPage) {
            setResult(RESULT_OK);
        }
        AppMethodBeat.o(1561);
    }

    /**
     * Asks the presenter for positions; runs once in onCreate and again from the refresh button.
     */
    public void loadPositions() {
        AppMethodBeat.i(1552);
        presenter.showFindBikeState(bikeNumber, true, true, true);
        AppMethodBeat.o(1552);
    }

    @Override
    public void showBikeInfo(BikeInfo bikeInfo) {
        AppMethodBeat.i(1544);
        // Assumes a non-null bikeInfo. The flag and the button label are set together so the label
        // matches the state later passed to the find-bike dialog.
        isFindingBike = bikeInfo.isFindBike();
        tvFindBike.setEnabled(true);
        tvFindBike.setText(getString(isFindingBike ? R.string.end_find_bike : R.string.start_find_bike));
        lastRideView.setBikeInfo(bikeInfo);
        AppMethodBeat.o(1544);
    }

    @Override
    public void showParkingInfo(final ElectricBikeParkingInfoResult parkingInfo) {
        AppMethodBeat.i(1563);
        // A ViewStub can be inflated only once, so the card is inflated and styled on the first
        // call and only made visible again afterwards, since dismissDialog hides it with GONE.
        if (mStationInfoView == null) {
            mStationInfoView = (ElectricBikeServiceStationInfoView) mStationViewStub.inflate()
                    .findViewById(R.id.service_station_view);
            mStationInfoView.setCallback(new ElectricBikeServiceStationInfoView.ActionCallback() {
                @Override
                public void onAction(int flag, ElectricBikeParkingInfoResult result) {
                    AppMethodBeat.i(1539);
                    // Flag 1 passes the parking guid to presenter.showError, flag 2 starts
                    // navigation, and any other flag is ignored.
                    switch (flag) {
                        case 1:
                            presenter.showError(result.getParking().getGuid());
                            break;
                        case 2:
                            // 导航
                            if (result != null && result.getParking() != null) {
                                // Navigation runs only when both the result and its parking are
                                // present, going from the device's current location to the
                                // parking's latitude and longitude.
                                LatLng startLatLng = LocationManagerImpl.getInstance().getLatLng();
                                AMapNaviUtil.navigate(
                                        NewLastRideActivity.this,
                                        startLatLng.latitude, startLatLng.longitude,
                                        result.getParking().getLat(),
                                        result.getParking().getLng());
                            }
                            break;
                    }
                    AppMethodBeat.o(1539);
                }
            });
            // This styling is applied only at inflation: for this screen the navigation button is
            // shown and the owner line is hidden.
            mStationInfoView.getNavigationBtn().setVisibility(View.VISIBLE);
            mStationInfoView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.text_size_H3));
            mStationInfoView.getStationNameTv().setTextColor(ResourceUtils.getColor(R.color.color_B));
            mStationInfoView.getOwnerTv().setVisibility(View.GONE);
        } else {
            mStationInfoView.setVisibility(View.VISIBLE);
        }
        // Runs on both paths so the card always shows the latest parking info.
        mStationInfoView.setParkingInfo(parkingInfo);
        AppMethodBeat.o(1563);
    }

    @Override
    public void showStationName(String name) {
        AppMethodBeat.i(1562);
        // The message embeds the station name. Only the confirm button gets a listener, and it
        // ends find-bike through the presenter.
        showAlert("", "", ResourceUtils.getFormattedString(R.string.bike_not_found_dialog,
                name), getString(R.string.filter_special_bike_not_found)
                , getString(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(1538);
                        presenter.finishFindBike();
                        AppMethodBeat.o(1538);
                    }
                }, null);
        AppMethodBeat.o(1562);
    }

    @Override
    public void showPositions(List<PositionBean> list) {
        AppMethodBeat.i(1545);
        // An empty list leaves the map unchanged and only shows a message.
        if (!CollectionUtils.isEmpty(list)) {
            // Old markers are cleared before new ones are added so repeated loads do not pile up.
            // The seek bar max equals the list size (5 positions give max 5), the locate controls
            // are hidden and find-bike is turned off in the presenter.
            lastRideView.clearPositions();
            seekPosition.setMax(list.size());
            lastRideView.addElectricBikePositions(list);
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
        AppMethodBeat.o(1545);
    }

    @Override
    public void hideServiceStations() {
        AppMethodBeat.i(1553);
        // Leaving station mode hides the station card, resets the near-parks label, redraws the
        // stations and restores the locate controls before the map info is refreshed.
        dismissDialog();
        tvNearParks.setText(getString(R.string.ebike_check_near_parks));
        lastRideView.refreshStations();
        showControlPoints();
        lastRideView.refreshInfo();
        AppMethodBeat.o(1553);
    }

    @Override
    public void showServiceStations(List<MapPointElectricBikeServiceStation> list) {
        AppMethodBeat.i(1554);
        // Station mode first clears positions, last positions and the route through
        // hideControlPoints, then adds one marker per station; an empty list still switches the
        // label and clears the map.
        tvNearParks.setText(getString(R.string.ebike_hide_near_parks));
        hideControlPoints();
        if (!CollectionUtils.isEmpty(list)) {
            for (MapPointElectricBikeServiceStation station : list) {
                lastRideView.addStationMarker(station);
            }
        }
        AppMethodBeat.o(1554);
    }

    public void hideControlPoints() {
        AppMethodBeat.i(1555);
        seekPosition.setVisibility(View.GONE);
        tvAgainLocation.setVisibility(View.GONE);
        ivRing.setVisibility(View.GONE);
        ivRefresh.setVisibility(View.GONE);
        ivCurrentPos.setVisibility(View.GONE);
        // Uses INVISIBLE, not GONE, and only from VISIBLE. showControlPoints reverses only
        // INVISIBLE, so a toggle that was GONE stays GONE.
        if (tvControlPoints.getVisibility() == View.VISIBLE) {
            tvControlPoints.setVisibility(View.INVISIBLE);
            tvControlPoints.setEnabled(false);
        }
        lastRideView.clearPositions();
        lastRideView.clearLastPositions();
        lastRideView.clearRoute();
        AppMethodBeat.o(1555);
    }

    /**
     * One handler serves all the listed views and branches on the clicked view's id; an id that
     * matches no branch does nothing.
     */
    @OnClick({2131427965, 2131427927, 2131427589, 2131427587, 2131427579, 2131427585, 2131427582, 2131427987, 2131428025})
    public void controlPoints(View v) {
        AppMethodBeat.i(1551);
        if (R.id.tv_control_points == v.getId()) {
            // The branch follows the presenter's find-bike state, not whether points are on
            // screen. With stored positions it shows them with the seek bar and turns find-bike
            // off; without them it asks the presenter for the address, but only if a bike number
            // is known.
            if (presenter.isFindingBike()) {
                // 显示定位点
                List<PositionBean> selectPositions = presenter.getPositionList();
                if (selectPositions != null && selectPositions.size() > 0) {
                    seekPosition.setVisibility(View.VISIBLE);
                    tvAgainLocation.setVisibility(View.GONE);
                    ivRing.setVisibility(View.GONE);
                    ivRefresh.setVisibility(View.GONE);
                    ivCurrentPos.setVisibility(View.GONE);
                    lastRideView.addElectricBikePositions(selectPositions);
                    presenter.setFindBikeEnabled(false);
                } else {
                    if (this.bikeNumber != null) {
                        presenter.showAddress(this.bikeNumber);
                    }
                }
                tvControlPoints.setText(getString(R.string.hide_near_positions));
            } else {
                // 隐藏定位点
                presenter.setFindBikeEnabled(true);
                // When the presenter is not finding, the screen returns to locate mode: find-bike
                // was just re-enabled, the seek bar hides, the locate controls come back and the
                // position markers are cleared.
                seekPosition.setVisibility(View.GONE);
                tvAgainLocation.setVisibility(View.VISIBLE);
                ivRing.setVisibility(View.VISIBLE);
                ivRefresh.setVisibility(View.VISIBLE);
                ivCurrentPos.setVisibility(View.VISIBLE);
                tvControlPoints.setText(getString(R.string.show_near_positions));
                lastRideView.clearPositions();
            }
            // Each press flips the near-parks button between VISIBLE and INVISIBLE, whichever
            // branch ran; a GONE button is left as it is.
            if (tvNearParks.getVisibility() == View.VISIBLE) {
                tvNearParks.setVisibility(View.INVISIBLE);
                tvNearParks.setEnabled(false);
            } else if (tvNearParks.getVisibility() == View.INVISIBLE) {
                tvNearParks.setVisibility(View.VISIBLE);
                tvNearParks.setEnabled(true);
            }
        } else if (R.id.tv_again_pos == v.getId()) {
            presenter.showPrompt(bikeNumber);
        } else if (R.id.iv_ring == v.getId()) {
            // 铃铛
            presenter.showBikeNo(bikeNumber);
        } else if (R.id.iv_refresh_pos == v.getId()) {
            // Old last positions and the route are cleared before reloading so the fresh result is
            // drawn alone.
            lastRideView.clearLastPositions();
            lastRideView.clearRoute();
            loadPositions();
        } else if (R.id.iv_current_pos == v.getId()) {
            lastRideView.refreshMapState();
        } else if (R.id.iv_plus == v.getId()) {
            presenter.clearMarkers();
        } else if (R.id.iv_minus == v.getId()) {
            presenter.refreshPositions();
        } else if (R.id.tv_find_bike == v.getId()) {
            // Passes the activity's own flag, which the presenter callbacks keep in step with the
            // button label.
            presenter.showLastRideDialog(getSupportFragmentManager(), isFindingBike);
        } else if (R.id.tv_near_parks == v.getId()) {
            // The station card is hidden before the presenter call, which receives the presenter's
            // own ride-visibility state.
            dismissDialog();
            presenter.setLoading(presenter.isRideVisible());
        }
        AppMethodBeat.o(1551);
    }

    /**
     * Counterpart of hideControlPoints: the seek bar is hidden, the locate controls are shown, and
     * the toggle is restored only if it was INVISIBLE.
     */
    public void showControlPoints() {
        AppMethodBeat.i(1556);
        seekPosition.setVisibility(View.GONE);
        tvAgainLocation.setVisibility(View.VISIBLE);
        ivRing.setVisibility(View.VISIBLE);
        ivRefresh.setVisibility(View.VISIBLE);
        ivCurrentPos.setVisibility(View.VISIBLE);
        if (tvControlPoints.getVisibility() == View.INVISIBLE) {
            tvControlPoints.setVisibility(View.VISIBLE);
            tvControlPoints.setEnabled(true);
        }
        AppMethodBeat.o(1556);
    }

    @Override
    public void showFindBikeFailed() {
        AppMethodBeat.i(1557);
        // Leaves the label on end and the flag true, so the next find-bike press treats the search
        // as still running.
        tvFindBike.setText(R.string.end_find_bike);
        isFindingBike = true;
        AppMethodBeat.o(1557);
    }

    @Override
    public void hideEmptyView() {
        AppMethodBeat.i(1558);
        // Resets the label and the flag together to the not-finding state.
        tvFindBike.setText(R.string.start_find_bike);
        isFindingBike = false;
        AppMethodBeat.o(1558);
    }

    @Override
    public void showEmptyView() {
        AppMethodBeat.i(1559);
        // Hides the find-bike button entirely; nothing in this class makes it visible again.
        tvFindBike.setVisibility(View.GONE);
        AppMethodBeat.o(1559);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_new_last_ride;
    }

    @Override
    public void dismissDialog() {
        AppMethodBeat.i(1564);
        // The card may not be inflated yet, so a null card is skipped.
        if (mStationInfoView != null) {
            mStationInfoView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(1564);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(1560);
        // setResult reaches the caller only if it runs before the activity finishes, so it comes
        // before the base back handling.
        finishWithResult();
        super.onBackPressed();
        AppMethodBeat.o(1560);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(1541);
        super.onCreate(savedInstanceState);
        // Views must be bound before lastRideView and the map are used below.
        ButterKnife.bind(this);
        // Hands the saved state to the map, pairing with saveMapState in onSaveInstanceState.
        lastRideView.setMapCreate(savedInstanceState);
        lastRideView.setMakeCallView(this);
        bikeNumber = getIntent().getStringExtra("bike_number");
        // A missing page code counts as 101.
        mWhichPage = getIntent().getIntExtra("fromWhichPage", 101);
        // The presenter drives the map through a MapController over lastRideView's map, so it is
        // built after binding and map creation, and its onCreate runs before the first
        // loadPositions.
        presenter = new FindBikePresenter(this, this,
                new MapController(NewLastRideActivity.this, lastRideView.mapView.getMap()), bikeNumber);
        presenter.onCreate();
        loadPositions();
        // The detail action appears only for page code 101, matching the check in onRightAction.
        if (mWhichPage == 101) {
            setRightAction(getString(R.string.ebike_detail));
            setRightActionColor(R.color.color_333333);
        }
        setTitle(ResourceUtils.getFormattedString(R.string.bike_detail_title, bikeNumber));
        // The seek bar and map selection are kept in step both ways: dragging selects the position
        // at that index, and a selection on the map moves the seek bar to it.
        seekPosition.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }

            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                AppMethodBeat.i(1536);
                lastRideView.selectPosition(progress);
                AppMethodBeat.o(1536);
            }
        });
        lastRideView.setPositionListener(new TopSmllMapView.PositionSelectListener() {
            @Override
            public void onPositionSelected(int index) {
                AppMethodBeat.i(1537);
                seekPosition.setProgress(index);
                AppMethodBeat.o(1537);
            }
        });
        AppMethodBeat.o(1541);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(1548);
        super.onDestroy();
        // The map and the presenter are released after the base teardown.
        lastRideView.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(1548);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(1542);
        // Same result handling as the back button, done before the base left action runs.
        finishWithResult();
        super.onLeftAction();
        AppMethodBeat.o(1542);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(1550);
        super.onLowMemory();
        lastRideView.onLowMemory();
        AppMethodBeat.o(1550);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(1547);
        super.onPause();
        // Forwarded to the map view, like onResume and onLowMemory, so the map follows the
        // activity lifecycle.
        lastRideView.onPause();
        AppMethodBeat.o(1547);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(1546);
        super.onResume();
        lastRideView.onResume();
        AppMethodBeat.o(1546);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(1543);
        // Opens the read-only bike detail only for page code 101 with a known bike number.
        if (bikeNumber != null && mWhichPage == 101) {
            NewBikeDetailActivity.startPageReadOnly(this, bikeNumber, false);
        }
        AppMethodBeat.o(1543);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(1549);
        super.onSaveInstanceState(outState);
        // Stores the map state so onCreate can hand it back to setMapCreate.
        lastRideView.saveMapState(outState);
        AppMethodBeat.o(1549);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the AppMethodBeat tracer.
        AppMethodBeat.at(this, hasFocus);
    }

}
