/*
 * Contract for a task detail screen. The view receives the detail as a TaskDetailBean and bike
 * data as a BikeInfo. The presenter shows error codes, messages and info dialogs, and it shows
 * fragments or dismisses dialogs by a String tag through a caller-supplied FragmentManager. It
 * also updates counts by tag.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface TaskDetailPresenter extends LifecycleCallbacks {
    interface TaskDetailView
        extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView
    {
        void onGetTaskDetailSuccess(TaskDetailBean taskDetailBean);

        /**
         * A separate callback for BikeInfo, so bike data can arrive apart from the task detail.
         */
        void onGetBikeInfo(BikeInfo bikeInfo);
    }

    /**
     * Takes an error code String together with an int code.
     */
    void showErrorCode(String errorCode, int code);

    void showMessage(String message);

    /**
     * Fragments are named by tag here, and dismissDialog takes the same kind of tag.
     */
    void showFragment(String tag, FragmentManager manager);

    void showInfoDialog(String title, String content);

    void dismissDialog(String tag);

    /**
     * Counts are keyed by a String tag.
     */
    void updateCount(String tag, int count);
}
