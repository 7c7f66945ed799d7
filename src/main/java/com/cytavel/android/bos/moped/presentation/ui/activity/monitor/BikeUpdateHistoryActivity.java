/*
 * Shows a list of update-history records supplied by a FirmwareUpdateHistoryPresenter, which init
 * builds with this activity as both context and view and then asks to load. Results come back
 * through two callbacks: setLoading swaps the list for the empty-message view, and showHistory
 * fills the list. The top bar's right action is forwarded to the presenter's dismissUpdate.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.model.entity.BikeUpdateHistory;
import com.cytavel.android.bos.moped.presentation.locationtypeview.BikeUpdateContract;
import com.cytavel.android.bos.moped.presentation.monitor.search.FirmwareUpdateHistoryPresenter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.BikeUpdateHistoryAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeUpdateHistoryActivity extends BaseBackActivity implements BikeUpdateContract.BikeUpdateView {

    @BindView(R.id.bike_update_history)
    ListView listView;
    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;

    private BikeUpdateHistoryAdapter adapter;
    private BikeUpdateContract presenter;

    @Override
    public void showHistory(List<BikeUpdateHistory> result) {
        AppMethodBeat.i(53232);
        // The first result creates the adapter and attaches it to the list; later results reuse
        // that adapter, swapping in the new list and refreshing the rows.
        if (adapter == null) {
            adapter = new BikeUpdateHistoryAdapter(result);
            listView.setAdapter(adapter);
        } else {
            adapter.updateSource(result);
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(53232);
    }

    @Override
    public void setLoading(boolean isLoading) {
        AppMethodBeat.i(53233);
        // While loading, the empty-message view stands in for the list; once loading ends the list
        // is shown even when it holds no rows.
        listEmptyMsgTV.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        listView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(53233);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_bike_update_history;
    }


    @Override
    protected void init() {
        AppMethodBeat.i(53231);
        super.init();
        // Views must be bound before loadHistory runs, since showHistory and setLoading both write
        // to them.
        ButterKnife.bind(this);
        presenter = new FirmwareUpdateHistoryPresenter(this, this);
        presenter.loadHistory();
        AppMethodBeat.o(53231);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(53234);
        presenter.dismissUpdate();
        AppMethodBeat.o(53234);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
