/*
 * Pairs a presenter that sends and checks a verification code for a phone number with a UI that
 * can start or reset the resend countdown and show alerts, loading and messages.
 */
package abandoned.bankcard.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

/**
 * 校验银行卡验证码
 */
public interface CheckVerifiCodeContract extends LifecycleCallbacks {

    interface CheckVerifiCodeUi extends ActivityView, AlertView, CancelableLoadingView, MessageView {

        void startCountdown();

        void resetVerifiButton();
    }

    /**
     * 发送验证码
     *
     * @param tel 手机号
     */
    void sendVerifiCode(String tel);

    /**
     * 验证验证码
     *
     * @param tel  手机号
     * @param code 验证码
     */
    void verifyCode(String tel, String code);

    /**
     * The activity calls this once, after it has wired the view's listeners and filled in the
     * phone, and before any send or verify request.
     */
    void start();
}
