/*
 * Defines the pole number step. The presenter takes coordinates as strings in updateAddress, and
 * the view shows address text through setAddress. The presenter also generates a pole number,
 * hands it to the view through modifyPoleNo, and submits it.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface PoleNumberContract extends LifecycleCallbacks {
    void updateAddress(String lat, String lng);

    void generatePoleNo();

    void submitPoleNo();

    interface PoleNumberView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        void setAddress(String address);

        void modifyPoleNo(String poleNo);
    }
}
