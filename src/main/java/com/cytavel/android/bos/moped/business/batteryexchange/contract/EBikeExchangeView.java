/*
 * Declares the contract for an e-bike battery exchange screen. The outer interface, with lifecycle
 * callbacks, covers loading, showing a bike, per-bike results, the last exchange record and the
 * flow status, plus two calls on one bike, isExchangeable and markExchanged. The nested interface
 * joins the dialog-related views and takes a bike list and the same flow-status call.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.contract;

import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.EBikeBatteryExchangeBike;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface EBikeExchangeView extends LifecycleCallbacks {

    void showLoading();

    void showBike(EBikeBatteryExchangeBike bike);

    void showMessage(String message);

    void showBikeResult(String bikeNo, String message);

    /**
     * The block id is a long, while the other three record fields are strings.
     */
    void showExchangeRecord(String lastExchangeLocation, String lastExchangeTitle, String lastExchangeTime, long lastExchangeBlockId);


    /**
     * Both interfaces declare this signature, so a class implementing both needs only one method
     * body.
     */
    void showBikeStatus(String orderId, String page, int exchangeFlowStatus);

    void hideLoading17();

    /**
     * The only method in the outer interface that returns a value; all the others are void.
     */
    boolean isExchangeable(EBikeBatteryExchangeBike value);

    void showError(String status);

    void markExchanged(EBikeBatteryExchangeBike value);

    interface EBikeExchangePresenter extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void showBikes(List<EBikeBatteryExchangeBike> bikes);
        void showBikeStatus(String orderId, String page, int exchangeFlowStatus);

    }
}
