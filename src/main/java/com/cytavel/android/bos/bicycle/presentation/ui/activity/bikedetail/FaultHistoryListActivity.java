/*
 * Lists the fault history of a bike. start() packs a bike number, a read-only flag, a bike form
 * and an optional fault type into extras. init() reads back the bike number, bike form and fault
 * type, builds a UserFaultAdapter connected to this activity, and creates a
 * FaultHistoryListPresenterImpl. The presenter then drives the list through the
 * FaultEditView.FaultEditCallback methods. List pulls and the top bar's right action call back
 * into the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.FaultItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.FaultHistoryListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.FaultEditView;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.UserFaultAdapter;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FaultHistoryListActivity
        extends MakeCallCommonActivity
        implements FaultEditView.FaultEditCallback
{
    private UserFaultAdapter adapter;
    @BindView(2131427700)
    XListView historyListView;
    @BindView(2131428105)
    TextView listEmptyMsgTV;
    /**
     * Set at the end of init(); the list and top-bar listeners only call it after user actions, by
     * which time it is assigned.
     */
    private FaultEditView presenter;

    /**
     * faultType is put only when non-null, so init() can use hasExtra to restore null; readOnly
     * and bikeForm are always put. Unlike DealFaultActivity.start, this starts the screen without
     * a request code.
     */
    public static void start(Context context, String bikeNo, int bikeForm, Integer faultType, boolean readOnly)
    {
        AppMethodBeat.i(92164);
        Intent intent = new Intent(context, FaultHistoryListActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("readOnly", readOnly);
        intent.putExtra("bikeForm", bikeForm);
        if (faultType != null) {
            intent.putExtra("faultType", faultType.intValue());
        }
        context.startActivity(intent);
        AppMethodBeat.o(92164);
    }

    @Override
    public void clearList()
    {
        // Ends whichever refresh or load-more animation is running on the list.
        AppMethodBeat.i(92170);
        if (this.historyListView.isRefreshing()) {
            this.historyListView.stopRefresh();
        }
        if (this.historyListView.isLoadingMore()) {
            this.historyListView.stopLoadMore();
        }
        AppMethodBeat.o(92170);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_bicycle_activity_fault_list;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(92165);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String bikeNo = intent.getStringExtra("bikeNo");
        int bikeForm = intent.getIntExtra("bikeForm", 0);
        // hasExtra separates "no type" (null) from a stored value; -1 comes back only if the extra
        // is present but does not hold an int.
        Integer faultType = intent.hasExtra("faultType") ? Integer.valueOf(intent.getIntExtra("faultType", -1)) : null;
        this.adapter = new UserFaultAdapter(this, true);
        // setPresenter receives the activity itself, not the presenter field, which is still null
        // at this point.
        this.adapter.setPresenter(this);
        this.historyListView.setAdapter(this.adapter);
        this.historyListView.setPullLoadEnable(false);
        this.historyListView.setPullRefreshEnable(true);
        this.historyListView.setXListViewListener(new XListView.XListViewListener()
        {
            @Override
            public void onLoadMore()
            {
                AppMethodBeat.i(92162);
                // A load-more pull calls resetEdit, while a refresh pull calls setMode(false).
                FaultHistoryListActivity.this.presenter.resetEdit();
                AppMethodBeat.o(92162);
            }

            @Override
            public void onRefresh()
            {
                AppMethodBeat.i(92161);
                FaultHistoryListActivity.this.presenter.setMode(false);
                AppMethodBeat.o(92161);
            }
        });
        // Only fault type 2 changes the title; any other type, or null, keeps the existing title.
        if ((faultType != null) && (faultType.intValue() == 2)) {
            this.topBar.setTitle(R.string.report_fault_history);
        }
        this.topBar.setRightActionColor(R.color.color_B);
        this.topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener()
        {
            @Override
            public void onAction()
            {
                AppMethodBeat.i(92163);
                // Saves the edit first, then calls setMode(true), the same mode the screen starts
                // in.
                FaultHistoryListActivity.this.presenter.saveEdit();
                FaultHistoryListActivity.this.presenter.setMode(true);
                AppMethodBeat.o(92163);
            }
        });
        this.presenter = new FaultHistoryListPresenterImpl(this, bikeNo, bikeForm, faultType, this);
        this.presenter.setMode(true);
        AppMethodBeat.o(92165);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void setLoading(boolean loadMoreEnabled)
    {
        AppMethodBeat.i(92168);
        // Toggles load-more only; pull-to-refresh keeps whatever state it had.
        this.historyListView.setPullLoadEnable(loadMoreEnabled);
        AppMethodBeat.o(92168);
    }

    @Override
    public void setSelectable(boolean showEmpty)
    {
        AppMethodBeat.i(92169);
        TextView emptyView = this.listEmptyMsgTV;
        int visibility;
        // 0 and 8 are View.VISIBLE and View.GONE. The adapter is emptied and redrawn only when the
        // empty message is shown.
        if (showEmpty) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        emptyView.setVisibility(visibility);
        if (showEmpty)
        {
            this.adapter.clearDataSource();
            this.adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(92169);
    }

    @Override
    public void showFaultList(List<FaultItem> faults)
    {
        AppMethodBeat.i(92166);
        // showFaultList passes its list to updateSource, while showSelectedList passes its list to
        // addSource; both redraw the list afterwards.
        this.adapter.updateSource(faults);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(92166);
    }

    @Override
    public void showRightAction(String text)
    {
        AppMethodBeat.i(92171);
        // The label text is supplied by the presenter on each call.
        this.topBar.setRightAction(text);
        AppMethodBeat.o(92171);
    }

    @Override
    public void showSelectedList(List<FaultItem> faults)
    {
        AppMethodBeat.i(92167);
        this.adapter.addSource(faults);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(92167);
    }
}
