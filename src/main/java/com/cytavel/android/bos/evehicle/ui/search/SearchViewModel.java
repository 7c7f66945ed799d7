/*
 * Turns keyword edits and paging actions into repository queries. Each action posts a SearchQuery.
 * switchMap calls the repository for the newest query and exposes only that query's LiveData as
 * the result. Keyword changes trigger refresh when the keyword is non-empty and clearSearch when
 * it is empty. loadMore derives the next page from the last delivered result.
 */
package com.cytavel.android.bos.evehicle.ui.search;

import android.app.Activity;
import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchViewModel extends AndroidViewModel {

    private final SearchConfig config;

    private final ObservableField<String> keyword = new ObservableField<>();

    /**
     * Posted from requestSearch. Several posts before the main thread runs are collapsed into the
     * last one.
     */
    private MutableLiveData<SearchQuery> queryLiveData = new SingleLiveEvent<>();

    /**
     * The function reads config only when a query arrives, which is after the constructor has
     * assigned it, even though this initializer runs first.
     */
    private LiveData<Resource<SearchResult>> resultLiveData = Transformations
            .switchMap(queryLiveData, new Function<SearchQuery, LiveData<Resource<SearchResult>>>() {
                @Override
                public LiveData<Resource<SearchResult>> apply(SearchQuery request) {
                    AppMethodBeat.i(127736);
                    LiveData<Resource<SearchResult>> data = config.repository
                            .search(request.keyword, request.page, request.pageSize);
                    AppMethodBeat.o(127736);
                    return data;
                }
            });

    public SearchViewModel(@NonNull Application application, SearchConfig config) {
        super(application);
        AppMethodBeat.i(127739);
        this.config = config;
        keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppMethodBeat.i(127738);
                // For example, "abc" refreshes from startPage, while clearing the text runs
                // clearSearch.
                if (!TextUtils.isEmpty(keyword.get())) {
                    refresh();
                } else {
                    clearSearch();
                }
                AppMethodBeat.o(127738);
            }
        });
        AppMethodBeat.o(127739);
    }

    public void finishActivity(Context context){
        AppMethodBeat.i(127745);
        // Non-Activity contexts are ignored.
        if (context instanceof Activity){
            ((Activity) context).finish();
        }
        AppMethodBeat.o(127745);
    }

    public void requestSearch(String key, Integer page, Integer pageSize) {
        AppMethodBeat.i(127741);
        queryLiveData.postValue(new SearchQuery(key, page, pageSize));
        AppMethodBeat.o(127741);
    }

    public String getSearchHint() {
        return config.hint;
    }

    public ObservableField<String> getKeyword() {
        return keyword;
    }

    /**
     * Setting null notifies only if the keyword was non-null. That change then runs clearSearch
     * through the callback.
     */
    public void clearKeyword(){
        AppMethodBeat.i(127740);
        this.keyword.set(null);
        AppMethodBeat.o(127740);
    }

    /**
     * Stops if there is no result, no data or a null page, for example after clearSearch. With
     * page 2 and size 20 it requests page 3 with size 20, using the current keyword rather than
     * the keyword of the result.
     */
    public void loadMore() {
        AppMethodBeat.i(127742);
        if (resultLiveData.getValue() == null) {
            AppMethodBeat.o(127742);
            return;
        }
        SearchResult data = resultLiveData.getValue().getData();
        if (data == null) {
            AppMethodBeat.o(127742);
            return;
        }
        Integer page = data.getPage();
        if (page == null) {
            AppMethodBeat.o(127742);
            return;
        }
        requestSearch(keyword.get(), page + 1, data.getPageSize());
        AppMethodBeat.o(127742);
    }

    /**
     * A null page size lets the repository choose one. The mock repository uses 20.
     */
    public void refresh() {
        AppMethodBeat.i(127743);
        requestSearch(keyword.get(), config.startPage, null);
        AppMethodBeat.o(127743);
    }

    public void clearSearch() {
        AppMethodBeat.i(127744);
        requestSearch(null, null, null);
        AppMethodBeat.o(127744);
    }

    public LiveData<Resource<SearchResult>> getResult() {
        return resultLiveData;
    }

    static final class SearchQuery {
        private String keyword;
        private Integer page;
        private Integer pageSize;

        public SearchQuery(String keyword, Integer page, Integer pageSize) {
            this.keyword = keyword;
            this.page = page;
            this.pageSize = pageSize;
        }
    }
}
