/*
 * Shows scheduling detail items on a map, with two text actions. start turns the item list into
 * JSON in one string extra. init parses it back into items and passes them to
 * SchedulingMapPresenter, which also gets a MapController over the map view. The map view's
 * lifecycle calls are forwarded here, and resume, pause and destroy also reach the presenter.
 * open_lock_tv calls loadDetail and close_lock_tv calls refreshDetail. The presenter sets their
 * text colours through setSubmitEnabled and setRefreshVisible.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.scheduling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.moped.presentation.scheduling.map.SchedulingMapPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.scheduling.SchedulingDetailPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class ElectricBikeSchedulingMapActivity extends BaseBackActivity
        implements SchedulingDetailPresenter.SchedulingDetailView {
    @BindView(R.id.map_view)
    CustTextureMapView mapView;
    @BindView(R.id.open_lock_tv)
    TextView openLockTV;
    @BindView(R.id.close_lock_tv)
    TextView closeLockTV;

    private SchedulingDetailPresenter presenter;

    public static void start(Context context, List<SchedulingDetailItem> schedulingDetails) {
        AppMethodBeat.i(53574);
        Intent starter = new Intent(context, ElectricBikeSchedulingMapActivity.class);
        // The key "schedulingDetailList" must match the one init reads back.
        starter.putExtra("schedulingDetailList", JacksonUtils.toJson(schedulingDetails));
        context.startActivity(starter);
        AppMethodBeat.o(53574);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        AppMethodBeat.i(53578);
        // Only the text colour changes here; the click binding stays, so openLock still reaches
        // the presenter when the button is shown as disabled.
        openLockTV.setTextColor(ResourceUtils.getColor4(enabled ? R.color.color_R3 : R.color.color_L));
        AppMethodBeat.o(53578);
    }

    @Override
    public void setRefreshVisible(boolean visible) {
        AppMethodBeat.i(53579);
        closeLockTV.setTextColor(ResourceUtils.getColor4(visible ? R.color.color_B : R.color.color_L));
        AppMethodBeat.o(53579);
    }

    @OnClick(R.id.close_lock_tv)
    public void closeLock() {
        AppMethodBeat.i(53577);
        presenter.refreshDetail();
        UbtUtil.trackClickButton(this, BosTrackingPoints.platformKey143);
        AppMethodBeat.o(53577);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_scheduling_map;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53575);
        super.init();
        ButterKnife.bind(this);

        // mapView.getMap() needs mapView bound, so this has to follow ButterKnife.bind.
        presenter = new SchedulingMapPresenter(this,
                new MapController(this, mapView.getMap(), false), this);

        // The TypeReference keeps the generic element type, so Jackson builds SchedulingDetailItem
        // objects rather than untyped maps.
        List<SchedulingDetailItem> items = JacksonUtils.fromJsonTypeRef(getIntent().getStringExtra("schedulingDetailList"),
                new TypeReference<List<SchedulingDetailItem>>() {
                });
        presenter.submitDetails(items);
        UbtUtil.trackClickButton(this, BosTrackingPoints.mapFilterTimeliness);
        AppMethodBeat.o(53575);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(53580);
        super.onCreate(savedInstanceState);
        // mapView is assigned only by ButterKnife.bind in init, so init must have run by the time
        // super.onCreate returns.
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(53580);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(53581);
        super.onResume();
        // The map view resumes before the presenter, so the map is active when the presenter
        // resumes.
        mapView.onResume();

        presenter.onResume();
        AppMethodBeat.o(53581);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(53582);
        super.onPause();
        mapView.onPause();

        presenter.onPause();
        AppMethodBeat.o(53582);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(53583);
        super.onSaveInstanceState(outState);
        // The map view saves its state into the same bundle that onCreate later passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(53583);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(53584);
        super.onDestroy();
        // The map view is destroyed before the presenter, so presenter.onDestroy runs with the map
        // view already torn down.
        mapView.onDestroy();

        presenter.onDestroy();
        AppMethodBeat.o(53584);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(53585);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(53585);

    }

    @OnClick(R.id.open_lock_tv)
    public void openLock() {
        AppMethodBeat.i(53576);
        presenter.loadDetail();
        UbtUtil.trackClickButton(this, BosTrackingPoints.platformKey142);
        AppMethodBeat.o(53576);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
