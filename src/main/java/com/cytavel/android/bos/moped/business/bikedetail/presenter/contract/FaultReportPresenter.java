/*
 * Contract for reporting a bike fault. The presenter loads the available faults, which the view
 * receives as a single GetBikeFaultsResult. It then submits a report built from two picture URL
 * lists plus the chosen fault labels and their integer codes. The Activity is attached separately
 * through attachActivity, and the view also takes image URLs to display and the address.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract;

import android.app.Activity;

import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface FaultReportPresenter extends LifecycleCallbacks {
    void loadFaults();

    void submitFault(List<String> pictureUrl, List<String> picurlshow,
                     List<String> choose, List<Integer> chooseCode);

    void attachActivity(Activity context);

    interface FaultReportView extends MessageView, AlertView, CancelableLoadingView, ErrorMessageView, ActivityView {

        void getBikeFaultSuccess(GetBikeFaultsResult data);

        void addImageShowUrl(String picurl);

        void setAddress(String address);

    }
}
