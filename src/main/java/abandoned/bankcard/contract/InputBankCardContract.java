/*
 * Declares the card-entry presenter, which checks a typed card number, handles re-binding and is
 * started once. Its view shows the owner name and a bound card, switches between bound and unbound
 * layouts, and can open the user-info check screen.
 */
package abandoned.bankcard.contract;

import abandoned.bankcard.model.entity.BankCardInfo2;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

/**
 * 输入银行卡界面逻辑接口
 */
public interface InputBankCardContract extends LifecycleCallbacks {

    interface InputBankCardView extends ActivityView, CancelableLoadingView, MessageView {

        void showCardOwner(String cardOwner);

        void showBankCard(BankCardInfo2 cardInfo);

        /**
         * The activity reads true as showing the bound-card layout and hiding the entry layout,
         * and false as the reverse.
         */
        void setBindState(boolean bindState);

        void openUserInfoCheck();
    }

    /**
     * 校验银行卡正确性
     *
     * @param bankCard 银行卡
     */
    void verifyBank(String bankCard);

    /**
     * 改绑
     */
    void changeCard();

    void start();
}
