/*
 * Uploads the user's position and watches their on-work status. moveTo sends a location with
 * AddLocusCommand and skips routine updates that moved less than 50 m from the last saved point.
 * clearMap asks the server whether the user is on work and counts consecutive negative or failed
 * answers. From the third in a row, notifyWorkTimeError records the status as off work and posts a
 * notification asking for a restart. A not-logged-in reply only tells the view that the map is
 * ready.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.callback.review.ReviewView;
import com.cytavel.android.bos.bicycle.command.trail.AddLocusCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.monitiontrail.GetOnWorkTimeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.motiontrail.GetOnWorkTimeResponse;
import com.cytavel.android.bos.bicycle.model.api.response.motiontrail.GetOnWorkTimeResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.UploadPosView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPosPresenterImpl
  extends AbstractMustLoginPresenterImpl
  implements ReviewView.ReviewCallback, UploadPosView
{
  /**
   * Consecutive negative or failed on-work checks; reset to 0 only by a positive answer.
   */
  private int failCount;
  /**
   * Last saved position, read back from preferences before each routine upload.
   */
  private LatLng lastLocation;
  private int uploadType;
  private UploadPosView.MapCallback callback;
  
  public UploadPosPresenterImpl(Context paramContext, UploadPosView.MapCallback paramMapCallback)
  {
    super(paramContext, paramMapCallback);
    this.callback = paramMapCallback;
  }
  
  private void notifyWorkTimeError()
  {
    AppMethodBeat.i(89314);
    // Only notify after three consecutive failed on-work checks
    if (this.failCount < 3)
    {
      AppMethodBeat.o(89314);
      return;
    }
    // Example: two failures post nothing; the third saves the off-work status and notifies, and
    // each further failure does so again until a positive answer resets the count.
    SharedPrefsHelper.editAppPrefs(this.context).putBoolean("key_last_work_status", false).commit();
    Notification localNotification = new NotificationCompat.Builder(this.context).setSmallIcon(R.drawable.publicbundle_logo).setContentTitle(getStringById(R.string.on_work_time_error_new)).setContentText(getStringById(R.string.restart_bos)).build();
    localNotification.defaults |= 0x1;
    localNotification.defaults |= 0x2;
    // A fixed notification id means each new notice replaces the previous one; any exception from
    // posting is caught, so the method still finishes.
    try
    {
      ((NotificationManager)this.context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(100, localNotification);
    }
    catch (Exception localException) {}
    AppMethodBeat.o(89314);
  }
  
  @Override
  public void clearMap()
  {
    AppMethodBeat.i(89313);
    new GetOnWorkTimeRequest().buildCmd(this.context, new PresenterCallback(this)
    {
      public void handleWorkTime(GetOnWorkTimeResponse paramAnonymousGetOnWorkTimeResponse)
      {
        AppMethodBeat.i(89309);
        GetOnWorkTimeResult localGetOnWorkTimeResult = paramAnonymousGetOnWorkTimeResponse.getData();
        // A missing result counts the same as a not-on-work answer.
        if ((localGetOnWorkTimeResult != null) && (localGetOnWorkTimeResult.isGoWork()))
        {
          UploadPosPresenterImpl.this.failCount = 0;
          SharedPrefsHelper.editAppPrefs(UploadPosPresenterImpl.this.context).putBoolean("key_last_work_status", true).commit();
        }
        else
        {
          UploadPosPresenterImpl.this.failCount++;
        }
        UploadPosPresenterImpl.this.notifyWorkTimeError();
        AppMethodBeat.o(89309);
      }
      
      @Override
      public void onFailed(int paramAnonymousInt, String paramAnonymousString)
      {
        AppMethodBeat.i(89310);
        // The superclass handling of the failure runs before the count is raised.
        super.onFailed(paramAnonymousInt, paramAnonymousString);
        UploadPosPresenterImpl.this.failCount++;
        UploadPosPresenterImpl.this.notifyWorkTimeError();
        AppMethodBeat.o(89310);
      }
      
      @Override
      public void onSuccess(BaseApiResponse paramAnonymousBaseApiResponse)
      {
        AppMethodBeat.i(89311);
        handleWorkTime((GetOnWorkTimeResponse)paramAnonymousBaseApiResponse);
        AppMethodBeat.o(89311);
      }
    }).execute();
    AppMethodBeat.o(89313);
  }
  
  @Override
  public void moveTo(double paramDouble1, double paramDouble2, boolean paramBoolean)
  {
    AppMethodBeat.i(89312);
    // A zero latitude or longitude is treated as no fix, and nothing is uploaded or saved.
    if ((paramDouble1 != 0.0D) && (paramDouble2 != 0.0D))
    {
      LatLng localLatLng = new LatLng(paramDouble1, paramDouble2);
      // Only routine updates (flag false) are filtered by distance and saved. A forced update is
      // always uploaded with type 1 and leaves the saved point unchanged.
      if (!paramBoolean)
      {
        String str = SharedPrefsHelper.getAppPrefs(this.context).getString("last_locacation_latlng", "");
        if (!TextUtils.isEmpty(str))
        {
          try
          {
            JSONObject localJSONObject = new JSONObject(str);
            this.lastLocation = new LatLng(localJSONObject.getDouble("latitude"), localJSONObject.getDouble("longitude"), false);
          }
          catch (JSONException localJSONException)
          {
            localJSONException.printStackTrace();
          }
          // Skip the upload when the position moved less than 50 m from the last saved one
          if ((this.lastLocation != null) && (AMapUtils.calculateLineDistance(this.lastLocation, localLatLng) < 50.0F))
          {
            AppMethodBeat.o(89312);
            return;
          }
        }
        // Stored as JSON so the next call can read latitude and longitude back from it.
        SharedPrefsHelper.editAppPrefs(this.context).putString("last_locacation_latlng", JacksonUtils.toJson(localLatLng)).commit();
      }
      int type;
      if (paramBoolean) {
        type = 1;
      } else {
        type = 0;
      }
      this.uploadType = type;
      new AddLocusCommand(this.context, localLatLng.latitude, localLatLng.longitude, this.uploadType, this).execute();
      AppMethodBeat.o(89312);
      return;
    }
    AppMethodBeat.o(89312);
  }
  
  @Override
  public void onNotLoggedIn()
  {
    AppMethodBeat.i(89315);
    this.callback.onMapReady();
    AppMethodBeat.o(89315);
  }
  
  @Override
  public void onReviewDone()
  {
    AppMethodBeat.i(89316);
    this.callback.setMapVisible(false);
    AppMethodBeat.o(89316);
  }
}
