/*
 * Contract for an apply-detail screen. loadApplyDetail fetches a detail that ApplyDetailView shows
 * through refreshApplyDetail, getApplyDetail reads it back, and onApplyResult records an outcome.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.ApplyDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface ApplyDetailContract extends LifecycleCallbacks {

    interface ApplyDetailView extends ActivityView, CancelableLoadingView, MessageView {

        void refreshApplyDetail(ApplyDetailBean bean);
    }

    void loadApplyDetail();

    /**
     * ispass is a boxed Boolean, so null can be passed as well as true and false.
     */
    public void onApplyResult(Boolean ispass, String empId);

    ApplyDetailBean getApplyDetail();
}
