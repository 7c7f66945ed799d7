/*
 * Hosts a map screen that another activity starts for a result. The static start method packs
 * coordinates, bike numbers, JSON-encoded entry types and a mark type into the intent, and init
 * reads them back to build the presenter around a MapController for the bound map. Once the map
 * view has been laid out, init asks the presenter to draw over the map's pixel bounds. Button
 * clicks and activity results go to the presenter, which reports back through onRouteReady and
 * onRouteFailed to start or stop the refresh icon's spin. Lifecycle calls are forwarded to the
 * TextureMapView, as the map SDK requires.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling.ChangeRecycleAddressPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingRouteView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to the presenter twice, once as the host activity and once as the
 * RecyclingRouteCallback that receives onRouteReady and onRouteFailed.
 */
public class ChangeMarkAddressActivity extends BaseActivity
        implements RecyclingRouteView.RecyclingRouteCallback {
    /**
     * Created in init. Every click handler and onActivityResult calls it without a null check, so
     * they rely on init having run first.
     */
    private RecyclingRouteView presenter;

    @BindView(R.id.amap_view)
    TextureMapView mapView;

    /**
     * Spun by onRouteReady and stopped by onRouteFailed.
     */
    @BindView(R.id.map_cur_refresh)
    ImageView refreshImageView;

    /**
     * The entry-type list travels as a JSON string and is left out when empty, so init then falls
     * back to an empty list. requestCodeToChangedMark is returned to the caller's onActivityResult
     * when this activity finishes.
     */
    public static void start(Activity activity, double lat, double lng,
                             ArrayList<String> bikeNos, List<BikeMarkEntryTypeBean> list, int markType, int requestCodeToChangedMark) {
        // The AppMethodBeat.i and AppMethodBeat.o calls with the same id bracket each method body
        // for Matrix tracing.
        AppMethodBeat.i(93514);
        Intent intent = new Intent(activity, ChangeMarkAddressActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("bikeNos", bikeNos);
        if (!CollectionUtils.isEmpty(list)) {
            String entrytypes = JacksonUtils.toJson(list);
            intent.putExtra("bikeMarkEntryType", entrytypes);
        }
        intent.putExtra("markType", markType);
        activity.startActivityForResult(intent, requestCodeToChangedMark);
        AppMethodBeat.o(93514);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_change_recycle_address;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93515);
        super.init();

        ButterKnife.bind(this);
        // A latitude of exactly 0 counts as no location, so a point on the equator is treated as
        // missing. The flag both skips moveTo below and is passed negated to MapController.
        boolean hasLocation = getIntent().getDoubleExtra("lat", 0) != 0;

        String serializable = getIntent().getStringExtra("bikeMarkEntryType");
        List<BikeMarkEntryTypeBean> list = new ArrayList<>();
        // If the extra is absent, list stays the empty list created above rather than null.
        if (!TextUtils.isEmpty(serializable)) {
            list = JacksonUtils.fromJsonTypeRef(serializable, new org.codehaus.jackson.type.TypeReference<List<BikeMarkEntryTypeBean>>() {
            });
        }
        // Falls back to mark type 1 when the caller set none.
        int markType = getIntent().getIntExtra("markType", 1);

        presenter = new ChangeRecycleAddressPresenterImpl(this, new MapController(this, mapView.getMap(), !hasLocation), list, markType, this);

        // Posting defers the call until the view has been laid out. Before layout, getWidth and
        // getHeight return 0, and both corners would collapse to (0, 0).
        mapView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(93513);
                // View y grows downward, so the two points are the bottom-left and top-right
                // corners of the map in its own pixels. Example: a map that is 1080x1500 gives
                // (0, 1500) and (1080, 0).
                presenter.drawRoute(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
                AppMethodBeat.o(93513);
            }
        });

        // moveTo runs during init itself, so it happens before the posted drawRoute call runs.
        if (hasLocation) {
            presenter.moveTo(getIntent().getDoubleExtra("lat", 0),
                    getIntent().getDoubleExtra("lng", 0));
        }
        AppMethodBeat.o(93515);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93525);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed on without checking the request code, so the presenter decides
        // which results it acts on.
        presenter.handleRouteResult(requestCode, resultCode, data);
        AppMethodBeat.o(93525);
    }

    @OnClick(R.id.left_img)
    public void onLeftClick() {
        AppMethodBeat.i(93516);
        // Finishing without setResult gives the caller RESULT_CANCELED.
        finish();
        AppMethodBeat.o(93516);
    }

    @OnClick(R.id.search)
    public void searchClick() {
        AppMethodBeat.i(93517);
        presenter.startNavigation();
        AppMethodBeat.o(93517);
    }

    @OnClick(R.id.map_cur_pos)
    public void curPosClick() {
        AppMethodBeat.i(93518);
        presenter.stopNavigation();
        AppMethodBeat.o(93518);
    }

    @OnClick(R.id.map_refresh_flt)
    public void refreshClick() {
        AppMethodBeat.i(93519);
        presenter.recalculate();
        AppMethodBeat.o(93519);
    }

    @OnClick(R.id.submit)
    public void submit() {
        AppMethodBeat.i(93520);
        // bikeNos is read back from the intent on each tap and is null if the starter passed none.
        presenter.showRouteSteps(getIntent().getStringArrayListExtra("bikeNos"));
        AppMethodBeat.o(93520);
    }

    @OnClick(R.id.map_plus)
    public void onMapPlusClick() {
        AppMethodBeat.i(93521);
        presenter.clearRoute();
        AppMethodBeat.o(93521);
    }

    @OnClick(R.id.map_minus)
    public void onMapMinusClick() {
        AppMethodBeat.i(93522);
        presenter.showRouteDetail();
        AppMethodBeat.o(93522);
    }

    @Override
    public void onRouteReady() {
        AppMethodBeat.i(93523);
        // Clearing first restarts the spin from the beginning when a route arrives while the icon
        // is still turning. The linear interpolator keeps the rotation at a constant speed instead
        // of easing in and out.
        refreshImageView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.business_bicycle_image_rotate);
        animation.setInterpolator(new LinearInterpolator());
        refreshImageView.startAnimation(animation);
        AppMethodBeat.o(93523);
    }

    @Override
    public void onRouteFailed() {
        AppMethodBeat.i(93524);
        refreshImageView.clearAnimation();
        AppMethodBeat.o(93524);
    }

    /**
     * Each lifecycle override calls the superclass first and then the matching TextureMapView
     * method. The same Bundle is passed to the map so it can save and restore its own state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(93526);
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(93526);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(93527);
        super.onResume();
        mapView.onResume();
        AppMethodBeat.o(93527);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(93528);
        super.onPause();
        mapView.onPause();
        AppMethodBeat.o(93528);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(93529);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(93529);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(93530);
        super.onDestroy();
        if (mapView != null)
            mapView.onDestroy();
        AppMethodBeat.o(93530);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(93531);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(93531);
    }

    @Override
    public void onWindowFocusChanged(boolean isFocus) {
        super.onWindowFocusChanged(isFocus);
        // Reports each window focus change to Matrix tracing after the superclass has handled it.
        AppMethodBeat.at(ChangeMarkAddressActivity.this, isFocus);
    }
}
