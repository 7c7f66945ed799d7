/*
 * Declares the presenter contract for the mark map screen and the view it drives. The presenter
 * receives lifecycle callbacks, an attached activity, activity results and user actions such as
 * search, list, zoom, locate and refresh, along with the visible screen bounds. The nested
 * MarkMapView adds overview display, two loading methods and a refresh interval setter to the
 * shared dialog and message view roles.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markmap.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public abstract interface MarkMapPresenter
  extends LifecycleCallbacks
{
  /**
   * The activity is handed over separately from the lifecycle callbacks, so implementations may
   * need it attached before using it.
   */
  public abstract void attachActivity(Activity paramActivity);
  
  public abstract void doSearch();
  
  public abstract void finishCurrent();
  
  public abstract void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent);
  
  public abstract void positionToCurrent();
  
  public abstract void refreshMarkers();
  
  /**
   * The bounds arrive as two screen-space Points, not map coordinates.
   */
  public abstract void setVisibleBounds(Point paramPoint1, Point paramPoint2);
  
  public abstract void showList();
  
  public abstract void zoomIn();
  
  public abstract void zoomOut();
  
  /**
   * The view combines the activity, error, cancelable loading and message roles with map-specific
   * display methods.
   */
  public static abstract interface MarkMapView
    extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView
  {
    public abstract void hideLoading20();
    
    public abstract void hideOverview();
    
    /**
     * The interval is a long and its unit is not stated here.
     */
    public abstract void setRefreshInterval(long paramLong);
    
    public abstract void showLoading15();
    
    public abstract void showOverview(MarkSiteItemMapOverview paramMarkSiteItemMapOverview);
  }
}
