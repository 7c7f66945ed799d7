/*
 * Declares the contract for the area-arrangement screen. The nested list view takes large-area
 * data and switches between content and empty states. The outer interface loads lists, small areas
 * and a chosen large area, changes an area's control state and refreshes the list.
 */
package com.cytavel.android.bos.moped.business.workmanage.arrange.contract;

import com.cytavel.android.bos.moped.business.workmanage.model.bean.LargeAreaSMSBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.List;

public interface ArrangeControlView extends LifecycleCallbacks {

    interface ArrangeLargeAreaListView extends ActivityView, CancelableLoadingView {

        void showListData(List<LargeAreaSMSBean> largeAreaList);

        void showContent();

        void showEmpty();
    }

    void loadList();

    void loadSmallAreas(int scrollToSmallArea, int scrollToSmallPosition);

    void loadLargeArea(String resultLargeArea);

    void changeControlState(boolean collected, String pareAreaGuid, String areaIds);

    void refreshList();
}
