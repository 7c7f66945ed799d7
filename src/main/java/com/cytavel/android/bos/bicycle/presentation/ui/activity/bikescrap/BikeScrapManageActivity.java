/*
 * Shows a pull-to-refresh, paged list of bike scrap records and lets the user start a scrap
 * application. init binds the views and creates the presenter with this activity as its view. It
 * also wraps a single-type item adapter in a LoadMoreAdapter that adds a footer, and the
 * RecyclerView gets the wrapper, not the inner adapter. The presenter reports back through the
 * View callbacks: showRecords replaces or appends rows, and the show/hide callbacks move the
 * footer between its states. Pull-to-refresh raises the footer's refreshing flag before asking the
 * presenter to reload, and showRecords lowers it again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.bikescrap.BikeScrapBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap.BikeScrapManagePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.ScrapRecordPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.BikeScrapManageItemView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.adapter.recycler.LoadMoreAdapter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Registered under a router path, so the screen can be opened by URI as well as through start.
 */
@RouterUri(path = {"/bicycle/scrap_manage"})
public class BikeScrapManageActivity extends BaseBackActivity implements SwipeRefreshLayout.OnRefreshListener, ScrapRecordPresenter.View {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_apply)
    TextView mTvApply;
    @BindView(R.id.empty_lay)
    LinearLayout emptyLay;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    // Created in init; the presenter and both adapters are null until init has run, so every
    // callback below depends on it.
    private ScrapRecordPresenter presenter;

    // Launches the screen with no extras and no intent flags, so the context must be one that can
    // start an activity directly.
    public static void start(Context context) {
        AppMethodBeat.i(92436);
        context.startActivity(new Intent(context, BikeScrapManageActivity.class));
        AppMethodBeat.o(92436);
    }

    // Raw-typed holder of the inner adapter that owns the BikeScrapBean rows; the RecyclerView
    // never sees it directly.
    private SingleTypeRecycleAdapter bikeScrapAdapter;

    // Footer-wrapping adapter attached to the RecyclerView; its state calls and
    // notifyDataSetChanged are what redraw the list.
    private LoadMoreAdapter loadMoreAdapter;

    @Override
    public void showEmpty() {
        // Only switches the footer to its loading state; the rows and the empty layout are left as
        // they are.
        AppMethodBeat.i(92442);
        loadMoreAdapter.onLoading();
        AppMethodBeat.o(92442);
    }

    @Override
    public void showRecords(List<BikeScrapBean> bikeScrapBeanList, boolean refresh) {
        AppMethodBeat.i(92438);
        // With refresh true all rows are replaced, so a reload returning 10 records leaves exactly
        // 10; with false they are appended, so a second page of 10 gives 20.
        if (refresh) {
            bikeScrapAdapter.updateData(bikeScrapBeanList);
        } else {
            bikeScrapAdapter.addData(bikeScrapBeanList);
        }
        // Clears both the swipe spinner and the footer's refreshing flag that onRefresh set; if
        // the presenter never calls back, the spinner stays on.
        srlRefresh.setRefreshing(false);
        loadMoreAdapter.setRefreshStatus(false);
        // The wrapper is notified rather than the inner adapter so the rows and the footer redraw
        // together.
        loadMoreAdapter.notifyDataSetChanged();
        AppMethodBeat.o(92438);
    }

    @Override
    public void setLoading(boolean loading) {
        AppMethodBeat.i(92440);
        // The empty layout is shown while loading is true and removed from layout (GONE, not
        // INVISIBLE) otherwise.
        emptyLay.setVisibility(loading ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92440);
    }

    @OnClick(R.id.tv_apply)
    public void applyClick() {
        AppMethodBeat.i(92439);
        // Tapping the apply button calls the presenter's loadMore and then records the apply-click
        // analytics event.
        presenter.loadMore();
        UbtReporter.recordEvent(this, BosUbtEvents.bikeScrappingApplyClick);
        AppMethodBeat.o(92439);
    }

    @Override
    public void hideEmpty() {
        AppMethodBeat.i(92443);
        // Maps this callback to the footer's error state.
        loadMoreAdapter.onLoadError();
        AppMethodBeat.o(92443);
    }

    @Override
    public void showMore() {
        AppMethodBeat.i(92444);
        // showMore maps to the footer's finish state and hideMore below to its complete state.
        loadMoreAdapter.onLoadFinish();
        AppMethodBeat.o(92444);
    }

    @Override
    public void hideMore() {
        AppMethodBeat.i(92445);
        loadMoreAdapter.onLoadComplete();
        AppMethodBeat.o(92445);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bikescrap_manage;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92437);
        // Base setup runs first, and ButterKnife must bind the fields before srlRefresh or mRvList
        // are used in the lines after it.
        super.init();
        ButterKnife.bind(this);
        // The activity is passed twice, once as the context and once as the presenter's View.
        presenter = new BikeScrapManagePresenterImpl(this, this);
        srlRefresh.setColorSchemeResources(R.color.color_B);
        srlRefresh.setOnRefreshListener(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The row layout's root must be a BikeScrapManageItemView, because onBind casts
        // holder.itemView to it; any other root throws ClassCastException.
        bikeScrapAdapter = new SingleTypeRecycleAdapter<BikeScrapBean>(this, R.layout.business_bicycle_item_bike_scrap_manage_format) {
            @Override
            public void onBind(CommonViewHolder holder, BikeScrapBean item, int position) {
                AppMethodBeat.i(92431);
                ((BikeScrapManageItemView) holder.itemView).setDataSource(item, false);
                AppMethodBeat.o(92431);
            }

            @Override
            public boolean onItemClick(View view, BikeScrapBean item, int position) {
                AppMethodBeat.i(92430);
                // A row tap sends that record's guid to the presenter's search.
                presenter.search(item.getGuid());
                AppMethodBeat.o(92430);
                return false;
            }
        };
        loadMoreAdapter = new LoadMoreAdapter(bikeScrapAdapter);
        loadMoreAdapter.setOnLoadListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(92435);
                // When the footer requests more, the presenter's export is called; a footer retry
                // calls clear.
                presenter.export();
                AppMethodBeat.o(92435);
            }

            @Override
            public void onRetry() {
                AppMethodBeat.i(92434);
                presenter.clear();
                AppMethodBeat.o(92434);
            }
        });
        // Attaching the wrapper rather than bikeScrapAdapter is what makes the footer row appear.
        mRvList.setAdapter(loadMoreAdapter);
        UbtReporter.recordEvent(this, BosUbtEvents.bikeScrappingVisit);
        AppMethodBeat.o(92437);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(92441);
        // The flag is raised before the reload request and lowered in showRecords when rows
        // arrive.
        loadMoreAdapter.setRefreshStatus(true);
        presenter.refresh();
        AppMethodBeat.o(92441);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Platform handling runs first, then the focus change is passed to AppMethodBeat.
        AppMethodBeat.at(this, hasFocus);
    }
}
