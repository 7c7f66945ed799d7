/*
 * Declares view contracts for an account form. The outer interface takes a submission of mobile
 * number, code, graph code and an int resend type, an agreement toggle keyed by a string, and an
 * error display. The nested interface adds countdown start and end signals and a loading hide call
 * to the inherited view roles.
 */
package com.syvoro.ebikemaintain.presentation.login;

import com.syvoro.ebikemaintain.presentation.presenter.base.LifecycleCallbacks;
import com.syvoro.ebikemaintain.presentation.presenter.view.ActivityView;
import com.syvoro.ebikemaintain.presentation.presenter.view.LoadingView;
import com.syvoro.ebikemaintain.presentation.presenter.view.MessageView;
import com.syvoro.ebikemaintain.presentation.presenter.view.ToastView;

public interface AccountFormView extends LifecycleCallbacks {

    void showAccountError();

    void onAccountSubmit(String mobile, String code, String graphCode, int resendType);

    void setAgreementChecked(String agreeOne, boolean checked);

    /**
     * Bundles ActivityView, ToastView, LoadingView and MessageView, so one view object serves all
     * of them plus the calls below.
     */
    interface AccountContentView extends ActivityView, ToastView, LoadingView, MessageView {

        void hideLoading34();

        void onCountdownStart();

        void onCountdownEnd();

    }



}
