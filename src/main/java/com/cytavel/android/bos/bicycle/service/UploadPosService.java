/*
 * Foreground service that feeds location fixes to an UploadPosPresenterImpl and periodically
 * clears its map. The first onStartCommand creates the presenter and a single location listener,
 * then starts one scheduled thread that calls clearMap at once and every 20 minutes after that.
 * Each fix calls moveTo with the current uploading flag, which the presenter can change through
 * setMapVisible. When onMapReady fires, the service stops itself, and onDestroy stops location,
 * drops the presenter, removes the listener and shuts down the executor.
 */
package com.cytavel.android.bos.bicycle.service;

import android.app.Service;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.amap.api.maps.LocationSource;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.UploadPosPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.UploadPosView;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class UploadPosService extends Service
  implements UploadPosView.MapCallback
{
  private ScheduledExecutorService executor;
  private LocationSource.OnLocationChangedListener locationListener;
  private UploadPosView presenter;
  /**
   * Set to true in onCreate and sent along with every location fix; setMapVisible replaces it, and
   * the next fix picks up the new value.
   */
  private boolean uploading;

  private void registerLocationListener()
  {
    AppMethodBeat.i(96200);
    // Starts location updates only when the manager has no valid fix yet, so an existing fix is
    // reused.
    if (!LocationManagerImpl.getInstance().hasValidLocation()) {
      LocationManagerImpl.getInstance().startLocation(this);
    }
    // The null check keeps repeated calls from adding a second listener to the manager.
    if (this.locationListener == null) {
      this.locationListener = new LocationSource.OnLocationChangedListener()
      {
        @Override
        public void onLocationChanged(Location location)
        {
          AppMethodBeat.i(96197);
          UploadPosService.this.presenter.moveTo(location.getLatitude(), location.getLongitude(), UploadPosService.this.uploading);
          Logger.logWarningWithTag("UploadPosService", location.getLatitude() + "---" + location.getLongitude() + "--" + DateTimeUtils.formatNow(""));
          AppMethodBeat.o(96197);
        }
      };
      LocationManagerImpl.getInstance().addLocationListener(this.locationListener);
    }
    AppMethodBeat.o(96200);
  }

  @Override
  @NonNull
  public Lifecycle getLifecycle()
  {
    return null;
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    return null;
  }

  @Override
  public void onCreate()
  {
    AppMethodBeat.i(96198);
    super.onCreate();
    this.uploading = true;
    // Notification id 100 keeps the service in the foreground while it tracks location.
    startForeground(100, new NotificationCompat.Builder(this).setSmallIcon(R.drawable.publicbundle_logo).setContentTitle(getString(R.string.notify_bos_is_get_location)).setContentText(getString(R.string.notify_bos_is_working_new)).build());
    AppMethodBeat.o(96198);
  }

  @Override
  public void onDestroy()
  {
    AppMethodBeat.i(96201);
    super.onDestroy();
    Logger.logWarningWithTag("UploadPosService", "");
    // Location is stopped before the listener is removed and the executor is shut down; after
    // shutdown, no new clearMap runs start.
    LocationManagerImpl.getInstance().stopLocation();
    this.presenter = null;
    if (this.locationListener != null)
    {
      LocationManagerImpl.getInstance().removeLocationListener(this.locationListener);
      this.locationListener = null;
    }
    if (this.executor != null)
    {
      this.executor.shutdown();
      this.executor = null;
    }
    AppMethodBeat.o(96201);
  }

  @Override
  public void onMapReady()
  {
    AppMethodBeat.i(96202);
    // Ends the service, which then runs the cleanup in onDestroy.
    stopSelf();
    AppMethodBeat.o(96202);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    AppMethodBeat.i(96199);
    // Repeated start commands reuse the existing presenter and executor, so the listener and the
    // timer are each created only once.
    if (this.presenter == null)
    {
      this.presenter = new UploadPosPresenterImpl(this, this);
      registerLocationListener();
    }
    if (this.executor == null)
    {
      // With a single thread, clearMap runs never overlap; if one run is late, the next one waits
      // instead of running in parallel.
      this.executor = Executors.newScheduledThreadPool(1);
      // Runs right away, then every 20 minutes.
      this.executor.scheduleAtFixedRate(new TimerTask()
      {
        @Override
        public void run()
        {
          AppMethodBeat.i(96196);
          UploadPosService.this.presenter.clearMap();
          AppMethodBeat.o(96196);
        }
      }, 0L, 20L, TimeUnit.MINUTES);
    }
    Logger.logWarningWithTag("UploadPosService", "定位服务启动");
    AppMethodBeat.o(96199);
    // START_STICKY
    return 1;
  }

  @Override
  public void setMapVisible(boolean uploading)
  {
    this.uploading = uploading;
  }

  @Override
  public void showError(String message)
  {
  }
}
