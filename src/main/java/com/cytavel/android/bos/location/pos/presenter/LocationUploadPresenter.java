/*
 * Uploads position fixes and checks on-work status, reporting to an UploadPosView. uploadPos sends
 * each usable fix through an AddLocusCommand with this presenter as its LocusCallback, and caches
 * the last fix unless online status is changing. reportHeartbeat runs a GetOnWorkTimeRequest whose
 * callback keeps a failure streak in onWorkFailCount and the work flag in preferences.
 * notifyWorkTimeError alerts the user once that streak reaches three.
 */
package com.cytavel.android.bos.location.pos.presenter;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.location.MaintainPreferences;
import com.cytavel.android.bos.location.R;
import com.cytavel.android.bos.location.pos.command.AddLocusCommand;
import com.cytavel.android.bos.location.pos.contract.LocusContract;
import com.cytavel.android.bos.location.pos.contract2.UploadPosPresenter;
import com.cytavel.android.bos.location.pos.model.api.request.GetOnWorkTimeRequest;
import com.cytavel.android.bos.location.pos.model.api.response.GetOnWorkTimeResponse;
import com.cytavel.android.bos.location.pos.model.api.response.GetOnWorkTimeResult;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationUploadPresenter extends LoginAwarePresenter implements
        LocusContract.LocusCallback, UploadPosPresenter {

    /**
     * Preference key for the last fix stored as JSON; changing it loses the stored value.
     */
    String lastLocationKey = "last_locacation_latlng";

    private UploadPosView view;

    public LocationUploadPresenter(Context context, UploadPosView view) {
        super(context, view);
        this.view = view;
    }

    private LatLng lastLocation;

    @Override
    public void uploadPos(double currentLatitude, double currentLongitude, boolean changeOnLine) {
        AppMethodBeat.i(82105);
        // A coordinate of exactly 0 on either axis is treated as no fix and nothing is sent, so
        // (31.2, 0) is dropped.
        if (currentLatitude == 0 || currentLongitude == 0) {
            AppMethodBeat.o(82105);
            return;
        }

        LatLng currentLatLng = new LatLng(currentLatitude, currentLongitude);
        // Only ordinary uploads read and replace the cached fix; status-change uploads leave it
        // untouched.
        if (!changeOnLine) {
            String lastCache = MaintainPreferences.getPreferences(context).getString(lastLocationKey, "");
            if (!TextUtils.isEmpty(lastCache)) {
                try {
                    // Reads the keys latitude and longitude, which the serialized LatLng written
                    // below must contain; on a parse error the stack trace is printed and
                    // lastLocation keeps its earlier value.
                    JSONObject jsonObject = new JSONObject(lastCache);
                    double lat = jsonObject.getDouble("latitude");
                    double lng = jsonObject.getDouble("longitude");
                    lastLocation = new LatLng(lat, lng, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // commit writes synchronously, so the current fix is stored before the command starts.
            MaintainPreferences.getPreferencesEditor(context).putString(lastLocationKey, JacksonUtils.toJson(currentLatLng)).commit();
        }
        AddLocusCommand command = new AddLocusCommand(context, currentLatLng.latitude,
                currentLatLng.longitude, changeOnLine ? 1 : 0,
                this);
        command.execute();
        AppMethodBeat.o(82105);
    }

    @Override
    public void reportHeartbeat() {
        AppMethodBeat.i(82106);
        GetOnWorkTimeRequest request = new GetOnWorkTimeRequest();
        request.buildCmd(context, new PresenterCallback(this) {
            @Override
            public void onApiSuccess(BasePlatformApiResponse response) {
                AppMethodBeat.i(82104);
                handleOnWorkTimeResponse((GetOnWorkTimeResponse)response);
                AppMethodBeat.o(82104);
            }

            public void handleOnWorkTimeResponse(GetOnWorkTimeResponse response) {
                AppMethodBeat.i(82102);
                GetOnWorkTimeResult result = response.getData();
                if (result != null && result.isGoWork()) {
                    // A success resets the streak and records the on-work flag as true.
                    onWorkFailCount = 0;
                    MaintainPreferences.getPreferencesEditor(context).putBoolean(workStatusKey, true).commit();
                } else {
                    onWorkFailCount++;
                }
                // Called on every result; it acts only once the failure count reaches 3.
                notifyWorkTimeError();
                AppMethodBeat.o(82102);
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {
                AppMethodBeat.i(82103);
                super.onFailed(errorCode, errorInfo);
                // super.onFailed runs first, then the failure counts toward the streak just like
                // an unsuccessful result.
                onWorkFailCount++;
                notifyWorkTimeError();
                AppMethodBeat.o(82103);
            }

        }).execute();
        AppMethodBeat.o(82106);
    }

    //标识是否上班
    String workStatusKey = "key_last_work_status";
    //统计连续上班失败的次数
    private int onWorkFailCount;

    private void notifyWorkTimeError() {
        AppMethodBeat.i(82107);
        //连续3次失败后,认为上班失败并通知用户
        if (onWorkFailCount < 3) {
            AppMethodBeat.o(82107);
            return;
        }
        //记录上班状态失败
        MaintainPreferences.getPreferencesEditor(context).putBoolean(workStatusKey, false).commit();
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.app_logo_new_year)
                .setContentTitle(getString(R.string.on_work_time_error))
                .setContentText(getString(R.string.restart_bos))
                .build();
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        try {
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            // The fixed id 100 means a repeated alert replaces the previous one instead of
            // stacking; any exception from getting the service or posting is ignored.
            notificationManager.notify(100, notification);
        } catch (Exception e) {
        }
        AppMethodBeat.o(82107);
    }

    @Override
    public void onUploadFinished() {
        AppMethodBeat.i(82109);
        // Any successful upload, of either type, turns the view's online status off.
        view.changeOnLineStatus(false);
        AppMethodBeat.o(82109);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        AppMethodBeat.i(82108);
        // A missing login or an invalid token makes the view stop its service.
        view.stopService();
        AppMethodBeat.o(82108);
    }
}
