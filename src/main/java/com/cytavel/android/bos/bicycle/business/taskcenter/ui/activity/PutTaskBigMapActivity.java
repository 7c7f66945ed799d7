/*
 * Shows a task's dispense points on a full-screen map. start puts the task guid and the point
 * list, serialised to JSON with Jackson, into the launch intent. init reads both back and closes
 * the screen if either is missing or empty; otherwise it builds a MapController over the bound map
 * and hands the parsed points to PutTaskBigMapPresenterImpl. The presenter calls back
 * showPointDetail to fill a detail panel, which is inflated from a ViewStub on first use and
 * reused afterwards. The lifecycle overrides pass create, resume, pause and destroy on to the map
 * view and the controller.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.PutTaskBigMapPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DispensesPointPresenter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.DispensesTaskDetailPopView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

/**
 * 投放的点位地图大图模式
 */
public class PutTaskBigMapActivity extends BaseBackActivity implements DispensesPointPresenter.DispensesPointView {

    /**
     * Filled by ButterKnife.bind in init and null before that.
     */
    @BindView(R.id.mapview)
    CustTextureMapView mMapView;

    /**
     * Placeholder for the point detail panel. A ViewStub can be inflated only once, so
     * showPointDetail inflates it on the first call and keeps the resulting view.
     */
    @BindView(R.id.viewstub_dispenses_task_detail_pop)
    ViewStub dispensesTaskDetailPop;

    /**
     * Created in init only after the extras check passes, so it stays null if the screen closed
     * early; onDestroy checks for that.
     */
    private MapController mapHelper;

    private DispensesPointPresenter presenter;

    /**
     * Null until the first non-null point is shown; later calls reuse the same panel.
     */
    private DispensesTaskDetailPopView detailPopView;

    /**
     * The points travel as one JSON string. init parses them back with a TypeReference, so the
     * extra keys here must match the ones read there.
     */
    public static void start(Context context, String guid, List<DispensesPointInfo> points) {
        AppMethodBeat.i(84944);
        Intent intent = new Intent(context, PutTaskBigMapActivity.class);
        intent.putExtra("extra_task_guid", guid);
        intent.putExtra("extra_points", JacksonUtils.toJson(points));
        context.startActivity(intent);
        AppMethodBeat.o(84944);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_put_task_big_map;
    }

    /**
     * ButterKnife.bind runs before the extras check, so the views are bound even on the
     * early-finish path.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(84945);
        super.init();
        ButterKnife.bind(this);
        String guid = getIntent().getStringExtra("extra_task_guid");
        String pointsStr = getIntent().getStringExtra("extra_points");
        if (TextUtils.isEmpty(guid) || TextUtils.isEmpty(pointsStr)) {
            finish();
            AppMethodBeat.o(84945);
            return;
        }
        // The anonymous TypeReference subclass keeps List<DispensesPointInfo> at runtime, so
        // Jackson builds DispensesPointInfo elements instead of generic maps.
        List<DispensesPointInfo> points = JacksonUtils.fromJsonTypeRef(pointsStr, new TypeReference<List<DispensesPointInfo>>() {
        });

        mapHelper = new MapController(this, mMapView.getMap(), false);

        // The activity is passed twice: once as a context and once as the view callback that
        // receives showPointDetail.
        presenter = new PutTaskBigMapPresenterImpl(this, mapHelper, this, guid);

        presenter.loadPoints(points);
        AppMethodBeat.o(84945);
    }

    /**
     * The map view gets the saved state after super.onCreate returns. Because mMapView is bound
     * only in init, that binding must already have happened here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(84947);
        super.onCreate(savedInstanceState);
        mMapView.onCreate(savedInstanceState);
        AppMethodBeat.o(84947);
    }

    /**
     * The controller is released before the map view it draws on. The null check covers the
     * early-finish path in init.
     */
    @Override
    protected void onDestroy() {
        AppMethodBeat.i(84950);
        super.onDestroy();
        if (mapHelper != null) {
            mapHelper.destroy();
        }
        mMapView.onDestroy();
        AppMethodBeat.o(84950);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(84948);
        super.onPause();
        mMapView.onPause();
        AppMethodBeat.o(84948);
    }

    /**
     * The location style is enabled again on every resume, before the map view itself resumes.
     */
    @Override
    protected void onResume() {
        AppMethodBeat.i(84949);
        super.onResume();
        mapHelper.enableLocationStyle();
        mMapView.onResume();
        AppMethodBeat.o(84949);
    }

    /**
     * A null point is ignored. Inflating the stub on the first call already makes the panel
     * visible; later calls make the existing panel visible again. Both paths then refresh it with
     * the point and its image URL string.
     */
    @Override
    public void showPointDetail(DispensesPointInfo pointInfo, String imageUrls) {
        AppMethodBeat.i(84946);
        if (pointInfo == null) {
            AppMethodBeat.o(84946);
            return;
        }
        if (detailPopView == null) {
            detailPopView = (DispensesTaskDetailPopView) dispensesTaskDetailPop.inflate();
        } else {
            detailPopView.setVisibility(View.VISIBLE);
        }
        detailPopView.setData(pointInfo, imageUrls);
        AppMethodBeat.o(84946);
    }

    /**
     * Reports each window focus change to the AppMethodBeat tracer.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
