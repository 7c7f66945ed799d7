/*
 * Declares the presenter operations for binding a bank card, together with a nested view interface
 * whose callbacks take a bank name and a bank branch string.
 */
package com.cytavel.android.bos.user.business.bindcard.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

public interface BindCardPresenter extends PresenterLifecycle {
    void fetchBankInfo(String bankCardNo);

    void submitBindCard();

    void resetBindCard();

    /**
     * The view combines activity, progress and message capabilities through its three parent
     * interfaces.
     */
    interface BankInfoView extends ActivityView, ProgressView, MessageView {
        void onBankNameRefresh(String bankName);

        void onBankPosRefresh(String bankBranch);
    }
}
