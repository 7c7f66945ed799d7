/*
 * Contract for a paged goods check list. loadGoods and searchGoods feed GoodsCheckView, which can
 * show a list or append to it with addGoodsCheckList, toggle an empty view and load-more, and is
 * told when a load ends. setGoodsChecked marks one row by position with a flag. Unlike most views
 * here, it does not extend ActivityView.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialsApplyBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface GoodsCheckContract extends LifecycleCallbacks {

    interface GoodsCheckView extends ErrorMessageView, CancelableLoadingView, MessageView {

        void showGoodsCheckList(List<MaterialsApplyBean> list);

        void addGoodsCheckList(List<MaterialsApplyBean> list);

        void onLoadFinish();

        void onShowEmptyView(boolean value);

        void onLoadMoreEnable(boolean value);
    }

    void loadGoods();

    void searchGoods(String text);

    void setGoodsChecked(int position, boolean isChecked);
}
