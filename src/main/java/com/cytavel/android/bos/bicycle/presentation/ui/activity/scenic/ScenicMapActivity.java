/*
 * Shows an AMap TextureMapView for choosing scenic points, in one of two modes read from the
 * onlyChangePoint extra. startForResult sets the extra to true, start sets it to false and passes
 * a scenic guid, and a missing extra counts as true. A ScenicMapPresenterImpl, built with that
 * mode and a MapController over the map, receives every button press and every activity result.
 * Each click method forwards one call to it. The activity forwards map lifecycle callbacks to the
 * view and spins the refresh image while loading.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scenic.ScenicMapPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scenic.ScenicSelectContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;

public class ScenicMapActivity extends BaseActivity
        implements ScenicSelectContract.ScenicSelectView {

    @BindView(R.id.amap_view)
    TextureMapView mapView;

    @BindView(R.id.map_cur_refresh)
    ImageView refreshImageView;

    private ScenicSelectContract presenter;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_scenic_map;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        boolean changePostMode = getIntent().getBooleanExtra("onlyChangePoint", true);
        presenter = new ScenicMapPresenterImpl(this, changePostMode,
                new MapController(this, mapView.getMap(), true), this);
        // Only the guid mode searches at start; the point-changing mode waits for a button press.
        if (!changePostMode) {
            presenter.searchScenic(getIntent().getStringExtra("scenicGuid"));
        }
    }

    @OnClick(R.id.left_img)
    public void onLeftClick() {
        finish();
    }

    @OnClick(R.id.search)
    public void searchClick() {
        presenter.loadPoints();
    }

    @OnClick(R.id.map_cur_pos)
    public void curPosClick() {
        presenter.refreshScenic();
    }

    @OnClick(R.id.map_refresh_flt)
    public void refreshClick() {
        presenter.confirmSelection();
    }

    @OnClick(R.id.map_plus)
    public void onMapPlusClick() {
        presenter.clearSelection();
    }

    @OnClick(R.id.map_minus)
    public void onMapMinusClick() {
        presenter.openMap();
    }

    @OnClick(R.id.confirm_point)
    public void onConfirmPointClick() {
        presenter.showTip();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter gets every result, with no request code filtered here.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TextureMapView needs each activity lifecycle call forwarded to it. onCreate passes the
        // saved state so the map can restore it, paired with onSaveInstanceState below.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // The presenter reference is dropped after the map is destroyed, so any call on it after
        // this point throws.
        if (presenter != null) {
            presenter = null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void showEmptyList() {
        // showEmptyList only stops the spinning refresh image and shows nothing else.
        refreshImageView.clearAnimation();
    }

    @Override
    public void hideList() {
        // Any running animation is cleared before a new rotation starts, and the linear
        // interpolator keeps the spin at a constant speed rather than easing.
        refreshImageView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.business_bicycle_image_rotate);
        animation.setInterpolator(new LinearInterpolator());
        refreshImageView.startAnimation(animation);
    }

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ScenicMapActivity.class);
        // Result mode passes no guid, so init skips the initial search.
        intent.putExtra("onlyChangePoint", true);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, String scenicGuid) {
        Intent intent = new Intent(context, ScenicMapActivity.class);
        intent.putExtra("scenicGuid", scenicGuid);
        // In guid mode, init searches for this scenic at once.
        intent.putExtra("onlyChangePoint", false);
        context.startActivity(intent);
    }
}
