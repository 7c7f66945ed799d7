/*
 * Map screen for creating park points: it draws the existing park points as layers and opens the
 * create/detail route for a point the view model emits. onCreate binds the layout, builds the
 * default map, hands the AMap to the view model and then registers the observers. Each list result
 * rebuilds every layer, and save results manage the loading dialog. Returning from a location
 * query with request code 10001, or receiving a new intent that announces a create, edit or
 * delete, moves the camera or searches again around the affected point.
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
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.item.BaseFilterView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.overlay.CompositeLayer;
import com.cytavel.android.bos.evehicle.ui.parkpoint.overlay.ParkPointLayer;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointCreationViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ParkPointListResult;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ParkPointCreationBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

@RouterUri(path={"/rent/park/create/home"})
public class EVehicleParkPointCreationMapActivity
  extends InjectableActivity
{
  private ParkPointCreationBinding binding;
  // Holds the layers from the latest non-empty list result; it is replaced as a whole on each
  // render and keeps the old group when a result is empty.
  private CompositeLayer overlayGroup;
  private TextureMapView mapView;
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  private EVehicleParkPointCreationViewModel viewModel;
  
  // Registers three observers: save results, park point list results, and the marker point that
  // opens the detail screen.
  private void initObservers()
  {
    AppMethodBeat.i(125603);
    this.viewModel.getSaveResult().observe(this, new Observer()
    {
      public void handle(@Nullable Resource<Boolean> paramAnonymousResource)
      {
        AppMethodBeat.i(125593);
        // Resource status: 1 success, 2 failure; loading (4) is ignored here
        switch (paramAnonymousResource.getStatus())
        {
        case 1: 
          // A success must carry a non-null Boolean, because it is unboxed here; only a false
          // value closes the dialog in this branch.
          if (!paramAnonymousResource.getData().booleanValue()) {
            EVehicleParkPointCreationMapActivity.this.dismissLoadingDialog();
          }
          break;
        case 2: 
          EVehicleParkPointCreationMapActivity.this.dismissLoadingDialog();
          EVehicleParkPointCreationMapActivity.this.toastShort(paramAnonymousResource.getMessage());
          break;
        default: 
          break;
        }
        AppMethodBeat.o(125593);
      }
      
      @Override
      public void onChanged(@Nullable Object paramAnonymousObject)
      {
        AppMethodBeat.i(125594);
        handle((Resource)paramAnonymousObject);
        AppMethodBeat.o(125594);
      }
    });
    this.viewModel.getResultLiveData().observe(this, new Observer()
    {
      public void handle(@Nullable ParkPointListResult paramAnonymousParkPointListResult)
      {
        AppMethodBeat.i(125595);
        // The wrapper emitted here must be non-null and hold a non-null result, since both are
        // read without checks.
        Resource<List<ParkPointDataSource>> localResource = paramAnonymousParkPointListResult.getResult();
        switch (localResource.getStatus())
        {
        case 1: 
          EVehicleParkPointCreationMapActivity.this.dismissLoadingDialog();
          EVehicleParkPointCreationMapActivity.this.renderParkPoints(localResource.getData());
          break;
        case 2: 
          EVehicleParkPointCreationMapActivity.this.dismissLoadingDialog();
          EVehicleParkPointCreationMapActivity.this.toastShort(localResource.getMessage());
          break;
        case 4: 
          EVehicleParkPointCreationMapActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
          break;
        default: 
          break;
        }
        AppMethodBeat.o(125595);
      }
      
      @Override
      public void onChanged(@Nullable Object paramAnonymousObject)
      {
        AppMethodBeat.i(125596);
        handle((ParkPointListResult)paramAnonymousObject);
        AppMethodBeat.o(125596);
      }
    });
    this.viewModel.getMarkerPoint().observe(this, new Observer()
    {
      public void handle(@Nullable ParkPointDataSource paramAnonymousParkPointDataSource)
      {
        AppMethodBeat.i(125597);
        if (paramAnonymousParkPointDataSource != null) {
          // Opens the detail route in edit mode with the point, the city code and the ad code,
          // using request code 20001; onActivityResult here acts only on 10001.
          HelloRouter.buildRequest(EVehicleParkPointCreationMapActivity.this, "/rent/park/create/detail").putExtra("park_point", paramAnonymousParkPointDataSource).putExtra("extra_is_edit_mode", true).putExtra("extra_city_code", EVehicleParkPointCreationMapActivity.this.viewModel.getCityCode()).putExtra("extra_ad_code", EVehicleParkPointCreationMapActivity.this.viewModel.getAdCode()).requestCode(20001).start();
        }
        AppMethodBeat.o(125597);
      }
      
      @Override
      public void onChanged(@Nullable Object paramAnonymousObject)
      {
        AppMethodBeat.i(125598);
        handle((ParkPointDataSource)paramAnonymousObject);
        AppMethodBeat.o(125598);
      }
    });
    AppMethodBeat.o(125603);
  }
  
  // Always uses the default map view at full container size, and calls onCreate before getMap; the
  // AMap stored in the view model is what the layers and camera moves use later.
  private void initMap(Bundle paramBundle)
  {
    AppMethodBeat.i(125602);
    this.mapView = AmapNavigationHelper.createDefaultMapView(this);
    ((ViewGroup)findViewById(R.id.evehicle_map_container)).addView(this.mapView, -1, -1);
    this.mapView.onCreate(paramBundle);
    AMap localAMap = this.mapView.getMap();
    this.viewModel.setAMap(localAMap);
    AppMethodBeat.o(125602);
  }
  
  // Calls show2 on the previous group first, and then returns early for a null or empty list.
  // Otherwise it builds one ParkPointLayer per park point, so three points give an array of three
  // layers. It wraps them in a new CompositeLayer and calls dismiss on that new group.
  private void renderParkPoints(List<ParkPointDataSource> paramList)
  {
    AppMethodBeat.i(125604);
    if (this.overlayGroup != null) {
      this.overlayGroup.show2();
    }
    if ((paramList == null) || (paramList.isEmpty()))
    {
      AppMethodBeat.o(125604);
      return;
    }
    BaseFilterView[] arrayOfBaseFilterView = new BaseFilterView[paramList.size()];
    for (int i = 0; i < paramList.size(); i++)
    {
      ParkPointDataSource localParkPointDataSource = paramList.get(i);
      arrayOfBaseFilterView[i] = new ParkPointLayer(this, this.viewModel.getAMap(), localParkPointDataSource);
    }
    this.overlayGroup = new CompositeLayer(arrayOfBaseFilterView);
    this.overlayGroup.dismiss();
    AppMethodBeat.o(125604);
  }
  
  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    AppMethodBeat.i(125609);
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Acts only on request code 10001 with RESULT_OK (-1); a missing location item returns without
    // changing anything.
    if ((paramInt1 == 10001) && (paramInt2 == -1))
    {
      LocationInfoItem localLocationInfoItem = (LocationInfoItem)paramIntent.getParcelableExtra("query_location_info");
      if (localLocationInfoItem == null)
      {
        AppMethodBeat.o(125609);
        return;
      }
      // The chosen item's title becomes the view model's keyword before the camera moves.
      this.viewModel.setKeyword(localLocationInfoItem.getTitle());
      final double d1 = localLocationInfoItem.getLatitude();
      final double d2 = localLocationInfoItem.getLongitude();
      // The camera move is posted to the map view's queue, so it runs on the UI thread after this
      // callback returns.
      this.mapView.post(new Runnable()
      {
        @Override
        public void run()
        {
          AppMethodBeat.i(125599);
          EVehicleParkPointCreationMapActivity.this.viewModel.moveCamera(d1, d2);
          AppMethodBeat.o(125599);
        }
      });
    }
    AppMethodBeat.o(125609);
  }
  
  @Override
  protected void onCreate(@Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(125600);
    super.onCreate(paramBundle);
    // The layout must be set before initMap, because initMap looks up the map container inside it.
    this.binding = ((ParkPointCreationBinding)DataBindingUtil.setContentView(this, R.layout.business_evehicle_park_point_create_by_map));
    this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(EVehicleParkPointCreationViewModel.class);
    this.binding.setViewModel(this.viewModel);
    setupActionBar(true, R.string.evehicle_park_point_creation_park_title);
    initMap(paramBundle);
    initObservers();
    AppMethodBeat.o(125600);
  }
  
  @Override
  protected void onDestroy()
  {
    AppMethodBeat.i(125610);
    super.onDestroy();
    if (this.mapView != null) {
      this.mapView.onDestroy();
    }
    AppMethodBeat.o(125610);
  }
  
  @Override
  public void onLowMemory()
  {
    AppMethodBeat.i(125608);
    super.onLowMemory();
    this.mapView.onLowMemory();
    AppMethodBeat.o(125608);
  }
  
  @Override
  protected void onNewIntent(Intent paramIntent)
  {
    AppMethodBeat.i(125601);
    super.onNewIntent(paramIntent);
    // setIntent makes getIntent return this latest intent from now on.
    setIntent(paramIntent);
    String str = paramIntent.getAction();
    // Only these three action strings are handled; any other action is ignored.
    if (("com.cytavel.evehicle.PARK_POINT_CREATE_SUCCESS".equals(str)) || ("com.cytavel.evehicle.PARK_POINT_EDIT_SUCCESS".equals(str)) || ("com.cytavel.evehicle.PARK_POINT_DEL_SUCCESS".equals(str)))
    {
      ParkPointDataSource localParkPointDataSource = (ParkPointDataSource)paramIntent.getParcelableExtra("park_point");
      final LatLng localLatLng = localParkPointDataSource != null ? localParkPointDataSource.getAnchor() : null;
      if (localLatLng != null)
      {
        // onNewIntent already runs on the UI thread, so runOnUiThread runs the block at once.
        runOnUiThread(new Runnable()
        {
          @Override
          public void run()
          {
            AppMethodBeat.i(125592);
            // Move the camera only when the park point is more than 100 m from the current center
            if (AMapUtils.calculateLineDistance(EVehicleParkPointCreationMapActivity.this.viewModel.getCameraTarget(), localLatLng) > 100.0F) {
              // Example: a point 250 m from the camera target moves the camera there, while a
              // point 50 m away keeps the camera in place and runs searchAt with the stored city
              // code and ad code.
              EVehicleParkPointCreationMapActivity.this.viewModel.moveCamera(localLatLng.latitude, localLatLng.longitude);
            } else {
              EVehicleParkPointCreationMapActivity.this.viewModel.searchAt(EVehicleParkPointCreationMapActivity.this.viewModel.getCityCode(), EVehicleParkPointCreationMapActivity.this.viewModel.getAdCode(), localLatLng.latitude, localLatLng.longitude);
            }
            AppMethodBeat.o(125592);
          }
        });
      }
      else
      {
        // An intent with no park point or no anchor asks the view model to refresh around the
        // current centre.
        this.viewModel.refreshCenter();
      }
    }
    AppMethodBeat.o(125601);
  }
  
  @Override
  protected void onPause()
  {
    AppMethodBeat.i(125605);
    super.onPause();
    // The view model hears about the pause after the map view has paused.
    this.mapView.onPause();
    this.viewModel.onMapPaused();
    AppMethodBeat.o(125605);
  }
  
  @Override
  protected void onResume()
  {
    AppMethodBeat.i(125606);
    super.onResume();
    this.mapView.onResume();
    // On resume the view model is notified through onMapLoaded2 once the map view is running
    // again.
    this.viewModel.onMapLoaded2();
    AppMethodBeat.o(125606);
  }
  
  @Override
  protected void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    // The map view stores its state in the bundle that initMap passes back to mapView.onCreate
    // when the activity is recreated.
    this.mapView.onSaveInstanceState(paramBundle);
  }

  @Override
  public void onSaveInstanceState(Bundle paramBundle, PersistableBundle paramPersistableBundle)
  {
    AppMethodBeat.i(125607);
    super.onSaveInstanceState(paramBundle, paramPersistableBundle);
    this.mapView.onSaveInstanceState(paramBundle);
    AppMethodBeat.o(125607);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
}
