/*
 * Lets the user pick a point by moving a map: the camera target becomes the chosen location. That
 * location is returned to the calling activity unless it lies farther than maxDistance metres from
 * the current location. The map controller follows the view's lifecycle: it enables the location
 * style on resume, stops location updates on pause and is destroyed with the screen. The remaining
 * view calls only zoom or reset the map.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.MaintainDetailView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CurrentLocationManager;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectAddressPresenterImpl
  extends AbstractMustLoginPresenterImpl
  implements MaintainDetailView
{
  private MapController mapView;
  /**
   * Distance limit in metres; 0 or a negative value turns the check off.
   */
  private int maxDistance;
  private MaintainDetailView.MaintainDetailCallback callback;
  
  public SelectAddressPresenterImpl(Context paramContext, MapController paramMapController, int paramInt, MaintainDetailView.MaintainDetailCallback paramMaintainDetailCallback)
  {
    super(paramContext, paramMaintainDetailCallback);
    this.callback = paramMaintainDetailCallback;
    this.mapView = paramMapController;
    this.maxDistance = paramInt;
  }
  
  @Override
  public void hideDetail()
  {
    AppMethodBeat.i(89303);
    MapUtils.zoomIn(this.mapView.getMap());
    AppMethodBeat.o(89303);
  }
  
  @Override
  public void hideProgress()
  {
    AppMethodBeat.i(89305);
    // The map centre, read from the camera position, is the point being chosen.
    CameraPosition localCameraPosition = this.mapView.getMap().getCameraPosition();
    // A positive max distance limits how far the chosen point may be from the current location
    if ((this.maxDistance > 0) && (AMapUtils.calculateLineDistance(localCameraPosition.target, CurrentLocationManager.getInstance().getLatLng()) > this.maxDistance)) {
      // Example: with maxDistance 500 and the camera target 620 m from the current location, the
      // error names 500 and the screen stays open.
      this.callback.showError(getFormattedString(R.string.msg_over_max_distance, new Object[] { String.valueOf(this.maxDistance) }));
    } else {
      // The result carries "lat" and "lng" as doubles with RESULT_OK, then the
      // screen closes.
      Intent localIntent = new Intent();
      localIntent.putExtra("lat", localCameraPosition.target.latitude);
      localIntent.putExtra("lng", localCameraPosition.target.longitude);
      this.callback.setResult(Activity.RESULT_OK, localIntent);
      this.callback.finish();
    }
    AppMethodBeat.o(89305);
  }
  
  @Override
  public void onDestroy()
  {
    AppMethodBeat.i(89308);
    // The superclass releases its registered objects first, then the map is destroyed.
    super.onDestroy();
    if (this.mapView != null) {
      this.mapView.destroy();
    }
    AppMethodBeat.o(89308);
  }
  
  @Override
  public void onPause()
  {
    AppMethodBeat.i(89307);
    super.onPause();
    if (this.mapView != null) {
      this.mapView.stopLocationHelper();
    }
    AppMethodBeat.o(89307);
  }
  
  @Override
  public void onResume()
  {
    AppMethodBeat.i(89306);
    super.onResume();
    if (this.mapView != null) {
      this.mapView.enableLocationStyle();
    }
    AppMethodBeat.o(89306);
  }
  
  @Override
  public void showDetail()
  {
    AppMethodBeat.i(89302);
    this.mapView.resetZoom();
    AppMethodBeat.o(89302);
  }
  
  @Override
  public void showProgress()
  {
    AppMethodBeat.i(89304);
    MapUtils.zoomOut(this.mapView.getMap());
    AppMethodBeat.o(89304);
  }
}
