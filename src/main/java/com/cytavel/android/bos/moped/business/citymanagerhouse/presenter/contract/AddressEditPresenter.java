/*
 * Contract between an address-editing screen and its presenter: the presenter receives user
 * actions such as toggling status, picking a point or leader, submitting and saving. It pushes
 * leader name, address, point name and validity back through the view's four refresh callbacks.
 * The view also mixes in activity, alert, error, cancelable-loading and message capabilities, and
 * the presenter inherits lifecycle callbacks.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract;

import android.content.Intent;

import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;

public interface AddressEditPresenter extends LifecycleCallbacks {

    public interface AddressEditView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void onLeaderNameRefresh(String name);
        void onAddressRefresh(String address);
        void onPointNameRefresh(String pointName);
        void onStatusChanged(boolean isValid);
    }

    void toggleStatus();
    void pickPoint();
    void pickLeader();
    /**
     * Takes the typed address and notes as arguments, while saveAddress takes none.
     */
    void submitAddress(String address, String notes);
    void saveAddress();
    void onStatusSelected(int status);

    /**
     * Takes the standard Android activity-result triple, forwarded by the view.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
