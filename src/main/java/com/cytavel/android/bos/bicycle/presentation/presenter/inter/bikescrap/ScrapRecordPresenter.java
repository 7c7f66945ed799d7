/*
 * Contract for a scrap-record screen: the presenter handles keyword search, refresh, paging,
 * clearing and export, and reports back through View. View switches its empty and more indicators
 * on and off and receives pages of records.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap;

import com.cytavel.android.bos.bicycle.model.entity.bikescrap.BikeScrapBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface ScrapRecordPresenter extends ActivityResultHandler {
    void search(String key);

    void refresh();

    void loadMore();

    void clear();

    void export();

    interface View extends ActivityView,
            LoadingStateView,
            MessageView {
        void setLoading(boolean loading);

        void hideEmpty();

        void showEmpty();

        void hideMore();

        void showMore();

        /**
         * Delivers a page of BikeScrapBean records with an isMore flag, next to the separate
         * showMore and hideMore calls.
         */
        void showRecords(List<BikeScrapBean> records, boolean isMore);
    }
}
