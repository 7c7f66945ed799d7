/*
 * Declares what the user-arrangement list needs. The nested view shows users, switches between
 * content and empty states, scrolls to the top and exposes its arguments. The outer interface
 * supplies the query values: page type, source, work type, area guid and name, search key and
 * manager id.
 */
package com.cytavel.android.bos.moped.business.workmanage.arrange.contract;

import android.os.Bundle;

import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeUserListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.List;

public interface ArrangeUserParams extends LifecycleCallbacks {

    public interface ArrangeUserListView extends ActivityView, CancelableLoadingView {

        void updateList(List<ArrangeUserListBean> listBean);

        void showContent();

        void showEmpty();

        void moveToTop();

        /**
         * Same signature as Fragment.getArguments, so a Fragment implementing this view gets it
         * for free.
         */
        Bundle getArguments();

    }

    int getPageType();

    String getSource();

    String getWorkType();

    String getAreaGuid();

    String getAreaName();

    String getSearchKey();

    String getManagerId();
}
