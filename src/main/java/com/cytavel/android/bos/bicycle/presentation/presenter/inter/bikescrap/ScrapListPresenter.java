/*
 * Contract for searching and paging a scrap list by bike code: the presenter takes search, page,
 * refresh, load-more, filter-reset and item-click requests. Callback receives the list of
 * BikeScrapBean, and both apply results and apply details arrive as ScradApplyDetailBean.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap;

import com.cytavel.android.bos.bicycle.model.entity.bikescrap.BikeScrapBean;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScradApplyDetailBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface ScrapListPresenter extends ActivityResultHandler {
    void search(String bikeCode);

    /**
     * Unlike search, loadPage also takes an int mode, whose values are not fixed by this
     * interface.
     */
    void loadPage(String bikeCode, int mode);

    void refresh();

    void loadMore();

    void clearFilter();

    void onItemClick();

    interface Callback extends ActivityView,
            LoadingStateView,
            MessageView {
        void showScrapList(List<BikeScrapBean> scrapBikeList);

        void showApplyResult(ScradApplyDetailBean applyDetail);

        void showApplyDetail(ScradApplyDetailBean applyDetail);
    }
}
