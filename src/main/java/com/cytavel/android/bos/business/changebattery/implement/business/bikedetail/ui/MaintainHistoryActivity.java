/*
 * Shows a paged list of maintenance history records for one bike and forwards list gestures and
 * the add-record tap to a presenter. start() puts a MaintainRecordJumpParcel under the key
 * "jumpParcel", and init reads it back to set the title and decide whether the add button shows.
 * init then builds the presenter, the adapter and the pull-to-refresh listener, and asks for the
 * first load. The presenter drives the screen back through the MaintainHistoryUi callbacks, which
 * replace or append rows and toggle the empty message and pull-up loading. The presenter reference
 * is shared by every callback and set to null in onDestroy, which is why the list listeners check
 * it first.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.MaintainHistoryAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainHistoryContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.MaintainHistoryPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MaintainHistoryActivity extends BusinessChangeBatteryBaseBackActivity
        implements MaintainHistoryContract.MaintainHistoryUi {

    /**
     * Filled by ButterKnife.bind in init; the annotations use R2 ids because annotation values
     * must be compile-time constants.
     */
    @BindView(R2.id.xlv_maintain_history_list)
    XListView maintainHistoryListView;
    @BindView(R2.id.tv_empty_msg)
    TextView emptyMsgTv;
    @BindView(R2.id.tv_add_maintain_record)
    TextView addMaintainRecordBtn;

    /**
     * Created in init, released and set to null in onDestroy.
     */
    private MaintainHistoryContract presenter;
    private MaintainHistoryAdapter historyAdapter;

    /**
     * The parcel may be null; init then shows an empty title and hides the add button.
     */
    public static void start(Context context, MaintainRecordJumpParcel maintainRecordJumpParcel) {
        AppMethodBeat.i(105300);

        Intent starter = new Intent(context, MaintainHistoryActivity.class);
        starter.putExtra("jumpParcel", maintainRecordJumpParcel);
        context.startActivity(starter);

        AppMethodBeat.o(105300);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(105301);

        // Binding must come before the parcel handling below, since addMaintainRecordBtn is used
        // right after it.
        super.init();
        ButterKnife.bind(this);
        MaintainRecordJumpParcel jumpParcel = getIntent().getParcelableExtra("jumpParcel");

        // The title is built from the bike id; isReadOnly true gives the add button GONE and false
        // gives VISIBLE.
        if (jumpParcel != null) {
            setTitle(getString(R.string.change_battery_bike_detail_title, jumpParcel.getBikeId()));
            addMaintainRecordBtn.setVisibility(jumpParcel.isReadOnly() ? View.GONE : View.VISIBLE);
        } else {
            setTitle("");
            addMaintainRecordBtn.setVisibility(View.GONE);
        }

        presenter = new MaintainHistoryPresenterImpl(this, this, jumpParcel);

        historyAdapter = new MaintainHistoryAdapter();
        maintainHistoryListView.setAdapter(historyAdapter);
        // Pull-down calls setLoading(false) and pull-up calls showLoading; both are skipped once
        // onDestroy has cleared the presenter.
        maintainHistoryListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(105298);
                if (presenter != null) {
                    presenter.setLoading(false);
                }
                AppMethodBeat.o(105298);
            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(105299);
                if (presenter != null) {
                    presenter.showLoading();
                }
                AppMethodBeat.o(105299);
            }
        });

        // Pull-up loading starts disabled and turns on only when the presenter calls
        // setEmptyVisible(true).
        maintainHistoryListView.setPullRefreshEnable(true);
        maintainHistoryListView.setPullLoadEnable(false);
        // The first load passes true, which sets it apart from a pull-down refresh, which passes
        // false.
        presenter.setLoading(true);

        AppMethodBeat.o(105301);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_maintain_history;
    }

    /**
     * Replaces all adapter rows; the raw List cast lets a list of any MaintainHistoryItemBean
     * subtype reach the adapter's method.
     */
    @Override
    public void showHistory(List<? extends MaintainHistoryItemBean> records) {
        AppMethodBeat.i(105303);

        historyAdapter.updateSource((List) records);
        historyAdapter.notifyDataSetChanged();

        AppMethodBeat.o(105303);
    }

    /**
     * Appends a page after the current rows instead of replacing them, then redraws.
     */
    @Override
    public void showMoreHistory(List<? extends MaintainHistoryItemBean> records) {
        AppMethodBeat.i(105304);

        historyAdapter.addSource((List) records);
        historyAdapter.notifyDataSetChanged();

        AppMethodBeat.o(105304);
    }

    /**
     * Only switches pull-up loading on or off; it does not touch the empty message or the rows.
     */
    @Override
    public void setEmptyVisible(boolean emptyVisible) {
        AppMethodBeat.i(105305);

        maintainHistoryListView.setPullLoadEnable(emptyVisible);

        AppMethodBeat.o(105305);
    }

    /**
     * Shows or hides emptyMsgTv. Showing it also drops every row from the adapter, so the message
     * never appears over stale records.
     */
    @Override
    public void setMoreVisible(boolean moreVisible) {
        AppMethodBeat.i(105306);

        emptyMsgTv.setVisibility(moreVisible ? View.VISIBLE : View.GONE);
        if (moreVisible) {
            historyAdapter.clearDataSource();
            historyAdapter.notifyDataSetChanged();
        }

        AppMethodBeat.o(105306);
    }

    /**
     * Ends whichever pull gesture is running, so the header or footer stops its spinner; no rows
     * change.
     */
    @Override
    public void showEmptyView() {
        AppMethodBeat.i(105307);

        if (maintainHistoryListView.isRefreshing()) {
            maintainHistoryListView.stopRefresh();
        }
        if (maintainHistoryListView.isLoadingMore()) {
            maintainHistoryListView.stopLoadMore();
        }

        AppMethodBeat.o(105307);
    }

    /**
     * With rows present it first scrolls to the top, using setSelectionFromTop on Lollipop and
     * later and setSelection before that, and then starts a refresh from code.
     */
    @Override
    public void showErrorView() {
        AppMethodBeat.i(105308);

        if (maintainHistoryListView.getCount() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                maintainHistoryListView.setSelectionFromTop(0, 0);
            } else {
                maintainHistoryListView.setSelection(0);
            }
        }
        maintainHistoryListView.autoRefresh();

        AppMethodBeat.o(105308);
    }

    /**
     * Result handling goes to the presenter, with the arguments passed in the order data,
     * requestCode, resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(105309);

        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(data, requestCode, resultCode);

        AppMethodBeat.o(105309);
    }

    /**
     * Calls the presenter's hideLoading; the binding's debounce keeps a quick double tap from
     * calling it twice.
     */
    @OnClick(R2.id.tv_add_maintain_record)
    public void onClickAddMaintainRecord() {
        AppMethodBeat.i(105302);

        presenter.hideLoading();

        AppMethodBeat.o(105302);
    }

    /**
     * presenter.onCreate runs only if the presenter already exists when super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(105310);

        super.onCreate(savedInstanceState);
        if (presenter != null) {
            presenter.onCreate();
        }

        AppMethodBeat.o(105310);
    }

    /**
     * Nulling the presenter after its onDestroy turns late list callbacks into no-ops.
     */
    @Override
    protected void onDestroy() {
        AppMethodBeat.i(105311);

        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }

        AppMethodBeat.o(105311);
    }

    /**
     * Reports window focus changes to the Matrix tracer, after the normal handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
