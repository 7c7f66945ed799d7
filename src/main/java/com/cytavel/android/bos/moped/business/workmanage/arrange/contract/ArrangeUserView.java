/*
 * Declares how the user-arrangement view receives a user count and a user list. The nested full
 * view adds no methods of its own and only combines the alert, activity and cancelable-loading
 * view contracts.
 */
package com.cytavel.android.bos.moped.business.workmanage.arrange.contract;

import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeUserListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.SimpleAlertView;

import java.util.List;

public interface ArrangeUserView extends LifecycleCallbacks {

    void showUserCount(int size);

    void showUsers(List<ArrangeUserListBean> list);

    interface ArrangeUserFullView extends SimpleAlertView, ActivityView, CancelableLoadingView {

    }
}
