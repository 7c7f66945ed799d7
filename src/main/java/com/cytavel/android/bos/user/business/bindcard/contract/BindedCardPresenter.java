/*
 * Declares presenter operations for a card that is already bound, together with a nested view
 * interface whose callbacks carry a status flag, an owner name and the bound card's
 * CreditCardInfoData.
 */
package com.cytavel.android.bos.user.business.bindcard.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.cytavel.android.bos.user.business.bindcard.model.entity.CreditCardInfoData;

public interface BindedCardPresenter extends PresenterLifecycle {
    void refreshBindedCard();

    void queryCardOwner(String idNo);

    void unbindCard();

    /**
     * Like the bind-card view, this view extends the activity, progress and message view
     * interfaces, so one screen object can serve all three roles.
     */
    interface BindedCardView extends ActivityView, ProgressView, MessageView {
        void onBindBankCardStatusChange(boolean unbind);

        void onCardOwnerRefresh(String name);

        void onBindedBankCardRefresh(CreditCardInfoData bindedBankCard);
    }
}
