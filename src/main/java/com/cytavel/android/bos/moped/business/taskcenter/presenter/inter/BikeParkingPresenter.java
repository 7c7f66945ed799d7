/*
 * Parking screen contract close to the parking-list one. It adds three things: an item update next
 * to add and remove, a picker shown through a support FragmentManager, and a dispatch time the
 * view displays. Items still come from the view through providerDataList and are redrawn through
 * updateData.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GetBikeParkingListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BikeParkingPresenter extends LifecycleCallbacks {
    interface BikeParkingView
            extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        List<GetBikeParkingListBean> providerDataList();

        void updateData();

        void setReasonText(String text);

        void setButtonEnable(boolean enable);

        /**
         * The dispatch start time comes in as a ready String, so this signature implies no parsing
         * or time zone.
         */
        void setDispatchTime(String dispatchStartTime);
    }

    void loadParkingList();

    void hideParking();

    void addParkingItem(GetBikeParkingListBean getBikeParkingListBean);

    void removeParkingItem(GetBikeParkingListBean getBikeParkingListBean);

    /**
     * Unlike the list variant, an existing item can be updated as well as added or removed.
     */
    void updateParkingItem(GetBikeParkingListBean getBikeParkingListBean);

    /**
     * The caller passes its FragmentManager, so the presenter can show the picker without holding
     * a reference to the host.
     */
    void showParkingPicker(FragmentManager fm);

    void clearParkingList();

    void submitParking();
}
