/*
 * Declares the two sides of a grid-information screen as interfaces only, with no behaviour of
 * their own. The outer contract takes the grid code, executor lists grouped under a type string, a
 * loading flag, error codes and toast text, and receives activity results through
 * ActivityResultHandler. The nested GridInfoListener combines the activity, alert, error, loading
 * and message abilities and adds the grid operations: submitting, showing grid info and area
 * managers, refreshing and cancelling.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid;

import com.cytavel.android.bos.bicycle.model.entity.ServiceAreaManager;
import com.cytavel.android.bos.bicycle.model.entity.grid.ExecutorTypeEntity;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * 网点信息页面的交互接口
 * <p>
 */
public interface GridInfoView extends ActivityResultHandler {

    /**
     * 显示网点编号
     */
    void showGridCode(String gridCode);

    /**
     * 显示关联人员
     *
     * @param type       类型
     * @param memberList 关联列表
     */
    void showExecutors(String type, List<ExecutorTypeEntity> memberList);

    /**
     * 设置加载状态
     *
     * @param show 是否显示
     */
    void setLoading(boolean show);


    /**
     * 显示错误
     *
     * @param errorCode 错误码
     */
    void showError(String errorCode);

    /**
     * Unlike showError, which takes an error code, this takes the message text itself.
     */
    void showToast(String message);

    /**
     * 网点信息Listener
     */
    interface GridInfoListener extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        /**
         * 提交网点解散
         */
        void submitGrid();

        /**
         * 显示网格信息
         *
         * @param gridInfo 网格信息
         */
        void showGridInfo(GridInfo gridInfo);

        /**
         * 显示区域管理员
         *
         * @param areaList 区域管理员
         */
        void showAreas(List<ServiceAreaManager> areaList);

        /**
         * 刷新网格信息列表
         */
        void refreshGrid();

        /**
         * 取消网格信息列表
         */
        void cancel();
    }
}
