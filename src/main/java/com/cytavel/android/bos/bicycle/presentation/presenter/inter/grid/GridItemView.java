/*
 * Defines a grid selection contract. The outer interface filters the list by a keyword that
 * matches a grid name or code, selects one grid by its code, sets the checked state and handles
 * activity results. GridItemListener is the other side: it is given the items, can clear them and
 * toggles an empty view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * Selection is keyed by the grid code string rather than a GridItem object, and unlike
 * GridInfoView no alert ability is inherited.
 */
public interface GridItemView extends ActivityResultHandler {

    /**
     * 过滤列表
     *
     * @param keyword 网点名/编号
     */
    void filterGrid(String keyword);

    /**
     * 选中item
     *
     * @param code 网点编号
     */
    void selectGrid(String code);

    /**
     * 设置选中item监听
     *
     * @param checked 是否选中
     */
    void setChecked(boolean checked);

    /**
     * 网点选择Listener
     */
    interface GridItemListener extends ActivityView, ErrorView, LoadingStateView, MessageView {

        /**
         * 展示items
         *
         * @param items 网点列表
         */
        void showItems(List<GridItem> items);

        /**
         * 清空items
         */
        void clearItems();

        /**
         * 设置空的View
         *
         * @param empty 是否为空
         */
        void setEmpty(boolean empty);
    }
}
