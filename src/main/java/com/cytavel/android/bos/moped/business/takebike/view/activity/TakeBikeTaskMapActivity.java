/*
 * Shows take-bike task bike statuses on an AMap map. openActivity serializes the
 * OperationStatusItem list to JSON in an Intent extra, and init() parses it back and hands it to a
 * CloseLockMapPresenter built around a MapController for the map view. Lifecycle events are
 * forwarded to both the TextureMapView and the presenter, the button handlers call presenter
 * methods, and the presenter reports back through onAllBikeCountRefresh. onCreate dereferences
 * mapView and presenter right after super.onCreate, so init() must have set them by then.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.takebike.presenter.CloseLockMapPresenter;
import com.cytavel.android.bos.moped.model.entity.OperationStatusItem;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class TakeBikeTaskMapActivity extends BaseBackActivity implements CloseLockMapPresenter.OperationStatusListener {
    /**
     * Set by ButterKnife.bind in init(); shows the count passed to onAllBikeCountRefresh.
     */
    @BindView(2131427448)
    TextView bikeNumTV;
    @BindView(2131427391)
    TextureMapView mapView;
    /**
     * Created in init() and released and nulled in onDestroy; onPause, onResume and the click
     * handlers use it without a null check.
     */
    private CloseLockMapPresenter presenter;

    public static void openActivity(Context context, List<OperationStatusItem> list) {
        AppMethodBeat.i(48039);
        Intent intent = new Intent(context, TakeBikeTaskMapActivity.class);
        // The list travels as a JSON string under the "operationStatusItem" key, which is the same
        // key init() reads back.
        intent.putExtra("operationStatusItem", JacksonUtils.toJson(list));
        context.startActivity(intent);
        AppMethodBeat.o(48039);
    }

    @OnClick({2131428349})
    public void curPosClick() {
        AppMethodBeat.i(48042);
        this.presenter.loadStatusList();
        AppMethodBeat.o(48042);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_take_bike_task_map;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(48040);
        super.init();
        ButterKnife.bind(this);
        // The map controller needs the AMap from mapView, so ButterKnife.bind must run first; the
        // activity also serves as the presenter's status listener.
        this.presenter = new CloseLockMapPresenter(this, new MapController(this, this.mapView.getMap(), true), this);
        // The anonymous TypeReference keeps the generic ArrayList<OperationStatusItem> type for
        // Jackson, which erasure would otherwise lose.
        this.presenter.setStatusList(JacksonUtils.fromJsonTypeRef(getIntent().getStringExtra("operationStatusItem"), new TypeReference<ArrayList<OperationStatusItem>>() {
        }));
        AppMethodBeat.o(48040);
    }

    public void onAllBikeCountRefresh(int i) {
        AppMethodBeat.i(48046);
        // String.valueOf avoids setText(int), which would treat the count as a string resource id.
        this.bikeNumTV.setText(String.valueOf(i));
        AppMethodBeat.o(48046);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        AppMethodBeat.i(48047);
        super.onCreate(bundle);
        // TextureMapView needs every host lifecycle call forwarded; this bundle lets it restore
        // what onSaveInstanceState stored.
        this.mapView.onCreate(bundle);
        this.presenter.onCreate();
        AppMethodBeat.o(48047);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(48051);
        super.onDestroy();
        this.mapView.onDestroy();
        CloseLockMapPresenter closeLockMapPresenter = this.presenter;
        // The null check and reset keep a repeated destroy from releasing the presenter twice.
        if (closeLockMapPresenter != null) {
            closeLockMapPresenter.onDestroy();
            this.presenter = null;
        }
        AppMethodBeat.o(48051);
    }

    @OnClick({2131428219})
    public void onLeftClick() {
        AppMethodBeat.i(48041);
        finish();
        AppMethodBeat.o(48041);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(48052);
        super.onLowMemory();
        this.mapView.onLowMemory();
        AppMethodBeat.o(48052);
    }

    @OnClick({2131428354})
    public void onMapMinusClick() {
        AppMethodBeat.i(48044);
        this.presenter.clearStatusList();
        AppMethodBeat.o(48044);
    }

    @OnClick({2131428357})
    public void onMapPlusClick() {
        AppMethodBeat.i(48043);
        this.presenter.showLockTab();
        AppMethodBeat.o(48043);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(48049);
        super.onPause();
        this.mapView.onPause();
        this.presenter.onPause();
        AppMethodBeat.o(48049);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(48048);
        super.onResume();
        this.mapView.onResume();
        this.presenter.onResume();
        AppMethodBeat.o(48048);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        AppMethodBeat.i(48050);
        super.onSaveInstanceState(bundle);
        // The map writes its own state into the same bundle that onCreate later passes back to it.
        this.mapView.onSaveInstanceState(bundle);
        AppMethodBeat.o(48050);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Passes the focus change on to the Matrix trace.
        AppMethodBeat.at(this, z);
    }

    @OnClick({2131428707})
    public void screeningClick() {
        AppMethodBeat.i(48045);
        this.presenter.refreshStatus();
        AppMethodBeat.o(48045);
    }
}
