/*
 * Shows a map screen in which every control except the back button forwards to a
 * HouseMapPresenter, here a StationMapPresenter built over a MapController for the map view.
 * init() binds the views and creates the presenter. It then posts a task that gives the presenter
 * the map view's corner points once layout has sized the view. The presenter reports back through
 * the HouseMapView callbacks, which spin or stop the refresh icon and write a count into the
 * confirm view. Lifecycle calls are passed on to both the map view and the presenter, and
 * onDestroy releases the presenter.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.StationMapPresenter;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.HouseMapPresenter;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddressManagerActivity extends BaseBackActivity implements HouseMapPresenter.HouseMapView {

    @BindView(R.id.amap_view)
    TextureMapView mapView;
    @BindView(R.id.confirm_point)
    TextView confirmPoint;
    @BindView(R.id.map_cur_refresh)
    ImageView refreshImageView;

    /**
     * Set in init() and set to null in onDestroy() after its own onDestroy runs, so no lifecycle
     * call that follows may reach it.
     */
    private HouseMapPresenter presenter;

    public static void openActivity(Context context) {
        AppMethodBeat.i(43116);
        Intent intent = new Intent(context, AddressManagerActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(43116);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_address_manager;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(43117);
        super.init();
        ButterKnife.bind(this);
        // mapView must be bound before this line because mapView.getMap() is read here; the
        // ButterKnife.bind call just above guarantees that.
        presenter = new StationMapPresenter(
                this,
                this,
                new MapController(this, mapView.getMap(), true,
                        19));

        // Posted so it runs after layout, when the map view has a real size.
        // Run earlier, width and height would still be 0.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(43115);
                // Pass the map's bottom-left and top-right corners in the map view's own pixels
                // View y grows downward, so bottom-left is (0, height) and top-right is (width,
                // 0). A view sized 1080 x 1500 gives (0, 1500) and (1080, 0).
                presenter.drawRect(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
                AppMethodBeat.o(43115);
            }
        });
        AppMethodBeat.o(43117);
    }

    @OnClick(R.id.confirm_point)
    public void addAddressClick(View v) {
        AppMethodBeat.i(43118);
        presenter.refreshHouse();
        AppMethodBeat.o(43118);
    }

    /**
     * Closes the screen directly, without going through the presenter.
     */
    @OnClick(R.id.left_img)
    public void onLeftClick() {
        AppMethodBeat.i(43119);

        finish();
        AppMethodBeat.o(43119);
    }

    @OnClick(R.id.map_cur_pos)
    public void curPosClick() {
        AppMethodBeat.i(43120);
        presenter.showBikeList();
        AppMethodBeat.o(43120);
    }

    @OnClick(R.id.map_cur_refresh)
    public void refreshClick() {
        AppMethodBeat.i(43121);
        presenter.goBack();
        AppMethodBeat.o(43121);
    }

    @OnClick(R.id.map_plus)
    public void onMapPlusClick() {
        AppMethodBeat.i(43122);
        presenter.loadMap();
        AppMethodBeat.o(43122);
    }

    @OnClick(R.id.map_minus)
    public void onMapMinusClick() {
        AppMethodBeat.i(43123);
        presenter.moveToCurrentLocation();
        AppMethodBeat.o(43123);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Clearing first makes a repeated start restart the spin instead of leaving the old animation
     * attached; LinearInterpolator keeps the rotation at constant speed rather than easing in and
     * out.
     */
    @Override
    public void onStartRefreshAnim() {
        AppMethodBeat.i(43124);
        refreshImageView.clearAnimation();
        Animation rotate = AnimationUtils.loadAnimation(AddressManagerActivity.this, R.anim.business_moped_image_rotate);
        rotate.setInterpolator(new LinearInterpolator());
        refreshImageView.startAnimation(rotate);
        AppMethodBeat.o(43124);
    }

    @Override
    public void onStopRefreshAnim() {
        AppMethodBeat.i(43125);
        refreshImageView.clearAnimation();
        AppMethodBeat.o(43125);
    }

    /**
     * Inserts counts into the placeholder of the scenic_add_point format resource; for example,
     * counts "12" shows that resource's text with 12 filled in.
     */
    @Override
    public void updateCounts(String counts) {
        AppMethodBeat.i(43126);
        confirmPoint.setText(getString(R.string.scenic_add_point, counts));
        AppMethodBeat.o(43126);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(43127);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // TextureMapView needs each activity lifecycle event forwarded to it, and this first call
        // passes along the saved state so the map can restore itself.
        mapView.onCreate(savedInstanceState);
        // Throws NullPointerException unless init() has already assigned presenter by this point.
        presenter.onCreate();
        AppMethodBeat.o(43127);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(43128);
        super.onResume();
        mapView.onResume();
        presenter.onResume();
        AppMethodBeat.o(43128);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(43129);
        super.onPause();
        mapView.onPause();
        presenter.onPause();
        AppMethodBeat.o(43129);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(43130);
        super.onSaveInstanceState(outState);
        // Lets the map view write its own state into the bundle that a later onCreate hands back
        // to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(43130);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(43131);
        super.onDestroy();
        mapView.onDestroy();
        // The null check and reset stop presenter.onDestroy() from running twice and drop this
        // activity's reference to the presenter.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(43131);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(43132);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(43132);
    }
}
