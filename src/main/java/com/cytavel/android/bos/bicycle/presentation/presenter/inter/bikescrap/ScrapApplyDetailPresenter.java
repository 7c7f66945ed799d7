/*
 * Contract for a screen that shows one scrap application: the presenter is handed a BikeScrapBean
 * through loadApply and gives the screen a ScradApplyDetailBean through View.showApplyDetail.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap;

import com.cytavel.android.bos.bicycle.model.entity.bikescrap.BikeScrapBean;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScradApplyDetailBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface ScrapApplyDetailPresenter extends ActivityResultHandler {
    void loadApply(BikeScrapBean bikeScrapBean);

    /**
     * Besides showApplyDetail, implementers must supply the activity, loading and message hooks of
     * the three parent interfaces.
     */
    interface View extends ActivityView,
            LoadingStateView,
            MessageView {
        void showApplyDetail(ScradApplyDetailBean applyDetailBean);
    }
}
