/*
 * Contract for adding a visiting record: it shows the visit location, opens a visiting page from a
 * given Activity, uploads images with a type and remark, and lists the available
 * VisitingRecordType values. The nested callback shows tips and errors and enables or disables the
 * visiting action.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.config.visitingrecord.VisitingRecordType;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface AddVisitingRecordView extends ActivityResultHandler {

    void showVisitingLocation(double latitude, double longitude);

    /**
     * Takes the Activity explicitly rather than using a stored context.
     */
    void openVisitingPage(Activity activity);

    /**
     * type is an int code for the upload, separate from the VisitingRecordType list returned
     * below.
     */
    void uploadVisitingImages(List<String> imagePaths, int type, String remark);

    List<VisitingRecordType> getVisitingTypes();

    interface VisitingRecordCallback extends ActivityView, ErrorView, LoadingStateView, MessageView{

        void showVisitingTip(String errorMessage);

        void setVisitingEnabled(boolean isEnabled);

        void showVisitingError(String errorMessage);
    }

}
