/*
 * Contract for a paged inventory revision list. loadInventory and searchInventory fill
 * InventoryRevisionView, which can append or update StoreInventoryList rows, flag an empty list,
 * enable load-more and learn that a load action finished. setInventoryItem holds one item, and
 * updateInventoryItem and updateItemCount each take a count together with a text.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreInventoryBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface InventoryRevisionContract extends LifecycleCallbacks {

    public interface InventoryRevisionView extends ActivityView, CancelableLoadingView, MessageView {

        void onListEmptyStateChange(boolean empty);

        void addRevisionList(List<StoreInventoryBean.StoreInventoryList> list);

        void updateRevisionList(List<StoreInventoryBean.StoreInventoryList> list);

        void onLoadMoreEnable(boolean value);

        void onLoadActionFinished();
    }

    void loadInventory();

    void setLoadingState(boolean flag);

    void searchInventory(String search);

    void updateItemCount(int count, String text);

    void setInventoryItem(StoreInventoryBean.StoreInventoryList bean);

    void updateInventoryItem(int count, String text);
}
