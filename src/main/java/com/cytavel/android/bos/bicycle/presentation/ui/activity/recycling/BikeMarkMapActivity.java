/*
 * Shows a map screen whose presenter is built in init from the isMark extra and a MapController
 * over the bound map view. Button clicks go straight to presenter methods, and the presenter
 * answers through onMapReady, onMapMoved, onMapIdle, showMapError and showMapItem. markMode
 * decides which controls are visible and whether the dispenses status view is set up, refreshed on
 * resume, and shown or hidden along with the popup. The activity forwards its lifecycle to
 * mapView, which must already be bound when onCreate forwards to it. An item popup is inflated
 * from a ViewStub on first use and is afterwards only shown and hidden, with onMapIdle hiding it
 * and restoring the controls.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.DispensesTaskStatusView;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling.BikeRecyclingMapPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingMapView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.RecyclePopView;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/bicycle/menu/mark_bicycle")
public class BikeMarkMapActivity extends BaseActivity implements RecyclingMapView.RecyclingMapCallback {
    private RecyclingMapView presenter;

    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.bike_num)
    TextView bikeNumTV;
    @BindView(R.id.right_bike_num)
    TextView bikeNumTV2;
    @BindView(R.id.dispenses_status_view)
    DispensesTaskStatusView mDispensesStatusViewV2;
    @BindView(R.id.mark_scan_qr_code_layout)
    LinearLayout markScanQRCodeLayout;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.refresh_iv)
    ImageView refreshImageView;
    @BindView(R.id.map_top)
    View controlLayout;
    @BindView(R.id.recycle_pop_info_layout)
    ViewStub recycleItemPopViewStub;
    private RecyclePopView recyclePopView;
    private UserInfo userInfo;
    /**
     * Read once in init from the isMark extra and fixed after that; onResume, showMapItem and
     * onMapIdle check it before touching the status view, which init configures only when the flag
     * is false.
     */
    private boolean markMode;

    /**
     * Launches with the mode in the isMark extra and reports the page as markBike or transportBike
     * according to the same flag.
     */
    public static void start(Context context, boolean markMode) {
        AppMethodBeat.i(93453);
        Intent intent = new Intent(context, BikeMarkMapActivity.class);
        intent.putExtra("isMark", markMode);
        context.startActivity(intent);
        UbtReporter.report(context, markMode ? UbtPageConfig.markBike : UbtPageConfig.transportBike);
        AppMethodBeat.o(93453);
    }

    @Override
    public void onMapReady() {
        AppMethodBeat.i(93464);
        // Clearing first replaces any rotation still running, so a repeated ready callback
        // restarts the spin from the beginning.
        refreshImageView.clearAnimation();
        Animation refreshRotateAnim = AnimationUtils.loadAnimation(this, R.anim.business_bicycle_image_rotate);
        refreshRotateAnim.setInterpolator(new LinearInterpolator());
        refreshImageView.startAnimation(refreshRotateAnim);
        AppMethodBeat.o(93464);
    }

    @OnClick(R.id.cur_pos)
    public void curPosClick() {
        AppMethodBeat.i(93458);
        presenter.showTraffic();
        AppMethodBeat.o(93458);
    }

    @OnClick(R.id.filter_layout)
    public void filterClick() {
        AppMethodBeat.i(93461);
        presenter.zoomOut();
        AppMethodBeat.o(93461);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bike_recycling_map;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93454);
        super.init();
        ButterKnife.bind(this);
        markMode = getIntent().getBooleanExtra("isMark", false);
        // The presenter gets the mode and a MapController over the bound map; mapView is used
        // here, so ButterKnife.bind above must come first.
        presenter = new BikeRecyclingMapPresenterImpl(this, markMode, new MapController(this, mapView.getMap(), true), this);
        // Size is known only after layout, so reading it directly in init
        // would give zeros. Example: a map of 1080×1600 yields bottom-left (0, 1600)
        // and top-right (1080, 0).
        mapView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(93451);
                // Bottom-left and top-right corners of the map in its own pixels
                presenter.setMapBounds(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
                AppMethodBeat.o(93451);
            }
        });

        // Mark mode shows the scan-QR layout and hides the filter. The other mode does the reverse
        // and hands this activity to the status view for its error, loading, alert and plain
        // messages.
        if (markMode) {
            filterLayout.setVisibility(View.GONE);
            markScanQRCodeLayout.setVisibility(View.VISIBLE);
        } else {
            filterLayout.setVisibility(View.VISIBLE);
            markScanQRCodeLayout.setVisibility(View.GONE);
            mDispensesStatusViewV2.setErrorMessageView(this);
            mDispensesStatusViewV2.setLoadingView(this);
            mDispensesStatusViewV2.setAlertMessageView(this);
            mDispensesStatusViewV2.setMessageView(this);
        }
        userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        AppMethodBeat.o(93454);
    }

    @OnClick(R.id.list)
    public void listClick() {
        AppMethodBeat.i(93457);
        presenter.disableMyLocation();
        AppMethodBeat.o(93457);
    }

    @OnClick(R.id.mark_scan_qr_code_layout)
    public void markScanQRCode() {
        AppMethodBeat.i(93460);
        presenter.zoomIn();
        AppMethodBeat.o(93460);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93469);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter after the base class has seen it, whatever the
        // request code.
        presenter.handleMapResult(requestCode, resultCode, data);
        AppMethodBeat.o(93469);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(93470);
        super.onCreate(savedInstanceState);
        // The map view is created with the same saved state the activity received;
        // onSaveInstanceState below writes the map's state into that bundle.
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(93470);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(93474);
        super.onDestroy();
        // Only this forward checks for a missing map view, so destroy does not fail if binding
        // never happened.
        if (mapView != null) {
            mapView.onDestroy();
        }
        AppMethodBeat.o(93474);
    }

    @OnClick(R.id.left)
    public void onLeftClick() {
        AppMethodBeat.i(93455);
        finish();
        AppMethodBeat.o(93455);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(93475);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(93475);
    }

    @OnClick(R.id.map_minus)
    public void onMapMinusClick() {
        AppMethodBeat.i(93463);
        presenter.lockMap();
        AppMethodBeat.o(93463);
    }

    @OnClick(R.id.map_plus)
    public void onMapPlusClick() {
        AppMethodBeat.i(93462);
        presenter.resetCamera();
        AppMethodBeat.o(93462);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(93472);
        super.onPause();
        mapView.onPause();
        AppMethodBeat.o(93472);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(93471);
        super.onResume();
        if (!markMode) {
            // The status is fetched again on each resume, but only in the mode where init
            // configured the view.
            mDispensesStatusViewV2.getDispensesStatus();
        }
        mapView.onResume();
        AppMethodBeat.o(93471);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        AppMethodBeat.i(93473);
        super.onSaveInstanceState(savedInstanceState);
        mapView.onSaveInstanceState(savedInstanceState);
        AppMethodBeat.o(93473);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R.id.refresh)
    public void refreshClick() {
        AppMethodBeat.i(93459);
        presenter.hideTraffic();
        AppMethodBeat.o(93459);
    }

    @Override
    public void showMapError(String error) {
        AppMethodBeat.i(93466);
        // The same message goes to both count labels.
        bikeNumTV.setText(error);
        bikeNumTV2.setText(error);
        AppMethodBeat.o(93466);
    }

    @Override
    public void showMapItem(final RecyclingItem item) {
        AppMethodBeat.i(93467);
        // A ViewStub can be inflated only once, so the first call inflates it and keeps the popup,
        // and later calls just make the popup visible again.
        if (recyclePopView == null) {
            View inflate = recycleItemPopViewStub.inflate();
            recyclePopView = inflate.findViewById(R.id.recycle_pop_view);
        } else {
            recyclePopView.setVisibility(View.VISIBLE);
        }

        recyclePopView.setDataSource(item);
        // The listener is replaced on each call; it reads the popup's data at click time, so it
        // focuses whatever item setDataSource last stored.
        recyclePopView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(93452);
                ClickTracker.trackClick(v);
                presenter.focusItem(recyclePopView.getDataSource());
                AppMethodBeat.o(93452);
            }
        });
        // The controls, and outside mark mode the status view, give way to the popup until
        // onMapIdle brings them back.
        controlLayout.setVisibility(View.GONE);
        if (!markMode) {
            mDispensesStatusViewV2.changeVisibility(false);
        }
        AppMethodBeat.o(93467);
    }

    @Override
    public void onMapMoved() {
        AppMethodBeat.i(93465);
        // Stops the rotation that onMapReady started.
        refreshImageView.clearAnimation();
        AppMethodBeat.o(93465);
    }

    @Override
    public void onMapIdle() {
        AppMethodBeat.i(93468);
        // The popup exists only after a first showMapItem, hence the null check before hiding it.
        if (recyclePopView != null) {
            recyclePopView.setVisibility(View.GONE);
        }
        controlLayout.setVisibility(View.VISIBLE);
        if (!markMode) {
            mDispensesStatusViewV2.changeVisibility(true);
        }
        AppMethodBeat.o(93468);
    }

    @OnClick(R.id.search)
    public void searchClick() {
        AppMethodBeat.i(93456);
        presenter.enableMyLocation();
        AppMethodBeat.o(93456);
    }
}
