/*
 * Pairs the presenter for the verification entry screen with MainView, which adds nothing to the
 * inherited activity, progress and message views. The presenter offers start, two ways to begin
 * verification (Alipay or manual) and handlers for the success and failure outcomes.
 */
package com.cytavel.android.bos.user.business.verification.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.cytavel.android.bos.user.business.usercenter.model.entity.VerifyUserInfo;

public interface VerificationMainContract extends PresenterLifecycle
{
    interface MainView extends ActivityView, ProgressView, MessageView
    {
    }

    /**
     * 实名认证成功时的处理
     *
     * @param verifyUserInfo
     */
    void handleVerifySuccess(VerifyUserInfo verifyUserInfo);

    /**
     * 启动支付宝认证
     */
    void startAlipayVerify();

    /**
     * 启动人工认证
     */
    void startManualVerify();

    /**
     * 展示认证失败后的界面
     */
    void showVerifyFailed();

    void start();
}
