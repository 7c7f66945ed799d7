/*
 * Declares the contract for looking up one accessory. The presenter searches by text, loads
 * history, opens a scanner, handles the returned Intent and confirms the selection. The view gets
 * a title, the found AccessoryDetail and a pick-mode setup.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface AccessorySearchPresenter extends ActivityResultHandler {

    void searchAccessory(String text);

    void loadHistory();

    void clearInput();

    void openScanner();

    /**
     * Takes the data Intent that comes back to the screen after a started activity returns.
     */
    void handleResult(Intent data);

    void confirmSelect();

    interface AccessorySearchView extends ActivityView, LoadingStateView, MessageView {

        void onInitTitle(String title);

        void onSearchSuccess(AccessoryDetail accessoryDetail);

        void onInitViewByPick();

    }
}
