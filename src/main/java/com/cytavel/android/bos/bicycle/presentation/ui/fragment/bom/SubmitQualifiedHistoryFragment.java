/*
 * Lists the qualified-submission history for one guid as a vertical list of date and bike-count
 * rows. newInstance stores the guid and HistoryListener, and init builds the adapter, list layout
 * and presenter. onViewCreated then clears the list and asks the presenter to search that guid and
 * refresh. Results come back through showHistory and taps go to the listener's onItemSelected. The
 * listener's onRefresh is called on every resume and whenever the fragment is shown again, while
 * the public refresh asks the presenter to load more items.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.bom.BomSubmitQualifiedHistoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom.SubmitQualifiedHistoryPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomQualifiedHistoryPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SubmitQualifiedHistoryFragment extends BicycleFragmentBase implements BomQualifiedHistoryPresenter.Callback {
    @BindView(2131428633)
    RecyclerView listRecyclerView;
    private SingleTypeRecycleAdapter<BomSubmitQualifiedHistoryItem> adapter;
    private HistoryListener listener;
    private BomQualifiedHistoryPresenter presenter;
    /**
     * Query key for the presenter; set once through newInstance and reused by reloadHistory.
     */
    private String guid;

    public static SubmitQualifiedHistoryFragment newInstance(String guid, HistoryListener listener) {
        AppMethodBeat.i(95172);
        SubmitQualifiedHistoryFragment submitQualifiedHistoryFragment = new SubmitQualifiedHistoryFragment();
        submitQualifiedHistoryFragment.bindArguments(guid, listener);
        AppMethodBeat.o(95172);
        return submitQualifiedHistoryFragment;
    }

    /**
     * Needs the adapter and presenter that init creates. The list is emptied and redrawn before
     * the search, so earlier rows are not left on screen; search then gets the guid before refresh
     * is called.
     */
    private void reloadHistory() {
        AppMethodBeat.i(95170);
        this.adapter.clearDataSource();
        this.adapter.notifyDataSetChanged();
        this.presenter.search(this.guid);
        this.presenter.refresh();
        AppMethodBeat.o(95170);
    }

    private void bindArguments(String guid, HistoryListener listener) {
        AppMethodBeat.i(95171);
        this.guid = guid;
        this.setListener(listener);
        AppMethodBeat.o(95171);
    }

    /**
     * Calls the presenter's loadMore rather than reloadHistory, so existing rows are not cleared
     * and search is not called again here.
     */
    public void refresh() {
        AppMethodBeat.i(95166);
        this.presenter.loadMore();
        AppMethodBeat.o(95166);
    }

    public void setListener(HistoryListener listener) {
        this.listener = listener;
    }

    /**
     * Presenter callback; hands the list to adapter.updateData, then redraws.
     */
    @Override
    public void showHistory(List<BomSubmitQualifiedHistoryItem> items) {
        AppMethodBeat.i(95173);
        this.adapter.updateData(items);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(95173);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_submit_qualified_history;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95165);
        super.init(view);
        ButterKnife.bind(this, view);
        // Raw adapter subclass: onBind and onItemClick cast each Object item to
        // BomSubmitQualifiedHistoryItem, so the data source must hold only that type.
        this.adapter = new SingleTypeRecycleAdapter(this.getActivity(), R.layout.business_bicycle_item_submit_qualified_history) {
            public void convertItem(CommonViewHolder holder, BomSubmitQualifiedHistoryItem item, int position) {
                AppMethodBeat.i(95162);
                holder.setText(R.id.tv_date, item.getDateStr());
                holder.setText(R.id.tv_submit_bike, item.getBikeCount());
                AppMethodBeat.o(95162);
            }

            // Forwards the tapped item to the listener if one is set; the false result is passed
            // back unchanged by onItemClick.
            public boolean handleItemClick(View itemView, BomSubmitQualifiedHistoryItem item, int position) {
                AppMethodBeat.i(95161);
                if (SubmitQualifiedHistoryFragment.this.listener != null) {
                    SubmitQualifiedHistoryFragment.this.listener.onItemSelected(item);
                }

                AppMethodBeat.o(95161);
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, Object item, int position) {
                AppMethodBeat.i(95163);
                this.convertItem(holder, (BomSubmitQualifiedHistoryItem) item, position);
                AppMethodBeat.o(95163);
            }

            @Override
            public boolean onItemClick(View itemView, Object item, int position) {
                AppMethodBeat.i(95164);
                boolean handled = this.handleItemClick(itemView, (BomSubmitQualifiedHistoryItem) item, position);
                AppMethodBeat.o(95164);
                return handled;
            }
        };
        this.listRecyclerView.setAdapter(this.adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        this.listRecyclerView.setLayoutManager(layoutManager);
        DividerDecoration divider = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1);
        this.listRecyclerView.addItemDecoration(divider);
        // Created last, with this fragment as its callback, so results reach showHistory.
        this.presenter = new SubmitQualifiedHistoryPresenterImpl(this.getActivity(), this);
        AppMethodBeat.o(95165);
    }

    /**
     * Only the change to shown notifies the listener; hiding does nothing beyond the base class.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        AppMethodBeat.i(95168);
        super.onHiddenChanged(hidden);
        if (!hidden && this.listener != null) {
            this.listener.onRefresh();
        }

        AppMethodBeat.o(95168);
    }

    /**
     * Unlike SelectMonitorFragment, no visibility check is made here, so the listener is told to
     * refresh on every resume.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(95167);
        super.onResume();
        if (this.listener != null) {
            this.listener.onRefresh();
        }

        AppMethodBeat.o(95167);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        AppMethodBeat.i(95169);
        super.onViewCreated(view, bundle);
        this.reloadHistory();
        AppMethodBeat.o(95169);
    }

    /**
     * onRefresh is raised on resume and when the fragment is shown; onItemSelected is raised on a
     * row tap.
     */
    public interface HistoryListener {
        void onRefresh();

        void onItemSelected(BomSubmitQualifiedHistoryItem item);
    }
}
