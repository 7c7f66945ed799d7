/*
 * Declares the contract between the area-filter presenter and its screen: the presenter is asked
 * to load areas for a filter, and the view receives the city item and the grouped area lists,
 * along with loading, error, message and toast output.
 */
package com.cytavel.android.bos.moped.business.selectarea.bigsmallarea.areafilter;

import com.cytavel.android.bos.moped.model.entity.areadata.CityAreaConditionItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.base.view.ToastView;

import java.util.List;

public interface BigSmallAreaFilterView extends LifecycleCallbacks {

    interface BigSmallAreaSelectView extends LoadingView, ErrorMessageView, MessageView, ToastView {
        void showCityArea(CityAreaConditionItem item);

        void showAreaGroups(List<ElectricBikeAreaSelectGroupItem> groupData);
    }

    /**
     * The shown presenter accepts a null filter, in which case nothing is marked selected.
     */
    void loadAreas(ElectricBikeMonitorMapAreaFilter filter);
}
