/*
 * Declares the presenter and view for a tabbed operation list with paging. The screen forwards
 * page changes, item clicks, refresh, load-more, search and batch submit to the presenter, and
 * asks it to map a page position to a tab type index. The view receives operations, plans and
 * unload items either as a whole list or as a batch to append, plus tabs, page counts, a search
 * hint and refresh and load-more switches.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish;

import android.content.Intent;

import com.cytavel.android.bos.moped.config.BikePutTabType;
import com.cytavel.android.bos.bicycle.model.entity.BikePutPlanBean;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationItem;
import com.cytavel.android.bos.bicycle.model.entity.putin.PutInUnLoadListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface OperationPresenter extends ActivityResultHandler {
    void onPageChanged(int position);
    void handleActivityResult(int requestCode, int resultCode, Intent intent);
    void onOperationClicked(OperationItem item);
    void onLoadMore();
    void onRefresh();
    void onSearchClicked();
    void onBatchSubmit();
    void onListItemClicked(PutInUnLoadListItem item);
    int getTabTypeIndex(int position);



    interface OperationView extends ActivityView, ErrorView,LoadingStateView,MessageView {
    void showOperations(List<OperationItem> items);
    /**
     * Each append method here pairs with a show method: show hands over a whole list, append a
     * further batch to place after what is already shown.
     */
    void appendOperations(List<OperationItem> items);
    void setRefreshing(boolean refreshing);
    void setLoadMoreEnabled(boolean enabled);

    void showSearchHint(String hint);
    void showTabIndex(int index);
    void showPageCounts(int unloadCount,int loadCount);
    void showPlans(List<BikePutPlanBean> plans);
    void showUnloadItems(List<PutInUnLoadListItem> items);
    void showTabs(List<BikePutTabType> tabs);
    void appendUnloadItems(List<PutInUnLoadListItem> items);
    void appendPlans(List<BikePutPlanBean> plans);





}
}
