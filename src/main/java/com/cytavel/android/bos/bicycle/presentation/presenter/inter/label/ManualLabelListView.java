package com.cytavel.android.bos.bicycle.presentation.presenter.inter.label;

import com.cytavel.android.bos.bicycle.model.entity.manuallable.ManualLabelBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * 手工打标记录的fragment交互接口
 * <p>
 */
public interface ManualLabelListView extends ActivityResultHandler {

    /**
     * 加载数据
     */
    void loadList();

    /**
     * 刷新列表
     */
    void refreshList();

    /**
     * 手工打标记录的Listener
     */
    interface ManualLabelListListener extends ActivityView, ErrorView, LoadingStateView, MessageView {

        /**
         * 展示记录列表
         *
         * @param itemList 记录列表
         */
        void showLabelList(List<ManualLabelBean> itemList);
    }
}
