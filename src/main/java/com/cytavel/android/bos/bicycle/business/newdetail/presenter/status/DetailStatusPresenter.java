/*
 * Defines the contract that both the page and popup status presenters fulfil. The host supplies
 * bike data through setBikeInfo or updateBikeInfo and then forwards button actions, while the view
 * receives the follow state back.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.presenter.status;

import com.cytavel.android.bos.bicycle.business.common.presenter.view.CommonInterfaceView;
import com.cytavel.android.bos.bicycle.model.BikeInfoInterface;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;

public interface DetailStatusPresenter extends ActivityResultHandler {

    interface DetailStatusView extends CommonInterfaceView {
        /**
         * needStar says whether the follow control applies to the user; isStar says whether the
         * bike is followed now.
         */
        void onCollectCallback(boolean needStar, int bikeForm, boolean isStar);
    }

    void setBikeInfo(BikeInfoInterface bikeInfoInterface);

    void updateBikeInfo(BikeInfo bikeInfo);

    void onPageShow();

    void onFavoriteClick();

    void requestUpdateLocation();

    void navigateToBike();

    void toggleAlert();

    void showHelp();

}
