/*
 * Defines phone input: a presenter-side interface that extends PresenterLifecycle, and a nested
 * dialog-capable view.
 */
package com.cytavel.android.bos.user.business.settings.presentation.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;

public interface PhoneInputContract extends PresenterLifecycle
{
    /**
     * Its setPhoneNumber lets the phone shown be set from outside the input field.
     */
    interface PhoneInputView extends DialogView, ErrorView, ProgressView, MessageView
    {
        void setPhoneNumber(String phoneNumber);

        void initTitle();
    }

    /**
     * Takes no argument, so the phone must be read from state held by the implementation.
     */
    void submitPhone();

    void clearPhoneInput();
}
