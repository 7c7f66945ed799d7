/*
 * Lists a bike's fault history in a pull-to-refresh XListView with a top-bar action, delegating
 * data and selection to a FaultFilterPresenter that receives this activity as its view. start()
 * writes the bike number, a read-only flag, the bike form and an optional fault type into the
 * Intent. init() reads back the bike number, bike form and fault type, builds a UserFaultAdapter
 * with this activity as its listener, and routes pull gestures and the top-bar action to the
 * presenter. The FaultSelectListView callbacks update the adapter rows, the list indicators and
 * the top-bar text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.UserFaultAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.FaultSelectView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.FaultFilterPresenter;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FaultHistoryListActivity extends MakeCallCommonActivity implements FaultSelectView.FaultSelectListView {

    @BindView(R2.id.fault_history_lv)
    XListView historyListView;
    @BindView(R2.id.list_empty_msg)
    TextView listEmptyMsgTV;

    private UserFaultAdapter adapter;

    private FaultSelectView presenter;

    /**
     * Uses a plain startActivity, so no result comes back. faultType is written only when
     * non-null, which lets init() tell an absent filter from a value.
     */
    public static void start(Context context, String bikeNo, int bikeForm, Integer faultType, boolean readOnly) {
        AppMethodBeat.i(105203);
        Intent intent = new Intent(context, FaultHistoryListActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("readOnly", readOnly);
        intent.putExtra("bikeForm", bikeForm);
        if (faultType != null) {
            intent.putExtra("faultType", faultType.intValue());
        }
        context.startActivity(intent);
        AppMethodBeat.o(105203);
    }

    /**
     * Touches no rows; it only stops a running refresh or load-more indicator, checking each state
     * first.
     */
    @Override
    public void clearList() {
        AppMethodBeat.i(105209);
        if (historyListView.isRefreshing()) {
            historyListView.stopRefresh();
        }
        if (historyListView.isLoadingMore()) {
            historyListView.stopLoadMore();
        }
        AppMethodBeat.o(105209);
    }

    /**
     * The tip text goes on the top bar's right action, which init() also wires to submit the
     * selection.
     */
    @Override
    public void showTip(String tip) {
        AppMethodBeat.i(105210);
        topBar.setRightAction(tip);
        AppMethodBeat.o(105210);
    }

    @Override
    public void showFaults(List<FaultItem> faults) {
        AppMethodBeat.i(105205);
        adapter.updateSource(faults);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(105205);
    }

    /**
     * Unlike DealFaultActivity, this leaves pull-to-refresh as it is and only toggles load-more.
     */
    @Override
    public void setLoading(boolean active) {
        AppMethodBeat.i(105207);
        historyListView.setPullLoadEnable(active);
        AppMethodBeat.o(105207);
    }

    @Override
    public void appendFaults(List<FaultItem> faults) {
        AppMethodBeat.i(105206);
        adapter.addSource(faults);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(105206);
    }

    /**
     * While active, shows the empty message and clears the rows. When inactive it only hides the
     * message.
     */
    @Override
    public void setRefreshing(boolean active) {
        AppMethodBeat.i(105208);
        listEmptyMsgTV.setVisibility(active ? View.VISIBLE : View.GONE);
        if (active) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(105208);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_fault_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(105204);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String bikeNo = intent.getStringExtra("bikeNo");
        int bikeForm = intent.getIntExtra("bikeForm", 0);
        // The hasExtra check yields null when start() got a null faultType; a passed value of 3
        // comes back as 3.
        Integer faultType = intent.hasExtra("faultType") ? Integer.valueOf(intent.getIntExtra("faultType", -1)) : null;
        adapter = new UserFaultAdapter(this, true);
        // The activity itself is registered as the adapter's listener, so row events arrive here.
        adapter.setListener(this);
        historyListView.setAdapter(adapter);
        historyListView.setPullLoadEnable(false);
        historyListView.setPullRefreshEnable(true);
        // A pull-up goes to presenter.clearSelection() and a pull-down to setSelectable(false).
        historyListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(105201);
                presenter.clearSelection();
                AppMethodBeat.o(105201);
            }

            @Override
            public void onRefresh() {
                AppMethodBeat.i(105200);
                presenter.setSelectable(false);
                AppMethodBeat.o(105200);
            }
        });
        topBar.setRightActionColor(R.color.color_B);
        // Submits the current selection first, then calls setSelectable(true).
        topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
            @Override
            public void onAction() {
                AppMethodBeat.i(105202);
                presenter.submitSelection();
                presenter.setSelectable(true);
                AppMethodBeat.o(105202);
            }
        });
        // Built after the list and adapter are wired; setSelectable(true) is the first request
        // made.
        presenter = new FaultFilterPresenter(this, bikeNo, bikeForm, faultType, this);
        presenter.setSelectable(true);
        AppMethodBeat.o(105204);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
