/*
 * Contract for a category screen: selectCategory takes a name and a position, and
 * StoreCategoryView receives a list of StoreLeftData. The view has error and loading callbacks
 * but, unlike most views here, no MessageView.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreLeftData;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.List;

public interface StoreCategoryDataContract extends LifecycleCallbacks {

    public interface StoreCategoryView extends ActivityView, ErrorMessageView, CancelableLoadingView {
        void refreshCategoryData(List<StoreLeftData> list);
    }

    void selectCategory(String name, int position);
}
