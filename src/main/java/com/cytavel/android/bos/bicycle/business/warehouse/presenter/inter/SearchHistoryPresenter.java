/*
 * Declares the contract for keyword search history: the presenter loads and saves keywords, and
 * the view receives the saved strings.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;

import java.util.List;

public interface SearchHistoryPresenter {

    void loadHistory();

    void saveHistory(String keyWord);

    interface SearchHistoryView extends ErrorView {
        void onInitHis(List<String> histories);
    }
}
