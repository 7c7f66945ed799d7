package com.cytavel.android.bos.bicycle.presentation.presenter.inter.maintain;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

/**
 * 养护发起页交互接口
 * <p>
 */
public interface ProgramView extends ActivityResultHandler {

    /**
     * 刷新界面
     */
    void refresh();

    /**
     * 处理传入的Intent
     *
     * @param intent Intent
     */
    void handleIntent(Intent intent);

    /**
     * 养护发起页的Listener
     */
    interface ProgramListener extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        /**
         * 养护发起后的Listener
         *
         * @param bikeNo   车辆编号
         * @param inBoxNo  入筐编号
         * @param outBoxNo 出筐编号
         * @param weight   重量
         */
        void submitProgram(String bikeNo, String inBoxNo, String outBoxNo, String weight);
    }
}
