/*
 * Declares the two sides of the bind-card screen. The presenter is started once, then reacts to a
 * position pick and to a bind request carrying the chosen position text, and pushes the bank name
 * and position back to the view.
 */
package abandoned.bankcard.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

/**
 * 绑定银行卡
 */
public interface BindBankCardContract extends LifecycleCallbacks {

    interface BindBankCardView extends ActivityView, CancelableLoadingView, MessageView {

        void showBankName(String bankName);

        void showBankPos(String bankPos);

    }

    void choosePosition();

    /**
     * 绑定银行卡
     */
    void bindCard(String bankPos);

    void start();
}
