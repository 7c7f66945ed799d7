/*
 * Lists the fault history of one bike, driven by a FaultHistoryPresenterImpl built from the
 * intent's bike number, bike form and optional fault type. The list's pull gestures and the top
 * bar's right action call into the presenter. The presenter answers through the FaultListView
 * methods here, which replace or append adapter data, toggle load-more, show the empty message,
 * stop the spinners and set the right action text. Loading starts at the end of init with
 * setLoadingState(true).
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.FaultListPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.FaultHistoryPresenterImpl;
import com.cytavel.android.bos.moped.presentation.ui.adapter.UserFaultAdapter;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FaultHistoryListActivity extends MakeCallCommonActivity implements FaultListPresenter.FaultListView {
    @BindView(R.id.fault_history_lv)
    XListView historyListView;
    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;
    private FaultListPresenter historyListPresenter;
    private UserFaultAdapter faultAdapter;

    /**
     * faultType is optional: it is put only when not null, and init uses hasExtra to tell the two
     * cases apart, so the -1 default there is never passed on.
     */
    public static void openActivity(Context context, String bikeNo, int bikeForm, Integer faultType, boolean readOnly) {
        AppMethodBeat.i(42438);
        Intent intent = new Intent(context, FaultHistoryListActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("readOnly", readOnly);
        intent.putExtra("bikeForm", bikeForm);
        if (faultType != null) {
            intent.putExtra("faultType", faultType.intValue());
        }
        context.startActivity(intent);
        AppMethodBeat.o(42438);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_fault_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(42439);
        super.init();
        // Fills the @BindView fields; it has to run before historyListView or listEmptyMsgTV is
        // used below.
        ButterKnife.bind(this);
        Intent intent = getIntent();

        String bikeNo = intent.getStringExtra("bikeNo");
        int type = intent.getIntExtra("bikeForm", 0);
        Integer faultType = intent.hasExtra("faultType") ? Integer.valueOf(intent.getIntExtra("faultType", -1)) : null;

        faultAdapter = new UserFaultAdapter(this, true);
        faultAdapter.setCallback(this);

        historyListView.setAdapter(faultAdapter);
        // Load-more starts off and is switched later by the presenter through
        // onLoadMoreVisibleChange.
        historyListView.setPullLoadEnable(false);
        historyListView.setPullRefreshEnable(true);
        // These listeners and the top bar action read historyListPresenter when they run, not when
        // they are created, so they use the instance assigned at the end of init.
        historyListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(42435);
                historyListPresenter.setLoadingState(false);
                AppMethodBeat.o(42435);
            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(42436);
                historyListPresenter.refreshList();
                AppMethodBeat.o(42436);
            }
        });

        topBar.setRightActionColor(R.color.color_B);
        topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
            @Override
            public void onAction() {
                AppMethodBeat.i(42437);
                historyListPresenter.loadMoreList();
                historyListPresenter.setLoadingState(true);
                AppMethodBeat.o(42437);
            }
        });

        historyListPresenter = new FaultHistoryPresenterImpl(this, bikeNo, type, faultType, this);
        historyListPresenter.setLoadingState(true);
        AppMethodBeat.o(42439);
    }

    @Override
    public void onFaultHistoryListRefresh(List<FaultItem> faults) {
        AppMethodBeat.i(42440);
        // Refresh replaces the adapter data, while onFaultHistoryListAdd appends to it; both
        // redraw the list.
        faultAdapter.updateSource(faults);
        faultAdapter.notifyDataSetChanged();
        AppMethodBeat.o(42440);
    }

    @Override
    public void onFaultHistoryListAdd(List<FaultItem> faults) {
        AppMethodBeat.i(42441);
        faultAdapter.addSource(faults);
        faultAdapter.notifyDataSetChanged();
        AppMethodBeat.o(42441);
    }

    @Override
    public void onLoadMoreVisibleChange(boolean visible) {
        AppMethodBeat.i(42442);
        historyListView.setPullLoadEnable(visible);
        AppMethodBeat.o(42442);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(42443);
        listEmptyMsgTV.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // When empty, old rows are also cleared so they are not shown under the empty message.
        if (isEmpty) {
            faultAdapter.clearDataSource();
            faultAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(42443);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(42444);
        // Only an indicator that is running is stopped, so this can be called after either a
        // refresh or a load-more.
        if (historyListView.isRefreshing()) {
            historyListView.stopRefresh();
        }
        if (historyListView.isLoadingMore()) {
            historyListView.stopLoadMore();
        }
        AppMethodBeat.o(42444);
    }

    @Override
    public void refreshRightActionText(String text) {
        AppMethodBeat.i(42445);
        topBar.setRightAction(text);
        AppMethodBeat.o(42445);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
