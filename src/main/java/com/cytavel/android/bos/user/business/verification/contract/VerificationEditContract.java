/*
 * Pairs the presenter for the real-name entry screen with its EditView. start runs once the view
 * is bound, and verify carries the entered name and ID number. Success comes back through
 * onVerifySuccess, and failures are handled through handleVerifyFailure.
 */
package com.cytavel.android.bos.user.business.verification.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.cytavel.android.bos.user.business.usercenter.model.entity.VerifyUserInfo;

public interface VerificationEditContract extends PresenterLifecycle
{
    /**
     * EditView adds only the success callback; progress, messages and activity access come from
     * the three inherited view interfaces.
     */
    interface EditView extends ActivityView, ProgressView, MessageView
    {
        /**
         * 实名认证成功
         *
         * @param verifyUserInfo
         */
        void onVerifySuccess(VerifyUserInfo verifyUserInfo);
    }

    /**
     * 刷新认证信息
     *
     * @param userInfo
     */
    void refreshVerifyInfo(VerifyUserInfo userInfo);

    /**
     * 发起实名认证
     *
     * @param name     姓名
     * @param creditNo 身份证号
     */
    void verify(String name, String creditNo);

    /**
     * 处理实名认证失败后的事件
     */
    void handleVerifyFailure();

    void start();
}
