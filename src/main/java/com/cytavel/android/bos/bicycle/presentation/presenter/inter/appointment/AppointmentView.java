/*
 * Contract for an appointment screen: it checks, submits and clears appointments, reads back a
 * status as an int, and exposes the last AppointmentCheckResult.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.appointment;

import com.cytavel.android.bos.bicycle.model.api.response.appointment.AppointmentCheckResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

public interface AppointmentView extends ActivityResultHandler {

    void checkAppointment(String errorMessage);

    /**
     * The submission carries the bike number together with the latitude and longitude.
     */
    void submitAppointment(String bikeNo, double lat, double lon);

    /**
     * Returns an int status worked out from an error-message string.
     */
    int getAppointmentStatus(String errorMessage);

    void clearAppointment();

    AppointmentCheckResult getCheckResult();

    /**
     * Has alert, error and loading support but, unlike most callbacks here, no MessageView; it
     * adds tab selection and a tip.
     */
    interface AppointmentCallback extends ActivityView, AlertView, ErrorView, LoadingStateView {

        void setAppointmentTab(int index);

        void showAppointmentTip(String errorMessage);
    }

}
