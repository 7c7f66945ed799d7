/*
 * Contract for the e-bike filter screen. The presenter exposes the selected filter values as a
 * key-to-object map, the raw filter beans, and the group items at a given position. The view is
 * told through setData when that data can be rendered.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.polebike.contract;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;
import java.util.Map;

public interface EbikeFilterPresenter extends LifecycleCallbacks {

    Map<String, Object> getSelectedFilters();

    List<EbikeFilterBean> getFilterBeans();

    /**
     * The position is a bean's index in getFilterBeans, not a running count of groups.
     */
    List<EbikeFilterGroupItem> getGroupItems(int groupItemPosition);

    interface EbikeFilterView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * 设置数据
         */
        void setData();
    }

}
