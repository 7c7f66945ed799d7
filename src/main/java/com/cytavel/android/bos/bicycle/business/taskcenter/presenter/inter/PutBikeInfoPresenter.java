/*
 * Declares a presenter that handles one bike number at a given index, and a view that shows a list
 * of PutBikeInfoInter items. The wildcard type lets a list of any implementing type be passed as
 * is.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.PutBikeInfoInter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface PutBikeInfoPresenter extends ActivityResultHandler {
    void putBike(String bikeNo, int index);

    public interface PutBikeInfoView extends ActivityView, LoadingStateView {
        void showPutBikeInfo(List<? extends PutBikeInfoInter> inters);
    }
}
