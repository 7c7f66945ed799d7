/*
 * Declares the contract between the dispenses-task creation screen and its presenter. The screen
 * forwards point confirmation, locate, recycle and zoom actions to the presenter. The presenter
 * answers through the nested view interface, which also inherits activity, loading-state and
 * message display.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface CreateDispensesTaskPresenter extends ActivityResultHandler {
    /**
     * The activity calls this from the pop view's confirm callback, passing the same info the pop
     * view was shown with.
     */
    void confirmPoint(DispensesPointInfo info);

    void onLocateClick();

    void onRecycleBikeClick();

    void onRecycleCountClick();

    void onZoomIn();

    void onZoomOut();

    public interface CreateDispensesTaskView extends ActivityView, LoadingStateView, MessageView {
        void hidePopView();

        void setOptionVisible(boolean visible);

        void setRankVisible(boolean visible);

        void setTitle(String title);

        void showPopView(DispensesPointInfo info, String title);

        void showRecycleBikeCount(int count);

        /**
         * Gives the presenter a Context without making it depend on the activity class.
         */
        Context getContext();
    }
}
