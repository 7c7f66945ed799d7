/*
 * Tracks one bike reservation at a time by sending reserve, cancel and check commands and keeping
 * the current reservation in appointmentResult. submitAppointment starts the reserve command, and
 * its success callback builds appointmentResult and starts a one-second timer that shows the
 * remaining time in the view. clearAppointment asks the server for the current reservation, then
 * either restarts the timer or clears the tip and the stored result. onDestroy stops the timer so
 * that no tick or timer-driven cancel runs after teardown.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.appointment;

import android.content.Context;
import android.os.CountDownTimer;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.command.impl.bike.appointment.AppointmentBikeCommand;
import com.cytavel.android.bos.bicycle.command.impl.bike.appointment.AppointmentCancelCommand;
import com.cytavel.android.bos.bicycle.command.impl.bike.appointment.AppointmentCheckCommand;
import com.cytavel.android.bos.bicycle.model.api.response.appointment.AppointmentBikeResult;
import com.cytavel.android.bos.bicycle.model.api.response.appointment.AppointmentCheckResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.appointment.AppointmentView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MonitorBikeView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapLocationManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppointmentPresenterImpl extends AbstractMustLoginPresenterImpl implements com.cytavel.android.bos.bicycle.command.contract.business.appointment.AppointmentBikeCommand.AppointmentBikeCallback, com.cytavel.android.bos.bicycle.command.contract.business.appointment.AppointmentCancelCommand.AppointmentCancelCallback, com.cytavel.android.bos.bicycle.command.contract.business.appointment.AppointmentCheckCommand.AppointmentCheckCallback, AppointmentView {
  /**
   * Null means no reservation is held; getAppointmentStatus, getCheckResult and the timer's
   * onFinish all read it.
   */
  private AppointmentCheckResult appointmentResult;
  private String bikeNo;
  /**
   * At most one timer exists; cancelTimer stops it and nulls the field before a new one is made.
   */
  private CountDownTimer countDownTimer;
  private double lat;
  private double lng;
  private AppointmentView.AppointmentCallback appointmentCallback;

  public AppointmentPresenterImpl(Context context, AppointmentView.AppointmentCallback view) {
    super(context, view);
    this.appointmentCallback = view;
  }

  // Counts down the remaining time and cancels the appointment automatically when it runs out
  private void startCountDown(long mLeftTime) {
    AppMethodBeat.i(89328);
    // cancelTimer always leaves the field null, so the check below always passes and a fresh timer
    // replaces any running one.
    cancelTimer();
    if (this.countDownTimer == null) {
      // mLeftTime is used as milliseconds with a 1000 ms tick, and onTick divides by 1000 to get
      // whole seconds for formatCountDown.
      this.countDownTimer = new CountDownTimer(mLeftTime, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          AppMethodBeat.i(89320);
          AppointmentPresenterImpl.this.appointmentCallback.showAppointmentTip(AppointmentPresenterImpl.this.formatCountDown(millisUntilFinished / 1000));
          AppMethodBeat.o(89320);
        }

        @Override
        public void onFinish() {
          AppMethodBeat.i(89321);
          // The timer cancels only while a reservation is still stored, and it passes true so the
          // cancel runs without a loading indicator.
          if (AppointmentPresenterImpl.this.appointmentResult != null) {
            AppointmentPresenterImpl.this.cancelAppointment(AppointmentPresenterImpl.this.appointmentResult.getBikeNo(), true);
          }
          AppMethodBeat.o(89321);
        }
      };
      this.countDownTimer.start();
    }
    AppMethodBeat.o(89328);
  }

  private void cancelAppointment(String bikeNo, boolean bAutoCancel) {
    AppMethodBeat.i(89333);
    // A timer-driven cancel shows no loading indicator, while a user-confirmed cancel does; the
    // same flag is also handed to the command.
    if (!bAutoCancel) {
      this.appointmentCallback.showLoading();
    }
    new AppointmentCancelCommand(this.context, bikeNo, bAutoCancel, this).execute();
    AppMethodBeat.o(89333);
  }

  // Formats a number of seconds as mm:ss
  private String formatCountDown(long mLeftTime) {
    String str;
    AppMethodBeat.i(89331);
    long minute;
    // Minutes are not capped at 59: 125 seconds gives "02:05", and 3725 seconds gives minute 62
    // and second 5, so "62:05".
    if (mLeftTime >= 60) {
      minute = mLeftTime / 60;
    } else {
      minute = 0;
    }
    long second = mLeftTime % 60;
    if (minute < 10) {
      str = "0";
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(str);
      stringBuilder.append(String.valueOf(minute));
      str = stringBuilder.toString();
    } else {
      str = String.valueOf(minute);
    }
    str = str + ":";
    if (second < 10) {
      StringBuilder stringBuilder2 = new StringBuilder();
      stringBuilder2.append(str);
      stringBuilder2.append("0");
      str = stringBuilder2.toString();
    }
    str = str + String.valueOf(second);
    AppMethodBeat.o(89331);
    return str;
  }

  private void cancelTimer() {
    AppMethodBeat.i(89330);
    if (this.countDownTimer != null) {
      this.countDownTimer.cancel();
      this.countDownTimer = null;
    }
    AppMethodBeat.o(89330);
  }

  @Override
  public void onAppointmentBikeLoaded(AppointmentBikeResult result) {
    AppMethodBeat.i(89327);
    this.appointmentCallback.hideLoading();
    // The stored reservation combines the bike number and coordinates saved by submitAppointment
    // with the left time from the server's response.
    this.appointmentResult = new AppointmentCheckResult();
    this.appointmentResult.setBikeNo(this.bikeNo);
    this.appointmentResult.setLeftTime(result.getLeftTime());
    this.appointmentResult.setLat(this.lat);
    this.appointmentResult.setLng(this.lng);
    this.appointmentCallback.setAppointmentTab(MonitorBikeView.APPOINTMENT_STATUS_YES);
    startCountDown(result.getLeftTime());
    AppMethodBeat.o(89327);
  }

  @Override
  public void onAppointmentChecked(AppointmentCheckResult result) {
    AppMethodBeat.i(89324);
    // A left time of zero or less means no live reservation, so the timer, the tip and the stored
    // result are all cleared.
    if (result.getLeftTime() > 0) {
      startCountDown(result.getLeftTime());
      this.appointmentResult = result;
    } else {
      cancelTimer();
      this.appointmentCallback.showAppointmentTip(null);
      this.appointmentResult = null;
    }
    AppMethodBeat.o(89324);
  }

  @Override
  public void checkAppointment(final String bikeNo) {
    AppMethodBeat.i(89332);
    // Asks the user to confirm cancelling the reservation; the negative action has no listener, so
    // declining sends nothing.
    this.appointmentCallback.showAlert("", "", getStringById(R.string.msg_cancel_appointment_confirm), getStringById(R.string.confirm), getStringById(R.string.cancel), new AlertView.ConfirmListener() {
      @Override
      public void onConfirm() {
        AppMethodBeat.i(89322);
        AppointmentPresenterImpl.this.cancelAppointment(bikeNo, false);
        AppMethodBeat.o(89322);
      }
    }, null);
    AppMethodBeat.o(89332);
  }

  @Override
  public void submitAppointment(String bikeNo, double lat, double lng) {
    AppMethodBeat.i(89326);
    this.bikeNo = bikeNo;
    this.lat = lat;
    this.lng = lng;
    this.appointmentCallback.showLoading();
    // The command is sent with the device's current location, not with the lat and lng arguments,
    // which are kept only for the stored reservation.
    LatLng currentLatLng = MapLocationManager.getInstance().getLatLng();
    new AppointmentBikeCommand(this.context, bikeNo, currentLatLng.latitude, currentLatLng.longitude, this).execute();
    AppMethodBeat.o(89326);
  }

  @Override
  public int getAppointmentStatus(String bikeNo) {
    AppMethodBeat.i(89329);
    int result;
    // There are three outcomes: no reservation, a reservation for this bike number, or a
    // reservation held on a different bike.
    if (this.appointmentResult == null) {
      result = MonitorBikeView.APPOINTMENT_STATUS_NO;
      AppMethodBeat.o(89329);
      return result;
    } else if (this.appointmentResult.getBikeNo().equals(bikeNo)) {
      result = MonitorBikeView.APPOINTMENT_STATUS_YES;
      AppMethodBeat.o(89329);
      return result;
    } else {
      result = MonitorBikeView.APPOINTMENT_STATUS_YES_NOT_ME;
      AppMethodBeat.o(89329);
      return result;
    }
  }

  @Override
  public void onAppointmentCancelled() {
    AppMethodBeat.i(89334);
    this.appointmentCallback.hideLoading();
    cancelTimer();
    this.appointmentCallback.showAppointmentTip(null);
    this.appointmentCallback.setAppointmentTab(MonitorBikeView.APPOINTMENT_STATUS_NO);
    this.appointmentResult = null;
    AppMethodBeat.o(89334);
  }

  @Override
  public void onAppointmentCheckFailed() {
    AppMethodBeat.i(89325);
    cancelTimer();
    this.appointmentCallback.showAppointmentTip(null);
    this.appointmentResult = null;
    AppMethodBeat.o(89325);
  }

  @Override
  public void clearAppointment() {
    AppMethodBeat.i(89323);
    // This only queries the server; the outcome arrives in onAppointmentChecked or
    // onAppointmentCheckFailed.
    new AppointmentCheckCommand(this.context, this).execute();
    AppMethodBeat.o(89323);
  }

  @Override
  public AppointmentCheckResult getCheckResult() {
    return this.appointmentResult;
  }

  @Override
  public void onDestroy() {
    AppMethodBeat.i(89335);
    super.onDestroy();
    // Stopping the timer here keeps onFinish from sending a cancel command once the screen is
    // gone.
    cancelTimer();
    AppMethodBeat.o(89335);
  }
}
