/*
 * Declares a reassignment presenter that checks and selects a reason, takes a remark, submits or
 * cancels. Its view lists reason configs, shows the selected task keywords and a notice, enables
 * or disables submit, and dismisses its dialog.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.bicycle.business.taskcenter.config.TaskReassignReasonConfig;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface TaskReassignPresenter extends ActivityResultHandler {
    /**
     * Takes a primitive reason id and returns a boolean, unlike onReasonSelected below, which
     * takes a boxed Integer that may be null.
     */
    boolean checkReason(int reasonId);

    void onCancel();

    void onReasonSelected(Integer reasonId);

    void setRemark(String remark);

    void submitReassign();

    public interface TaskReassignView extends ActivityView, LoadingStateView, MessageView {
        void dismissDialog();

        void setSubmitEnabled(boolean submitAvailable);

        void showReasons(List<TaskReassignReasonConfig> reasonConfigs);

        void showSelectedTasks(List<String> keywords);

        void showNotice(String contentStr);
    }
}
