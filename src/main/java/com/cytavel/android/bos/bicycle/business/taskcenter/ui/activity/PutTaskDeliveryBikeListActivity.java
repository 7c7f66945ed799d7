/*
 * Lists the bikes delivered under one task. start passes only the task guid, and init closes the
 * screen when it is missing or empty. Otherwise init sets up a vertical RecyclerView with a
 * DeliveryBikeSectionAdapter and asks PutTaskDeliveryBikeListPresenterImpl to load the bikes for
 * that guid. The presenter returns the result through showDeliveryBikes, which hands it whole to
 * the adapter.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DeliveryBikeListResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.PutTaskDeliveryBikeListPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DeliveryBikeListPresenter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.DeliveryBikeSectionAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PutTaskDeliveryBikeListActivity extends BaseBackActivity implements DeliveryBikeListPresenter.DeliveryBikeListView {

    @BindView(R.id.rv_spot_bike_list)
    RecyclerView mRecyclerView;

    /**
     * Both are created in init after the guid check, so they stay null if the screen closed early.
     */
    private DeliveryBikeListPresenter presenter;
    private DeliveryBikeSectionAdapter adapter;

    public static void start(Context context, String taskGuid) {
        AppMethodBeat.i(84953);
        Intent intent = new Intent(context, PutTaskDeliveryBikeListActivity.class);
        intent.putExtra("extra_task_guid", taskGuid);
        context.startActivity(intent);
        AppMethodBeat.o(84953);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_put_task_delivery_bike;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(84954);
        super.init();
        ButterKnife.bind(this);
        String taskGuid = getIntent().getStringExtra("extra_task_guid");
        if (TextUtils.isEmpty(taskGuid)) {
            finish();
            AppMethodBeat.o(84954);
            return;
        }
        // The adapter is attached before loading starts, so any showDeliveryBikes callback, early
        // or late, finds a non-null adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeliveryBikeSectionAdapter(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new PutTaskDeliveryBikeListPresenterImpl(this, this);
        presenter.loadDeliveryBikes(taskGuid);
        AppMethodBeat.o(84954);
    }

    /**
     * Passes the result straight through; how a null result is handled is left to
     * DeliveryBikeSectionAdapter.setData.
     */
    @Override
    public void showDeliveryBikes(DeliveryBikeListResult pointDeliveryBike) {
        AppMethodBeat.i(84955);
        adapter.setData(pointDeliveryBike);
        AppMethodBeat.o(84955);
    }

    /**
     * Reports each window focus change to the AppMethodBeat tracer.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
