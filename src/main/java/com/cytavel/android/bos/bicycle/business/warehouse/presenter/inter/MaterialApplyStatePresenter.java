/*
 * Defines the contract for a tabbed list of material applies grouped by state. The view builds its
 * tabs from MaterialApplyStateConfig items, and the presenter answers a tab or config selection, a
 * first load, paging and refresh. A tab change reaches the view as one call carrying the tab
 * index, that tab's items and an empty-view flag.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.config.MaterialApplyStateConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface MaterialApplyStatePresenter extends ActivityResultHandler {
    interface MaterialApplyStateView extends ActivityView, LoadingStateView, MessageView {
        void refreshTab(List<MaterialApplyStateConfig> configList);

        void onTabChange(int index, List<MaterialApplyListItem> itemList, boolean showEmptyView);
    }

    void selectStateTab(int index);

    void selectStateConfig(MaterialApplyStateConfig config);

    void loadApplies();

    void loadMoreApplies();

    void refreshApplies();
}
