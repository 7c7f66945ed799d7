/*
 * Defines the presenter side of the e-bike filter screen and its view side. The presenter takes
 * submitted filter data as a key-to-value map and handles reset requests. The view lets the
 * presenter clear the bike filter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.Map;

public interface EbikeFilterContract extends PresenterLifecycle {

    void submitFilter(Map<String, Object> data);

    void requestReset();

    /**
     * Besides error, progress, message and activity access, the view only has to clear its filter
     * state when the presenter asks.
     */
    interface View extends ErrorView, ProgressView, MessageView, ActivityView {
        void resetBikeFilter();
    }
}
