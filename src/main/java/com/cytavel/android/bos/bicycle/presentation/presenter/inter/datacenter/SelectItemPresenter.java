/*
 * Declares the contract for a searchable list of SelectItemData entries that ends in a confirm
 * action. The view receives the list together with a selected index and can toggle a grid search.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface SelectItemPresenter extends ActivityResultHandler
{
    void loadItems();

    void search(String keyword);

    void confirm();

    interface SelectItemView extends ActivityView,LoadingStateView,MessageView,ErrorView {

        /**
         * The selectedIndex int is passed with the list, so the view gets the items and the
         * current choice in one call.
         */
        void showItems(List<SelectItemData> selectItemDatas,int selectedIndex);

        void showGridSearch(boolean isShow);
    }
}
