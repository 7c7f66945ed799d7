/*
 * Declares the contract between the accessory edit screen and its presenter. The presenter takes
 * the user's actions (picking, changing the amount, saving, submitting, clearing) and drives the
 * view through the nested callbacks. It also receives picker results through handleResult.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface AccessoryEditPresenter extends ActivityResultHandler {

    void saveAccessory();

    void openPicker();

    void changeAmount(int amount);

    void handleResult(Intent data);

    void submit();

    void clearInput();

    /**
     * On the view side, the two onInitViewBy callbacks set the screen up for either the pick flow
     * or the modify flow, and onInitData fills it from an AccessoryDetail.
     */
    interface AccessoryEditView extends ActivityView, LoadingStateView, MessageView {

        void onInitViewByPick();

        void onInitViewByModify();

        void onInitData(AccessoryDetail detail);

        void onViewEnable(boolean enable);

    }
}
