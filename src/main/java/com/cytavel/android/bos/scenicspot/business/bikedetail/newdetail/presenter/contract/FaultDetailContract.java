/*
 * Declares the presenter contract for a fault detail screen and, nested inside it, the view that
 * the presenter drives. The view forwards clicks and activity results to the presenter. The
 * presenter answers through the FaultDetailView methods that show bike info, status, positions,
 * open and close records, and the action button. isDataReady lets the view ask whether loaded data
 * is available.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.presenter.contract;

import android.content.Intent;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.OpenOrCloseRecord;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.PositionBean;

import java.util.List;

public interface FaultDetailContract extends ActivityLifecycle {
    void getBikeInfo();

    boolean isDataReady();

    void onActionClick();

    void onActivityResultData(int requestCode, int resultCode, Intent data);

    void onBackClick();

    void onBikeNoClick();

    void onDetailClick();

    void onRightActionClick();

    /**
     * Combines the shared activity, alert, error, loading and message view roles with the display
     * calls specific to this screen.
     */
    interface FaultDetailView extends ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        void hideActionButton();

        void hideNoBikeView();

        void showActionState(boolean showFlag, int bikeTypeCode, boolean showFunButton);

        void showBikeDetail(BikeInfo info);

        void showBikeInfo(BikeInfo info);

        void showBikeNo(String bikeNo);

        void showBikeStatus(BikeInfo info);

        void showNoBikeView();

        void showOpenCloseRecords(List<OpenOrCloseRecord> list);

        void showPositions(List<PositionBean> list);
    }

    /**
     * Returns the display form of a phone number; how it is masked is left to the implementation.
     */
    String maskPhone(String str);

    void dialPhone(String str);

    void showErrorMessage(String str);

    void setLoading(boolean show);

    void showToast(String msg);
}
