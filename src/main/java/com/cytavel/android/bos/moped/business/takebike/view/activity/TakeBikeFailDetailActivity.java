/*
 * Lists the failure records for one bike. openActivity puts the bike number and type into the
 * Intent. init binds the list view, attaches an empty adapter, builds a presenter with the bike
 * type and asks it to search by bike number. The presenter reports results through
 * onFailDetailRefresh, which swaps the adapter's data and redraws the list.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.takebike.presenter.FailDetailPresenter;
import com.cytavel.android.bos.moped.business.takebike.contract.FailDetailView;
import com.cytavel.android.bos.moped.model.entity.BikeException;
import com.cytavel.android.bos.moped.presentation.ui.adapter.TakeBikeFailDetailListAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TakeBikeFailDetailActivity extends BaseBackActivity implements FailDetailView.FailDetailListener {
    private TakeBikeFailDetailListAdapter adapter;
    @BindView(2131427679)
    ListView detailListView;
    /**
     * Held as the FailDetailView interface while built as a FailDetailPresenter; the activity is
     * handed to it as the listener.
     */
    private FailDetailView presenter;

    public static void openActivity(Context context, String str, int i) {
        AppMethodBeat.i(47976);
        Intent intent = new Intent(context, TakeBikeFailDetailActivity.class);
        intent.putExtra("bikeNo", str);
        intent.putExtra("bikeType", i);
        context.startActivity(intent);
        AppMethodBeat.o(47976);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_take_bike_fail_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47977);
        super.init();
        ButterKnife.bind(this);
        this.adapter = new TakeBikeFailDetailListAdapter();
        // The adapter is attached before the search starts, so results arriving in
        // onFailDetailRefresh always have a list to fill.
        this.detailListView.setAdapter(this.adapter);
        // A missing bikeType extra defaults to 0, for example when the activity is started without
        // openActivity.
        int intExtra = getIntent().getIntExtra("bikeType", 0);
        this.presenter = new FailDetailPresenter(this, intExtra, this);
        // The bike number is passed as read; it is null if the Intent has no bikeNo extra.
        this.presenter.searchFailDetail(getIntent().getStringExtra("bikeNo"));
        AppMethodBeat.o(47977);
    }

    @Override
    public void onFailDetailRefresh(List<BikeException> list) {
        AppMethodBeat.i(47978);
        // The new source replaces the shown data, and notifyDataSetChanged is needed so the
        // ListView redraws it.
        this.adapter.updateSource(list);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(47978);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
