/*
 * Lists manual label records in a RecyclerView through a LoadMoreAdapter that wraps the row
 * adapter, with paging driven by a ManualLabelView presenter. init builds both adapters, creates
 * the presenter and calls loadLabels. Reaching the list end calls saveLabels, a retry calls
 * clearLabels, and the top bar's right action calls openLabelPage. The presenter replies through
 * ManualLabelListener: showRecords replaces or appends rows, setRefreshing toggles the empty text,
 * and onSaved, hideEmpty, showEmpty and onError put the footer into its loading, error, finish and
 * complete states. Activity results are passed on to the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.manuallabel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.manuallable.ManualLabelRecordBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.manuallabel.ManualLabelHistoryPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.label.ManualLabelView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.ManualLabelHistoryView;
import com.cytavel.android.bos.publicbundle.adapter.recycler.LoadMoreAdapter;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ManualLabelHistoryActivity extends BaseBackActivity implements ManualLabelView.ManualLabelListener, TopBar.OnRightActionClickListener {
    private ManualLabelView presenter;
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    /**
     * The inner adapter that holds the records; the RecyclerView reaches it only through
     * loadMoreAdapter.
     */
    private SingleTypeRecycleAdapter<ManualLabelRecordBean> adapter;
    /**
     * Wraps adapter and carries the load-more footer. It is the adapter attached to mRvList, so
     * change notifications go through it.
     */
    private LoadMoreAdapter loadMoreAdapter;

    public static void start(Context context) {
        AppMethodBeat.i(93067);
        context.startActivity(new Intent(context, ManualLabelHistoryActivity.class));
        AppMethodBeat.o(93067);
    }

    @Override
    public void onSaved() {
        AppMethodBeat.i(93072);
        loadMoreAdapter.onLoading();
        AppMethodBeat.o(93072);
    }

    @Override
    public void showRecords(List<ManualLabelRecordBean> list, boolean isRefresh) {
        AppMethodBeat.i(93070);
        if (isRefresh) {
            adapter.updateData(list);
        } else {
            adapter.addData(list);
        }
        loadMoreAdapter.notifyDataSetChanged();
        AppMethodBeat.o(93070);
    }

    @Override
    public void setRefreshing(boolean showEmpty) {
        AppMethodBeat.i(93071);
        emptyTv.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(93071);
    }

    @Override
    public void hideEmpty() {
        AppMethodBeat.i(93073);
        loadMoreAdapter.onLoadError();
        AppMethodBeat.o(93073);
    }

    @Override
    public void showEmpty() {
        // Puts the footer into its finished state.
        AppMethodBeat.i(93074);
        loadMoreAdapter.onLoadFinish();
        AppMethodBeat.o(93074);
    }

    @Override
    public void onError() {
        AppMethodBeat.i(93075);
        // Puts the footer into its complete state.
        loadMoreAdapter.onLoadComplete();
        AppMethodBeat.o(93075);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_manual_label_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93068);
        super.init();
        ButterKnife.bind(this);
        // This activity handles the top bar's right action in onAction.
        mTopBar.setOnRightActionClickListener(this);

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleTypeRecycleAdapter<ManualLabelRecordBean>(this, R.layout.business_bicycle_item_manual_label_history) {
            @Override
            public void onBind(CommonViewHolder holder, ManualLabelRecordBean bean, int position) {
                AppMethodBeat.i(93062);
                // Each row's item view has to be a ManualLabelHistoryView from the item layout;
                // any other view makes this cast throw ClassCastException.
                ManualLabelHistoryView historyView = (ManualLabelHistoryView) holder.itemView;
                historyView.setDataSource(bean);
                AppMethodBeat.o(93062);
            }

            @Override
            public boolean onItemClick(View view, ManualLabelRecordBean bean, int position) {
                return false;
            }
        };

        loadMoreAdapter = new LoadMoreAdapter(adapter);
        // Reaching the end of the list asks the presenter for the next page through saveLabels,
        // and a retry calls clearLabels.
        loadMoreAdapter.setOnLoadListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(93066);
                presenter.saveLabels();
                AppMethodBeat.o(93066);
            }

            @Override
            public void onRetry() {
                AppMethodBeat.i(93065);
                presenter.clearLabels();
                AppMethodBeat.o(93065);
            }
        });
        // The wrapper, not the inner adapter, is what the RecyclerView gets.
        mRvList.setAdapter(loadMoreAdapter);

        // The presenter is created after both adapters exist, so the callbacks it makes for
        // loadLabels find them ready.
        presenter = new ManualLabelHistoryPresenterImpl(this, this);
        presenter.loadLabels();
        AppMethodBeat.o(93068);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(93069);
        // Passes this activity as the Context that the presenter uses to open the label page.
        presenter.openLabelPage(this);
        AppMethodBeat.o(93069);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93076);
        super.onActivityResult(requestCode, resultCode, data);
        // All results reach the presenter, with data first and no filtering by request code.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(93076);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
