/*
 * Declares the contract for an electric bike filter screen. The view gets all filter groups in one
 * call, as a SparseArray of group item lists keyed by int. The presenter gives access to the items
 * for one int type, to a list of filter beans, and to a map of parameters keyed by string.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract;

import android.util.SparseArray;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;
import java.util.Map;

public interface FilterContract extends LifecycleCallbacks {

    interface FilterView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

        void showFilterGroups(SparseArray<List<EbikeFilterGroupItem>> sparseArray);

    }

    List<EbikeFilterGroupItem> getFilterGroupItems(int type);

    Map<String, Object> getFilterParams();

    List<EbikeFilterBean> getFilterBeans();

}
