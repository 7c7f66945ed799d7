/*
 * Declares the contract for the accessory income history screen. The presenter searches history by
 * text, by date range, or by date range plus a short status code, and it filters, refreshes and
 * pages with loadMore. The view receives result lists, empty-state toggles and paging callbacks.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInComeHistory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockHistroyListResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

//配件入库记录
public interface AccessoryIncomeHistoryPresenter extends ActivityResultHandler {


    void searchHistory(String address);

    void searchByRange(String startDate, String endDate);

    void searchByType(String startDate, String endDate, short status);

    void loadMore();

    void filterHistory(String type);

    void refreshHistory();

    /**
     * The onLoad callbacks report paging state apart from the LoadingStateView dialog. The two
     * refresh callbacks carry different data: accessory income entries or StockHistroyListResult
     * items.
     */
    interface AccessoryIncomeHistoryView extends ActivityView, LoadingStateView, MessageView {

        void onAccessoryIncomeHistoryRefresh(List<AccessoryInComeHistory> historyList);

        void onShowEmptyView(boolean show);

        void onLoadIng();

        void onLoadComplete();

        void onLoadFinish();

        void onLoadError();

        void togleSwipeRefresh(boolean enable);

        void onStockHistoryRefresh(List<StockHistroyListResult> historyList);
    }
}
