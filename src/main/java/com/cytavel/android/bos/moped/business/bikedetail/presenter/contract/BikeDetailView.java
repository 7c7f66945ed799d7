/*
 * Defines a bike detail controller, implemented by the presenters that PresenterFactory builds,
 * together with the callback it reports to. Callers hand it an Intent, ask it to refresh and read
 * back the BikeInfo it holds, and its methods switch the page between content, error and finished.
 * The callback combines the dialog view roles and adds two hooks: one for extra detail items and
 * one for the action label.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract;

import android.content.Intent;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.DeviceDetailItem;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BikeDetailView {
    void handleIntent(Intent intent);

    void refresh();

    BikeInfo getBikeInfo();

    void showContent();

    void showError();

    void finishPage();

    interface BikeDetailCallback extends
            ActivityView,
            CancelableLoadingView,
            HideLoadingView,
            MessageView,
            AlertView,
            ErrorMessageView
    {
        void onMoreData(List<DeviceDetailItem> moreItems);

        void onActionTextChanged(String txt);
    }
}
