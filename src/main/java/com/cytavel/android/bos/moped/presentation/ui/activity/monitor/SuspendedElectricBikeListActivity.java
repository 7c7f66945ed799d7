/*
 * Shows the suspended electric bikes in a pull-to-refresh list and passes every user action to a
 * presenter, which sends results back through showBikes and clearBikes. init sets up the adapter,
 * the list's refresh listener and the top bar, then builds the presenter and asks it for the first
 * load. onResume, item taps and cancel taps are all passed on to that presenter. AppMethodBeat.i
 * and AppMethodBeat.o bracket each method as Matrix trace markers with matching numbers.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.model.entity.SuspendedElectricBikeItem;
import com.cytavel.android.bos.moped.presentation.monitor.search.SuspendedBikePresenter;
import com.cytavel.android.bos.moped.presentation.locationtypeview.SuspendedBikeContract;
import com.cytavel.android.bos.moped.presentation.ui.adapter.SuspendedElectricBikeListAdapter;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SuspendedElectricBikeListActivity extends BaseBackActivity implements SuspendedBikeContract.SuspendedBikeView, SuspendedElectricBikeListAdapter.OnItemActionListener, TopBar.OnRightImgClickListener {

    @BindView(R.id.xlv_electric_bike_list)
    XListView listView;
    private SuspendedElectricBikeListAdapter adapter;
    private SuspendedBikeContract presenter;

    /**
     * Starts the screen from any context and records a click tracking point at the same time, so
     * each entry made through this method is counted.
     */
    public static void start(Context context){
        AppMethodBeat.i(53357);
        context.startActivity(new Intent(context,SuspendedElectricBikeListActivity.class));
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey35);
        AppMethodBeat.o(53357);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_suspended_electric_bike_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53358);
        super.init();
        ButterKnife.bind(this);
        // The adapter reports row taps and cancel taps back to this activity through the listener
        // set on the next line.
        adapter = new SuspendedElectricBikeListAdapter();
        adapter.setListener(this);
        listView.setAdapter(adapter);
        // Only pull-to-refresh is active; load-more stays off, and onLoadMore below is left empty.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(53356);
                // presenter is read only when a pull happens, after init has assigned it further
                // down, so the listener can be registered first. A pull passes false, while the
                // first load at the end of init passes true.
                presenter.setRefreshing(false);
                AppMethodBeat.o(53356);
            }

            @Override
            public void onLoadMore() {

            }
        });
        topBar.setOnRightImgActionClickListener(this);
        presenter = new SuspendedBikePresenter(this, this);
        presenter.setRefreshing(true);
        AppMethodBeat.o(53358);
    }

    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(53359);
        finish();
        AppMethodBeat.o(53359);
    }

    @Override
    public void onItemClick(SuspendedElectricBikeItem item, int pos) {
        AppMethodBeat.i(53361);
        presenter.showBikeDetail(item);
        AppMethodBeat.o(53361);
    }

    @Override
    public void onCancelPauseClick(SuspendedElectricBikeItem item) {
        AppMethodBeat.i(53362);
        UbtUtil.trackEvent(this, BosTrackingEvents.ebikeMonitorMapSuspendListCancelClick);
        // A cancel tap is logged and then handed to the presenter as the chosen item; the list
        // itself is not changed here.
        presenter.markBikeSelected(item);
        AppMethodBeat.o(53362);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(53360);
        super.onResume();
        presenter.onResume();
        AppMethodBeat.o(53360);
    }

    @Override
    public void showBikes(List<SuspendedElectricBikeItem> bikes) {
        AppMethodBeat.i(53363);
        // Replaces the adapter's data, then notifies the list so it redraws with the new rows.
        adapter.updateSource(bikes);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(53363);
    }

    @Override
    public void clearBikes() {
        AppMethodBeat.i(53364);
        // Ends both the refresh and the load-more indicators and leaves the adapter contents as
        // they are, so the rows shown stay until showBikes runs again.
        listView.stopRefresh();
        listView.stopLoadMore();
        AppMethodBeat.o(53364);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(53365);
        presenter.loadSuspendedBikes();
        AppMethodBeat.o(53365);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
