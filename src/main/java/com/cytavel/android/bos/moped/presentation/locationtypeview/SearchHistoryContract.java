/*
 * Declares a search history list: the presenter loads, refreshes, saves and clears history entries
 * and adds, updates or removes keywords. The view shows or appends history lists, sets a loading
 * flag and can finish itself. Unlike its neighbours it does not extend the lifecycle callbacks.
 */
package com.cytavel.android.bos.moped.presentation.locationtypeview;

import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;

import java.util.ArrayList;

public interface SearchHistoryContract {


    interface SearchHistoryView extends ErrorMessageView {
        void showHistory(ArrayList<SearchHisInfo> searchHisInfoArrayList);

        void setLoading(boolean loading);

        void appendHistory(ArrayList<SearchHisInfo> searchHisInfoArrayList);

        void finish();
    }

    void loadHistory();

    void saveHistory(SearchHisInfo searchHisInfo);

    void refreshHistory();

    void updateKeyword(String keyword);

    void addKeyword(String mKeyword);

    void removeKeyword(String keyword);

    void clearHistory();
}
