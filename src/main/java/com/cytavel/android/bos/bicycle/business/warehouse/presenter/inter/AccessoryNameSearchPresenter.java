/*
 * Links a keyword search over accessories to a view that shows the results. searchByKeyword is the
 * input and onSearchResultRefresh is the output, while pickAccessory hands a single chosen
 * AccessoryDetail back to the presenter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface AccessoryNameSearchPresenter extends ActivityResultHandler {
    interface AccessorySearchView extends ActivityView, LoadingStateView, MessageView {
        void onSearchResultRefresh(List<AccessoryDetail> accessoryDetailList);
    }

    void pickAccessory(AccessoryDetail item);

    void searchByKeyword(String keyword);
}
