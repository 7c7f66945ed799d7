/*
 * Sets the contract for a scheduling detail screen that loads and refreshes its details and
 * submits a list of SchedulingDetailItem. The view can only enable the submit button and show or
 * hide refresh; it relies on its inherited interfaces for messages.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract.scheduling;

import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface SchedulingDetailPresenter extends LifecycleCallbacks
{
    void loadDetail();

    void refreshDetail();

    void submitDetails(List<SchedulingDetailItem> items);

    interface SchedulingDetailView extends ActivityView, MessageView
    {
        void setSubmitEnabled(boolean enabled);

        void setRefreshVisible(boolean refreshVisible);

    }
}
