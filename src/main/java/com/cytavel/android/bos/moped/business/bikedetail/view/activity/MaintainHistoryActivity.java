/*
 * Shows a bike's maintenance history in a pull-to-refresh XListView and leaves every load decision
 * to a MaintainHistoryPresenter. openActivity puts a MaintainRecordJumpParcel into the intent.
 * init reads it back, sets the title and the add button, builds the presenter and adapter, and
 * starts the first load. The presenter answers through the MaintainHistoryView callbacks, which
 * replace, append or clear rows, switch paged loading on or off and stop the spinners. onDestroy
 * drops the presenter, and the list callbacks check for null before using it.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.MaintainHistoryPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.MaintainHistoryPresenterImpl;
import com.cytavel.android.bos.moped.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.ui.adapter.MaintainHistoryAdapter;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Lists a bike's maintenance history with pull-to-refresh and paged loading. The presenter drives
 * all list state through the MaintainHistoryView callbacks.
 */
public class MaintainHistoryActivity extends BaseBackActivity implements MaintainHistoryPresenter.MaintainHistoryView {
    /**
     * Intent extra key: openActivity stores the jump parcel under it and init reads it back.
     */
    public final static String EXTRA_MAINTAIN_HISTORY_JUMP_PARCEL = "jumpParcel";

    /**
     * These view fields are package-private so the binding class can assign them directly. They
     * stay null until ButterKnife.bind runs in init.
     */
    @BindView(R.id.xlv_maintain_history_list)
    XListView maintainHistoryListView;
    @BindView(R.id.tv_add_maintain_record)
    TextView addMaintainRecordBtn;
    @BindView(R.id.tv_empty_msg)
    TextView emptyMsgTv;

    /**
     * Created in init and set to null in onDestroy, so any code that can run after destruction
     * must check it.
     */
    private MaintainHistoryPresenter presenter;
    private MaintainHistoryAdapter adapter;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // AppMethodBeat calls feed Matrix trace timing. Each i(id) here is paired with an o(id)
        // that uses the same id.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * jumpParcel must not be null, because its bike form is read here to pick the page-view event.
     */
    public static void openActivity(Context context, MaintainRecordJumpParcel jumpParcel) {
        AppMethodBeat.i(42575);
        Intent intent = new Intent(context, MaintainHistoryActivity.class);
        intent.putExtra(EXTRA_MAINTAIN_HISTORY_JUMP_PARCEL, jumpParcel);
        context.startActivity(intent);
        // Form 1 logs ebikeRepairLogPv. Any other form, such as 0, logs bikeRepairLogPv.
        UbtUtil.trackEvent(context, jumpParcel.getBikeForm() != 1 ? BosTrackingEvents.bikeRepairLogPv : BosTrackingEvents.ebikeRepairLogPv);
        AppMethodBeat.o(42575);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_maintain_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(42576);
        super.init();
        ButterKnife.bind(this);
        // The parcel may be absent. The else branch then shows an empty title and hides the add
        // button, and the presenter still receives null.
        MaintainRecordJumpParcel jumpParcel = getIntent().getParcelableExtra(EXTRA_MAINTAIN_HISTORY_JUMP_PARCEL);
        if (jumpParcel != null) {
            setTitle(getString(R.string.bike_detail_title, jumpParcel.getBikeId()));
            addMaintainRecordBtn.setVisibility(jumpParcel.isReadOnly() ? View.GONE : View.VISIBLE);
        } else {
            setTitle("");
            addMaintainRecordBtn.setVisibility(View.GONE);
        }
        // The presenter and adapter are set up before the listener and the first load, because the
        // presenter's view callbacks write into the adapter.
        presenter = new MaintainHistoryPresenterImpl(this, this, jumpParcel);
        adapter = new MaintainHistoryAdapter();
        maintainHistoryListView.setAdapter(adapter);
        maintainHistoryListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(42574);
                if (presenter != null) {
                    presenter.loadHistory();
                }
                AppMethodBeat.o(42574);
            }

            @Override
            public void onRefresh() {
                AppMethodBeat.i(42573);
                if (presenter != null) {
                    presenter.setHistoryRefreshing(false);
                }
                AppMethodBeat.o(42573);
            }
        });
        maintainHistoryListView.setPullRefreshEnable(true);
        // Paged loading starts disabled. Only the presenter turns it on, through
        // onLoadMoreVisibleChange.
        maintainHistoryListView.setPullLoadEnable(false);
        // This runs last because its results arrive through callbacks that use the adapter and the
        // list view set up above.
        presenter.setHistoryRefreshing(true);
        AppMethodBeat.o(42576);
    }

    @OnClick(R.id.tv_add_maintain_record)
    public void onClickAddMaintainRecord() {
        AppMethodBeat.i(42577);
        presenter.loadMoreHistory();
        AppMethodBeat.o(42577);
    }

    @Override
    public void onHistoryListRefresh(List<MaintainHistoryItemBean> historyItems) {
        AppMethodBeat.i(42578);
        adapter.updateSource(historyItems);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(42578);
    }

    @Override
    public void onHistoryListAdd(List<MaintainHistoryItemBean> historyItems) {
        AppMethodBeat.i(42579);
        adapter.addSource(historyItems);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(42579);
    }

    @Override
    public void onLoadMoreVisibleChange(boolean enable) {
        AppMethodBeat.i(42580);
        maintainHistoryListView.setPullLoadEnable(enable);
        AppMethodBeat.o(42580);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(42581);
        emptyMsgTv.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(42581);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(42582);
        if (maintainHistoryListView.isRefreshing()) {
            maintainHistoryListView.stopRefresh();
        }
        if (maintainHistoryListView.isLoadingMore()) {
            maintainHistoryListView.stopLoadMore();
        }
        AppMethodBeat.o(42582);
    }

    @Override
    public void driveViewAutoRefresh() {
        AppMethodBeat.i(42583);
        if (maintainHistoryListView.getCount() > 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                maintainHistoryListView.setSelectionFromTop(0, 0);// 安卓5.0以上，滚动到指定位置
            } else {
                maintainHistoryListView.setSelection(0);// 安卓5.0以下，滚动到指定位置
            }
        }
        maintainHistoryListView.autoRefresh();
        AppMethodBeat.o(42583);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(42584);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes data first, then requestCode and resultCode, which differs from the
        // framework's order.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(42584);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(42585);
        super.onCreate(savedInstanceState);
        // presenter.onCreate runs only if init has already assigned the presenter by this point.
        if (presenter != null) {
            presenter.onCreate();
        }
        AppMethodBeat.o(42585);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(42586);
        super.onDestroy();
        if (presenter != null) {
            // Once the presenter is null, the guarded onLoadMore and onRefresh callbacks skip any
            // late pull.
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(42586);
    }
}
