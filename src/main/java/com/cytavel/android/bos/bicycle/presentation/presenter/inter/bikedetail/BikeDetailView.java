/*
 * Declares a bike-detail operation set and, nested inside it, a callback contract. The outer
 * interface accepts an Android Intent, exposes the current BikeInfo and has no-argument fetch,
 * show, refresh and fault-report steps. The callback adds a bike-number setter and a
 * DeviceDetailItem list display to six inherited view interfaces.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.DeviceDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BikeDetailView {

    void handleIntent(Intent intent);

    void fetchBikeInfo();

    /**
     * Takes no arguments, so its result depends on state the implementer holds; the contract says
     * nothing about whether it may be null.
     */
    BikeInfo getBikeInfo();

    void showBikeDetail();

    void reportFault();

    void refreshBike();

    /**
     * The callback must implement six view interfaces, including both LoadingView and
     * LoadingStateView.
     */
    public interface BikeDetailCallback extends ActivityView, AlertView, ErrorView,
        LoadingView, LoadingStateView, MessageView {

        void showBikeNo(String bikeNo);

        void showDeviceDetails(List<DeviceDetailItem> deviceDetail);

    }
}
