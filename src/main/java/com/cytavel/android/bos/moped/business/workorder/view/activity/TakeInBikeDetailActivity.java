/*
 * Shows the details of one work-order record, picked by a guid passed in the intent. The screen
 * has a map with a marker at the record's parking station, plus rows for station name, operation
 * time, lock status, validity and an invalid-result text. init binds the views, reads the guid and
 * creates the map controller and the presenter, then calls loadData. The presenter passes results
 * back through refreshData, which fills the rows and then draws the station. Each lifecycle
 * callback is forwarded both to the map view and to the presenter, so the map view and the
 * presenter must exist before any of them runs.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.workorder.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.TakeInBikeContract;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.TakeInBikePresenter;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.model.entity.ParkingItem;
import com.cytavel.android.bos.moped.presentation.ui.view.ParkingStationView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeInBikeDetailActivity extends BaseBackActivity implements TakeInBikeContract.TakeInBikeView {
    /**
     * Intent extra key: openActivity stores the record guid under it, and init reads the guid back
     * from it.
     */
    public static final String EXTRA_GUID = "guid";

    @BindView(2131427391)
    TextureMapView mapView;

    @BindView(2131429677)
    TextView tvStationName;

    @BindView(2131429722)
    TextView tvTakeInTime;

    @BindView(2131429679)
    TextView tvStatus;

    @BindView(2131429790)
    TextView tvValidity;

    @BindView(2131429775)
    TextView tvUnvalidityResult;

    @BindView(2131428196)
    RelativeLayout layoutStationName;

    @BindView(2131428205)
    RelativeLayout layoutTakeInTime;

    @BindView(2131428197)
    RelativeLayout layoutStatus;

    @BindView(2131428216)
    RelativeLayout layoutValidity;

    @BindView(2131428214)
    RelativeLayout layoutUnvalidity;

    /**
     * Built in init from the bound map view and handed to the presenter; drawParkingStation reads
     * its map when it moves the camera.
     */
    private MapController mapManager;

    /**
     * Created during field initialisation, which happens on the main thread, so runnables posted
     * to it run on the main looper.
     */
    private Handler postHandler = new Handler();

    /**
     * Set in init and cleared in onDestroy. onCreate, onPause and onResume call it without a null
     * check, so init must have run before them.
     */
    private TakeInBikeContract presenter;

    /**
     * Places one flat marker at the parking station's coordinates, then centres the map on it. The
     * marker's icon is rendered from a ParkingStationView that shows the selected state and the
     * bike count. A null item draws nothing and leaves the camera where it is.
     */
    private void drawParkingStation(final ParkingItem parkingItem) {
        // AppMethodBeat.i and o wrap each method for tracing under a matching id; every exit,
        // including this early return, calls o first.
        AppMethodBeat.i(50822);
        if (parkingItem == null) {
            AppMethodBeat.o(50822);
            return;
        }
        FlatUntitledMarker parkingStationMarker = new FlatUntitledMarker();
        GeoPoint point = new GeoPoint();
        point.lat = parkingItem.getLat();
        point.lng = parkingItem.getLng();
        // The marker takes an array of points; a station uses an array with a single point.
        parkingStationMarker.setPosition(new GeoPoint[]{point});
        parkingStationMarker.init(mapView.getMap());
        parkingStationMarker.updateCover();
        ParkingStationView parkingStationView = new ParkingStationView(this);
        parkingStationView.getParkingIconImageView().setSelected(parkingItem.isSelected());
        parkingStationView.getBikeCountTv().setText(String.valueOf(parkingItem.getBikeAmount()));
        // The view is turned into a bitmap here, so its selected state and bike count must be set
        // before this call.
        parkingStationMarker.setIcon(BitmapDescriptorFactory.fromView(parkingStationView));
        parkingStationMarker.draw();

        // The camera move is queued on the handler instead of run inline, so it happens after the
        // current call, and with it refreshData, has returned.
        postHandler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(50817);
                MapUtils.moveTo(parkingItem.getLat(), parkingItem.getLng(), mapManager.getMap());
                AppMethodBeat.o(50817);
            }
        });
        AppMethodBeat.o(50822);
    }

    /**
     * Starts the detail screen for one record; the guid reaches init through the EXTRA_GUID extra.
     */
    public static void openActivity(Context context, String guid) {
        AppMethodBeat.i(50819);
        Intent intent = new Intent(context, TakeInBikeDetailActivity.class);
        intent.putExtra(EXTRA_GUID, guid);
        context.startActivity(intent);
        AppMethodBeat.o(50819);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_take_in_bike_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50820);
        super.init();
        ButterKnife.bind(this);
        // Posting delays the bounds calculation to a later pass of the UI thread. By then init has
        // finished, so presenter is set even though it is assigned further down in this method.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(50816);
                // Hand the map's on-screen bottom-left and top-right corners to the presenter
                int topPoint[] = new int[2];
                mapView.getLocationOnScreen(topPoint);
                int left = topPoint[0];
                int top = topPoint[1];
                // Example: a map at screen location (0, 200) that is 1080 wide and 800 high gives
                // bottom-left (0, 1000) and top-right (1080, 200).
                presenter.setMapScreenBounds(new Point(left, top + mapView.getHeight()),
                        new Point(left + mapView.getWidth(), top));
                AppMethodBeat.o(50816);
            }
        });
        // Stays empty when there is no intent or no guid extra, and the empty guid is still handed
        // to the presenter.
        String guid = "";
        Intent data = getIntent();
        if (data != null) {
            if (data.hasExtra(EXTRA_GUID)) {
                guid = data.getStringExtra(EXTRA_GUID);
            }
        }

        mapManager = new MapController(this, mapView.getMap());
        presenter = new TakeInBikePresenter(this, this, mapManager, guid);
        presenter.loadData();
        AppMethodBeat.o(50820);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(50823);
        super.onCreate(savedInstanceState);
        // mapView and presenter are used right after super.onCreate, so both must already be set
        // when it returns. Map state saved in onSaveInstanceState comes back here through
        // savedInstanceState.
        mapView.onCreate(savedInstanceState);
        presenter.onCreate();
        AppMethodBeat.o(50823);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(50827);
        super.onDestroy();
        mapView.onDestroy();
        // The null check and the reset mean the presenter's onDestroy runs at most once, even if
        // this method is called again.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(50827);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(50828);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(50828);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(50825);
        super.onPause();
        mapView.onPause();
        presenter.onPause();
        AppMethodBeat.o(50825);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(50824);
        super.onResume();
        mapView.onResume();
        presenter.onResume();
        AppMethodBeat.o(50824);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(50826);
        super.onSaveInstanceState(outState);
        // The map state stored in outState is what mapView.onCreate receives when the activity is
        // recreated.
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(50826);

    }

    /**
     * Fills the detail rows from the loaded record. Each row is shown only when its value is
     * present (non-empty text, or a non-null time or lock flag); otherwise it is hidden with GONE,
     * so no old value stays on screen. A null record changes nothing.
     */
    @Override
    public void refreshData(TaskDetailBean data) {
        AppMethodBeat.i(50821);
        if (data != null) {
            setTitle(getString(R.string.bike_detail_title, data.getBikeNo()));
            if (!TextUtils.isEmpty(data.getBikeParkingName())) {
                layoutStationName.setVisibility(View.VISIBLE);
                tvStationName.setText(data.getBikeParkingName());
            } else {
                layoutStationName.setVisibility(View.GONE);
            }
            if (data.getOperationTime() != null) {
                layoutTakeInTime.setVisibility(View.VISIBLE);
                String formatTime = DateTimeUtils.formatTime(data.getOperationTime(),
                        getString(R.string.maintain_storage_time_format));
                tvTakeInTime.setText(formatTime);
            } else {
                layoutTakeInTime.setVisibility(View.GONE);
            }
            if (data.getClose() != null) {
                layoutStatus.setVisibility(View.VISIBLE);
                // getClose is a Boolean: true shows the closed-lock text and false the
                // unclosed-lock text. A null value takes the else branch and hides the row before
                // any unboxing happens.
                tvStatus.setText(getString(data.getClose() ? R.string.item_close_lock : R.string.item_unclose_lock));
            } else {
                layoutStatus.setVisibility(View.GONE);
            }
            // TaskDetailBean turns the validity code into text; an empty result hides the row.
            String validity = TaskDetailBean.getValidityString(data.getValidity());
            if (!TextUtils.isEmpty(validity)) {
                layoutValidity.setVisibility(View.VISIBLE);
                tvValidity.setText(validity);
            } else {
                layoutValidity.setVisibility(View.GONE);
            }
            String unvalidity = data.getUnValidityResult();
            if (!TextUtils.isEmpty(unvalidity)) {
                layoutUnvalidity.setVisibility(View.VISIBLE);
                tvUnvalidityResult.setText(unvalidity);
            } else {
                layoutUnvalidity.setVisibility(View.GONE);
            }
            // A record without parking info gets no marker and no camera move.
            drawParkingStation(data.getBikePakingInfo());
        }
        AppMethodBeat.o(50821);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
