/*
 * Operations a bike map presenter offers its screen: draw a list of bike status items, locate, and
 * two location actions, plus the lifecycle hooks of PresenterLifecycle.
 */
package com.cytavel.supply.mainlogistics.map.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.supply.mainlogistics.map.model.putin.OperationStatusItem;

import java.util.List;

public interface BikeStatusContract extends PresenterLifecycle {

    /**
     * 显示单车
     */
    void showBikes(List<OperationStatusItem> list);

    void locate();

    void showMyLocation();

    void hideMyLocation();

    /**
     * Combines the activity and error views and adds no methods of its own.
     */
    interface BikeStatusView extends ActivityView, ErrorView {
    }

}
