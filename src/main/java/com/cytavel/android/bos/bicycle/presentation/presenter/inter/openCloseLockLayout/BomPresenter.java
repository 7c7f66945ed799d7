/*
 * Declares the presenter and view for choosing a BOM item from a refreshable list.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.openCloseLockLayout;

import com.cytavel.android.bos.bicycle.model.entity.bom.BomItem;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface BomPresenter extends ActivityResultHandler{

    void onBomSelected(BomItem item);
    void onBomRefresh();





    interface BomView extends ActivityView,ErrorView,LoadingStateView{

        /**
         * The view shows SelectItemData while a selection arrives as a BomItem, so the two types
         * are converted outside this view.
         */
        void showBomItems(List<SelectItemData> selectItemData);
        void setBomLoading(boolean loading);
        void setBomEmpty(boolean empty);

    }
}
