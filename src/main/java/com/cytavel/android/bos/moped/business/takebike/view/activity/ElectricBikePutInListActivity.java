/*
 * Shows a read-only vertical list of the bike numbers passed to launch, and sends the confirm tap
 * to a PutInBikePresenter. That presenter is built from the same parking guid and bike numbers.
 * launch writes each extra only when it has content, and init reads both back. The list is set up
 * only when there are bike numbers, but the presenter is always created, and this activity serves
 * as both its context and its TakeBikeActionListener.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.takebike.presenter.PutInBikePresenter;
import com.cytavel.android.bos.moped.business.takebike.contract.TakeBikeActionView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class ElectricBikePutInListActivity extends BaseBackActivity implements TakeBikeActionView.TakeBikeActionListener {
    /**
     * Intent keys written by launch and read by init; both sides must use the same string.
     */
    private static final String EXTRA_BIKE_NOS = "bikeNos";
    private static final String EXTRA_PARKING_GUID = "parkingGuid";
    @BindView(R.id.rv_bike_no_list)
    RecyclerView bikeNoListRecyclerView;
    private SingleTypeRecycleAdapter<String> adapter;
    private TakeBikeActionView presenter;

    /**
     * A null or empty list and a null or empty guid are left out of the intent, so init then sees
     * null for that extra rather than an empty value.
     */
    public static void launch(Context context, ArrayList<String> bikeNos, String parkingGuid) {
        AppMethodBeat.i(47927);
        Intent intent = new Intent(context, ElectricBikePutInListActivity.class);
        if (!CollectionUtils.isEmpty(bikeNos)) {
            intent.putStringArrayListExtra(EXTRA_BIKE_NOS, bikeNos);
        }
        if (!TextUtils.isEmpty(parkingGuid)) {
            intent.putExtra(EXTRA_PARKING_GUID, parkingGuid);
        }
        context.startActivity(intent);
        AppMethodBeat.o(47927);
    }

    @OnClick({R.id.tv_confirm_btn})
    public void confirm() {
        AppMethodBeat.i(47926);
        // The activity keeps no state of its own here; the whole confirm action is left to the
        // presenter.
        presenter.reloadView();
        AppMethodBeat.o(47926);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_task_electric_bike_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47925);
        super.init();
        // Binding must come before any use of bikeNoListRecyclerView below.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // These defaults survive only when getIntent returns null; otherwise a missing extra comes
        // back as null, so both values may be null from here on.
        String parkingGuid = "";
        ArrayList<String> bikeNos = new ArrayList<>();
        if (intent != null) {
            parkingGuid = intent.getStringExtra(EXTRA_PARKING_GUID);
            bikeNos = intent.getStringArrayListExtra(EXTRA_BIKE_NOS);
        }

        // With no bike numbers the RecyclerView gets no adapter, layout manager or divider and
        // shows nothing.
        if (!CollectionUtils.isEmpty(bikeNos)) {
            adapter = new SingleTypeRecycleAdapter<String>(this, R.layout.business_moped_view_single_text_item_gravity_center) {
                @Override
                public void onBind(CommonViewHolder holder, String item, int position) {
                    AppMethodBeat.i(47922);
                    holder.setText(R.id.tv_value, item);
                    AppMethodBeat.o(47922);
                }

                @Override
                public boolean onItemClick(View view, String data, int position) {
                    // Rows only display text, so item clicks do nothing here.
                    return false;
                }
            };
            adapter.updateData(bikeNos);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            bikeNoListRecyclerView.setLayoutManager(linearLayoutManager);
            // Adds a one-unit divider in color_split between rows.
            DividerDecoration dividerDecoration = new DividerDecoration(RecyclerView.VERTICAL,
                    new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
            bikeNoListRecyclerView.addItemDecoration(dividerDecoration);
            bikeNoListRecyclerView.setAdapter(adapter);
        }


        // Built after the list setup and handed the same possibly-null guid and list.
        presenter = new PutInBikePresenter(this, parkingGuid, bikeNos, this);

        AppMethodBeat.o(47925);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change on to the AppMethodBeat tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
