/*
 * Foreground Android service that shows a persistent notification, reports a heartbeat every 20
 * minutes on a single background thread, and passes location fixes to the presenter at most once a
 * minute. The first onStartCommand creates the presenter, the location listener and the scheduler,
 * and later start commands reuse them. The presenter calls back through changeOnLineStatus, which
 * sets the flag sent with each upload, and through stopService. onDestroy stops location, removes
 * the receiver and listener, and shuts down the scheduler.
 */
package com.cytavel.android.bos.location.pos.view.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.amap.api.maps.LocationSource;
import com.cytavel.android.bos.location.LocationManager;
import com.cytavel.android.bos.location.R;
import com.cytavel.android.bos.location.pos.presenter.LocationUploadPresenter;
import com.cytavel.android.bos.location.pos.contract2.UploadPosPresenter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class UploadPosService extends Service implements UploadPosPresenter.UploadPosView {

    /**
     * Base action name, to which onCreate appends the system code so the broadcast and its
     * receiver belong to that system.
     */
    private static final String ACTION_LAUNCH_APP = "bos.LaunchAppReceiver";

    /**
     * Heartbeat period, counted in minutes because it is scheduled with TimeUnit.MINUTES.
     */
    private static final long UPLOAD_HEART_INTERVAL = 20;
    private static final String TAG = "UploadPosService";
    private static final int NOTICE_ID = 100;
    /**
     * One minute in milliseconds (60,000), the minimum gap between two position uploads.
     */
    private static final int ONE_MINUTE = 1 * 60 * 1000;

    private LocationSource.OnLocationChangedListener mListener;

    private UploadPosPresenter mPresenter;

    private ScheduledExecutorService mExecutorService;

    /**
     * Epoch milliseconds of the last upload. Because it starts at 0, the first fix always passes
     * the gap check.
     */
    private long mLastUploadPosTime = 0;

    /**
     * Sent with every upload; it starts true in onCreate and afterwards is set only by
     * changeOnLineStatus.
     */
    private boolean reOnLine;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so binding returns null.
        return null;
    }

    private BroadcastReceiver launchAppReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Tapping the notification opens the gesture-verify route only while the app is in the
            // background. NEW_TASK is required because the start comes from a context that is not
            // an activity.
            if (SystemUtils.isAppInBackground(context)) {
                RouteRequest request = HelloRouter.buildRequest(context, "PortalBusinessGestureVerifyPath");
                request.putExtra("enterType", 3);
                request.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                request.start();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        reOnLine = true;
        String action = ACTION_LAUNCH_APP + "." + LocationManager.getInstance().getSystemCode();
        Intent intentAction = new Intent(action);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing pending intent for this
        // action and updates it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intentAction, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.app_logo_new_year)
                .setContentTitle(getString(R.string.notify_bos_is_get_location))
                .setContentText(getString(R.string.notify_bos_is_working))
                .setContentIntent(pendingIntent)
                .build();
        // Running in the foreground with this notification makes the system less likely to kill
        // the service while it tracks location.
        startForeground(NOTICE_ID, notification);
        registerReceiver(launchAppReceiver, new IntentFilter(action));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // These null checks stop repeated or sticky restarts from creating a second presenter,
        // listener or scheduler.
        if (mPresenter == null) {
            mPresenter = new LocationUploadPresenter(this, this);
            uploadLatLng();
        }
        if (mExecutorService == null) {
            mExecutorService = Executors.newScheduledThreadPool(1);
            // The initial delay is 0, so one heartbeat is reported at once and then one every 20
            // minutes.
            mExecutorService.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    mPresenter.reportHeartbeat();
                }
            }, 0, UPLOAD_HEART_INTERVAL, TimeUnit.MINUTES);
        }
        Logger.logWarningWithTag(TAG, "**定位服务启动");

        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logWarningWithTag(TAG, "");
        // Releases what onCreate and onStartCommand acquired. Setting the fields to null lets a
        // later start create them again.
        MapLocationManager.getInstance().stopLocation();
        unregisterReceiver(launchAppReceiver);
        mPresenter = null;
        if (mListener != null) {
            MapLocationManager.getInstance().removeLocationListener(mListener);
            mListener = null;
        }
        if (mExecutorService != null) {
            mExecutorService.shutdown();
            mExecutorService = null;
        }
    }

    @Override
    public void showError(String msg) {

    }

    private void uploadLatLng() {
        // Location is started only when no valid fix exists; otherwise only the listener is added.
        if (!MapLocationManager.getInstance().hasValidLocation()) {
            MapLocationManager.getInstance().startLocation(this);
        }

        if (mListener == null) {
            mListener = new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Example: with the last upload at 0, a fix at 60,001 ms is uploaded, but one
                    // at 60,000 ms is not, because the gap must exceed ONE_MINUTE.
                    long timeNow = System.currentTimeMillis();
                    // upload at most once per minute
                    if (timeNow - mLastUploadPosTime > ONE_MINUTE) {
                        // The time is recorded before the upload call, so the next attempt waits a
                        // minute whatever the result.
                        mLastUploadPosTime = timeNow;
                        mPresenter.uploadPos(location.getLatitude(), location.getLongitude(), reOnLine);
                        Logger.logWarningWithTag(TAG,
                                location.getLatitude() + "---" + location.getLongitude()
                                        + "--" + DateTimeUtils.formatNow(""));
                    }
                }
            };
            MapLocationManager.getInstance().addLocationListener(mListener);
        }
    }

    @Override
    public void changeOnLineStatus(boolean isOnLine) {
        // The new value is used from the next upload onward.
        reOnLine = isOnLine;
    }

    @Override
    public void stopService() {
        // Lets the presenter end the service, after which onDestroy runs the cleanup.
        stopSelf();
    }
}
