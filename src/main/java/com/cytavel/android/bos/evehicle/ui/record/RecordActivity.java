/*
 * Shows a paged list of operation records with pull-to-refresh and load-more. A refresh asks the
 * view model for page 1. A load-more asks for the page after the one held in page. The view model
 * sends page 1 results through getFirstPageData and later pages through getNextPageData. Each
 * observer updates the adapter, advances or resets page, and ends the refresh or load-more
 * animation. The final autoRefresh call starts the first load once the list, view model and
 * observers are all in place.
 */
package com.cytavel.android.bos.evehicle.ui.record;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.OperationRecordsContainer;
import com.cytavel.android.bos.evehicle.ui.record.adapter.RecordAdapter;
import com.cytavel.android.bos.evehicle.ui.record.decoration.ListDividerDecoration;
import com.cytavel.evehicle.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class RecordActivity extends InjectableActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    protected RecordViewModel viewModel;
    protected RecordAdapter adapter;
    protected RecyclerView recyclerView;
    protected RefreshLayout refreshLayout;
    /**
     * Number of the last page shown: 0 until the first load succeeds, reset to 1 by each
     * successful refresh, and raised by one only when a later page arrives non-empty, so a failed
     * load-more asks for the same page again.
     */
    private int page;

    /**
     * Protected hook that onCreate calls once, after the view model exists, to build the list
     * adapter.
     */
    protected RecordAdapter createAdapter() {
        AppMethodBeat.i(127370);
        RecordAdapter recordAdapter = new RecordAdapter();
        AppMethodBeat.o(127370);
        return recordAdapter;
    }

    protected RecordViewModel createViewModel() {
        AppMethodBeat.i(127371);
        // ViewModelProviders keeps one RecordViewModel per activity scope across configuration
        // changes, so viewModelFactory must already be injected when this runs.
        RecordViewModel recordViewModel = ViewModelProviders.of(this, viewModelFactory).get(RecordViewModel.class);
        AppMethodBeat.o(127371);
        return recordViewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        AppMethodBeat.i(127369);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_evehicle_activity_record);
        setupActionBar(true);
        recyclerView = ((RecyclerView)findViewById(R.id.business_evehicle_list_recycler_view));
        refreshLayout = ((RefreshLayout)findViewById(R.id.business_evehicle_list_refresh_layout));
        // Both listeners read the viewModel field only when they fire, so registering them before
        // viewModel is assigned below is fine as long as no refresh or load-more starts first.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout)
            {
                AppMethodBeat.i(127363);
                // For example, after a refresh page is 1, so this requests page 2 and the reply
                // arrives on getNextPageData.
                viewModel.loadPage(page + 1);
                AppMethodBeat.o(127363);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout layout)
            {
                AppMethodBeat.i(127364);
                viewModel.refresh();
                AppMethodBeat.o(127364);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, R.color.color_eeeeee));
        viewModel = createViewModel();
        adapter = createAdapter();
        recyclerView.setAdapter(this.adapter);
        // Receives only page 1 results, from refresh() or from loadPage with a value of 1 or less.
        viewModel.getFirstPageData().observe(this, new Observer<Resource<OperationRecordsContainer>>(){
            public void handleResult(@Nullable Resource<OperationRecordsContainer> resource) {
                AppMethodBeat.i(127365);
                // 1: loaded successfully, 2: failed
                switch (resource.getStatus())
                {
                    // Any status other than 1 or 2 leaves the list and the refresh animation
                    // unchanged.
                    default:
                        AppMethodBeat.o(127365);
                        return;
                    case 1:
                        page = 1;
                        // Passing true replaces everything in the adapter, so a refresh drops
                        // pages loaded earlier.
                        adapter.updateRecords(resource.getData().getOperationRecordRespList(), true);
                        refreshLayout.finishRefresh(true);
                        AppMethodBeat.o(127365);
                        return;
                    case 2:
                        toastShort(resource.getMessage());
                        // On failure the list keeps its old rows and page is left as it was.
                        refreshLayout.finishRefresh(false);
                    }
                AppMethodBeat.o(127365);
            }

            @Override
            public void onChanged(@Nullable Resource<OperationRecordsContainer> resource)
            {
                AppMethodBeat.i(127366);
                handleResult(resource);
                AppMethodBeat.o(127366);
            }
        });
        viewModel.getNextPageData().observe(this, new Observer<Resource<OperationRecordsContainer>>(){
            public void handleResult(@Nullable Resource<OperationRecordsContainer> resource) {
                AppMethodBeat.i(127367);
                // 1: loaded successfully, 2: failed
                switch (resource.getStatus())
                {
                    default:
                        AppMethodBeat.o(127367);
                        return;
                    case 1:
                        // Passing false appends. An empty list leaves the adapter untouched.
                        adapter.updateRecords(resource.getData().getOperationRecordRespList(), false);
                        if (!resource.getData().getOperationRecordRespList().isEmpty())
                        {
                            // page advances only here, so it always names the highest page that
                            // actually returned rows.
                            page = (1 + page);
                            refreshLayout.finishLoadMore(true);
                            AppMethodBeat.o(127367);
                            return;
                        }
                        // an empty page means there is no more data
                        refreshLayout.finishLoadMore(0, true, true);
                        AppMethodBeat.o(127367);
                        return;
                    case 2:
                        toastShort(resource.getMessage());
                        // page is not advanced, so the next load-more requests the same page
                        // again.
                        refreshLayout.finishLoadMore(false);
                    }
                AppMethodBeat.o(127367);
            }

            @Override
            public void onChanged(@Nullable Resource<OperationRecordsContainer> resource)
            {
                AppMethodBeat.i(127368);
                handleResult(resource);
                AppMethodBeat.o(127368);
            }
        });
        // Triggers onRefresh, which calls refresh() and loads page 1. It comes last so that the
        // view model and both observers already exist when the listener fires.
        refreshLayout.autoRefresh();
        AppMethodBeat.o(127369);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
