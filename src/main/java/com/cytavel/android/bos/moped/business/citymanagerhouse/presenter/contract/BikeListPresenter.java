/*
 * Contract for a tabbed bike list: the presenter loads bikes, switches tabs and is told whether
 * paging is allowed. The view answers by selecting a tab, showing three tab counts, replacing the
 * bike list, toggling its empty and load-more states and being told when a load finishes. Both
 * sides also gain the shared activity, dialog and lifecycle interfaces.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;

import java.util.List;

public interface BikeListPresenter extends LifecycleCallbacks {

    interface BikeListView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void selectedBikeListTab(int index);
        /**
         * Counts arrive as strings, the same type as the counts in HouseBikesBean.
         */
        void refreshTabCountValue(String totalCount, String normalCount, String unNormalCount);
        void refreshParkingBikeList(List<MapPointBike> bikes);
        void onListEmptyStateChange(boolean empty);
        void onLoadMoreEnable(boolean enable);
        void onLoadActionFinished();
    }

    void loadBikeList();
    void switchTab(int type);

    void setLoadMoreEnabled(boolean enable);
}
