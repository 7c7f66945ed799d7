/*
 * Shows the fault vehicles of one unloading record as a vertical list, each row giving a bike
 * number and its fault types as tags. launch passes an optional loadOffGuid extra. init binds
 * views, builds the row adapter and sets up the RecyclerView, then creates the presenter and asks
 * it to search with that guid. The presenter answers through showFaultVehicles, which replaces the
 * adapter data, and row taps go back to the presenter through onFaultVehicleSelected.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.FaultVehicleItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike.FaultVehicleListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.FaultVehiclePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.UserFaultTypeFlowAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FaultVehicleListActivity extends BaseBackActivity implements FaultVehiclePresenter.FaultVehicleView {

    /**
     * Assigned by ButterKnife.bind in init and set to null again by the binding's unbind, so it is
     * usable only in between.
     */
    @BindView(2131428633)
    RecyclerView listRv;

    /**
     * Created in init before the presenter, so presenter callbacks into showFaultVehicles find it
     * already set.
     */
    private SingleTypeRecycleAdapter<FaultVehicleItem> adapter;

    private FaultVehiclePresenter presenter;


    /**
     * The extra is added only for a non-empty guid, and init falls back to an empty string when it
     * is absent, so a null or empty guid both reach the presenter as an empty string.
     */
    public static void launch(Context context, String loadOffGuid) {
        AppMethodBeat.i(94155);
        Intent intent = new Intent(context, FaultVehicleListActivity.class);
        if (!TextUtils.isEmpty(loadOffGuid)) {
            intent.putExtra("loadOffGuid", loadOffGuid);
        }
        context.startActivity(intent);
        AppMethodBeat.o(94155);
    }

    @Override
    public void showFaultVehicles(List<FaultVehicleItem> list) {
        AppMethodBeat.i(94157);
        // The data is swapped and the whole list is redrawn; no per-item change notifications are
        // sent.
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(94157);
    }


    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_fault_vehicle_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94156);
        super.init();
        ButterKnife.bind(this);

        adapter = new SingleTypeRecycleAdapter<FaultVehicleItem>(this, R.layout.business_bicycle_item_unload_bike_fault) {
            @Override
            public void onBind(CommonViewHolder holder, FaultVehicleItem data, int position) {
                AppMethodBeat.i(94152);
                holder.setText(R.id.tv_bike_no, data.getBikeNo());
                TagFlowLayout mFlowLayout = (TagFlowLayout) holder.getView(R.id.tfl_fault_type_list);
                // An empty or missing fault list still gets a fresh empty adapter, so a recycled
                // row does not keep the previous item's tags.
                if (!CollectionUtils.isEmpty(data.getFaultTypeList())) {
                    mFlowLayout.setAdapter(new UserFaultTypeFlowAdapter(data.getFaultTypeList()));
                } else {
                    mFlowLayout.setAdapter(new UserFaultTypeFlowAdapter(new ArrayList<>()));
                }
                AppMethodBeat.o(94152);
            }

            @Override
            public boolean onItemClick(View view, FaultVehicleItem data, int position) {
                AppMethodBeat.i(94151);
                presenter.onFaultVehicleSelected(data);
                AppMethodBeat.o(94151);
                return false;
            }
        };

        Intent intent = getIntent();
        String loadOffGuid = "";
        if (intent != null) {
            if (intent.hasExtra("loadOffGuid")) {
                loadOffGuid = intent.getStringExtra("loadOffGuid");
            }
        }

        // listRv must already be bound by ButterKnife.bind above, or these calls fail on null.
        listRv.setAdapter(adapter);
        //设置layoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        //分隔线
        final DividerDecoration divider = new DividerDecoration(
                1,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)),
                1);
        listRv.addItemDecoration(divider);
        listRv.setLayoutManager(linearLayoutManager);
        // The presenter is created only after the adapter and RecyclerView are ready, and the
        // search is started last, so any results it delivers land in a fully configured list.
        presenter = new FaultVehicleListPresenterImpl(this, this);
        presenter.onSearchKeyword(loadOffGuid);
        AppMethodBeat.o(94156);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes focus changes to the Matrix trace tool; the AppMethodBeat.i/o pairs elsewhere
        // mark method entry and exit for the same tool.
        AppMethodBeat.at(this, hasFocus);
    }
}
