/*
 * Drives a map of scenic points. It fetches the points for the current address, draws a marker and
 * a circle for each one, and opens the edit screen for new or tapped points. Methods share the
 * address set by searchScenic, the select-mode flag, the map controller and a cover registry keyed
 * by point GUID. onResume reloads the points through confirmSelection, the load callback clears
 * the covers and redraws them, and onDestroy clears the covers and destroys the controller. In
 * select mode no points are loaded, and showTip returns the map center to the caller instead of
 * creating a point.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scenic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.command.scenic2.ScenicPointListCommand;
import com.cytavel.android.bos.bicycle.component.map.cover.circle.CircleCover;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.FlatObjectMarkerCover;
import com.cytavel.android.bos.bicycle.helper.BitmapDescriptorLoader;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicPointItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scenic.ScenicSelectContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.SearchBikeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic.ScenicPointEditActivity;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ScenicMapPresenterImpl extends AbstractMustLoginPresenterImpl implements ScenicPointListCommand.ScenicPointListCallback, ScenicSelectContract, MarkerClickListener {
  private ScenicSelectContract.ScenicSelectView view;
  /**
   * When true, confirmSelection loads nothing and showTip returns the camera target as an activity
   * result.
   */
  private boolean selectMode;
  /**
   * Set only by searchScenic and null until then. It is the query for point loading and is also
   * passed to the edit screen.
   */
  private String address;
  private MapController mapController;
  /**
   * Covers are keyed by point GUID plus "_point" or "_area", so a redraw looks up the cover
   * registered for the same point before making a new one.
   */
  private CoverManager coverRegistry;
  /**
   * The no-argument Handler binds to the looper of the thread that builds the presenter.
   */
  private Handler handler = new Handler();

  public ScenicMapPresenterImpl(Context context, boolean selectMode, MapController mapController, ScenicSelectContract.ScenicSelectView view) {
    super(context, view);
    AppMethodBeat.i(91272);
    this.coverRegistry = new CoverManager();
    this.selectMode = selectMode;
    this.mapController = mapController;
    this.view = view;
    // Registers for marker taps so onMarkerClick can send taps on point markers to the edit
    // screen.
    mapController.setMarkerClickListener(this);
    AppMethodBeat.o(91272);
  }

  @Override
  public void searchScenic(String address) {
    this.address = address;
  }

  @Override
  public void loadPoints() {
    AppMethodBeat.i(91273);
    // Opens bike search with request code 1001. Its result comes back through handleResult, which
    // checks the same code.
    SearchBikeActivity.startWithOptions((Activity) context, true, false, 1001, 1);
    AppMethodBeat.o(91273);
  }

  @Override
  public void refreshScenic() {
    AppMethodBeat.i(91274);
    // Only the camera zoom changes here; no points are reloaded.
    mapController.resetZoom();
    AppMethodBeat.o(91274);
  }

  @Override
  public void confirmSelection() {
    AppMethodBeat.i(91275);
    // In select mode the screen only picks a location, so no point list is requested.
    if (selectMode) {
      AppMethodBeat.o(91275);
      return;
    }
    view.showLoading();
    // The list is hidden while loading; both the success and the failure callbacks then call
    // showEmptyList.
    view.hideList();
    new com.cytavel.android.bos.bicycle.command.scenic.ScenicPointListCommand(context, address, this).execute();
    AppMethodBeat.o(91275);
  }

  @Override
  public void clearSelection() {
    AppMethodBeat.i(91276);
    MapUtils.zoomIn(mapController.getMap());
    AppMethodBeat.o(91276);
  }

  @Override
  public void openMap() {
    AppMethodBeat.i(91277);
    MapUtils.zoomOut(mapController.getMap());
    AppMethodBeat.o(91277);
  }

  @Override
  public void showTip() {
    AppMethodBeat.i(91278);
    // The camera target, which is the map center, is the location used in both branches.
    CameraPosition cameraPosition = mapController.getMap().getCameraPosition();
    if (selectMode) {
      // In select mode the map center is returned to the caller
      Intent data = new Intent();
      data.putExtra("lat", cameraPosition.target.latitude);
      data.putExtra("lng", cameraPosition.target.longitude);
      view.setResult(Activity.RESULT_OK, data);
      view.finish();
    } else {
      // Outside select mode the map center becomes the coordinates of a new point, together with
      // the current address.
      ScenicPointEditActivity.startCreate(context, address, cameraPosition.target.latitude, cameraPosition.target.longitude);
    }
    AppMethodBeat.o(91278);
  }

  @Override
  public void onFailed(int code, String message) {
    AppMethodBeat.i(91280);
    // Base failure handling runs first, then the view shows its empty list, as it does after a
    // successful load.
    super.onFailed(code, message);
    view.showEmptyList();
    AppMethodBeat.o(91280);
  }

  @Override
  public void onScenicPointListLoaded(List<ScenicPointItem> scenicPointItemList) {
    AppMethodBeat.i(91279);
    view.hideLoading();
    view.showEmptyList();
    // Existing covers are cleared before the redraw; then each item in the new list gets one
    // marker and one circle.
    coverRegistry.clearAll();
    for (ScenicPointItem spi : scenicPointItemList) {
      drawPointCover(spi);
      drawAreaCover(spi);
    }
    AppMethodBeat.o(91279);
  }

  private void drawPointCover(ScenicPointItem scenicPointItem) {
    AppMethodBeat.i(91281);
    if (scenicPointItem == null) {
      AppMethodBeat.o(91281);
      return;
    }
    // The "_point" suffix keeps a point's marker key apart from its circle key. A marker is
    // created and registered only when none is found.
    FlatObjectMarkerCover marker = (FlatObjectMarkerCover) coverRegistry.getCover(scenicPointItem.getGuid() + "_point");
    if (marker == null) {
      marker = new FlatObjectMarkerCover();
      coverRegistry.addCover(scenicPointItem.getGuid() + "_point", marker);
    }
    marker.setTitle(scenicPointItem.getName());
    // The point item is attached to the marker, and onMarkerClick reads it back to open the
    // editor.
    marker.setObject(scenicPointItem);
    GeoPoint latLng = new GeoPoint();
    latLng.lat = scenicPointItem.getLat();
    latLng.lng = scenicPointItem.getLng();
    marker.setPosition(new GeoPoint[]{latLng});
    marker.init(mapController.getMap());
    marker.updateCover();
    marker.setIcon(BitmapDescriptorLoader.loadBitmapDescriptor(R.drawable.business_bicycle_scenic_park_point));
    marker.draw();
    AppMethodBeat.o(91281);
  }

  private void drawAreaCover(ScenicPointItem scenicPointItem) {
    AppMethodBeat.i(91282);
    if (scenicPointItem == null) {
      AppMethodBeat.o(91282);
      return;
    }
    // Uses the same lookup as the marker but with the "_area" suffix, so each point has at most
    // one registered circle.
    CircleCover circleOptions = (CircleCover) coverRegistry.getCover(scenicPointItem.getGuid() + "_area");
    if (circleOptions == null) {
      circleOptions = new CircleCover();
      coverRegistry.addCover(scenicPointItem.getGuid() + "_area", circleOptions);
    }
    circleOptions.setObject(scenicPointItem);
    GeoPoint latLng = new GeoPoint();
    latLng.lat = scenicPointItem.getLat();
    latLng.lng = scenicPointItem.getLng();
    circleOptions.setPosition(new GeoPoint[]{latLng});

    circleOptions.init(mapController.getMap());
    circleOptions.updateCover();
    // The circle radius is the point's radius value, used unchanged.
    circleOptions.setRadius(scenicPointItem.getRadius());
    circleOptions.draw();
    AppMethodBeat.o(91282);
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    AppMethodBeat.i(91283);
    // Returns false for a marker with no attached object, and true once the editor has been
    // opened.
    Object objectItem = marker.getObject();
    boolean result = false;
    if (objectItem != null) {
      // Attached objects come from drawPointCover, which always sets a ScenicPointItem.
      ScenicPointItem item = (ScenicPointItem) objectItem;
      ScenicPointEditActivity.startEdit(context, address, item);
      result = true;
    }
    AppMethodBeat.o(91283);
    return result;
  }

  @Override
  public void handleResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(91284);
    if (resultCode != Activity.RESULT_OK) {
      AppMethodBeat.o(91284);
      return;
    }
    // 1001 is the request code used in loadPoints; the search result arrives as a SearchHisInfo
    // under "searchResult".
    if (requestCode == 1001) {
      if (data != null) {
        final SearchHisInfo result = (SearchHisInfo) data.getSerializableExtra("searchResult");
        if (result != null) {
          // The camera move is posted to the handler instead of running inline, so it happens on a
          // later pass of the looper after this result callback returns.
          handler.post(new Runnable() {
            @Override
            public void run() {
              AppMethodBeat.i(91271);
              MapUtils.moveTo(result.getLat(), result.getLng(), mapController.getMap());
              AppMethodBeat.o(91271);
            }
          });
        }
      }
    }
    AppMethodBeat.o(91284);
  }

  @Override
  public void onResume() {
    AppMethodBeat.i(91285);
    super.onResume();
    // Location style is turned on here and the location helper stopped in onPause. Points reload
    // on every resume, for example after returning from the edit screen.
    if (mapController != null) {
      mapController.enableLocationStyle();
    }
    confirmSelection();
    AppMethodBeat.o(91285);
  }

  @Override
  public void onPause() {
    AppMethodBeat.i(91286);
    super.onPause();
    if (mapController != null) {
      mapController.stopLocationHelper();
    }
    AppMethodBeat.o(91286);
  }

  @Override
  public void onDestroy() {
    AppMethodBeat.i(91287);
    super.onDestroy();
    // Covers are cleared before the map controller is destroyed.
    coverRegistry.clearAll();
    if (mapController != null) {
      mapController.destroy();
    }
    AppMethodBeat.o(91287);
  }
}
