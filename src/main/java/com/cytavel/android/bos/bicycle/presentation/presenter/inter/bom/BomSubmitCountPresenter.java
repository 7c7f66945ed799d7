/*
 * Contract for submitting a BOM count: the presenter takes a count item, a chosen factory and a
 * chosen date, then refreshes or submits. View receives a GetValidBikeAndBomCntResult plus
 * activity, error, loading and message hooks.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom.GetValidBikeAndBomCntResult;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSubmitCountItem;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.Date;

public interface BomSubmitCountPresenter extends ActivityResultHandler {

    void showCount(BomSubmitCountItem item);

    /**
     * Factory and date are set through separate calls, and this interface imposes no order between
     * them.
     */
    void selectFactory(FactoryItem item);

    void selectDate(Date date);

    void refresh();

    void submit();

    interface View extends ActivityView,
            ErrorView,
            LoadingStateView,
            MessageView {
        void showCounts(GetValidBikeAndBomCntResult result);
    }

    interface MonitorView extends View {
    }
}
