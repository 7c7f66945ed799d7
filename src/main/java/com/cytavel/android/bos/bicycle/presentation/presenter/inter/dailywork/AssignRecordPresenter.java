/*
 * Declares the contract between an assignment record screen and the presenter that drives it. The
 * screen calls the presenter on user actions (load, select a record, assign a task), and the
 * presenter answers through the nested view. Records travel as lists of AssignRecordSubItem.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignRecordSubItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface AssignRecordPresenter extends ActivityResultHandler
{
    void loadRecords();

    void selectRecord(AssignRecordSubItem assignRecordSubItem);

    void assignTask(String taskType,String name);

    interface AssignRecordView extends ActivityView,AlertView,LoadingStateView,MessageView {

        void showRecords(List<AssignRecordSubItem> assignRecordSubItems);

        /**
         * The date, task type and name arrive as ready-made strings, while the task count is an
         * int.
         */
        void showRecordInfo(String dataTime,String taskType,String name,int taskCount);

        void showTitle(String content);

        void showEmpty(boolean isShow);

        void showRoleName(String tip);
    }
}
