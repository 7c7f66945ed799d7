/*
 * Declares the presenter and view for a tab-based filter picker. The presenter is driven by int
 * tab types through toggle, select and deselect, and can reset or confirm the whole selection. The
 * view draws the filter groups with their counts and updates a picked, count and total summary.
 */
package com.cytavel.android.bos.moped.presentation.locationtypeview;

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;
import java.util.Set;

public interface FilterSelectContract extends LifecycleCallbacks {

    interface FilterSelectView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * Takes four item lists, a count for each group and the set of selected repair type ids in
         * one call, so the view receives every group at once.
         */
        void showFilterGroups(List<SelectItemData> filterModelList, List<SelectItemData> noCountFilterModelList, List<SelectItemData> manufacturerFilterModelList, List<SelectItemData> specificationFilterModelList, int bikeCount, int bikeModeCount, int bikeTypeCount, int manufacturerCount, int specificationCount, Set<Integer> selectedRepairTypes);

        void showSelectedCounts(int picked, int count, int total);
    }

    void toggleTab(int type);

    void selectTab(int type);

    void resetSelection();

    void confirmSelection();

    void deselectTab(int type);
}
