/*
 * Contract for building the parts of a task detail screen. Given a TaskDetailBean, the presenter
 * returns an item title for an int type, item and header Views, key-value rows and a timeline
 * adapter. It can also fill an item, bind the detail and set single key-value entries. The view
 * receives the loaded detail through onGetTaskDetailSuccess.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import android.view.View;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.CommonKeyValueBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailTimeLinesBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;

import java.util.List;

public interface TaskDetailInfoPresenter extends LifecycleCallbacks {
    interface TaskDetailInfoView
            extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void onGetTaskDetailSuccess(TaskDetailBean taskDetailBean);
    }

    /**
     * Maps an int type to a title String; the valid values are not declared here.
     */
    String getItemTitle(int type);

    /**
     * The type argument selects which item to build. A CancelableLoadingView is passed in so the item can
     * use a loading view. The final modifiers on interface parameters do not bind implementations.
     */
    View createItemView(int type, final TaskDetailBean taskDetailBean, CancelableLoadingView loadingView2);

    /**
     * Builds an android View from the whole bean; unlike createItemView it takes no type and no
     * loading view.
     */
    View createHeaderView(final TaskDetailBean model);

    /**
     * Takes the title, the type and the bean together, so one call names both what to show and
     * where it comes from.
     */
    void fillItem(String title, int type, TaskDetailBean taskDetailBean);

    /**
     * The caller picks the layout id, and the returned adapter is typed to TaskDetailTimeLinesBean
     * rows.
     */
    SingleTypeRecycleAdapter<TaskDetailTimeLinesBean> createTimeLineAdapter(int layoutId);

    /**
     * Returns CommonKeyValueBean rows built from the bean.
     */
    List<CommonKeyValueBean> buildKeyValues(TaskDetailBean taskDetailBean);

    void bindDetail(TaskDetailBean taskDetailBean);

    /**
     * Sets one entry by String key and value.
     */
    void setItemValue(String key, String value);
}
