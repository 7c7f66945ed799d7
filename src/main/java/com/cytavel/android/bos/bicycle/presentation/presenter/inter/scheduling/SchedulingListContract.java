/*
 * Declares the scheduling list contract: the outer interface loads, refreshes and shows a list of
 * SchedulingDetailItem, and the nested view adds only loading and empty-state toggles to the
 * activity and error views.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling;

import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;

import java.util.List;

public interface SchedulingListContract extends ActivityResultHandler {

    void loadList();

    void showList(List<SchedulingDetailItem> schedulingDetailItems);

    void refreshList();

    interface SchedulingListView extends ActivityView, ErrorView {

        void setListLoading(boolean visibility);

        void setListEmpty(boolean visible);
    }

}
