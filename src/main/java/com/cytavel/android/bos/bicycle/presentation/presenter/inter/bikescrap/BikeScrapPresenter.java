/*
 * Defines how a scrap-bike list screen and its presenter talk: the screen sends selection, paging,
 * submit and reset requests, and the presenter answers only through the nested Callback, while
 * activity results reach it through ActivityResultHandler.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap;

import com.cytavel.android.bos.bicycle.model.entity.bikescrap.BikeScrapBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BikeScrapPresenter extends ActivityResultHandler {
    void select(BikeScrapBean bean);

    void refresh();

    void loadMore();

    void submit();

    void clear();

    void cancel();

    /**
     * A screen implementing Callback must also supply every method of ActivityView,
     * LoadingStateView and MessageView, since it extends all three.
     */
    interface Callback extends ActivityView,
            LoadingStateView,
            MessageView {
        void setLoading(boolean enable);

        void hideEmpty();

        void showEmpty();

        void showScrapList(List<BikeScrapBean> scradeBikeList, boolean loadMore);

        void showSuccess();

        void showLoadComplete();

        void showFilterCity(String message);

        void showFilterStatus(String message);
    }
}
