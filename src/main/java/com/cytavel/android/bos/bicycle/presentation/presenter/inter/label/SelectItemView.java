package com.cytavel.android.bos.bicycle.presentation.presenter.inter.label;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * 物品列表的fragment交互接口
 * <p>
 */
public interface SelectItemView extends ActivityResultHandler {

    /**
     * 加载数据
     */
    void reload();

    /**
     * 物品列表的Listener
     */
    interface SelectItemListener extends ActivityView, ErrorView, LoadingStateView, MessageView {

        /**
         * 显示页面
         *
         * @param items 物品列表
         */
        void showSelectItems(List<SelectItemData> items);
    }
}
