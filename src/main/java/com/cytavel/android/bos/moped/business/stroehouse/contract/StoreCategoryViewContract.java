/*
 * Contract in which selectStoreCategoryTab takes a tab name and a position. StoreCategoryListView
 * receives StoreLeftBean items, rather than the StoreLeftData used by StoreCategoryView, along
 * with activity, error and cancelable loading callbacks.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreLeftBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.List;

public interface StoreCategoryViewContract extends LifecycleCallbacks {

    public interface StoreCategoryListView extends ActivityView, ErrorMessageView, CancelableLoadingView {
        void refreshCategoryData(List<StoreLeftBean> list);
    }

    void selectStoreCategoryTab(String name, int position);
}
