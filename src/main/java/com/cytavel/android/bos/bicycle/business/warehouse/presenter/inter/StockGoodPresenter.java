/*
 * Declares the contract for a stock goods list. The presenter loads stock, regroups goods into
 * need-repair, broken and normal lists, filters by goods type and name, and shows the result
 * lists. The view only needs to jump to an item, given a string parameter and a position.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGood;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface StockGoodPresenter extends ActivityResultHandler {

    void loadStock();

    void updateStockGoods(List<StockGood> needRepair, List<StockGood> broken, List<StockGood> normal);

    void filterStock(String goodsType, String goodsName);

    void showStockGoods(List<StockGood> searchResultList, List<StockGood> isPassList, List<StockGood> isFilterList);


    interface StockGoodView extends ActivityView, LoadingStateView, MessageView {

        void gotoItem(String param, int itemPosition);
    }
}
