/*
 * Shows a pull-to-refresh, load-more list of pole bike maintenance records that a presenter fills
 * page by page. init binds the views, sets up the list and adapter, and asks the presenter for the
 * first page. The presenter then calls back through the view interface: show replaces the list,
 * showMore appends a page, and loadComplete clears whichever progress indicator is running. Each
 * record's card shows a pile number and a date, followed by one key/value row for each of the
 * record's meta entries.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixrecords.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.polebike.business.fixrecords.contract.MaintenanceRecordsPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.fixrecords.contract.MaintenanceRecordsPresenterImpl;
import com.cytavel.android.bos.moped.business.polebike.business.fixrecords.model.MaintenanceRecordsViewModel;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.ItemSpacingDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MaintenanceRecordsActivity extends BaseBackActivity implements MaintenanceRecordsPresenter.MaintenanceRecordsView {
    /**
     * Set by ButterKnife.bind in init and cleared to null again by the unbind call in onDestroy.
     */
    @BindView(R2.id.rv_fix_records)
    PullLoadRecyclerView mRvFixRecords;
    private Unbinder mUnbinder;
    private MaintenanceRecordsPresenter mPresenter;
    /**
     * Holds every record shown so far: show replaces its contents and showMore appends to them.
     */
    private FixRecordsAdapter mAdapter;

    /**
     * Starts the activity from any Context using an explicit intent with no extras.
     */
    public static void start(Context context) {
        AppMethodBeat.i(45539);
        context.startActivity(new Intent(context, MaintenanceRecordsActivity.class));
        AppMethodBeat.o(45539);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_pole_bike_fix_records;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(45540);
        super.init();
        // Must run before the list is configured below, because mRvFixRecords stays null until
        // binding assigns it.
        mUnbinder = ButterKnife.bind(this);

        mRvFixRecords.setLinearLayout();
        mRvFixRecords.addItemDecoration(new ItemSpacingDecoration(ResourceUtils.getDimensionPixelSize2(R.dimen.padding_10)));
        mAdapter = new FixRecordsAdapter(this);
        mRvFixRecords.setAdapter(mAdapter);
        // Pull-down maps to presenter.refresh and reaching the end maps to presenter.loadMore. The
        // presenter later answers through show or showMore and then loadComplete.
        mRvFixRecords.setOnPullLoadMoreListener(new PullLoadRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(45532);
                mPresenter.refresh();
                AppMethodBeat.o(45532);
            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(45533);
                mPresenter.loadMore();
                AppMethodBeat.o(45533);
            }
        });

        // The full-screen loading indicator covers the first refresh and is dismissed by
        // loadComplete.
        showLoading();
        // The activity is passed both as the view that receives results and as the Context.
        mPresenter = new MaintenanceRecordsPresenterImpl(this, this);
        mPresenter.refresh();
        AppMethodBeat.o(45540);
    }

    @Override
    public void loadComplete() {
        AppMethodBeat.i(45544);
        // Refresh and load-more have separate indicators, so each one is reset only if it is
        // currently active.
        if (mRvFixRecords.isRefreshing()) {
            mRvFixRecords.setRefreshing(false);
        }

        if (mRvFixRecords.isLoadingMore()) {
            mRvFixRecords.setPullLoadMoreCompleted();
        }

        if (isLoading()) {
            hideLoading();
        }
        AppMethodBeat.o(45544);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(45541);
        super.onDestroy();
        // Unbinding sets mRvFixRecords back to null, so no list calls can follow it.
        mUnbinder.unbind();
        mUnbinder = null;
        mPresenter.onDestroy();
        AppMethodBeat.o(45541);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void show(List<MaintenanceRecordsViewModel> data) {
        AppMethodBeat.i(45542);
        // Replaces the adapter contents with the new first page; the load-more setting is left as
        // it was.
        mAdapter.updateData(data);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(45542);
    }

    @Override
    public void showMore(List<MaintenanceRecordsViewModel> data, int total) {
        AppMethodBeat.i(45543);
        mAdapter.addData(data);
        mAdapter.notifyDataSetChanged();
        // Load-more stays enabled until the item count reaches the server total. For example, with
        // a total of 25, pages of 20 and then 5 bring the count to 25 and switch load-more off.
        mRvFixRecords.setPushRefreshEnable(mAdapter.getItemCount() != total);
        AppMethodBeat.o(45543);
    }

    /**
     * Binds one card per record. Meta rows are created at bind time because each record can have a
     * different number of them.
     */
    private static class FixRecordsAdapter extends SingleTypeRecycleAdapter<MaintenanceRecordsViewModel> {
        private LayoutInflater inflater;

        FixRecordsAdapter(Context context) {
            super(context, R.layout.business_moped_item_pole_bike_fix_records);
            AppMethodBeat.i(45534);
            inflater = LayoutInflater.from(context);
            AppMethodBeat.o(45534);
        }

        // Keeps the first two children (pile number and date), removes the meta rows
        private void removeMetas(LinearLayout parent) {
            AppMethodBeat.i(45536);
            // Removes children from the end backwards so the indexes still to be removed don't
            // shift. With 5 children it removes indexes 4, 3 and 2.
            for (int i = parent.getChildCount() - 1; i > 1; i--) {
                parent.removeViewAt(i);
            }
            AppMethodBeat.o(45536);
        }

        @Override
        public void onBind(CommonViewHolder holder, MaintenanceRecordsViewModel item, int position) {
            AppMethodBeat.i(45535);
            holder.setText(R.id.bike_num, item.getPileNo());
            holder.setText(R.id.bike_fix_date, item.getCreateDate());

            // The item layout's root must be a LinearLayout whose first two children are the pile
            // number and date views.
            LinearLayout parent = (LinearLayout) holder.itemView;
            // A recycled card still holds the meta rows of the record it showed before; without
            // this step rows would pile up with every rebind.
            removeMetas(parent);
            List<MaintenanceRecordsViewModel.Meta> metas = item.getMetas();
            for (MaintenanceRecordsViewModel.Meta meta : metas) {
                // Inflating with the parent but without attaching gives the row the parent's
                // layout params; addView then attaches it after the existing rows.
                View metaView = inflater.inflate(R.layout.business_moped_item_fix_records_meta, parent, false);
                TextView metaKey = metaView.findViewById(R.id.tv_meta_key);
                TextView metaValue = metaView.findViewById(R.id.tv_meta_value);
                metaKey.setText(meta.getKey());
                metaValue.setText(meta.getValue());
                parent.addView(metaView);
            }
            AppMethodBeat.o(45535);
        }

        @Override
        public boolean onItemClick(View view, MaintenanceRecordsViewModel item, int position) {
            return false;
        }
    }
}
