/*
 * Shows the user's followed bikes on an AMap map, with a pop-up panel for the selected bike. init
 * binds the views and builds FavoriteMapPresenterImpl from the group guid in the launching intent
 * and a MapController over the map. It then asks the presenter to refresh the bikes. The presenter
 * reports back through FavoriteMapView.FavoriteBikeCallback, calling moveMarker to show a bike and
 * showEmpty to hide the panel. Button clicks and activity results go to the presenter, and
 * lifecycle events are forwarded to mapView, which needs them to draw and release its resources.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.myfavorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.business.newdetail.widget.BikeDetailStatusView;
import com.cytavel.android.bos.bicycle.business.newdetail.widget.BottomEntranceView;
import com.cytavel.android.bos.bicycle.business.schedule.view.activity.BikeScheduleCenterActivity;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.myfavorite.FavoriteMapPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.favorite.FavoriteMapView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkMapActivity;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @description: 我关注的车 --地图模式
 */

public class FavoriteMapActivity extends BaseBackActivity implements FavoriteMapView.FavoriteBikeCallback {

    @BindView(2131427381)
    TextView appointmentTV;

    @BindView(2131428304)
    ImageView mapCurPosImageView;

    @BindView(2131429818)
    ViewStub monitorBikePopViewStub;

    @BindView(2131427373)
    TextureMapView mapView;

    /**
     * Created in init; every click handler and onActivityResult dereference it, so they rely on
     * init having run first.
     */
    private FavoriteMapView presenter;

    /**
     * Null until the first moveMarker inflates the pop-up stub; this null check decides whether
     * the stub still has to be inflated.
     */
    private BikeDetailStatusView bikeDetailStatusView;
    private BottomEntranceView bottomEntranceView;
    /**
     * Root of the inflated pop-up, or null before the first moveMarker, which is why showEmpty
     * checks it before hiding it.
     */
    private View bikePopView;


    /**
     * The guid goes under the key "defultfollowGroupGuid", which init reads back verbatim, so the
     * two strings must stay identical; a null guid is passed through unchanged.
     */
    public static void start(Context context, String defaultGroupGuid) {
        AppMethodBeat.i(93282);
        Intent intent = new Intent(context, FavoriteMapActivity.class);
        intent.putExtra("defultfollowGroupGuid", defaultGroupGuid);
        context.startActivity(intent);
        AppMethodBeat.o(93282);
    }

    /**
     * Undoes the visibility changes of moveMarker: the pop-up, if it was ever inflated, is hidden
     * and the current-position button is shown again.
     */
    @Override
    public void showEmpty() {
        AppMethodBeat.i(93292);
        if (bikePopView != null) {
            bikePopView.setVisibility(View.GONE);
        }
        mapCurPosImageView.setVisibility(View.VISIBLE);
        AppMethodBeat.o(93292);
    }

    /**
     * A ViewStub can be inflated only once, so only the first call inflates it and wires the
     * status view's presenter and message views; later calls just make the pop-up visible again.
     * Both listeners are set anew on every call so that the maintain-history entrance captures the
     * bike passed in this call rather than the first one.
     */
    @Override
    public void moveMarker(final MapPointBike mapPointBike, int bikeStatus) {
        AppMethodBeat.i(93288);
        if (bikeDetailStatusView == null) {
            bikePopView = monitorBikePopViewStub.inflate();
            View view = bikePopView;
            bikeDetailStatusView = view.findViewById(R.id.bike_view);
            bottomEntranceView = view.findViewById(R.id.ll_bottom_container);
            bikeDetailStatusView.initPresenter(2);
            bikeDetailStatusView.setErrorMessageView(this);
            bikeDetailStatusView.setLoadingView(this);
            bikeDetailStatusView.setAlertMessageView(this);
            bikeDetailStatusView.setMessageView(this);
        } else {
            bikePopView.setVisibility(View.VISIBLE);
        }
        // Fills the status view with this bike; the false flag and bikeStatus are passed straight
        // through to BikeDetailStatusView.
        bikeDetailStatusView.bindMapPoint(mapPointBike, false, bikeStatus);
        bikeDetailStatusView.setCallBack(new BikeDetailStatusView.StatusActionListener() {
            @Override
            public void onPauseClick(int bikeStatus) {

            }

            @Override
            public void onContainerClick() {
                AppMethodBeat.i(93280);
                presenter.goBack();
                AppMethodBeat.o(93280);

            }
        });

        // Entrance types 1 to 3 open the scan, schedule centre and mark map screens, type 4 opens
        // this bike's maintain history, and any other value does nothing.
        bottomEntranceView.setCallback(new BottomEntranceView.OnEntranceClickListener() {
            @Override
            public void onEntranceClick(int type) {
                AppMethodBeat.i(93281);
                switch (type) {
                    case 1:
                        openScanQRCode();
                        break;
                    case 2:
                        openBikeScheduleCenter();
                        break;
                    case 3:
                        openBikeMarkMap();
                        break;
                    case 4:
                        // mapPointBike may be null, in which case entrance 4 does nothing.
                        if (mapPointBike != null) {
                            MaintainRecordJumpParcel jumpParcel = new MaintainRecordJumpParcel(mapPointBike.getBikeId(), mapPointBike.getBikeStatus(), null, null,
                                    3, 0);
                            MaintainHistoryActivity.start(FavoriteMapActivity.this, jumpParcel, MaintainHistoryActivity.firstEntranceCode);
                        }
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(93281);
            }
        });
        // The position button stays hidden while the pop-up is shown; showEmpty brings it back.
        mapCurPosImageView.setVisibility(View.GONE);
        AppMethodBeat.o(93288);
    }

    public void openScanQRCode() {
        AppMethodBeat.i(93289);
        // The array lists bikeType and unlockReason, each followed by its value.
        ScanQRCodeActivity.startWithParams(this, 7, new String[]{"bikeType", String.valueOf(0), "unlockReason", "1"});
        AppMethodBeat.o(93289);
    }

    public void openBikeScheduleCenter() {
        AppMethodBeat.i(93290);
        BikeScheduleCenterActivity.openActivity(this, true);
        AppMethodBeat.o(93290);
    }


    @OnClick(R.id.map_cur_pos)
    public void curPosClick() {
        AppMethodBeat.i(93285);
        presenter.showOnMap();
        AppMethodBeat.o(93285);
    }


    public void openBikeMarkMap() {
        AppMethodBeat.i(93291);
        BikeMarkMapActivity.start(this, true);
        AppMethodBeat.o(93291);
    }


    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_favorite_map;
    }


    /**
     * ButterKnife.bind must run before the presenter is built, because mapView.getMap() reads the
     * bound mapView field.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(93283);
        super.init();
        ButterKnife.bind(this);
        presenter = new FavoriteMapPresenterImpl(this, getIntent().getStringExtra("defultfollowGroupGuid"), new MapController(this, mapView.getMap(), false, 10), this);
        presenter.refreshBikes();
        AppMethodBeat.o(93283);
    }


    /**
     * Finishing this activity returns to whichever screen started it.
     */
    @OnClick(R.id.list)
    public void listClick() {
        AppMethodBeat.i(93284);
        finish();
        AppMethodBeat.o(93284);
    }


    /**
     * Every result is passed on to the presenter with its request and result codes, after the
     * superclass has seen it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93293);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(93293);
    }

    /**
     * mapView is assigned only in init through ButterKnife.bind, so forwarding onCreate here needs
     * that binding to have happened during super.onCreate.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        AppMethodBeat.i(93294);
        super.onCreate(bundle);
        mapView.onCreate(bundle);
        AppMethodBeat.o(93294);
    }


    /**
     * This and the remaining lifecycle overrides each pass the event to mapView after the
     * superclass handles it, keeping the map's rendering, saved state and resources in step with
     * the activity.
     */
    @Override
    protected void onDestroy() {
        AppMethodBeat.i(93298);
        super.onDestroy();
        mapView.onDestroy();
        AppMethodBeat.o(93298);
    }


    @Override
    public void onLowMemory() {
        AppMethodBeat.i(93299);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(93299);
    }


    @OnClick(R.id.map_minus)
    public void onMapMinusClick() {
        AppMethodBeat.i(93287);
        presenter.toggleList();
        AppMethodBeat.o(93287);
    }


    @OnClick(R.id.map_plus)
    public void onMapPlusClick() {
        AppMethodBeat.i(93286);
        presenter.locate();
        AppMethodBeat.o(93286);

    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(93296);
        super.onPause();
        mapView.onPause();
        AppMethodBeat.o(93296);
    }


    @Override
    protected void onResume() {
        AppMethodBeat.i(93295);
        super.onResume();
        mapView.onResume();
        AppMethodBeat.o(93295);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(93297);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(93297);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
