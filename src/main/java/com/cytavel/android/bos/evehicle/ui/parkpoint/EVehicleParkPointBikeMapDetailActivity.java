/*
 * Shows one park point on a map, with a bottom sheet for the detail of a single launched bike.
 * onCreate reads the park point, the bike and the city code from the launching intent and passes
 * them to the view model. It then registers observers and only afterwards builds the map. Three
 * LiveData results drive the screen: the park point result redraws the overlay and fits the
 * camera, the bike detail result fills and expands the sheet, and the bike check result shows a
 * toast. A tap on the map clears the selection and hides the sheet, and the activity forwards its
 * lifecycle callbacks to the map view.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.overlay.ParkPointLayerDelegate;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointBikeMapDetailViewModel;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.android.bos.evehicle.widget.EVehicleLaunchBikeDetailView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.MapDetailBinding;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

/**
 * Reached through the router at this path; the list-mode menu item opens the sibling path under
 * the same prefix.
 */
@RouterUri(path = {"/rent/park/detail/map"})
public class EVehicleParkPointBikeMapDetailActivity
  extends InjectableActivity
{
  // Starts hidden in onCreate; it is expanded only when a bike detail loads successfully, and
  // hidden again on failure or on a map tap.
  private BottomSheetBehavior bottomSheetBehavior;
  MapDetailBinding binding;
  // Taken from an intent extra that defaults to true; when it is false no menu is inflated, and
  // the list-mode route launched from here always passes false.
  private boolean isActionMenuVisible;
  // Built in initMap, which runs after initObservers, so the observers check it for null before
  // they touch it.
  private ParkPointLayerDelegate launchBikeOverlay;
  private TextureMapView mapView;
  // Park point parcel from the intent; it may be null when the caller passed only a guid, and then
  // the map starts at the default view.
  private ParkPointDataSource parkPoint;
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  EVehicleParkPointBikeMapDetailViewModel viewModel;
  
  // Centres on the park point's anchor at zoom 17 when there is one, and otherwise uses the
  // default map view. The map view gets onCreate with the saved state before getMap is called. The
  // AMap is stored in the view model before the overlay is built, because the overlay reads it
  // back through viewModel.getAMap().
  private void initMap(Bundle paramBundle, ParkPointDataSource paramParkPointDataSource)
  {
    AppMethodBeat.i(125581);
    TextureMapView localTextureMapView;
    if ((paramParkPointDataSource != null) && (paramParkPointDataSource.getAnchor() != null))
    {
      LatLng localLatLng = paramParkPointDataSource.getAnchor();
      localTextureMapView = AmapNavigationHelper.createMapView(this, localLatLng.latitude, localLatLng.longitude, 17.0F);
    }
    else
    {
      localTextureMapView = AmapNavigationHelper.createDefaultMapView(this);
    }
    this.mapView = localTextureMapView;
    ((ViewGroup)findViewById(R.id.evehicle_map_container)).addView(this.mapView, -1, -1);
    this.mapView.onCreate(paramBundle);
    AMap localAMap = this.mapView.getMap();
    this.viewModel.setAMap(localAMap);
    this.launchBikeOverlay = new ParkPointLayerDelegate("LaunchBike", this, this.viewModel.getAMap());
    // The intent's park point may be null here, and showParkPoint simply returns in that case.
    showParkPoint(this.parkPoint);
    AppMethodBeat.o(125581);
  }
  
  private void initObservers()
  {
    AppMethodBeat.i(125582);
    this.binding.mBikeDetailView.setBikeDetailViewActionHandler(new EVehicleLaunchBikeDetailView.LaunchBikeDetailActionHandler()
    {
      @Override
      public void onAction(Context paramAnonymousContext, EVehicleBikeDetail paramAnonymousEVehicleBikeDetail)
      {
        AppMethodBeat.i(125572);
        // Asks the view model to check the bike by its number; the outcome comes back through the
        // check-result observer below.
        EVehicleParkPointBikeMapDetailActivity.this.viewModel.checkBike(paramAnonymousEVehicleBikeDetail.getBikeNo());
        AppMethodBeat.o(125572);
      }
    });
    this.viewModel.getCheckResult().observe(this, new Observer()
    {
      public void handle(@Nullable Resource<Boolean> paramAnonymousResource)
      {
        AppMethodBeat.i(125573);
        // Resource status: 1 success, 2 failure, 4 loading
        switch (paramAnonymousResource.getStatus())
        {
        case 1: 
          EVehicleParkPointBikeMapDetailActivity.this.dismissLoadingDialog();
          EVehicleParkPointBikeMapDetailActivity.this.toastShort(R.string.evehicle_park_point_bike_info_toast_bell_success);
          break;
        case 2: 
          EVehicleParkPointBikeMapDetailActivity.this.dismissLoadingDialog();
          EVehicleParkPointBikeMapDetailActivity.this.toastShort(paramAnonymousResource.getMessage());
          break;
        case 4: 
          // The dialog opened on loading is closed by both the success branch and the failure
          // branch.
          EVehicleParkPointBikeMapDetailActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
          break;
        default: 
          break;
        }
        AppMethodBeat.o(125573);
      }
      
      @Override
      public void onChanged(@Nullable Object paramAnonymousObject)
      {
        AppMethodBeat.i(125574);
        handle((Resource)paramAnonymousObject);
        AppMethodBeat.o(125574);
      }
    });
    this.viewModel.getDetailResult().observe(this, new Observer()
    {
      public void handle(@Nullable Resource<EVehicleBikeDetail> paramAnonymousResource)
      {
        AppMethodBeat.i(125575);
        // Only a non-null, successful resource fills the sheet; every other value, including a
        // loading status, falls through and hides it.
        if ((paramAnonymousResource != null) && (paramAnonymousResource.isSuccess()))
        {
          EVehicleBikeDetail localEVehicleBikeDetail = paramAnonymousResource.getData();
          if (EVehicleParkPointBikeMapDetailActivity.this.launchBikeOverlay != null) {
            // Marks the loaded bike as selected on the overlay; a null detail clears the
            // selection.
            EVehicleParkPointBikeMapDetailActivity.this.launchBikeOverlay.setSelectedBikeNo(localEVehicleBikeDetail != null ? localEVehicleBikeDetail.getBikeNo() : null);
          }
          EVehicleParkPointBikeMapDetailActivity.this.binding.mBikeDetailView.updateDetail(localEVehicleBikeDetail);
          EVehicleParkPointBikeMapDetailActivity.this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
          AppMethodBeat.o(125575);
          return;
        }
        // A toast appears only when the failed resource carries a non-empty message; the sheet is
        // hidden either way.
        if ((paramAnonymousResource != null) && (!TextUtils.isEmpty(paramAnonymousResource.getMessage()))) {
          EVehicleParkPointBikeMapDetailActivity.this.toastShort(paramAnonymousResource.getMessage());
        }
        EVehicleParkPointBikeMapDetailActivity.this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        AppMethodBeat.o(125575);
      }
      
      @Override
      public void onChanged(@Nullable Object paramAnonymousObject)
      {
        AppMethodBeat.i(125576);
        handle((Resource)paramAnonymousObject);
        AppMethodBeat.o(125576);
      }
    });
    this.viewModel.getDataSourceResult().observe(this, new Observer()
    {
      public void handle(@Nullable Resource<ParkPointDataSource> paramAnonymousResource)
      {
        AppMethodBeat.i(125577);
        // A null emission is ignored and leaves the title, overlay and camera as they were.
        if (paramAnonymousResource == null)
        {
          AppMethodBeat.o(125577);
          return;
        }
        switch (paramAnonymousResource.getStatus())
        {
        case 1: 
          EVehicleParkPointBikeMapDetailActivity.this.dismissLoadingDialog();
          // On success the title, the overlay data and the camera bounds are all replaced with the
          // fetched park point.
          EVehicleParkPointBikeMapDetailActivity.this.showParkPoint(paramAnonymousResource.getData());
          break;
        case 2: 
          EVehicleParkPointBikeMapDetailActivity.this.dismissLoadingDialog();
          EVehicleParkPointBikeMapDetailActivity.this.toastShort(paramAnonymousResource.getMessage());
          break;
        case 4: 
          EVehicleParkPointBikeMapDetailActivity.this.showLoadingDialog(R.string.evehicle_loading, true, null);
          break;
        default: 
          break;
        }
        AppMethodBeat.o(125577);
      }
      
      @Override
      public void onChanged(@Nullable Object paramAnonymousObject)
      {
        AppMethodBeat.i(125578);
        handle((Resource)paramAnonymousObject);
        AppMethodBeat.o(125578);
      }
    });
    // Registered with the view model's listener helper rather than directly on the AMap; at this
    // point in onCreate, initMap has not yet run.
    this.viewModel.getListenerHelper().addMapClickListener(new AMap.OnMapClickListener()
    {
      @Override
      public void onMapClick(LatLng paramAnonymousLatLng)
      {
        AppMethodBeat.i(125579);
        if (EVehicleParkPointBikeMapDetailActivity.this.launchBikeOverlay != null) {
          EVehicleParkPointBikeMapDetailActivity.this.launchBikeOverlay.setSelectedBikeNo((String)null);
        }
        EVehicleParkPointBikeMapDetailActivity.this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        AppMethodBeat.o(125579);
      }
    });
    AppMethodBeat.o(125582);
  }
  
  // Sets the title and the overlay data, then gathers every launched bike position and every
  // polygon point into one bounds box. For example, two bikes and four outline points give a box
  // that covers all six positions. The camera is animated to fit that box only when both of its
  // corners exist.
  private void showParkPoint(ParkPointDataSource paramParkPointDataSource)
  {
    AppMethodBeat.i(125590);
    if (paramParkPointDataSource == null)
    {
      AppMethodBeat.o(125590);
      return;
    }
    setTitle(paramParkPointDataSource.getName());
    if (this.launchBikeOverlay != null) {
      this.launchBikeOverlay.setDataSource(paramParkPointDataSource);
    }
    LatLngBounds.Builder localBuilder = new LatLngBounds.Builder();
    List<ParkPointLaunchBike> localList = paramParkPointDataSource.getLaunchBikes();
    if (localList != null)
    {
      for (ParkPointLaunchBike localParkPointLaunchBike : localList) {
        localBuilder.include(new LatLng(localParkPointLaunchBike.getLat(), localParkPointLaunchBike.getLng()));
      }
    }
    List<LatLng> localPoints = paramParkPointDataSource.getPoints();
    if (localPoints != null)
    {
      for (LatLng localLatLng : localPoints) {
        localBuilder.include(localLatLng);
      }
    }
    LatLngBounds localLatLngBounds = localBuilder.build();
    if ((localLatLngBounds != null) && (localLatLngBounds.northeast != null) && (localLatLngBounds.southwest != null))
    {
      AMap localAMap = this.viewModel.getAMap();
      // The 200 is the padding in pixels that is kept between the bounds and the map edges.
      localAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(localLatLngBounds, 200));
    }
    AppMethodBeat.o(125590);
  }
  
  // The order of steps matters. The binding and the view model come first, then the intent extras,
  // then the sheet, then the observers, and the map last. Requests made before the observers exist
  // are not lost, because LiveData delivers its latest value once an observer becomes active.
  @Override
  protected void onCreate(@Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(125580);
    super.onCreate(paramBundle);
    Intent localIntent = getIntent();
    this.binding = ((MapDetailBinding)DataBindingUtil.setContentView(this, R.layout.business_evehicle_park_point_bike_info_map_detail));
    this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(EVehicleParkPointBikeMapDetailViewModel.class);
    this.binding.setViewModel(this.viewModel);
    this.parkPoint = ((ParkPointDataSource)localIntent.getParcelableExtra("park_point"));
    this.isActionMenuVisible = localIntent.getBooleanExtra("extra_is_visible_action_menu", true);
    String parkPointGuid;
    // The guid comes from the parcel when there is one, and otherwise from the plain string extra.
    if (this.parkPoint != null) {
      parkPointGuid = this.parkPoint.getGuid();
    } else {
      parkPointGuid = localIntent.getStringExtra("park_point_guid");
    }
    ParkPointLaunchBike localParkPointLaunchBike = (ParkPointLaunchBike)localIntent.getParcelableExtra("park_point_bike");
    // The bike number likewise prefers the bike parcel and falls back to the string ID extra; a
    // null value is passed to loadBikeDetail as it is.
    String bikeNo = localParkPointLaunchBike != null ? localParkPointLaunchBike.getBikeNo() : localIntent.getStringExtra("park_point_bike_ID");
    String cityCode = localIntent.getStringExtra("extra_tab_city_code");
    this.viewModel.setDataSource(this.parkPoint);
    this.viewModel.loadBikeDetail(bikeNo);
    this.viewModel.setCityCode(cityCode);
    this.bottomSheetBehavior = BottomSheetBehavior.from(this.binding.mBikeDetailView);
    // The sheet must be hideable before STATE_HIDDEN is requested, or the hidden state is not
    // accepted.
    this.bottomSheetBehavior.setHideable(true);
    this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    setupActionBar(true, this.parkPoint != null ? this.parkPoint.getName() : null);
    initObservers();
    initMap(paramBundle, this.parkPoint);
    // The park point check is requested only for a non-null, non-empty guid.
    if (!TextUtils.isEmpty(parkPointGuid)) {
      this.viewModel.requestParkPointCheck(parkPointGuid);
    }
    AppMethodBeat.o(125580);
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    AppMethodBeat.i(125583);
    // When the menu is shown, the map-mode item is hidden and the list-mode item stays, which
    // onOptionsItemSelected handles.
    if (this.isActionMenuVisible)
    {
      getMenuInflater().inflate(R.menu.business_evehicle_park_point_launch_bike, paramMenu);
      paramMenu.findItem(R.id.evehicle_menu_park_point_map_mode).setVisible(false);
    }
    boolean bool = super.onCreateOptionsMenu(paramMenu);
    AppMethodBeat.o(125583);
    return bool;
  }
  
  @Override
  protected void onDestroy()
  {
    AppMethodBeat.i(125589);
    super.onDestroy();
    this.mapView.onDestroy();
    if (this.launchBikeOverlay != null) {
      this.launchBikeOverlay.dismiss();
    }
    AppMethodBeat.o(125589);
  }
  
  @Override
  public void onLowMemory()
  {
    AppMethodBeat.i(125588);
    super.onLowMemory();
    this.mapView.onLowMemory();
    AppMethodBeat.o(125588);
  }
  
  @Override
  @Instrumented
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    AppMethodBeat.i(125584);
    ClickTracker.trackMenuItemClick(this, paramMenuItem);
    boolean bool;
    // Forwards all of this screen's original extras. It replaces the park point with the view
    // model's current data source when there is one, and turns the action menu off on the list
    // screen.
    if (R.id.evehicle_menu_park_point_list_mode == paramMenuItem.getItemId())
    {
      ParkPointDataSource localParkPointDataSource = this.viewModel.getDataSource();
      RouteRequest localRequest = HelloRouter.buildRequest(this, "/rent/park/detail/bikes").putExtras(getIntent().getExtras());
      if (localParkPointDataSource != null) {
        localRequest.putExtra("park_point", localParkPointDataSource);
      }
      localRequest.putExtra("extra_is_visible_action_menu", false);
      localRequest.start();
      bool = true;
    }
    else
    {
      bool = super.onOptionsItemSelected(paramMenuItem);
    }
    AppMethodBeat.o(125584);
    return bool;
  }
  
  @Override
  protected void onPause()
  {
    AppMethodBeat.i(125585);
    super.onPause();
    this.mapView.onPause();
    // The view model is told that the map paused after the map view itself has paused.
    this.viewModel.onMapPaused();
    AppMethodBeat.o(125585);
  }
  
  @Override
  protected void onResume()
  {
    AppMethodBeat.i(125586);
    super.onResume();
    this.mapView.onResume();
    // Bounds are refreshed only after the map view has resumed, so the map is active when the view
    // model updates it.
    this.viewModel.updateMapBounds();
    AppMethodBeat.o(125586);
  }
  
  @Override
  protected void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    // The map view writes its state into the same bundle that initMap later passes to
    // mapView.onCreate when the activity is recreated.
    this.mapView.onSaveInstanceState(paramBundle);
  }

  @Override
  public void onSaveInstanceState(Bundle paramBundle, PersistableBundle paramPersistableBundle)
  {
    AppMethodBeat.i(125587);
    super.onSaveInstanceState(paramBundle, paramPersistableBundle);
    this.mapView.onSaveInstanceState(paramBundle);
    AppMethodBeat.o(125587);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
}
