/*
 * Declares action handling for a recycling detail screen: selecting an action by position, showing
 * or updating a detail item, confirming, cancelling, finishing, submitting, and handling activity
 * results. The nested interface adds a loading flag, an action error string and a recycling item
 * display to the shared activity, alert, error, loading and message contracts.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.ArrayList;
import java.util.List;

public interface RecyclingDetailActionView extends ActivityResultHandler {

    void cancelAction();

    void confirmAction();

    void finishAction();

    void handleActionResult(int requestCode, int resultCode, Intent data);

    void selectAction(int position);

    void showActionDetail(RecyclingDetailItem recyclingDetailItem);

    /**
     * Takes the display names as a concrete ArrayList but the type beans as a List, and the
     * signature does not require the two to match in length or order.
     */
    void submitAction(String name, ArrayList<String> displayNames, List<BikeMarkEntryTypeBean> types);

    void updateActionDetail(RecyclingDetailItem recyclingDetailItem);

    public interface RecyclingDetailActionCallback extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        void setActionLoading(boolean isLoading);

        void showActionError(String error);

        void showActionItem(RecyclingItem recyclingItem);
    }
}
