/*
 * Shows an AMap map screen that callers open for a result with a mark type, an optional distance
 * limit and a list of bikes sent as a JSON string extra; init reads these back and hands them to
 * MarkSiteAddressPresenter. The activity handles only the view side. Button clicks, activity
 * results and lifecycle callbacks are passed to the presenter, which calls back through the
 * MarkSiteMapPresenterView methods to spin the refresh icon and to swap between the control layout
 * and the site info panel. The map view is also sent the create, resume, pause, save, destroy and
 * low-memory callbacks.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress.presenter.MarkSiteAddressPresenter;
import com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress.presenter.MarkSiteMapView;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeMarkSiteInfoView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class ChangeMarkSiteAddressActivity extends BaseBackActivity implements MarkSiteMapView.MarkSiteMapPresenterView {

    /**
     * Filled by ChangeMarkSiteAddressActivity_ViewBinding when ButterKnife.bind runs in init;
     * package-private so the binding class can assign it.
     */
    @BindView(2131427391)
    TextureMapView mapView;

    @BindView(2131428599)
    RelativeLayout controlLayout;

    @BindView(2131428044)
    ImageView mapCurRefreshImageView;

    @BindView(2131429908)
    ViewStub markInfoViewStub;
    /**
     * Stays null until the first non-null overview arrives, because the stub is inflated lazily in
     * showSiteOverview.
     */
    private ElectricBikeMarkSiteInfoView infoView;

    /**
     * Built in init and cleared in onDestroy, so click handlers and view callbacks depend on
     * running between those two points.
     */
    private MarkSiteMapView presenter;

    /**
     * Opens the screen with no distance limit by passing -1 as maxDistance, the same value init
     * uses when the extra is absent.
     */
    public static void start(Activity activity, int entryType, List<BikeMarkEntryTypeBean> electricBikeList, int requestCode) {
        // Matrix trace calls: each i is paired with an o that carries the same id on every exit
        // path.
        AppMethodBeat.i(43632);
        ChangeMarkSiteAddressActivity.startForResult(activity, entryType, electricBikeList, -1, requestCode);
        AppMethodBeat.o(43632);
    }

    /**
     * The list is put in the intent only when it is non-empty and its JSON is non-empty; otherwise
     * init ends up with a null list.
     */
    public static void startForResult(Activity activity, int entryType, List<BikeMarkEntryTypeBean> electricBikeList, int maxDistance, int requestCode) {
        AppMethodBeat.i(43633);
        Intent intent = new Intent(activity, ChangeMarkSiteAddressActivity.class);
        intent.putExtra("markType", entryType);
        intent.putExtra("maxDistance", maxDistance);
        if (!CollectionUtils.isEmpty(electricBikeList)) {
            String electricBikeListF = JacksonUtils.toJson(electricBikeList);
            if (!TextUtils.isEmpty(electricBikeListF)) {
                intent.putExtra("markBikeListF", electricBikeListF);
            }
        }
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(43633);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_change_mark_site_address;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to Matrix tracing.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Each click handler below makes a single presenter call; the presenter decides what that call
     * does.
     */
    @OnClick(2131427634)
    public void confirmPoint() {
        AppMethodBeat.i(43635);
        presenter.dismissOverlay();
        AppMethodBeat.o(43635);
    }

    @OnClick(2131427886)
    public void onLeftClick() {
        AppMethodBeat.i(43636);
        // Closes the screen without setting a result here, so the caller gets RESULT_CANCELED
        // unless a result was set earlier.
        finish();
        AppMethodBeat.o(43636);
    }

    @OnClick(2131427895)
    public void doSearch() {
        AppMethodBeat.i(43637);
        presenter.clearMarkers();
        AppMethodBeat.o(43637);
    }

    @OnClick(2131428349)
    public void curPosClick() {
        AppMethodBeat.i(43638);
        presenter.showEmptyState();
        AppMethodBeat.o(43638);
    }

    @OnClick(2131428357)
    public void onMapPlusClick() {
        AppMethodBeat.i(43639);
        presenter.resetMap();
        AppMethodBeat.o(43639);
    }

    @OnClick(2131428354)
    public void onMapMinusClick() {
        AppMethodBeat.i(43640);
        presenter.refreshMap();
        AppMethodBeat.o(43640);
    }

    @OnClick(2131427837)
    public void doRefresh() {
        AppMethodBeat.i(43641);
        presenter.hideLoading21();
        AppMethodBeat.o(43641);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(43634);
        super.init();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // -1 stands for a missing type or distance, and these defaults also apply when there is no
        // intent.
        int markType = -1;
        int max = -1;
        List<BikeMarkEntryTypeBean> electricBikeList = null;
        if (intent != null) {
            if (intent.hasExtra("maxDistance")) {
                max = intent.getIntExtra("maxDistance", -1);
            }
            if (intent.hasExtra("markType")) {
                markType = intent.getIntExtra("markType", -1);
            }
            // Reads back the JSON written by startForResult; an absent or empty string leaves the
            // list null, and that null is passed on to showMarkSites.
            if (intent.hasExtra("markBikeListF")) {
                String electricBikeListF = intent.getStringExtra("markBikeListF");
                if (!TextUtils.isEmpty(electricBikeListF)) {
                    electricBikeList = JacksonUtils.fromJsonTypeRef(electricBikeListF,
                            new TypeReference<List<BikeMarkEntryTypeBean>>() {
                            });
                }
            }
        }

        // Once laid out, pass the map's bottom-left and top-right corners in its own pixels.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(43630);
                // The points are the bottom-left and top-right corners in the map view's pixels;
                // for a 1080x1500 map, they are (0, 1500) and (1080, 0).
                presenter.showMapBounds(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
                AppMethodBeat.o(43630);
            }
        });

        // The runnable posted above runs on a later main-thread pass, after init has returned, so
        // presenter is already set when showMapBounds is called, even though the post comes first.
        presenter = new MarkSiteAddressPresenter(this, new MapController(this, mapView.getMap(), true), this);
        // Starts the presenter with the values read above: type and distance may be -1, and the
        // list may be null.
        presenter.showMarkSites(markType, max, electricBikeList);
        AppMethodBeat.o(43634);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(43648);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes data first, then the request and result codes.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(43648);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(43642);
        super.onCreate(savedInstanceState);
        // mapView and presenter are used right after super.onCreate, so both must be set by the
        // time it returns.
        mapView.onCreate(savedInstanceState);
        presenter.onCreate();
        AppMethodBeat.o(43642);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(43643);
        super.onResume();
        // The map view is resumed and paused along with the activity, and the presenter is told
        // after it.
        mapView.onResume();
        presenter.onResume();
        AppMethodBeat.o(43643);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(43644);
        super.onPause();
        mapView.onPause();
        presenter.onPause();
        AppMethodBeat.o(43644);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(43645);
        super.onSaveInstanceState(outState);
        // Only the map view saves state; the presenter is not given the bundle.
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(43645);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(43646);
        super.onDestroy();
        mapView.onDestroy();
        // The null check and reset make this the last presenter call and release the presenter
        // even if something still holds this activity.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(43646);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(43647);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(43647);
    }

    @Override
    public void onViewStart() {
        AppMethodBeat.i(43649);
        // Clearing first makes a repeated onViewStart restart the rotation, and the linear
        // interpolator keeps the spin at a constant speed.
        mapCurRefreshImageView.clearAnimation();
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.business_moped_image_rotate);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        mapCurRefreshImageView.startAnimation(rotateAnimation);
        AppMethodBeat.o(43649);
    }

    @Override
    public void onViewPause() {
        AppMethodBeat.i(43650);
        // Stops the spin started by onViewStart.
        mapCurRefreshImageView.clearAnimation();
        AppMethodBeat.o(43650);
    }

    @Override
    public void showSiteOverview(MarkSiteItemMapOverview data) {
        AppMethodBeat.i(43651);
        // A null overview leaves the current panel and controls as they are.
        if (data == null) {
            AppMethodBeat.o(43651);
            return;
        }
        // A ViewStub can be inflated only once, so inflation happens on the first overview; later
        // calls make the panel visible again after onViewStop has hidden it.
        if (infoView == null) {
            infoView = (ElectricBikeMarkSiteInfoView) markInfoViewStub.inflate().findViewById(R.id.mark_site_info_view);
            infoView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    AppMethodBeat.i(43631);
                    // The click is recorded for tracking before the presenter is called.
                    ClickTracker.trackClick(view);
                    presenter.showLoading();
                    AppMethodBeat.o(43631);
                }
            });
        } else {
            infoView.setVisibility(View.VISIBLE);
        }
        infoView.updateDataSource(data);
        // The info panel and the control layout are shown one at a time, and onViewStop swaps them
        // back.
        controlLayout.setVisibility(View.GONE);
        AppMethodBeat.o(43651);
    }

    @Override
    public void onViewStop() {
        AppMethodBeat.i(43652);
        // infoView is null if no overview was ever shown; in that case only the controls are
        // restored.
        if (infoView != null) {
            infoView.setVisibility(View.GONE);
        }
        controlLayout.setVisibility(View.VISIBLE);
        AppMethodBeat.o(43652);
    }
}
