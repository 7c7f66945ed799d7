/*
 * Keeps a most-recent-first list of search keys in app preferences as one JSON string array,
 * capped at ten entries. loadHistory parses the stored JSON, falls back to an empty list when
 * nothing is stored or parsing gives null, and hands the list to the view. saveHistory edits only
 * the in-memory list and then rewrites the whole array, so loadHistory must run first or earlier
 * stored keys are overwritten.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.SearchHistoryPresenter;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class SearchHistoryPresenterImpl implements SearchHistoryPresenter {

    private static String searchHistoryKey = "key_search_histroy_json";
    private List<String> historyList = new ArrayList<>();

    private Context context;

    private SearchHistoryView view;

    public SearchHistoryPresenterImpl(Context context, SearchHistoryView view) {
        AppMethodBeat.i(86030);
        this.context = context;
        this.view = view;
        AppMethodBeat.o(86030);
    }

    //加载本地历史记录
    @Override
    public void loadHistory() {
        AppMethodBeat.i(86031);
        String json = SharedPrefsHelper.getAppPrefs(context).getString(searchHistoryKey, null);
        historyList = JacksonUtils.fromJsonTypeRef(json, new TypeReference<List<String>>() {
        });
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        view.onInitHis(historyList);
        AppMethodBeat.o(86031);
    }

    @Override
    public void saveHistory(String key) {
        AppMethodBeat.i(86032);
        //历史记录重复消除
        if (historyList.contains(key)) {
            historyList.remove(key);
        }
        historyList.add(0, key);
        if (historyList.size() > 10) { //最多只存十条
            // For example, with ten keys held, saving a new key makes eleven, and the one at index
            // 10, the oldest, is dropped.
            historyList = historyList.subList(0, 10);
        }
        String json = JacksonUtils.toJson(historyList);
        SharedPrefsHelper.editAppPrefs(context).putString(searchHistoryKey, json).apply();
        AppMethodBeat.o(86032);
    }
}
