/*
 * Hosts the map page on which a park point is drawn or edited. onCreate reads the edit-mode flag,
 * builds the view model and binding, then initMap creates the map and hands its AMap and an edit
 * presenter to the view model, which is why the view model must exist first. Three LiveData
 * streams drive the rest: the single-point result either goes back to the caller or opens the
 * detail page, a finish event reopens the guide, and the park point list is drawn as layers by
 * showParkPoints. Map lifecycle callbacks are forwarded from the activity's own.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.item.BaseFilterView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.item.ParkPointFilterView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.overlay.CompositeLayer;
import com.cytavel.android.bos.evehicle.ui.parkpoint.overlay.ParkPointEditPresenter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.overlay.ParkPointLayer;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointCreationDrawViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ParkPointListResult;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ParkPointDrawBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

/**
 * 停车点创建绘制页面
 */
@RouterUri(path = "/eb/park/creation/draw")
public class EVehicleParkPointDrawActivity extends InjectableActivity {
    /**
     * Injected before onCreate runs and used there to obtain the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ParkPointDrawBinding binding;
    private EVehicleParkPointCreationDrawViewModel viewModel;
    /**
     * The edit presenter built in initMap; it is also given to the view model, and showParkPoints
     * reads its getCityCode to filter the list in edit mode.
     */
    private ParkPointFilterView drawOverlay;

    /**
     * Composite of the layers from the most recent non-empty list; stays null until the first such
     * list arrives.
     */
    private CompositeLayer overlayManager;

    /**
     * Created in initMap during onCreate; the lifecycle callbacks below forward to it.
     */
    private TextureMapView mapView;

    /**
     * Read from the "extra_is_edit_mode" extra, default false; it decides both list filtering and
     * what a result does.
     */
    private boolean editMode;

    /**
     * Opened on the first visit to the page and again whenever the view model's finish event
     * carries true.
     */
    private void showGuideDialog() {
        AppMethodBeat.i(125622);
        new EVehicleParkPointGuideDialog(this).show();
        AppMethodBeat.o(125622);
    }

    /**
     * Picks the map's starting camera in a fixed order: explicit "lat"/"lng" extras, then the
     * anchor of the "park_point" source, then the helper's default view. Zoom defaults to 17 when
     * no "zoom" extra is given.
     */
    private void initMap(Bundle savedInstanceState) {
        AppMethodBeat.i(125621);
        Intent intent = getIntent();
        Bundle bundle = getIntent().getExtras();
        double lat = intent.getDoubleExtra("lat", 0d);
        double lng = intent.getDoubleExtra("lng", 0d);
        float zoom = intent.getFloatExtra("zoom", 17f);
        ParkPointDataSource source = null;
        if (bundle != null && bundle.containsKey("park_point")) {
            source = bundle.getParcelable("park_point");
        }
        // Both coordinates must be nonzero to be used, and a missing extra reads as 0. For
        // example, lat 31.2 with no lng falls through to the source's anchor, and with no anchor
        // either to the default map view.
        if (lat != 0d && lng != 0d) {
            mapView = AmapNavigationHelper.createMapView(this, lat, lng, zoom);
        } else {
            if (source == null || source.getAnchor() == null) {
                mapView = AmapNavigationHelper.createDefaultMapView(this);
            } else {
                LatLng anchor = source.getAnchor();
                mapView = AmapNavigationHelper.createMapView(this, anchor.latitude, anchor.longitude, zoom);
            }
        }
        ViewGroup flMap = findViewById(R.id.evehicle_map_container);
        // -1 is MATCH_PARENT for both width and height, so the map fills the container.
        flMap.addView(mapView, -1, -1);
        // The map view must get onCreate with the saved state before its map is read on the next
        // line.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        viewModel.setAMap(aMap);
        // The source may be null here when no "park_point" extra was passed.
        drawOverlay = new ParkPointEditPresenter(source, this, viewModel.getAMap());
        viewModel.setMapDrawer(drawOverlay);
        AppMethodBeat.o(125621);
    }

    /**
     * Rebuilds the point layers from a fresh list. A null or empty list returns early, after show2
     * has already run on the previous composite; overlayManager then still refers to that old
     * composite.
     */
    private void showParkPoints(List<ParkPointDataSource> points) {
        AppMethodBeat.i(125620);
        // The composite from the previous call gets show2 before it is replaced.
        if (overlayManager != null) {
            overlayManager.show2();
        }
        if (points == null || points.isEmpty()) {
            AppMethodBeat.o(125620);
            return;
        }
        List<BaseFilterView> layers = Lists.newArrayList();

        for (int i = 0; i < points.size(); i++) {
            ParkPointDataSource source = points.get(i);
            // In edit mode the point being edited is not drawn again as a plain layer
            if (editMode) {
                if (!Objects.equal(source.getGuid(), drawOverlay.getCityCode())) {
                    layers.add(new ParkPointLayer(this, viewModel.getAMap(), source));
                }
            } else {
                layers.add(new ParkPointLayer(this, viewModel.getAMap(), source));
            }
        }
        // A zero-length array lets toArray allocate one of the list's size.
        overlayManager = new CompositeLayer(layers.toArray(new BaseFilterView[0]));
        overlayManager.dismiss();
        AppMethodBeat.o(125620);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(125619);
        super.onCreate(savedInstanceState);
        // Read first because the result observer and showParkPoints both branch on it.
        editMode = getIntent().getBooleanExtra("extra_is_edit_mode", false);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EVehicleParkPointCreationDrawViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_park_point_draw);
        binding.setViewModel(viewModel);
        // Confirm only closes the page, with no result set.
        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(125612);
                ClickTracker.trackClick(v);
                finish();
                AppMethodBeat.o(125612);
            }
        });
        // Must follow the view model's creation, since initMap calls setAMap and setMapDrawer on
        // it.
        initMap(savedInstanceState);
        viewModel.getResult().observe(this, new Observer<Resource<ParkPointDataSource>>() {
            @Override
            public void onChanged(@Nullable Resource<ParkPointDataSource> resource) {
                AppMethodBeat.i(125613);
                // Status 1 delivers the point, status 2 shows the message as a toast, and any
                // other status is ignored.
                switch (resource.getStatus()) {
                    case 1:
                        // In edit mode the point returns to the caller with RESULT_OK and the page
                        // closes; otherwise the detail page is opened with the point, the city and
                        // ad codes, and the flag, which is false on that branch.
                        if (editMode) {
                            Intent intent = new Intent();
                            intent.putExtra("park_point", resource.getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            HelloRouter.buildRequest(EVehicleParkPointDrawActivity.this,
                                    "/rent/park/create/detail")
                                    .putExtra("park_point", resource.getData())
                                    .putExtra("extra_city_code", viewModel.getCityCode())
                                    .putExtra("extra_ad_code", viewModel.getAdCode())
                                    .putExtra("extra_is_edit_mode", editMode)
                                    .start();
                        }
                        break;
                    case 2:
                        toastShort(resource.getMessage());
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(125613);
            }
        });
        viewModel.getFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean finish) {
                AppMethodBeat.i(125615);
                // Only a non-null true opens the guide; null or false is ignored.
                if (finish != null && finish) {
                    showGuideDialog();
                }
                AppMethodBeat.o(125615);
            }
        });
        viewModel.getResultLiveData().observe(this, new Observer<ParkPointListResult>() {
            @Override
            public void onChanged(@Nullable ParkPointListResult result) {
                AppMethodBeat.i(125617);
                Resource<List<ParkPointDataSource>> wrapper = result.getResult();
                // Status 1 closes the loading dialog and draws the points, 2 closes it and toasts
                // the message, 4 opens it, and other statuses do nothing.
                switch (wrapper.getStatus()) {
                    case 1:
                        dismissLoadingDialog();
                        showParkPoints(wrapper.getData());
                        break;
                    case 2:
                        dismissLoadingDialog();
                        toastShort(wrapper.getMessage());
                        break;
                    case 4:
                        showLoadingDialog(R.string.evehicle_loading, true, null);
                        break;
                    default:
                        break;
                }

                AppMethodBeat.o(125617);
            }
        });

        // Show the drawing guide only the first time this page is opened
        if (PreferencesHelper.getPreferences(this).getBoolean("evehicle_park_point_draw_first", true)) {
            // The flag is cleared before the dialog is shown, so later visits skip it even if this
            // one is left at once; apply writes asynchronously.
            PreferencesHelper.getEditor(this).putBoolean("evehicle_park_point_draw_first", false)
                    .apply();
            showGuideDialog();
        }
        AppMethodBeat.o(125619);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(125627);
        super.onDestroy();
        // Guarded so that destroy is only forwarded to a map view that was created.
        if (mapView != null) {
            mapView.onDestroy();
        }
        AppMethodBeat.o(125627);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(125626);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(125626);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(125623);
        super.onPause();
        // The map view is paused first, then the view model is told.
        mapView.onPause();
        viewModel.onMapPaused();
        AppMethodBeat.o(125623);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(125624);
        super.onResume();
        mapView.onResume();
        // After the map resumes, the view model recomputes its bounds.
        viewModel.updateMapBounds();
        AppMethodBeat.o(125624);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Both save overloads forward to the map view, so its state lands in the same bundle
        // whichever one the system calls.
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle, PersistableBundle persistentState) {
        AppMethodBeat.i(125625);
        super.onSaveInstanceState(bundle, persistentState);
        mapView.onSaveInstanceState(bundle);
        AppMethodBeat.o(125625);
    }
}
