/*
 * Runs as a foreground Android service that sends the device's location to UploadPosPresenter and
 * checks on-work status every 20 minutes. onCreate posts the ongoing notification and sets
 * forceUpload. The first onStartCommand builds the presenter, registers a location listener and
 * starts a one-thread scheduler. Each location fix is passed to the presenter with the current
 * forceUpload value. The presenter calls back through setForceUpload to clear that flag, or
 * through stopUpload to end the service, and onDestroy then stops location, removes the listener
 * and shuts the scheduler down.
 */
package com.cytavel.android.bos.scenicspot.debug.uploadpos;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.amap.api.maps.LocationSource;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.scenicspot.debug.uploadpos.presenter.UploadPosContract;
import com.cytavel.android.bos.scenicspot.debug.uploadpos.presenter.UploadPosPresenter;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class UploadPosService extends Service implements UploadPosContract.View {

    private UploadPosContract presenter;

    private ScheduledExecutorService scheduler;

    /**
     * True from onCreate until the presenter's onLocusAdded callback clears it, so fixes before
     * then are uploaded without the 50 m distance filter in UploadPosPresenter.uploadPosition.
     */
    private boolean forceUpload;

    /**
     * Kept so onDestroy can remove the same instance from LocationManagerImpl; null means no
     * listener is registered.
     */
    private LocationSource.OnLocationChangedListener locationListener;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(3708);
        super.onCreate();
        forceUpload = true;
        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(AppResources.drawable.business_scenic_logo)
                .setContentTitle(getString(AppResources.string.business_scenic_notify_bos_is_get_location))
                .setContentText(getString(AppResources.string.business_scenic_notify_bos_is_working)).build();
        // startForeground with id 100 keeps the service in the foreground while it tracks
        // location; UploadPosPresenter posts its work-time alert under the same id 100, which
        // replaces this notification's content.
        startForeground(100, notification);
        AppMethodBeat.o(3708);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppMethodBeat.i(3709);
        // onStartCommand can run many times for one service instance; these null checks create the
        // presenter, listener and scheduler only on the first call.
        if (presenter == null) {
            presenter = new UploadPosPresenter(this, this);
            startLocationUpdates();
        }
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1);
            // Runs checkOnWorkTime at once (delay 0) and then every 20 minutes on the scheduler's
            // single thread, not on the main thread.
            scheduler.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    AppMethodBeat.i(3706);
                    presenter.checkOnWorkTime();
                    AppMethodBeat.o(3706);
                }
            }, 0, 20, TimeUnit.MINUTES);
        }
        Logger.logWarningWithTag("UploadPosService", "定位服务启动");
        // START_STICKY asks the system to recreate the service after it is killed; the restart
        // calls onStartCommand again, possibly with a null intent, which this method never reads.
        int ret1 = Service.START_STICKY;
        AppMethodBeat.o(3709);
        return ret1;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(3711);
        super.onDestroy();
        Logger.logWarningWithTag("UploadPosService", "");
        LocationManagerImpl.getInstance().stopLocation();
        presenter = null;
        if (locationListener != null) {
            LocationManagerImpl.getInstance().removeLocationListener(locationListener);
            locationListener = null;
        }
        if (scheduler != null) {
            // shutdown lets a check that is already running finish but schedules no further
            // periodic runs.
            scheduler.shutdown();
            scheduler = null;
        }
        AppMethodBeat.o(3711);
    }

    @Override
    public void showError(String msg) {

    }

    private void startLocationUpdates() {
        AppMethodBeat.i(3710);
        // Location is started only when LocationManagerImpl has no valid fix yet; the listener is
        // added either way, so this service still receives later updates.
        if (!LocationManagerImpl.getInstance().hasValidLocation()) {
            LocationManagerImpl.getInstance().startLocation(this);
        }
        if (locationListener == null) {
            locationListener = new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    AppMethodBeat.i(3707);
                    // forceUpload is read at each fix, so a change made through setForceUpload
                    // applies from the next fix on.
                    presenter.uploadPosition(location.getLatitude(), location.getLongitude(), forceUpload);
                    String lat = location.getLatitude() + "";
                    String lng = location.getLongitude() + "";
                    String now = DateTimeUtils.formatNow("");
                    Logger.logWarningWithTag("UploadPosService", lat + "---" + lng + "--" + now);

                    AppMethodBeat.o(3707);
                }
            };
            LocationManagerImpl.getInstance().addLocationListener(locationListener);
        }
        AppMethodBeat.o(3710);
    }

    @Override
    public void stopUpload() {
        AppMethodBeat.i(3712);
        stopSelf();
        AppMethodBeat.o(3712);
    }

    @Override
    public void setForceUpload(boolean forceUpload) {
        this.forceUpload = forceUpload;
    }
}
