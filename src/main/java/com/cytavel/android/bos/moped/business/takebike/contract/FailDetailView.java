/*
 * Declares a single search call for bike failures and a listener that receives the found
 * BikeException list, with activity, cancelable loading and message display but no error-message
 * view.
 */
package com.cytavel.android.bos.moped.business.takebike.contract;

import com.cytavel.android.bos.moped.model.entity.BikeException;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface FailDetailView extends LifecycleCallbacks {

    public interface FailDetailListener extends ActivityView, CancelableLoadingView, MessageView {

        /**
         * The whole list arrives in one call, and this contract has no paging callback.
         */
        void onFailDetailRefresh(List<BikeException> bikeExceptionList);
    }

    /**
     * Loads the failures found for the bike number the screen was opened with.
     */
    void searchFailDetail(String content);
}
