/*
 * Defines verification codes: the presenter side can send a code, send it to a given phone or
 * check a code for a phone. The view can stop a countdown and learn that sending succeeded.
 */
package com.cytavel.android.bos.user.business.settings.presentation.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;

public interface VerificationCodeContract extends PresenterLifecycle
{
    interface VerificationCodeView extends ActivityView, DialogView, ProgressView, MessageView
    {
        void stopCountDown();

        void onSendVerificationCodeSuccess();
    }

    /**
     * Takes no phone, so the implementation must supply one, unlike sendVerificationCodeTo.
     */
    void sendVerificationCode();

    void sendVerificationCodeTo(String userPhone);

    /**
     * Takes both the phone and the code.
     */
    void checkVerificationCode(String userPhone, String verificationCode);
}
