/*
 * Fluent builder for a search screen. Public setters exist only for the result adapter, repository
 * and hint. The other fields keep their defaults unless set from this package: page 0, refresh and
 * load-more off, and no history or empty adapter. start builds the config, pushes it to
 * ConfigStack and then launches the activity that pops it.
 */
package com.cytavel.android.bos.evehicle.ui.search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class SearchConfigBuilder {

    SearchRepository repository;

    RecyclerView.Adapter historyAdapter;

    RecyclerView.Adapter resultAdapter;

    RecyclerView.Adapter emptyAdapter;

    int startPage = 0;

    boolean enableRefresh = false;

    boolean enableLoadMore = false;

    String hint;

    SearchConfig build() {
        AppMethodBeat.i(127734);
        SearchConfig searchConfig = new SearchConfig(this);
        AppMethodBeat.o(127734);
        return searchConfig;
    }

    public SearchConfigBuilder setResultAdapter(RecyclerView.Adapter resultAdapter) {
        this.resultAdapter = resultAdapter;
        return this;
    }

    public SearchConfigBuilder setRepository(SearchRepository repository) {
        this.repository = repository;
        return this;
    }

    public SearchConfigBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public void start(Context context) {
        AppMethodBeat.i(127735);
        // The push must come before startActivity so the config is on the stack when onCreate pops
        // it.
        ConfigStack.pushConfig(build());
        context.startActivity(new Intent(context, EVehicleSearchActivity.class));
        AppMethodBeat.o(127735);
    }
}
