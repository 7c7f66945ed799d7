/*
 * Declares the contract for the warehouse menu. The presenter opens the given Class for a
 * category, with its name, category code and module code, and loads sub-menu items for an item
 * code. The view receives the top-level menu and the sub-menu as AccessoryDetail items, and it can
 * hide its header.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WareHouseMenuItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface WareHouseMenuPresenter extends ActivityResultHandler {

    void openMenu(Class clazz, String categoryName, String categoryCode, String moduleCode);


    void loadSubMenu(String itemCode);

    interface WareHouseMenuView extends ActivityView, LoadingStateView, MessageView {


        void onMenuRefresh(List<WareHouseMenuItem> menu);

        void onSubMenuRefresh(List<AccessoryDetail> items);

        void hideHeaderView();


    }

}
