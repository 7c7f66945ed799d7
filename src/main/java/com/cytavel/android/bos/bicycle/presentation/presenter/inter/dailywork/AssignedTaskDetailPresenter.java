/*
 * Declares how a detail screen for one assigned task talks to its presenter. The presenter exposes
 * loading, task selection and submission. The view receives a work order header, status text, and
 * rows as ThreeLineListItem lists. Rows either replace the list through showItems or are added
 * through appendItems, alongside refresh and load-more footer indicators.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskItem;
import com.cytavel.android.bos.bicycle.model.uimodel.ThreeLineListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface AssignedTaskDetailPresenter extends ActivityResultHandler
{
    void loadDetail();

    /**
     * A submission carries the chosen task item together with a free-text remark.
     */
    void submitTask(AssignedTaskItem assignedTaskItem,String remark);

    void selectTask(AssignedTaskItem assignedTaskItem);

    interface AssignedTaskDetailView extends ActivityView,LoadingStateView,MessageView {

        void showItems(List<ThreeLineListItem> items);

        /**
         * The work order id and upload date are both passed as strings.
         */
        void showDetail(String workOrderId,String uploadDate);

        void showStatus(String taskNumber,String taskType,String taskStatus);

        void showToast(String content);

        void showRefreshing(boolean isShow);

        void showLoadMoreFooter(boolean isShow);

        void appendItems(List<ThreeLineListItem> items);
    }
}
