/*
 * Contract for a maintenance entry screen that handles incoming intents and activity results,
 * shows a bike number, toggles loading and empty states, and can refresh, act or finish. The
 * nested callback joins five shared view contracts and adds input and selection control.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface MaintainEntryView extends ActivityResultHandler {

    /**
     * Arguments come as requestCode, resultCode, data, which is not the Intent-first order of the
     * onActivityResult used in WorkOrderMaintainPresenterImpl.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void handleIntent(Intent intent);

    void showBikeNo(String bikeNo);

    void showLoading();

    void hideProgress();

    void performAction();

    void showEmpty();

    void refresh();

    void finishView();

    /**
     * Beyond the five inherited contracts, it adds input activation, action visibility,
     * editability and selection of an item by its position.
     */
    interface MaintainEntryCallback extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {
        void activateInput();

        void setActionVisible(boolean visible);

        void onSelect(int position);

        void setEditable(boolean editable);
    }

}
