/*
 * Shows the list of bike exception records for one bike. start puts the bike number and type into
 * the Intent. init binds the list, attaches an adapter, builds the presenter with the type and
 * asks it for exceptions by bike number. The presenter answers through showExceptions, which loads
 * the results into the adapter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.BikeException;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike.TakeBikeFailDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.BikeExceptionPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.TakeBikeFailDetailListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TakeBikeFailDetailActivity extends BaseBackActivity implements BikeExceptionPresenter.BikeExceptionView {
    private BikeExceptionPresenter presenter;
    private TakeBikeFailDetailListAdapter adapter;

    @BindView(R.id.detail_list)
    ListView detailListView;

    /**
     * The extra keys "bikeNo" and "bikeType" must match the ones init reads back.
     */
    public static void start(Context context, String bikeNo, int bikeType) {
        AppMethodBeat.i(94198);
        Intent intent = new Intent(context, TakeBikeFailDetailActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("bikeType", bikeType);
        context.startActivity(intent);
        AppMethodBeat.o(94198);
    }

    @Override
    protected int getContentView() {
        // This layout has to contain detail_list, or binding fails in init.
        return R.layout.business_bicycle_activity_take_bike_fail_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94199);
        super.init();
        // Binding must come before setAdapter, because detailListView is null until then.
        ButterKnife.bind(this);
        adapter = new TakeBikeFailDetailListAdapter();
        detailListView.setAdapter(adapter);
        // Falls back to 0 when the Intent has no "bikeType", for example when the screen was not
        // opened through start.
        int bikeType = getIntent().getIntExtra("bikeType", 0);
        presenter = new TakeBikeFailDetailPresenterImpl(this, bikeType, this);
        // Runs after the adapter is attached, since results come back through showExceptions into
        // that adapter.
        presenter.onExceptionKeyword(getIntent().getStringExtra("bikeNo"));
        AppMethodBeat.o(94199);
    }

    @Override
    public void showExceptions(List<BikeException> bikeExceptionList) {
        AppMethodBeat.i(94200);
        // Replaces the adapter's data; without the notify call that follows, the ListView would
        // keep drawing the old rows.
        adapter.updateSource(bikeExceptionList);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(94200);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to Matrix trace after the framework handles it.
        AppMethodBeat.at(this, hasFocus);
    }
}
