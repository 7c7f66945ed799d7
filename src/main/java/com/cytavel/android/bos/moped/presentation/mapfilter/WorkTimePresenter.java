/*
 * Tracks a worker's on-duty state for the map screen: moveMapCenter reports position points
 * through AddLocusCommand, and refreshMarkers asks the server whether the user is at work. Reports
 * that do not come from a movement notification are throttled against the last position saved in
 * preferences, and moves under 50 meters are skipped. The work poll and its failures share
 * failCount: an at-work answer resets it, and each failure or off-work answer raises it.
 * notifyWorkTimeError acts once the count reaches 3. The work-start callback disables the map, and
 * a login or token error clears the markers.
 */
package com.cytavel.android.bos.moped.presentation.mapfilter;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.motiontrail.AddLocusCommand;
import com.cytavel.android.bos.moped.command.inter.business.motiontrail.WorkStartCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.motiontrail.GetOnWorkTimeRequest;
import com.cytavel.android.bos.moped.model.api.response.motiontrail.GetOnWorkTimeResponse;
import com.cytavel.android.bos.moped.model.api.response.motiontrail.GetOnWorkTimeResult;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.MapContract;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkTimePresenter extends BaseLoginPresenter implements WorkStartCommand.WorkStartListener, MapContract {
    /**
     * 1 when the last report came from a movement notification and 0 otherwise; it is set just
     * before each AddLocusCommand.
     */
    private int workType;
    /**
     * Parsed from preferences on each throttled call and kept between calls, so if parsing fails,
     * the distance check uses the value from an earlier call.
     */
    private LatLng lastLatLng;
    private MapContract.MapView view;
    /**
     * Count of bad poll results in a row; only an at-work answer resets it to 0.
     */
    private int failCount;

    public WorkTimePresenter(Context context, MapContract.MapView view) {
        super(context, view);
        this.view = view;
    }

    // Clears the stored work status and notifies the user once three checks in a row have failed
    private void notifyWorkTimeError() {
        AppMethodBeat.i(52554);
        // With fewer than three bad results nothing happens. The counter is not reset here, so
        // every bad result from the third on posts the alert again.
        if (failCount < 3) {
            // Each exit path closes the AppMethodBeat.i call with an o call carrying the same id.
            AppMethodBeat.o(52554);
            return;
        }
        PreferenceUtil.getMaintainEditor(context).putBoolean("key_last_work_status", false).commit();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.business_moped_logo)
                .setContentTitle(getString(R.string.on_work_time_error))
                .setContentText(getString(R.string.restart_bos));
        Notification notification = mBuilder.build();
        // Vibration and sound are added to the defaults of the built notification.
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_SOUND;
        try {
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 100 makes repeated alerts replace the earlier one rather than stack,
            // and any exception from the notification service is swallowed.
            mNotifyMgr.notify(100, notification);
        } catch (Exception e) {
        }
        AppMethodBeat.o(52554);
    }

    @Override
    public void onTaskStarted() {
        AppMethodBeat.i(52556);
        // Map interaction is turned off once a work-start task begins.
        view.setMapEnabled(false);
        AppMethodBeat.o(52556);
    }

    @Override
    public void moveMapCenter(double lat, double lng, boolean isMoveNotify) {
        AppMethodBeat.i(52552);
        // A point with a zero latitude or longitude is dropped without any report or storage.
        if (lat == 0 || lng == 0) {
            AppMethodBeat.o(52552);
            return;
        }
        LatLng latLng = new LatLng(lat, lng);
        // Only non-notification moves are throttled and stored; notification moves are reported
        // every time.
        if (!isMoveNotify) {
            String lastLatLngJson = PreferenceUtil.getMaintainPrefs(context).getString("last_locacation_latlng", "");
            if (!TextUtils.isEmpty(lastLatLngJson)) {
                try {
                    JSONObject json = new JSONObject(lastLatLngJson);
                    lastLatLng = new LatLng(json.getDouble("latitude"), json.getDouble("longitude"), false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Skip reporting when the position moved less than 50 meters
                if (lastLatLng != null && AMapUtils.calculateLineDistance(lastLatLng, latLng) < 50) {
                    AppMethodBeat.o(52552);
                    return;
                }
            }
            // This runs only when nothing was stored yet or the move was at least 50 m, so the
            // stored point is the last one reported from this branch.
            PreferenceUtil.getMaintainEditor(context).putString("last_locacation_latlng", JacksonUtils.toJson(latLng)).commit();
        }
        workType = isMoveNotify ? 1 : 0;
        new AddLocusCommand(context, latLng.latitude, latLng.longitude, workType, this).execute();
        AppMethodBeat.o(52552);
    }

    @Override
    public void refreshMarkers() {
        AppMethodBeat.i(52553);
        new GetOnWorkTimeRequest().buildCmd(context, new PresenterCommandCallback<GetOnWorkTimeResponse>(this) {
            @Override
            public void onApiSuccess(GetOnWorkTimeResponse response) {
                AppMethodBeat.i(52551);
                handleResponse(response);
                AppMethodBeat.o(52551);
            }

            @Override
            public void onFailed(int errorNo, String errorMsg) {
                AppMethodBeat.i(52550);
                super.onFailed(errorNo, errorMsg);
                // A request failure counts the same as an off-work answer.
                failCount ++;
                notifyWorkTimeError();
                AppMethodBeat.o(52550);
            }

            public void handleResponse(GetOnWorkTimeResponse restResult) {
                AppMethodBeat.i(52549);
                GetOnWorkTimeResult result = restResult.getData();
                // A missing data payload counts as off-work. For example, bad, bad, then at-work
                // gives counts 1, 2, 0, so the alert needs three bad results in a row.
                if (result == null || !result.isGoWork()) {
                    failCount ++;
                } else {
                    failCount = 0;
                    PreferenceUtil.getMaintainEditor(WorkTimePresenter.this.context).putBoolean("key_last_work_status", true).commit();
                }
                notifyWorkTimeError();
                AppMethodBeat.o(52549);
            }
        }).execute();
        AppMethodBeat.o(52553);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        AppMethodBeat.i(52555);
        // Markers are cleared when login is missing or the token is invalid.
        view.clearMarkers();
        AppMethodBeat.o(52555);
    }
}
