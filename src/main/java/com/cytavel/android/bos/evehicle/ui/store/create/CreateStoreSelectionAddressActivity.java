/*
 * Shows a map for picking a new store's location and keeps the map view's lifecycle in step with
 * the activity. onCreate gets CreateStoreViewModel and binds the layout to it, then calls
 * initMapAndData. That method seeds the map and the view model from the intent extras and hands
 * over the AMap. A pick from the search page comes back through onActivityResult and goes to the
 * view model, which finishes the activity with the result. onPause, onResume, onLowMemory and
 * onDestroy each forward to the map view after calling super.
 */
package com.cytavel.android.bos.evehicle.ui.store.create;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationInfoItem;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleActivityCreateStoreBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/rent/shop/create/selection"})
public class CreateStoreSelectionAddressActivity extends BaseActivity {
    private BusinessEvehicleActivityCreateStoreBinding binding;
    private TextureMapView mapView;
    private CreateStoreViewModel viewModel;

    // 初始化地图和数据
    private void initMapAndData(Bundle paramBundle) {
        AppMethodBeat.i(128066);
        Intent localIntent = getIntent();
        String latText = localIntent.getStringExtra("lat");
        String lngText = localIntent.getStringExtra("lng");
        String storeName = localIntent.getStringExtra("name");
        String storeAddress = localIntent.getStringExtra("address");
        // Both coordinates are needed to centre the map. If either is missing, the default map
        // view is used and the view model's location stays unset. A malformed value such as "abc"
        // makes parseDouble throw NumberFormatException.
        if ((latText != null) && (lngText != null)) {
            double lat = Double.parseDouble(latText);
            double lng = Double.parseDouble(lngText);
            viewModel.setLocation(new LatLng(lat, lng));
            mapView = AmapNavigationHelper.createMapView(this, lat, lng, 17.0F);
        } else {
            mapView = AmapNavigationHelper.createDefaultMapView(this);
        }
        ((ViewGroup)findViewById(R.id.business_evehicle_map_container)).addView(this.mapView, 0, new ViewGroup.LayoutParams(-1, -1));
        AMap localAMap = mapView.getMap();
        // The map view gets onCreate with the saved state here, before the lifecycle forwards
        // below are used.
        mapView.onCreate(paramBundle);
        viewModel.setAMap(localAMap);
        viewModel.getStoreName().set(storeName);
        viewModel.getStoreAddress().set(storeAddress);
        // Both flags start true only when the name and address extras are both non-null. For
        // example, a launch with lat/lng but no name leaves both false until a reverse geocode or
        // a search pick fills them.
        viewModel.getHasAddress().set((storeName != null) && (storeAddress != null));
        viewModel.getInCity().set((storeName != null) && (storeAddress != null));
        AppMethodBeat.o(128066);
    }

    // 如果是选择地址，则设置将结果设置回去
    @Override
    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        AppMethodBeat.i(128071);
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
        // The pick is read only when the request code is 1, the code openSearch sends, and the
        // returned intent is non-null.
        if ((paramInt1 == 1) && (paramIntent != null)) {
            // 搜索页返回的位置信息
            LocationInfoItem localLocationInfoItem =  (LocationInfoItem)paramIntent.getParcelableExtra("query_location_info");
            if (localLocationInfoItem == null) {
                AppMethodBeat.o(128071);
                return;
            }
            viewModel.onLocationPicked(this, localLocationInfoItem);
        }
        AppMethodBeat.o(128071);
    }

    @Override
    protected void onCreate(@Nullable Bundle paramBundle) {
        AppMethodBeat.i(128065);
        super.onCreate(paramBundle);
        // The view model must exist before the binding and initMapAndData use it.
        viewModel = ((CreateStoreViewModel) ViewModelProviders.of(this).get(CreateStoreViewModel.class));
        binding = ((BusinessEvehicleActivityCreateStoreBinding) DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_create_store));
        binding.setViewModel(viewModel);
        setupActionBar(true, R.string.business_evehicle_shop_create_title);
        initMapAndData(paramBundle);
        AppMethodBeat.o(128065);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(128070);
        super.onDestroy();
        mapView.onDestroy();
        AppMethodBeat.o(128070);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(128068);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(128068);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(128069);
        super.onPause();
        mapView.onPause();
        AppMethodBeat.o(128069);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(128067);
        super.onResume();
        mapView.onResume();
        AppMethodBeat.o(128067);
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        AppMethodBeat.at(this, paramBoolean);
    }
}
