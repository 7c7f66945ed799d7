/*
 * Declares the park-point operations offered on top of the inherited lifecycle callbacks. It also
 * nests ParkPointView, the view-side interface, which mixes in activity, alert, error-message and
 * cancelable-loading behaviour and addresses list items by int index.
 */
package com.cytavel.android.bos.moped.business.parkpoint.contract;

import android.graphics.Point;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

public interface ParkPointContract extends LifecycleCallbacks {
  void addPoint();

  void clearPoints();

  void drawRegion(Point start, Point end);

  void refresh();

  void showPointInfo(String title, String content);

  void showPointList();

  boolean isLoading();

  void startScan();

  /**
   * Nested interfaces are implicitly static and their methods implicitly public abstract, so these
   * modifiers add nothing.
   */
  public static abstract interface ParkPointView
      extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView {
    public abstract void deletePoint(int index);

    public abstract void onStartRefreshAnim();

    public abstract void onStopRefreshAnim();

    public abstract void showBottomDialog(int index, boolean flag);
  }
}
