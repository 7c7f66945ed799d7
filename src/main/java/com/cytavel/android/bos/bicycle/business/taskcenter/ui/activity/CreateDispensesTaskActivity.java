/*
 * Hosts the dispenses-task creation map screen and implements the presenter's view.
 * launchWithHotSpot stores a hot-spot flag in the Intent. init binds views, wraps the
 * TextureMapView's map in a MapController, reads the flag, and builds the presenter. Click
 * handlers forward to the presenter, which calls back into the view methods here. Lifecycle calls
 * are relayed to the map view. Each method is bracketed by AppMethodBeat.i/o calls with a fixed id
 * for Matrix tracing, and every return path, including early ones, closes its bracket.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.CreateDispensesTaskPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.CreateDispensesTaskPresenter;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.CreateDispensesTaskPresenter.CreateDispensesTaskView;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.DispenseTaskCreatePopView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CreateDispensesTaskActivity extends BaseActivity implements CreateDispensesTaskView {
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mCheckBtn)
    TextView mCheckBtn;
    @BindView(R.id.mRecycleBikeLay)
    LinearLayout mRecycleBikeLay;
    @BindView(R.id.mOptionContainer)
    RelativeLayout mOptionContainer;
    @BindView(R.id.mTvRecoverBikeCount)
    TextView mTvRecoverBikeCount;
    @BindView(R.id.mapView)
    TextureMapView mapView;

    @BindView(R.id.mMapMinus)
    ImageView mMapMinus;
    @BindView(R.id.mMapCurPos)
    ImageView mMapCurPos;
    @BindView(R.id.mMapPlus)
    ImageView mMapPlus;
    /**
     * A placeholder that is swapped for the inflated DispenseTaskCreatePopView on the first
     * showPopView.
     */
    @BindView(R.id.dispenses_task_create_pop)
    ViewStub dispensesTaskCreatePop;
    @BindView(R.id.all_point_rank)
    ViewGroup allPointRank;
    /**
     * Assigned in init. The click handlers and onActivityResult all dereference it without a null
     * check.
     */
    private CreateDispensesTaskPresenter presenter;

    /**
     * Same as launchWithHotSpot with the flag false.
     */
    public static void launch(Context context) {
        AppMethodBeat.i(84883);
        launchWithHotSpot(context, false);
        AppMethodBeat.o(84883);
    }

    public static void launchWithHotSpot(Context context, Boolean isHotSpot) {
        AppMethodBeat.i(84884);
        Intent intent = new Intent(context, CreateDispensesTaskActivity.class);
        // Stored under the key that init reads back, where an absent key yields false.
        intent.putExtra("key_is_hot_spot_dispatch", isHotSpot);
        context.startActivity(intent);
        AppMethodBeat.o(84884);
    }

    /**
     * Null until the stub is first inflated. hidePopView checks for that before touching it.
     */
    private DispenseTaskCreatePopView popView;

    @Override
    public void hidePopView() {
        AppMethodBeat.i(84888);
        if (popView != null) popView.setVisibility(View.GONE);
        AppMethodBeat.o(84888);
    }

    @Override
    public void showRecycleBikeCount(int count) {
        AppMethodBeat.i(84886);
        mTvRecoverBikeCount
                .setText(getString(R.string.dispenses_task_recycle_bike_count_format, count));
        AppMethodBeat.o(84886);
    }

    /**
     * Filled from the launch extra in init and handed to the pop view on every setData call.
     */
    private boolean hotSpotDispatch = false;

    @Override
    public void showPopView(DispensesPointInfo info, String title) {
        AppMethodBeat.i(84887);
        // A null info leaves the pop view as it is. The early return still closes the trace
        // bracket.
        if (info == null) {
            AppMethodBeat.o(84887);
            return;
        }
        // ViewStub.inflate works only once, because the stub removes itself from its parent. The
        // inflated view is kept, and later calls just make it visible again.
        if (popView == null) {
            popView = (DispenseTaskCreatePopView) dispensesTaskCreatePop.inflate();
        } else {
            popView.setVisibility(View.VISIBLE);
        }
        // The callback captures this call's info, so confirming forwards exactly the point being
        // displayed. It returns null as its Unit value.
        popView.setData(info, hotSpotDispatch, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AppMethodBeat.i(84881);
                presenter.confirmPoint(info);
                AppMethodBeat.o(84881);
                return null;
            }
        });
        AppMethodBeat.o(84887);
    }

    @Override
    public void setTitle(String title) {
        AppMethodBeat.i(84891);
        mTitleTextView.setText(title);
        AppMethodBeat.o(84891);
    }

    @Override
    public void setOptionVisible(boolean visible) {
        AppMethodBeat.i(84889);
        // Shows or hides the check button and the option container together: true makes both
        // VISIBLE, and false makes both GONE.
        mCheckBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        mOptionContainer.setVisibility(!visible ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(84889);
    }

    @OnClick(R.id.mMapCurPos)
    public void curPosClick() {
        AppMethodBeat.i(84897);
        presenter.onLocateClick();
        AppMethodBeat.o(84897);
    }

    @Override
    public Context getContext() {
        // The activity itself is the Context that the view contract exposes to the presenter.
        return this;
    }

    @Override
    public void setRankVisible(boolean visible) {
        AppMethodBeat.i(84890);
        allPointRank.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(84890);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_create_dispenses_task_v2;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(84885);
        // Views must be bound first, because the MapController reads mapView and the presenter
        // needs both the controller and the hot-spot flag.
        super.init();
        ButterKnife.bind(this);
        MapController mapController = new MapController(this, mapView.getMap(), true);
        // Defaults to false when the activity was started without the extra, for example through
        // launch.
        hotSpotDispatch = getIntent().getBooleanExtra("key_is_hot_spot_dispatch", false);
        presenter = new CreateDispensesTaskPresenterImpl(mapController, this, hotSpotDispatch);
        AppMethodBeat.o(84885);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(84905);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter's parameter order differs from the platform callback: data first, then
        // requestCode and resultCode.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(84905);
    }

    @OnClick(R.id.mNavTitleBackIv)
    void onBackClick() {
        AppMethodBeat.i(84898);
        onBackPressed();
        AppMethodBeat.o(84898);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(84899);
        super.onCreate(savedInstanceState);
        // TextureMapView needs each lifecycle event relayed: create with the saved state here,
        // then resume, pause, low memory, save state and destroy in the methods below.
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(84899);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(84903);
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        AppMethodBeat.o(84903);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(84904);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(84904);
    }

    @OnClick(R.id.mMapMinus)
    public void onMapMinusClick() {
        AppMethodBeat.i(84896);
        presenter.onZoomOut();
        AppMethodBeat.o(84896);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes go to AppMethodBeat.at instead of an i/o pair.
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R.id.mMapPlus)
    public void onMapPlusClick() {
        AppMethodBeat.i(84895);
        presenter.onZoomIn();
        AppMethodBeat.o(84895);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(84901);
        super.onPause();
        mapView.onPause();
        AppMethodBeat.o(84901);
    }

    @OnClick(R.id.mRecycleBikeLay)
    public void onRecycleBikeClick() {
        AppMethodBeat.i(84894);
        presenter.onRecycleBikeClick();
        AppMethodBeat.o(84894);
    }

    @OnClick(R.id.mTvRecoverBikeCount)
    public void onRecycleBikeCountClick() {
        AppMethodBeat.i(84893);
        presenter.onRecycleCountClick();
        AppMethodBeat.o(84893);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(84900);
        super.onResume();
        mapView.onResume();
        AppMethodBeat.o(84900);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(84902);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(84902);
    }

    @OnClick(R.id.mCheckBtn)
    public void onTaskCheckButtonClick() {
        AppMethodBeat.i(84892);
        // Opens the task center directly, without passing through the presenter.
        TaskCenterActivity.start(this);
        AppMethodBeat.o(84892);
    }
}
