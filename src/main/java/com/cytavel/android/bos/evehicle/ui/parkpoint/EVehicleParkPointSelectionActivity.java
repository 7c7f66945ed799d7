package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.item.BaseFilterView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.overlay.CompositeLayer;
import com.cytavel.android.bos.evehicle.ui.parkpoint.overlay.ParkPointLayer;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointSelectionViewModel;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.EVehicleParkPointSelectionBinding;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.List;

import javax.inject.Inject;

/**
 * The park-point launch map (home menu /rent/park/home): the park points around the map's centre
 * are searched as the camera settles and drawn; tapping one selects it, and the bottom sheet's
 * confirm opens the launch scan for it (/rent/park/in/scan). Back closes the screen.
 */
@RouterUri(path = {"/rent/park/home"})
public class EVehicleParkPointSelectionActivity extends InjectableActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private EVehicleParkPointSelectionBinding binding;
    private EVehicleParkPointSelectionViewModel viewModel;
    private TextureMapView mapView;
    private CompositeLayer overlayGroup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_park_point_selection_park);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EVehicleParkPointSelectionViewModel.class);
        binding.setViewModel(viewModel);
        setupActionBar(true, R.string.evehicle_menu_rent_park_point_launch);
        mapView = AmapNavigationHelper.createDefaultMapView(this);
        ((ViewGroup) findViewById(R.id.evehicle_map_container)).addView(mapView, -1, -1);
        mapView.onCreate(savedInstanceState);
        viewModel.setAMap(mapView.getMap());
        viewModel.getResultLiveData().observe(this, result -> {
            Resource<List<ParkPointDataSource>> points = result == null ? null : result.getResult();
            if (points == null) {
                return;
            }
            if (points.getStatus() == 1) {
                renderParkPoints(points.getData());
            } else if (points.getStatus() == 2 && points.getMessage() != null) {
                toastShort(points.getMessage());
            }
        });
        viewModel.getMarkerPoint().observe(this, viewModel::selectPoint);
        viewModel.getBackClick().observe(this, back -> finish());
    }

    private void renderParkPoints(List<ParkPointDataSource> points) {
        if (overlayGroup != null) {
            overlayGroup.show2();
            overlayGroup = null;
        }
        if (points == null || points.isEmpty()) {
            return;
        }
        BaseFilterView[] layers = new BaseFilterView[points.size()];
        for (int i = 0; i < points.size(); i++) {
            layers[i] = new ParkPointLayer(this, viewModel.getAMap(), points.get(i));
        }
        overlayGroup = new CompositeLayer(layers);
        overlayGroup.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: back from the launch scan, the points' bike counts may have changed.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            viewModel.refreshCenter();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // as the creation map: the camera goes to the user's location, whose settling searches the points there
        viewModel.onMapLoaded2();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
