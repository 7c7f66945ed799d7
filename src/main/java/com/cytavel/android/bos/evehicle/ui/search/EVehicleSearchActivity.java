/*
 * A generic search screen whose behaviour comes entirely from a SearchConfig popped from
 * ConfigStack. Without a config it finishes at once. It builds a SearchViewModel through a factory
 * and observes its result LiveData. Each result is rendered by picking one of the config's three
 * adapters. Pull-to-refresh and load-more go to the view model, and both indicators are finished
 * whenever a status 1 or 2 result arrives. When a history adapter is configured, an initial
 * empty-keyword search is issued.
 */
package com.cytavel.android.bos.evehicle.ui.search;

import android.app.Application;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.DividerItemDecoration;
import com.cytavel.android.bos.evehicle.ui.search.adapter.SearchResultAdapter;
import com.cytavel.android.bos.evehicle.ui.search.adapter.SearchTextListener;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.SearchBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 通用查询页面
 */
public class EVehicleSearchActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private SearchViewModel viewModel;

    private SearchBinding binding;

    private SearchConfig config;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127725);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_query);
        // Popped once per onCreate. A null config means no builder pushed one, so the screen
        // closes without wiring anything.
        config = ConfigStack.popConfig();
        if (config == null) {
            finish();
            AppMethodBeat.o(127725);
            return;
        }
        // ViewModelProviders returns the existing view model for this activity if one exists.
        // Otherwise it calls the factory with the application and this config.
        viewModel = ViewModelProviders.of(this, new SearchViewModelFactory(getApplication(), config))
                .get(SearchViewModel.class);
        binding.setViewModel(viewModel);
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        RecyclerView recyclerView = binding.recyclerView;

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, R.color.color_eeeeee, false, false));

        viewModel.getResult().observe(this, new Observer<Resource<SearchResult>>() {
            @Override
            public void onChanged(@Nullable Resource<SearchResult> resource) {
                AppMethodBeat.i(127721);
                // Status 2 falls through into status 1 after the toast. Any other status leaves
                // the list and both indicators untouched.
                switch (resource.getStatus()) {
                    case 2:
                        toastShort(resource.getMessage());
                        // 状态 2 时先提示信息，然后继续按状态 1 展示结果
                    case 1:
                        renderResult(resource.getData());
                        // Both indicators are finished because the result does not record whether
                        // a refresh or a load-more started it.
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(127721);
            }
        });

        refreshLayout.setEnableRefresh(config.enableRefresh);
        refreshLayout.setEnableLoadMore(config.enableLoadMore);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // clearSearch posts a query with null keyword, page and size, so the repository can return
        // history items.
        if (config.historyAdapter != null) {
            viewModel.clearSearch();
        }
        AppMethodBeat.o(127725);
    }

    @Override
    public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
        AppMethodBeat.i(127727);
        viewModel.loadMore();
        AppMethodBeat.o(127727);
    }

    @Override
    public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
        AppMethodBeat.i(127728);
        viewModel.refresh();
        AppMethodBeat.o(127728);
    }

    /**
     * Null results are ignored. A list that is null or empty always selects emptyAdapter, even for
     * history. Otherwise the history flag chooses between historyAdapter and resultAdapter.
     */
    private void renderResult(SearchResult result) {
        AppMethodBeat.i(127726);
        if (result == null) {
            AppMethodBeat.o(127726);
            return;
        }
        List<Object> items = result.getItems();

        RecyclerView.Adapter adapter;

        if (items == null || items.isEmpty()) {
            adapter = config.emptyAdapter;
        } else {
            if (result.isHistory()) {
                adapter = config.historyAdapter;
            } else {
                adapter = config.resultAdapter;
            }
        }

        // Appends only for a later page. For example, with startPage 0, page 0 or a null page
        // replaces the items and page 1 appends them. The Integer is unboxed for the comparison
        // once it has been checked for null.
        if (adapter != null && adapter instanceof SearchResultAdapter) {
            ((SearchResultAdapter) adapter)
                    .updateItems(items, result.getPage() != null && result.getPage() != config.startPage);
        }

        // Adapters that implement SearchTextListener receive the keyword of the result being
        // rendered.
        if (adapter instanceof SearchTextListener) {
            ((SearchTextListener) adapter).onTextChanged(result.getKeyword());
        }

        // A null adapter clears the list. An adapter is installed and refreshed only when it
        // differs from the current one, so repeated results on the same adapter rely on
        // updateItems.
        if (adapter == null) {
            binding.recyclerView.setAdapter(null);
        } else if (binding.recyclerView.getAdapter() != adapter) {
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(127726);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Holds weak references. create is called inside get() during onCreate, while the activity
     * still holds the application and config, so both resolve there. The cast assumes
     * SearchViewModel is the class requested.
     */
    private static final class SearchViewModelFactory implements ViewModelProvider.Factory {

        private final WeakReference<Application> application;
        private final WeakReference<SearchConfig> config;

        SearchViewModelFactory(Application application, SearchConfig config) {
            AppMethodBeat.i(127723);
            this.application = new WeakReference<>(application);
            this.config = new WeakReference<>(config);
            AppMethodBeat.o(127723);
        }

        @android.support.annotation.NonNull
        @Override
        public <T extends ViewModel> T create(@android.support.annotation.NonNull Class<T> modelClass) {
            AppMethodBeat.i(127724);
            SearchViewModel viewModel = new SearchViewModel(application.get(), config.get());
            AppMethodBeat.o(127724);
            return ((T) viewModel);
        }
    }
}
