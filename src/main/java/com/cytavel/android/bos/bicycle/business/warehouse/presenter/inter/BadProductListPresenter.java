/*
 * Declares the contract for a bad product outgoing list. The presenter shows products by type or
 * with a remark, handles returned Intents, and submits the list with a remark, an address, a
 * string array of values and delivery numbers. The view shows the list with an item count, updates
 * the remark and title, and refreshes an income count.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BadProductWithNoListModel;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BadProductListPresenter extends ActivityResultHandler {
    void showProducts(String productType, List<BadProductWithNoListModel> models);

    void showProductsWithRemark(List<BadProductWithNoListModel> models, String remark);

    void handleResult(Intent data);

    void submitProducts(String remark, String address, String[] values, List<String> deliveryNums);

    interface BadProductListView extends ActivityView, AlertView, LoadingStateView, MessageView {

        void updateRemark(String remark);

        void showOutgoingList(List<BadProductWithNoListModel> modelList, int itemCount);

        void onTitleChange(String productType);

        /**
         * Takes no argument, so the view must work out or fetch the count itself.
         */
        void refreshIncomeCount();
    }
}
