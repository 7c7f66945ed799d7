/*
 * Shows a hand-out detail: the presenter's only own method takes a HandOutItemBean, and the view's
 * only own method receives a HandOutDetailBean. Activity, loading and message abilities come from
 * the inherited dialog interfaces.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.HandOutDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.HandOutItemBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface HandOutDetailPresenter extends LifecycleCallbacks {

    void showHandOutItem(HandOutItemBean item);

    interface HandOutDetailView extends ActivityView, CancelableLoadingView, MessageView {

        void showDetail(HandOutDetailBean detail);
    }
}
