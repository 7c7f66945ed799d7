/*
 * Declares the zero-power bike screen's two contracts. The outer interface, which extends the
 * lifecycle callbacks, covers the list screen's operations: area filter and keyword, status
 * selection, list visibility, loading, paging, refresh, the empty check and switching to the list.
 * The nested interface is what a list view implements to receive bikes, empty-state and load-more
 * changes, and the area and status options. It builds on the activity, cancelable-loading and
 * message views.
 */
package com.cytavel.android.bos.moped.business.zeroelecwarning.view2;

import com.cytavel.android.bos.moped.business.zeroelecwarning.model.bean.BikeBean;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface ZeroElecWarningView extends LifecycleCallbacks {
    void clearBikeList();

    void setAreaFilter(ElectricBikeMonitorMapAreaFilter electricBikeMonitorMapAreaFilter);

    void setKeyword(String keyword);

    void setListVisible(boolean visible);

    void selectStatus(int index);

    void loadBikes();

    void setRefreshing(boolean refreshing);

    void loadNextPage();

    void resetList();

    boolean isListEmpty();

    void loadStatusItems();

    void showAreaSelect();

    void switchToList();

    public interface ZeroPowerBikeListView extends ActivityView, CancelableLoadingView, MessageView {
        void addZeroPowerBikes(List<BikeBean> list);

        void onListEmptyStateChange(boolean empty);

        void onLoadActionFinished();

        void onLoadMoreEnable(boolean enable);

        void refreshAreaSelectList(List<ElectricBikeAreaSelectGroupItem> list);

        void showStatusItems(List<SelectItemData> list);

        void showZeroPowerBikes(List<BikeBean> list);
    }
}
