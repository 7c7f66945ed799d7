package com.cytavel.android.bos.moped.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.amap.api.maps.LocationSource;
import com.cytavel.android.bos.moped.presentation.mapfilter.WorkTimePresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.MapContract;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The moped home's location service while the user is on work: each location fix goes to
 * WorkTimePresenter (which reports it as a locus point), and every 20 minutes the on-work status is
 * checked. The first report after a start is a move notification (type 1); the presenter turns it off
 * once the server accepted it. A lost login stops the service.
 */
public class UploadPosService extends Service implements MapContract.MapView {

    private static final String TAG = "UploadPosService";

    private MapContract presenter;
    private ScheduledExecutorService executor;
    private LocationSource.OnLocationChangedListener locationListener;
    private boolean moveNotify;

    public static void start(Context context) {
        context.startService(new Intent(context, UploadPosService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, UploadPosService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        moveNotify = true;
        startForeground(100, new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.business_moped_logo)
                .setContentTitle(getString(R.string.notify_bos_is_get_location))
                .setContentText(getString(R.string.notify_bos_is_working)).build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (presenter == null) {
            presenter = new WorkTimePresenter(this, this);
            registerLocationListener();
        }
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(1);
            executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    MapContract current = presenter;
                    if (current != null) {
                        current.refreshMarkers();
                    }
                }
            }, 0, 20, TimeUnit.MINUTES);
        }
        Logger.logWarningWithTag(TAG, "定位服务启动");
        return START_STICKY;
    }

    private void registerLocationListener() {
        if (!LocationManagerImpl.getInstance().hasValidLocation()) {
            LocationManagerImpl.getInstance().startLocation(this);
        }
        if (locationListener == null) {
            locationListener = new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (presenter == null) {
                        return;
                    }
                    presenter.moveMapCenter(location.getLatitude(), location.getLongitude(), moveNotify);
                    Logger.logWarningWithTag(TAG, location.getLatitude() + "---" + location.getLongitude() + "--" + DateTimeUtils.formatNow(""));
                }
            };
            LocationManagerImpl.getInstance().addLocationListener(locationListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationManagerImpl.getInstance().stopLocation();
        presenter = null;
        if (locationListener != null) {
            LocationManagerImpl.getInstance().removeLocationListener(locationListener);
            locationListener = null;
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    @Override
    public void setMapEnabled(boolean moveNotify) {
        this.moveNotify = moveNotify;
    }

    @Override
    public void clearMarkers() {
        stopSelf();
    }

    @Override
    public void showError(String message) {
    }
}
