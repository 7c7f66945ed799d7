/*
 * List screen of battery up-shelf and down-shelf records, shown in a pull-to-refresh recycler,
 * with a date filter panel that the right action opens. An UpDownShelfListContract presenter
 * drives the data. The UpDownShelfListView methods let it clear or append rows, end a running load
 * and switch load-more on or off. Pulls, row clicks, button clicks and activity results are all
 * forwarded to that presenter, and the filter's confirm hands it the chosen date text before
 * closing the panel.
 */
package com.cytavel.android.bos.moped.business.batteryupload.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batteryupload.model.bean.UpAndDownShelfListModel;
import com.cytavel.android.bos.moped.business.batteryupload.presenter.BatteryUpDownListPresenter;
import com.cytavel.android.bos.moped.business.batteryupload.contract.UpDownShelfListContract;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.ItemSpacingDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.List;

public class BatteryUploadActivity extends BaseBackActivity
        implements UpDownShelfListContract.UpDownShelfListView, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Operation-type codes matched in onBind: 1 shows the up-shelf label, and 2 shows the
     * down-shelf label.
     */
    private final static int DOWNSHELF = 2;
    private final static int UPSHELF = 1;

    private PullLoadRecyclerView mRecyclerView;
    private SingleTypeRecycleAdapter<UpAndDownShelfListModel> adapter;

    private TextView tvCreateTime;
    private LinearLayout llFilter;

    private UpDownShelfListContract presenter;

    private void configView() {
        AppMethodBeat.i(41661);
        tvCreateTime = findViewById(R.id.tv_create_time);
        llFilter = findViewById(R.id.ll_filter);
        mRecyclerView = findViewById(R.id.rv_battery);
        // Pull-to-refresh is on from the start, while push loading stays off until
        // onLoadMoreEnable turns it on.
        mRecyclerView.setPullRefreshEnable(true);
        mRecyclerView.setPushRefreshEnable(false);
        mRecyclerView.setOnPullLoadMoreListener(this);
        mRecyclerView.addItemDecoration(new ItemSpacingDecoration(2));
        mRecyclerView.initLayout();

        adapter = new SingleTypeRecycleAdapter<UpAndDownShelfListModel>
                (this, R.layout.business_moped_layout_battery_upload) {
            @Override
            public void onBind(CommonViewHolder holder, UpAndDownShelfListModel item, int i) {
                AppMethodBeat.i(41656);
                final TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                if (item.getOperationType() == UPSHELF) {
                    tvStatus.setText(R.string.business_moped_up_shelf);
                    tvStatus.setSelected(false);
                } else if (item.getOperationType() == DOWNSHELF) {
                    tvStatus.setText(R.string.business_moped_down_shelf);
                    tvStatus.setSelected(true);
                }

                holder.setText(R.id.tv_time, DateTimeUtils.formatTime(item.getCreateDate(), getString(R.string.date_show_str_pattern_5)));
                holder.setText(R.id.tv_count, getString(R.string.business_moped_moped_individual, item.getBatteryCount()));
                holder.setText(R.id.tv_battery_type, getString(R.string.business_moped_battery_name_holder, item.getBatteryType()));
                AppMethodBeat.o(41656);
            }

            @Override
            public boolean onItemClick(View v, UpAndDownShelfListModel item, int position) {
                AppMethodBeat.i(41655);
                boolean hasCheck = presenter.checkItem(item, position);
                AppMethodBeat.o(41655);
                return hasCheck;
            }
        };
        mRecyclerView.setAdapter(adapter);
        AppMethodBeat.o(41661);
    }

    public void onUpShelfClick(View view) {
        AppMethodBeat.i(41662);
        presenter.refresh();
        AppMethodBeat.o(41662);
    }

    public void onDownShelfClick(View view) {
        AppMethodBeat.i(41663);
        presenter.loadMore();
        AppMethodBeat.o(41663);
    }

    public void onConfirmClick(View view) {
        // The date text is read and passed to scanBattery before confirm runs and before the field
        // is cleared. With no date picked, it passes an empty string.
        AppMethodBeat.i(41664);
        presenter.scanBattery(tvCreateTime.getText().toString());
        presenter.confirm();
        llFilter.setVisibility(View.GONE);
        tvCreateTime.setText("");
        AppMethodBeat.o(41664);
    }

    public void onResetClick(View view) {
        // Clears only the picked date; unlike onFilterDismiss, the panel stays visible.
        AppMethodBeat.i(41665);
        tvCreateTime.setText("");
        AppMethodBeat.o(41665);
    }

    @Override
    protected int getContentView() {
        return R.layout.businesss_moped_activity_battery_upload;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41660);
        super.init();
        // configView runs before the presenter exists. This works because the adapter and
        // listeners read presenter only when callbacks fire later.
        configView();
        presenter = new BatteryUpDownListPresenter(this, this);
        presenter.onCreate();
        AppMethodBeat.o(41660);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(41666);
        super.onRightAction();
        llFilter.setVisibility(View.VISIBLE);
        AppMethodBeat.o(41666);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(41668);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes data first, then requestCode and resultCode, which is not the order
        // Android's own callback uses.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(41668);
    }

    public void onDateTimeClick(View view) {
        AppMethodBeat.i(41667);
        // Opens the calendar at the current time; the picked date arrives in callback.
        CalendarDialog.create(this, null
                , DateTimeUtils.now(), callback)
                .show();
        AppMethodBeat.o(41667);
    }

    /**
     * Converts the dialog's month for Calendar's 0-based MONTH field, so month 3 becomes 2, which
     * is Calendar.MARCH. Only the year, month and day are set, so the time of day stays at the
     * moment getInstance ran, and the result is written to the filter field.
     */
    private CalendarDialog.OnDateSelectedListener callback = new CalendarDialog.OnDateSelectedListener() {
        @Override
        public void onSelectDate(int year, int month, int day) {
            AppMethodBeat.i(41654);
            final Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month - 1);
            cal.set(Calendar.DATE, day);
            tvCreateTime.setText(DateTimeUtils.formatTime(cal.getTime().getTime(), getString(R.string.date_show_str_pattern_2)));
            AppMethodBeat.o(41654);
        }
    };

    public void onFilterDismiss(View view) {
        AppMethodBeat.i(41669);
        tvCreateTime.setText("");
        llFilter.setVisibility(View.GONE);
        AppMethodBeat.o(41669);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(41670);
        presenter.confirm();
        AppMethodBeat.o(41670);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(41671);
        presenter.clearSelection();
        AppMethodBeat.o(41671);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(41672);
        if (mRecyclerView.isRefreshing()) {
            mRecyclerView.setRefreshing(false);
        }
        if (mRecyclerView.isLoadingMore()) {
            mRecyclerView.finishLoadMore();
        }
        AppMethodBeat.o(41672);
    }

    @Override
    public void onLoadMoreEnable(boolean loadMoreEnable) {
        AppMethodBeat.i(41673);
        mRecyclerView.setHasMore(loadMoreEnable);
        mRecyclerView.setPushRefreshEnable(loadMoreEnable);
        AppMethodBeat.o(41673);
    }

    @Override
    public void clearData() {
        AppMethodBeat.i(41674);
        adapter.clearDataSource();
        AppMethodBeat.o(41674);
    }

    @Override
    public void addGoodsCheckList(List<UpAndDownShelfListModel> goodsList) {
        AppMethodBeat.i(41675);
        adapter.addData(goodsList);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(41675);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
