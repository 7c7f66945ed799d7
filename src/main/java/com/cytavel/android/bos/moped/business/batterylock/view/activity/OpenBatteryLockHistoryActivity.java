/*
 * Shows a list of past battery-lock openings. In init the activity binds its views, attaches an
 * adapter to the list, then creates a presenter and asks it to load the history. The presenter
 * answers through onOpenBatteryLockHistoryRefresh, which replaces the adapter's data. Row taps
 * come back to this activity, which is the adapter's click listener, and are passed on to
 * presenter.showHistoryDetail.
 */
package com.cytavel.android.bos.moped.business.batterylock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterylock.history.OpenLockHistoryPresenter;
import com.cytavel.android.bos.moped.business.batterylock.contract.OpenBatteryLockHistoryContract;
import com.cytavel.android.bos.moped.model.entity.OpenBatteryLockHistoryItem;
import com.cytavel.android.bos.moped.presentation.ui.adapter.OpenBatteryLockHistoryAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@Deprecated
public class OpenBatteryLockHistoryActivity extends BaseBackActivity implements OpenBatteryLockHistoryContract.OpenBatteryLockHistoryView,
        OpenBatteryLockHistoryAdapter.OnItemClickListener {
    /**
     * Created in init and reused for every refresh; the list view and this field share the same
     * instance.
     */
    private OpenBatteryLockHistoryAdapter adapter;
    @BindView(R.id.list_view)
    ListView listView;
    private OpenBatteryLockHistoryContract presenter;

    public static void openActivity(Context context) {
        AppMethodBeat.i(40552);
        context.startActivity(new Intent(context, OpenBatteryLockHistoryActivity.class));
        AppMethodBeat.o(40552);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_open_battery_lock_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(40553);
        super.init();
        ButterKnife.bind(this);
        this.adapter = new OpenBatteryLockHistoryAdapter();
        this.adapter.setOnItemClickListener(this);
        this.listView.setAdapter(this.adapter);
        this.presenter = new OpenLockHistoryPresenter(this, this);
        // Loading starts only after the adapter is attached, so the refresh callback always has an
        // adapter to fill.
        this.presenter.loadHistory();
        AppMethodBeat.o(40553);
    }

    @Override
    public void onOpenBatteryLockHistoryRefresh(List<OpenBatteryLockHistoryItem> list) {
        AppMethodBeat.i(40554);
        this.adapter.updateSource(list);
        // updateSource only swaps the data; this call makes the ListView redraw its rows.
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(40554);
    }

    @Override
    public void onItemClick(OpenBatteryLockHistoryItem openBatteryLockHistoryItem) {
        AppMethodBeat.i(40555);
        this.presenter.showHistoryDetail(openBatteryLockHistoryItem);
        AppMethodBeat.o(40555);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
