/*
 * Declares a presenter fed a ready list of DispensesPointInfo, and a view that shows one point's
 * detail together with a separate String. The view also gets loading-state control from its parent
 * interface.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface DispensesPointPresenter extends ActivityResultHandler {
    void loadPoints(List<DispensesPointInfo> infos);

    public interface DispensesPointView extends ActivityView, LoadingStateView {
        void showPointDetail(DispensesPointInfo pointInfo, String info);
    }
}
