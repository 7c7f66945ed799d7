/*
 * Sets the contract for assigning scheduling work. The presenter loads work types and schedules,
 * reacts to a chosen detail or work type, and submits the result. The view shows the schedules,
 * the work types together with a canDispatch flag, and a loading indicator.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract.scheduling;

import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.moped.model.entity.WorkTypeBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface SchedulingPresenter extends LifecycleCallbacks
{
    void loadWorkTypes();

    void loadSchedules();

    void onDetailSelected(SchedulingDetailItem item);

    void onWorkTypeSelected(WorkTypeBean workTypeBean);

    /**
     * Sends remake, schedulingId and optionId as strings and the selected items as integers, all
     * in one call.
     */
    void submitScheduling(String remake, String schedulingId, String optionId, List<Integer> items);

    interface SchedulingView extends ActivityView, MessageView, CancelableLoadingView, ErrorMessageView
    {
        void showSchedules(List<SchedulingDetailItem> items);

        void setLoadingVisible(boolean visible);

        void showWorkTypes(boolean canDispatch, List<WorkTypeBean> workTypes);

    }
}
