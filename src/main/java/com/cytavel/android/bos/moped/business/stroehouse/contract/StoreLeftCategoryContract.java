/*
 * Contract in which selectStoreCategory takes two strings, a category name and then a parts name,
 * and StoreLeftCategoryView receives a list of StoreLeftBean with activity, error and cancelable
 * loading callbacks. Both parameters share one type, so swapping them compiles silently.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreLeftBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.List;

public interface StoreLeftCategoryContract extends LifecycleCallbacks {

    public interface StoreLeftCategoryView extends ActivityView, ErrorMessageView, CancelableLoadingView {
        void refreshCategoryData(List<StoreLeftBean> list);
    }

    void selectStoreCategory(String categoryName, String partsName);
}
