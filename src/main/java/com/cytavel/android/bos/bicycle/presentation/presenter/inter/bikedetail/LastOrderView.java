/*
 * Declares last-order operations, including ActivityResultHandler's members, and a nested callback
 * built on CommonInterfaceView and ActivityView that can hide the order or show a LastOrderInfo.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail;

import com.cytavel.android.bos.bicycle.business.common.presenter.view.CommonInterfaceView;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.LastOrderInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;

public interface LastOrderView extends ActivityResultHandler {

    /**
     * Receives orderTime as a String and startTime as a long; the contract does not say how the
     * two relate.
     */
    void showOrderInfo(int status, String orderNo, String orderTime, long startTime);

    void showBike(BikeInfo bikeInfo);

    public interface LastOrderCallback extends CommonInterfaceView, ActivityView {

        void hideOrder();

        void showLastOrder(LastOrderInfo lastOrderInfo);

    }
}
