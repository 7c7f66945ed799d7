/*
 * Contract for a parking-list screen. The presenter adds, removes and clears
 * GetBikeParkingListBean items, then submits them. The list is read from the view through
 * providerDataList, and updateData is the view's only declared redraw call for it. The reason text
 * and a button's enabled state are set apart from the list.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GetBikeParkingListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BikeParkingListPresenter extends LifecycleCallbacks {
    interface BikeParkingListView
            extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * Returns a List instead of taking one, so the view is the source of the list the
         * presenter works on.
         */
        List<GetBikeParkingListBean> providerDataList();

        void updateData();

        /**
         * Takes text that is already final, so any wording or formatting is settled before the
         * call.
         */
        void setReasonText(String text);

        void setButtonEnable(boolean enable);
    }

    void loadParkingList();

    void hideParkingList();

    /**
     * Takes the whole bean; how duplicates or absent items are handled is left to the
     * implementation.
     */
    void addParkingItem(GetBikeParkingListBean getBikeParkingListBean);

    void removeParkingItem(GetBikeParkingListBean getBikeParkingListBean);

    void clearParkingItems();

    void submitParking();
}
