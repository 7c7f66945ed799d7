/*
 * Shows launch records as a paged list with pull-to-refresh and load-more. Refresh asks the view
 * model to reset paging, and load-more asks for the page after pageNumber. First-page and
 * next-page results come back on two LiveData, each watched by its own EnterRecordObserver. A page
 * with fewer than 20 rows is taken as the last one, and tapping a row opens the detail screen with
 * that record's id.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentBikeLaunchRecord;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.RentBikeRecordAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeRecordViewModel;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 投放记录列表页
 */
@RouterUri(path = "/rent/park/launch_records")
public class EnteringBikeRecordListActivity extends InjectableActivity implements OnLoadMoreListener, OnRefreshListener {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private RecyclerView recyclerView;
    private View emptyView;
    private EnteringBikeRecordViewModel viewModel;
    private RentBikeRecordAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The last page that loaded. It is 0 until a first-page result sets it to 1, and each full
     * next page raises it by one.
     */
    private int pageNumber;
    /**
     * The list handed to the adapter, which updateEmptyState reads to choose the empty view's
     * visibility.
     */
    private List<RentBikeLaunchRecord.TRentBikeLaunchRecordRespListBean> records;

    /**
     * Shows the empty view when records is null or has no rows, and hides it otherwise.
     */
    private void updateEmptyState() {
        AppMethodBeat.i(125753);
        boolean hasRecords = records != null && records.size() > 0;
        emptyView.setVisibility(hasRecords ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(125753);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(125752);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_evehicle_activity_rent_bike_record_list);
        setupActionBar(false);
        setTitle(R.string.business_evehicle_activity_record_title);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EnteringBikeRecordViewModel.class);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.empty_view);
        refreshLayout = findViewById(R.id.business_evehicle_list_refresh_layout);
        records = new ArrayList<>();
        setupRecyclerView();
        // The listeners and both observers are attached before autoRefresh, so the refresh it
        // triggers reaches onRefresh and its result reaches an observer.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        viewModel.getFirstPageResult().observe(this, new EnterRecordObserver(true));
        viewModel.getNextPageResult().observe(this, new EnterRecordObserver(false));
        // autoRefresh plays the refresh animation and calls onRefresh, which loads the first page.
        refreshLayout.autoRefresh();
        AppMethodBeat.o(125752);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @NonNull
    private void setupRecyclerView() {
        AppMethodBeat.i(125754);
        ColorDrawable mDrawableActivityRight = new ColorDrawable(ContextCompat.getColor(this, R.color.color_split));
        recyclerView.addItemDecoration(new DividerDecoration(1, mDrawableActivityRight, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RentBikeRecordAdapter(this, records);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new RentBikeRecordAdapter.RecordClickListener() {
            @Override
            public void onRecordClick(String recordId) {
                AppMethodBeat.i(125751);
                // Opens the detail route with the row's id under "batchId", the key
                // EnteringBikeRecordDetailActivity reads.
                HelloRouter.buildRequest(EnteringBikeRecordListActivity.this, "/rent/park/launch_records/detail")
                        .putExtra("batchId", recordId)
                        .start();
                AppMethodBeat.o(125751);
            }
        });
        AppMethodBeat.o(125754);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        AppMethodBeat.i(125755);
        // Requests page pageNumber + 1 without changing the counter, which moves only when that
        // page comes back full. For example, after the first page pageNumber is 1, so page 2 is
        // requested.
        viewModel.startPaging(pageNumber + 1);
        AppMethodBeat.o(125755);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        AppMethodBeat.i(125756);
        // Only resets the view model's paging; pageNumber goes back to 1 when the first-page
        // result arrives.
        viewModel.resetPaging();
        AppMethodBeat.o(125756);
    }

    class EnterRecordObserver implements Observer {

        /**
         * true for the first-page LiveData and false for the next-page one. It chooses between
         * refresh and load-more handling and between the AppMethodBeat arguments.
         */
        private boolean needResetPaging;

        public EnterRecordObserver(boolean needResetPaging) {
            this.needResetPaging = needResetPaging;

        }

        public void handleResource(@Nullable Resource<RentBikeLaunchRecord> resource) {
            AppMethodBeat.i(needResetPaging ? 125747 : 125749);
            // Only status 1 (success) and status 2 (failure) act here, and any other status is
            // ignored.
            switch (resource.getStatus()) {
                case 1:
                    if (needResetPaging) {
                        pageNumber = 1;
                        refreshLayout.finishRefresh(true);
                        // A null body or null list ends the refresh but leaves load-more and the
                        // empty view as they were. The extra AppMethodBeat.o call closes the trace
                        // pair on this early exit.
                        if (resource.getData() == null) {
                            AppMethodBeat.o(125747);
                            return;
                        }
                        List<RentBikeLaunchRecord.TRentBikeLaunchRecordRespListBean> rentBikeLaunchRecordRespList = resource.getData().getTRentBikeLaunchRecordRespList();
                        if (rentBikeLaunchRecordRespList == null) {
                            AppMethodBeat.o(125747);
                            return;
                        }
                        adapter.appendRecords(resource.getData().getTRentBikeLaunchRecordRespList(), true);
                        // A page of 20 or more rows enables load-more, so 20 rows enable it and 12
                        // disable it.
                        boolean hasNexPage = resource.getData().getTRentBikeLaunchRecordRespList().size() >= 20;
                        refreshLayout.setEnableLoadMore(hasNexPage);
                        updateEmptyState();
                    } else {
                        if (resource.getData() != null) {
                            adapter.appendRecords(resource.getData().getTRentBikeLaunchRecordRespList(), false);
                        }
                        // A null body, null list or page under 20 rows ends paging. For example, 8
                        // rows take the first branch and leave pageNumber unchanged, while 20 rows
                        // take the second branch.
                        if (resource.getData() == null || resource.getData().getTRentBikeLaunchRecordRespList() == null ||
                                resource.getData().getTRentBikeLaunchRecordRespList().size() < 20) {
                            // The third argument tells the refresh layout there is no more data,
                            // which stops further load-more.
                            refreshLayout.finishLoadMore(0, true, true);
                            updateEmptyState();
                        } else {
                            // The counter rises only for a full page, so the next load-more asks
                            // for the page after it.
                            pageNumber++;
                            refreshLayout.finishLoadMore(true);
                            updateEmptyState();
                        }
                    }
                    break;
                case 2:
                    // On failure the message is shown and the matching refresh or load-more is
                    // ended as failed. pageNumber is left unchanged, so a retry asks for the same
                    // page.
                    toastShort(resource.getMessage());
                    if (needResetPaging) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                    updateEmptyState();
                    break;
                default:
                    break;
            }
            AppMethodBeat.o(needResetPaging ? 125747 : 125749);
        }

        @Override
        public void onChanged(@Nullable Object o) {
            AppMethodBeat.i(needResetPaging ? 125748 : 125750);
            // The Observer is raw, so the value is cast to Resource before being handled.
            handleResource((Resource) o);
            AppMethodBeat.o(needResetPaging ? 125748 : 125750);
        }
    }

}
