/*
 * Declares the calls for picking a parking station: load the list, search it by city, select one
 * item and confirm. The listener receives the station list with a flag for automatic selection. It
 * also receives an on/off switch for the confirm button together with a text to show with it.
 */
package com.cytavel.android.bos.moped.business.takebike.contract;

import com.cytavel.android.bos.moped.model.entity.ParkingItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface SelectStationView extends LifecycleCallbacks {

    void loadParkingStationList();

    void searchParkingStation(String city, boolean needItem);

    void confirmParkingStation();

    void selectParkingStation(ParkingItem item, boolean needMove, boolean islocate);

    public interface ParkingStationListener extends ActivityView, CancelableLoadingView, MessageView, ErrorMessageView {
        void enableConfirmBtn(boolean enable, String info);

        void refreshParkingStationList(List<ParkingItem> list, boolean autoSelect);
    }
}
