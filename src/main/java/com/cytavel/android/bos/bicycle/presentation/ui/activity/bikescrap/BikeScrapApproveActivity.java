/*
 * Lists scrap applications for approval, reachable through start() or the router path on the
 * class, with pull-to-refresh, load-more paging, and city and status filter rows. init() builds
 * the presenter, the row adapter and a LoadMoreAdapter around it, then asks for the first data.
 * The presenter answers through the Callback methods. showScrapList replaces or appends rows and
 * ends both refresh indicators, while showEmpty, hideEmpty, showSuccess and showLoadComplete each
 * set the load-more footer's state. Row taps, filter clicks and activity results are all passed to
 * the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.bikescrap.BikeScrapBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap.BikeScrapApprovePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.BikeScrapPresenter;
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

@RouterUri(path = "/bicycle/scrap_approve")
public class BikeScrapApproveActivity extends BaseBackActivity implements SwipeRefreshLayout.OnRefreshListener, BikeScrapPresenter.Callback {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.empty_lay)
    FrameLayout mEmptyLay;
    @BindView(R.id.tv_filter_city)
    TextView mFilterCityText;
    @BindView(R.id.tv_filter_status)
    TextView mFilterStatusText;
    /**
     * Created in init() before the adapters, whose click and load-more handlers call it.
     */
    private BikeScrapPresenter presenter;
    private SingleTypeRecycleAdapter bikeAdapter;
    /**
     * This is the adapter set on mRvList; state and change notifications go through it.
     */
    private LoadMoreAdapter wrapperAdapter;

    public static void start(Context context) {
        AppMethodBeat.i(92393);
        Intent intent = new Intent(context, BikeScrapApproveActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(92393);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bikescrap_approve;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92394);
        super.init();
        ButterKnife.bind(this);

        presenter = new BikeScrapApprovePresenterImpl(this, this);

        mSrlRefresh.setColorSchemeResources(R.color.color_B);
        mSrlRefresh.setOnRefreshListener(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The row layout's root view must be a BikeScrapManageItemView, because bindItem casts
        // holder.itemView to that type.
        bikeAdapter = new SingleTypeRecycleAdapter(this, R.layout.business_bicycle_item_bike_scrap_manage_format) {
            public void bindItem(CommonViewHolder holder, BikeScrapBean bean, int position) {
                AppMethodBeat.i(92388);
                ((BikeScrapManageItemView) holder.itemView).setDataSource(bean, true);
                AppMethodBeat.o(92388);
            }

            // Calls presenter.select(bean), logs the click and returns false.
            public boolean handleItemClick(View itemView, BikeScrapBean bean, int position) {
                AppMethodBeat.i(92387);
                presenter.select(bean);
                UbtReporter.recordClickEvent(BikeScrapApproveActivity.this, BosUbtEvents.scrapExamineListClick);
                AppMethodBeat.o(92387);
                return false;
            }

            // The raw adapter passes items as Object; forward them to the typed handlers.
            @Override
            public void onBind(CommonViewHolder holder, Object item, int position) {
                AppMethodBeat.i(92389);
                bindItem(holder, (BikeScrapBean) item, position);
                AppMethodBeat.o(92389);
            }

            @Override
            public boolean onItemClick(View itemView, Object item, int position) {
                AppMethodBeat.i(92390);
                boolean handled = handleItemClick(itemView, (BikeScrapBean) item, position);
                AppMethodBeat.o(92390);
                return handled;
            }
        };
        wrapperAdapter = new LoadMoreAdapter(bikeAdapter);
        // onLoadMore calls presenter.loadMore(), and the footer's retry calls presenter.submit().
        wrapperAdapter.setOnLoadListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(92392);
                presenter.loadMore();
                AppMethodBeat.o(92392);
            }

            @Override
            public void onRetry() {
                AppMethodBeat.i(92391);
                presenter.submit();
                AppMethodBeat.o(92391);
            }
        });
        mRvList.setAdapter(wrapperAdapter);

        // Runs after setAdapter, so results that come back already have an adapter to fill.
        presenter.refresh();
        UbtReporter.recordClickEvent(this, BosUbtEvents.scrapExamineVisit);
        AppMethodBeat.o(92394);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(92404);
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(92404);
    }

    @OnClick(R.id.rl_filter_city)
    void onFilterCityClick() {
        AppMethodBeat.i(92402);
        presenter.clear();
        AppMethodBeat.o(92402);
    }

    @OnClick(R.id.rl_filter_status)
    void onFilterStatusClick() {
        AppMethodBeat.i(92403);
        presenter.cancel();
        AppMethodBeat.o(92403);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(92397);
        wrapperAdapter.setRefreshStatus(true);
        presenter.refresh();
        AppMethodBeat.o(92397);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showScrapList(List<BikeScrapBean> list, boolean needReset) {
        AppMethodBeat.i(92395);
        if (needReset) {
            bikeAdapter.updateData(list);
        } else {
            bikeAdapter.addData(list);
        }
        mSrlRefresh.setRefreshing(false);
        wrapperAdapter.setRefreshStatus(false);
        wrapperAdapter.notifyDataSetChanged();
        AppMethodBeat.o(92395);
    }

    @Override
    public void setLoading(boolean active) {
        AppMethodBeat.i(92396);
        mEmptyLay.setVisibility(active ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92396);
    }

    @Override
    public void showEmpty() {
        AppMethodBeat.i(92398);
        wrapperAdapter.onLoading();
        AppMethodBeat.o(92398);
    }

    @Override
    public void hideEmpty() {
        AppMethodBeat.i(92399);
        wrapperAdapter.onLoadError();
        AppMethodBeat.o(92399);
    }

    @Override
    public void showSuccess() {
        AppMethodBeat.i(92400);
        wrapperAdapter.onLoadFinish();
        AppMethodBeat.o(92400);
    }

    @Override
    public void showLoadComplete() {
        AppMethodBeat.i(92401);
        wrapperAdapter.onLoadComplete();
        AppMethodBeat.o(92401);
    }

    @Override
    public void showFilterCity(String message) {
        AppMethodBeat.i(92405);
        mFilterCityText.setText(message);
        AppMethodBeat.o(92405);
    }

    @Override
    public void showFilterStatus(String message) {
        AppMethodBeat.i(92406);
        mFilterStatusText.setText(message);
        AppMethodBeat.o(92406);
    }
}
