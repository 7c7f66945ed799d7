/*
 * Sets the contract between the take-task screen and its presenter. The screen supplies the
 * operation guid and then asks the presenter to load the detail, refresh the filtered status list,
 * call the task's phone, start a bike scan or finish the task. The presenter answers through
 * TakeTaskView, which adds tab selection, the status list and the detail display to the shared
 * activity, alert, error and loading views.
 */
package com.cytavel.android.bos.scenicspot.business.transport.taketask.presenter;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.business.transport.model.bean.OperationStatusItem;
import com.cytavel.android.bos.scenicspot.business.transport.model.request.OperationBatchDetailResult;

import java.util.List;

public interface TakeTaskPresenter extends ActivityLifecycle
{
    int getOperationStatus();

    void setOperationGuid(String paramString);

    void refreshStatusList();

    void callPhone();

    void scanBike();

    void finishTask();

    void loadDetail();

    public static abstract interface TakeTaskView extends ActivityView, AlertView, ErrorView, LoadingView
    {
        public abstract void setSelectedTab(int paramInt);

        public abstract void showStatusList(List<OperationStatusItem> paramList);

        public abstract void showDetail(OperationBatchDetailResult paramOperationBatchDetailResult);
    }
}
