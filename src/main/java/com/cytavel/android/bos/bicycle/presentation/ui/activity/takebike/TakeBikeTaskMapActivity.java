/*
 * Shows a list of operation-status items on a map and hands each button tap to a presenter. start
 * serializes the list to JSON in an intent extra, and init reads it back. init binds the views
 * first, so that the MapController can wrap mapView's map before the presenter is built and given
 * the statuses. The lifecycle overrides relay each activity callback to the TextureMapView so the
 * map view follows the activity's lifecycle. Every AppMethodBeat i/o pair shares one id, which the
 * Matrix tracer uses to time that method.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationStatusItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike.TakeBikeTaskMapPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.OperationStatusPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class TakeBikeTaskMapActivity extends BaseBackActivity implements OperationStatusPresenter.OperationStatusView {

    /**
     * Package-private rather than private because the generated binding class assigns it directly.
     */
    @BindView(R.id.amap_view)
    TextureMapView mapView;

    @BindView(R.id.bike_num)
    TextView bikeNumTV;

    private OperationStatusPresenter presenter;

    /**
     * The list travels as a JSON string, so the extra key here must match the one init reads.
     */
    public static void start(Context context, List<OperationStatusItem> statusItems) {
        AppMethodBeat.i(94267);
        Intent intent = new Intent(context, TakeBikeTaskMapActivity.class);
        intent.putExtra("operationStatusItem", JacksonUtils.toJson(statusItems));
        context.startActivity(intent);
        AppMethodBeat.o(94267);
    }

    /**
     * Each click handler only delegates to the presenter; what a button actually does is decided
     * there.
     */
    @OnClick(R.id.left_img)
    public void onLeftClick() {
        AppMethodBeat.i(94269);
        finish();
        AppMethodBeat.o(94269);
    }

    @OnClick(R.id.map_cur_pos)
    public void curPosClick() {
        AppMethodBeat.i(94270);
        presenter.onLoadStatuses();
        AppMethodBeat.o(94270);
    }

    @OnClick(R.id.map_plus)
    public void onMapPlusClick() {
        AppMethodBeat.i(94271);
        presenter.onCancel();
        AppMethodBeat.o(94271);
    }

    @OnClick(R.id.map_minus)
    public void onMapMinusClick() {
        AppMethodBeat.i(94272);
        presenter.onRetry();
        AppMethodBeat.o(94272);
    }

    @OnClick(R.id.screening)
    public void screeningClick() {
        AppMethodBeat.i(94273);
        presenter.onSubmitStatus();
        AppMethodBeat.o(94273);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94268);
        super.init();
        ButterKnife.bind(this);
        // mapView.getMap() needs the bound view, which is why ButterKnife.bind must run first. The
        // activity is passed both as the context and as the view the presenter reports back to.
        presenter = new TakeBikeTaskMapPresenterImpl(this, new MapController(this, mapView.getMap(), true), this);
        // The TypeReference makes Jackson build OperationStatusItem elements rather than generic
        // maps. If the activity was opened without start, the extra is absent.
        presenter.showStatuses(JacksonUtils.fromJsonTypeRef(getIntent().getStringExtra("operationStatusItem"), new TypeReference<ArrayList<OperationStatusItem>>() {
        }));
        AppMethodBeat.o(94268);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(94274);
        super.onCreate(savedInstanceState);
        // mapView is dereferenced here, so it must already be bound by the end of super.onCreate;
        // otherwise this throws a NullPointerException.
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(94274);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(94275);
        super.onResume();
        mapView.onResume();
        AppMethodBeat.o(94275);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(94276);
        super.onPause();
        mapView.onPause();
        AppMethodBeat.o(94276);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(94277);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(94277);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(94278);
        super.onDestroy();
        mapView.onDestroy();
        AppMethodBeat.o(94278);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(94279);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(94279);
    }

    /**
     * Focus changes go to the tracer through at(), with no i/o bracketing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_take_bike_task_map;
    }
}
