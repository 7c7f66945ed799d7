/*
 * Defines the contract between a park-point map presenter and the map screen. ParkPointMapView
 * carries the commands the presenter issues: clear or redraw overlays, draw a polygon, move or
 * zoom the camera, toggle markers and location, and open the detail dialog. The nested
 * ParkPointMapCallback carries events and UI requests the other way. Because ParkPointMapView
 * extends LifecycleCallbacks, an implementation also receives lifecycle calls alongside these
 * commands.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.map.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;

import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public abstract interface ParkPointMapView
  extends LifecycleCallbacks
{
  public abstract void clearOverlays();
  
  public abstract void dismissDialog();
  
  /**
   * Takes android.graphics.Point values, which hold integer x and y, rather than the PosLatLng
   * type that getCenterLatLng and getCurrentLatLng return.
   */
  public abstract void drawPolygon(List<Point> paramList);
  
  public abstract void finishDrawing();
  
  public abstract PosLatLng getCenterLatLng();
  
  public abstract PosLatLng getCurrentLatLng();
  
  public abstract void handleActivityResult(int paramInt1, int paramInt2, Intent paramIntent);
  
  public abstract void hideMarkers();
  
  public abstract void moveToCurrentLocation();
  
  public abstract void refreshMap();
  
  public abstract void refreshPoints();
  
  public abstract void setLocationEnabled(boolean paramBoolean);
  
  public abstract void setMapZoom(int paramInt);
  
  public abstract void setMarkerVisible(boolean paramBoolean);
  
  /**
   * A bounds request is described by exactly two integer Point corners rather than a list of
   * points.
   */
  public abstract void showBounds(Point paramPoint1, Point paramPoint2);
  
  public abstract void showDetailDialog();
  
  public abstract void startDrawing();
  
  /**
   * Extends the activity, alert, error-message, cancelable-loading and message view interfaces, so
   * one implementer supplies all of them along with getActivity and the map events below.
   */
  public static abstract interface ParkPointMapCallback
    extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView
  {
    public abstract Activity getActivity();
    
    public abstract void onCameraIdle();
    
    public abstract void onCameraMove();
    
    public abstract void onMapLoaded();
    
    public abstract void onMarkerTap();
    
    public abstract void onPolygonDrawn();
    
    public abstract void onViewResumed();
    
    public abstract void setLoading(boolean paramBoolean);
    
    public abstract void setMapScale(float paramFloat);
    
    public abstract void showAreaInfo(String paramString1, String paramString2, String paramString3, String paramString4);
    
    public abstract void showPrompt(boolean paramBoolean, int paramInt);
  }
}
