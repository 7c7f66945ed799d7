/*
 * Defines the contract for a warehouse income screen with tabs. The presenter selects a tab by an
 * int type, loads, refreshes and searches accessories, counts a given list, clears the selection
 * and submits an apply. The view receives the accessory list and alerts, and it has callbacks for
 * the scrap and withdraw income types.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface WarehouseIncomePresenter extends ActivityResultHandler {
    int countAccessories(List<AccessoryDetail> accessories);

    void selectTab(int tabType);

    /**
     * Takes the list to search as an argument, together with the query string.
     */
    void searchAccessories(List<AccessoryDetail> accessories, String query);

    void loadAccessories();

    void refreshList();

    void submitApply();

    void clearSelection();

    interface WarehouseIncomeView extends ActivityView, AlertView, LoadingStateView, MessageView {
        void onWarehouseScrapInComeType();

        void onWarehouseWithdrawInComeType();

        void onDataRefresh(List<AccessoryDetail> accessories);
    }
}
