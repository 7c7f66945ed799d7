/*
 * Decides which location fixes are sent to the server as locus points, and tracks whether the user
 * is on work. uploadPosition drops zero coordinates; unless the upload is forced, it also drops
 * points within 50 m of the last point stored in MaintainPreferences. Points that pass go to
 * AddLocusApiCommandImpl, whose onLocusAdded callback clears the view's force flag.
 * checkOnWorkTime counts not-working or failed replies in noWorkCount; from the third miss on, it
 * records the off-work status and posts an alert notification.
 */
package com.cytavel.android.bos.scenicspot.debug.uploadpos.presenter;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.debug.locus.AddLocusApiCommandImpl;
import com.cytavel.android.bos.scenicspot.debug.locus.command.AddLocusCommand;
import com.cytavel.android.bos.scenicspot.debug.model.GetOnWorkTimeRequest;
import com.cytavel.android.bos.scenicspot.debug.model.GetOnWorkTimeResponse;
import com.cytavel.android.bos.scenicspot.debug.model.GetOnWorkTimeResult;
import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPosPresenter extends LoginRequiredPresenter implements AddLocusCommand.AddLocusCallback, UploadPosContract {

    private int uploadFlag;//1 when the upload is forced, else 0
    private UploadPosContract.View view;
    /**
     * Reloaded from preferences on each non-forced fix, before the distance check.
     */
    private LatLng lastLatLng;

    /**
     * Number of work-time checks since the last on-work reply that answered not-working or failed;
     * an on-work reply resets it to 0.
     */
    private int noWorkCount;


    public UploadPosPresenter(Context context, UploadPosContract.View view) {
        super(context, view);
        this.view = view;
    }

    private void showWorkTimeError() {
        AppMethodBeat.i(3718);
        // Fewer than 3 misses show nothing; for example, counts 1 and 2 return here, and the third
        // miss posts the alert, as does every later miss until an on-work reply resets the count.
        if (noWorkCount < 3) {
            AppMethodBeat.o(3718);
            return;
        }

        // Stores false under key_last_work_status; the on-work branch of checkOnWorkTime writes
        // true under the same key.
        MaintainPreferences.getElectricEditor(context).putBoolean("key_last_work_status", false).commit();
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(AppResources.drawable.business_scenic_logo)
                .setContentTitle(getString(AppResources.string.business_scenic_on_work_time_error))
                .setContentText(getString(AppResources.string.business_scenic_restart_bos)).build();

        // Adds default sound and vibration to what the builder set.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(100, notification);
        } catch (Exception e) {
        }
        AppMethodBeat.o(3718);
    }

    @Override
    public void onNotLoggedIn() {
        // Login-missing callback: asks the view to stop uploading, which for UploadPosService
        // stops the service.
        AppMethodBeat.i(3719);
        view.stopUpload();
        AppMethodBeat.o(3719);
    }

    @Override
    public void uploadPosition(double lat, double lng, boolean forceUpload) {
        AppMethodBeat.i(3716);
        // A coordinate of exactly 0 counts as no fix and is skipped, even a real 0 latitude or
        // longitude.
        if (lat == 0 || lng == 0) {
            AppMethodBeat.o(3716);
            return;
        }
        final LatLng newLatLng = new LatLng(lat, lng);

        // Forced uploads skip both the distance check and the preference write, so they never move
        // the stored reference point.
        if (!forceUpload) {
            String latLngJson = MaintainPreferences.getElectricPreferences(context).getString("last_locacation_latlng", "");
            if (!TextUtils.isEmpty(latLngJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(latLngJson);
                    lastLatLng = new LatLng(jsonObject.getDouble("latitude"), jsonObject.getDouble("longitude"), false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (lastLatLng != null) {
                    // Straight-line distance in metres; for example, a point 30 m from the stored
                    // one returns here, while one 60 m away is stored and uploaded.
                    float distance = AMapUtils.calculateLineDistance(lastLatLng, newLatLng);
                    if (distance < 50) {
                        //定位累计变化X米以内的地理信息不上传
                        AppMethodBeat.o(3716);
                        return;
                    }
                }
            }
            // The new point becomes the reference only when it passed the 50 m check or when
            // nothing was stored yet.
            MaintainPreferences.getElectricEditor(context).putString("last_locacation_latlng", JacksonUtils.toJson(newLatLng)).commit();
        }

        uploadFlag = forceUpload ? 1 : 0;
        // Sends the coordinates and the flag to the add-locus command, with this presenter as its
        // callback, so onLocusAdded runs when the command calls back.
        new AddLocusApiCommandImpl(context, newLatLng.latitude, newLatLng.longitude, uploadFlag, this).execute();
        AppMethodBeat.o(3716);
    }

    @Override
    public void onLocusAdded() {
        AppMethodBeat.i(3720);
        // Clears the service's force flag, so later fixes go through the 50 m filter.
        view.setForceUpload(false);
        AppMethodBeat.o(3720);
    }

    @Override
    public void checkOnWorkTime() {
        AppMethodBeat.i(3717);
        new GetOnWorkTimeRequest().buildCmd(context, new ApiCallbackAdapter<GetOnWorkTimeResponse>(this) {
            @Override
            public void handleSuccess(GetOnWorkTimeResponse getOnWorkTimeResponse) {
                AppMethodBeat.i(3713);
                GetOnWorkTimeResult workTimeResult = getOnWorkTimeResponse.getData();
                // A null data payload counts the same as a not-working reply.
                if (workTimeResult != null && workTimeResult.isGoWork()) {
                    noWorkCount = 0;
                    MaintainPreferences.getElectricEditor(context).putBoolean("key_last_work_status", true).commit();
                } else {
                    noWorkCount++;
                }

                showWorkTimeError();
                AppMethodBeat.o(3713);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                AppMethodBeat.i(3714);

                // super.onFailed runs first for ApiCallbackAdapter's own failure handling; the
                // failed request then counts as a miss, just like a not-working reply.
                super.onFailed(errorCode, errorMessage);
                noWorkCount++;
                showWorkTimeError();

                AppMethodBeat.o(3714);
            }
        }).execute();
        AppMethodBeat.o(3717);
    }
}
