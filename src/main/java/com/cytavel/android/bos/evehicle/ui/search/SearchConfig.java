/*
 * An immutable copy of the builder's settings. The activity reads it to choose adapters and paging
 * switches, and the view model reads it for the repository, hint and start page.
 */
package com.cytavel.android.bos.evehicle.ui.search;

import android.support.v7.widget.RecyclerView;

class SearchConfig {

    final SearchRepository repository;

    /**
     * Any adapter may be null. renderResult then clears the list for that case.
     */
    final RecyclerView.Adapter historyAdapter;

    final RecyclerView.Adapter resultAdapter;

    final RecyclerView.Adapter emptyAdapter;

    final boolean enableLoadMore;

    final boolean enableRefresh;

    /**
     * Page sent by refresh. It is also the page that replaces items instead of appending.
     */
    final int startPage;

    final String hint;

    SearchConfig(SearchConfigBuilder builder) {
        repository = builder.repository;
        historyAdapter = builder.historyAdapter;
        resultAdapter = builder.resultAdapter;
        emptyAdapter = builder.emptyAdapter;
        enableLoadMore = builder.enableLoadMore;
        enableRefresh = builder.enableRefresh;
        startPage = builder.startPage;
        hint = builder.hint;
    }
}
