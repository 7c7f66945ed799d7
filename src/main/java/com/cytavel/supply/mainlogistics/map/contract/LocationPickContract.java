/*
 * Contract for a map screen where the user picks a point; confirmLocation is the step that returns
 * the choice to the caller.
 */
package com.cytavel.supply.mainlogistics.map.contract;

import com.cytavel.android.bos.comopent.base.contract.LoadingView;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;

/**
 * 选点地图
 */

public interface LocationPickContract extends PresenterLifecycle {

    void locate();

    void showMyLocation();

    void hideMyLocation();

    /**
     * 确认位置,回跳
     */
    void confirmLocation();

    /**
     * Adds loading and message capabilities to the activity and error views that the bike
     * contract's view uses.
     */
    interface LocationPickView extends LoadingView, ActivityView, ErrorView, MessageView {
    }

}
