/*
 * Declares the phone-number allotment contract. Callers drive the presenter through its two allot
 * methods. The nested view receives a call-dialog request or the success result, and gets loading,
 * alert and activity access from the interfaces it extends.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

public interface AllotNumberPresenter extends LifecycleCallbacks{

    void allotNumber(String defaultPhoneNo);

    void allotNumberTo(String phoneNo, String phoneNoBack);

    interface AllotNumberView extends CancelableLoadingView, AlertView, ActivityView {
        void showCallDialog(String tel);

        void onAllotNumberSuccess(String phoneNum, String value);
    }
}
