/*
 * Pairs the verification presenter with its screen. The presenter checks input and acts on the
 * result, while the view shows loading, messages and the verified data.
 */
package abandoned.verification.view;

import abandoned.verification.model.bean.VerifyUserInfo;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface VerificationContract extends LifecycleCallbacks {

    void start();

    void handleResult(VerifyUserInfo info);

    void verify(String userName, String no);

    interface VerificationView extends ActivityView, CancelableLoadingView, MessageView {

        /**
         * Receives the data of a successful verification; the activity passes it to handleResult.
         */
        void showResult(VerifyUserInfo response);

    }
}
