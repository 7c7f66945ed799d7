/*
 * Pairs the presenter for the verification result screen with ResultView, whose four callbacks let
 * the presenter set the title, tip text, icon and button label. The presenter takes its parameters
 * from the launching Intent through initFromIntent and fills the view through initView.
 */
package com.cytavel.android.bos.user.business.verification.contract;

import android.content.Intent;
import android.support.annotation.DrawableRes;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

public interface VerificationResultContract extends PresenterLifecycle
{
    interface ResultView extends ActivityView, ProgressView, MessageView
    {
        /**
         * 更改结果标题
         *
         * @param result
         */
        void onResultTitlechange(String result);

        /**
         * 更改结果内容说明
         *
         * @param resultTip
         */
        void onResultTipsChange(String resultTip);

        /**
         * 更改结果图标
         *
         * @param res
         */
        void onIconChange(@DrawableRes int res);

        /**
         * 更改结果按钮文字
         *
         * @param btnString
         */
        void onResultBtnTextChange(String btnString);
    }

    /**
     * 从意图中解析出界面所需的参数
     *
     * @param intent
     */
    void initFromIntent(Intent intent);

    void initView();
}
