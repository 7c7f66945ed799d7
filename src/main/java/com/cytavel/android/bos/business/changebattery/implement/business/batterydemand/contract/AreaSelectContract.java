/*
 * Defines the two sides of the area picker: the presenter adds loadAreas to the shared lifecycle,
 * and the view, which also has error, activity, progress and message abilities, receives grouped
 * area items to show.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface AreaSelectContract extends PresenterLifecycle {

    void loadAreas();

    interface AreaSelectView extends ErrorView, ActivityView, ProgressView, MessageView {
        /**
         * Receives the whole grouped list at once, so each call replaces what the view shows.
         */
        void refreshAreaSelectList(List<ElectricBikeAreaSelectGroupItem> multiLevelGroup);

    }
}
