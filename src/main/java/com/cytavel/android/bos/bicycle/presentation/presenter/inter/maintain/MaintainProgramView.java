package com.cytavel.android.bos.bicycle.presentation.presenter.inter.maintain;

import com.cytavel.android.bos.bicycle.model.uimodel.MaintainProgramItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * 养护项目的fragment交互接口
 * <p>
 */
public interface MaintainProgramView extends ActivityResultHandler {

    /**
     * 养护内容筛选
     */
    void selectProgram(MaintainProgramItem item);

    /**
     * 获取养护内容
     */
    List<MaintainProgramItem> getPrograms();

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 工单养护内容的Listener
     */
    interface MaintainProgramListener extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        /**
         * 显示养护内容页
         */
        void submit();
    }
}
