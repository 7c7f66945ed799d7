/*
 * Lists the warehouses of a chosen city and opens one when tapped. init builds the list adapter,
 * then creates the presenter and asks it to select a city and clear any earlier search. Results
 * come back through the view callbacks: onCityChanged writes the city into the title, and
 * onSearchWareHouseSuccess fills the list. Tapping the title calls loadWareHouses, and activity
 * results are forwarded to the presenter. A row tap passes that row's guid, name and address to
 * searchWareHouse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WareHouseInfoResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.WareHouseManagePresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.WareHouseSearchPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class WareHouseManageActivity extends BaseBackActivity implements WareHouseSearchPresenter.WareHouseSearchView {
    @BindView(R.id.title)
    TextView titleTV;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.rv_city_warehouse)
    RecyclerView mRvCityWarehouse;
    private SingleTypeRecycleAdapter<WareHouseInfoResult> mAdapter;
    private WareHouseSearchPresenter mPresent;

    public static void openActivity(Context context) {
        AppMethodBeat.i(86724);
        Intent intent = new Intent(context, WareHouseManageActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(86724);
    }

    /**
     * Centres the title and puts a drop-down arrow 8 dp to the right of the text, which marks the
     * title as the tap target handled in onTitleAction.
     */
    private void initTitle() {
        AppMethodBeat.i(86726);
        titleTV.setGravity(Gravity.CENTER);
        titleTV.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.publicbundle_pull_down), null);
        titleTV.setCompoundDrawablePadding(ScreenUtils.dpToPx(this, 8.0F));
        AppMethodBeat.o(86726);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_ware_house_manage;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86725);
        super.init();
        ButterKnife.bind(this);
        mAdapter = new SingleTypeRecycleAdapter<WareHouseInfoResult>(this, R.layout.business_bicycle_item_warehouse_list) {

            @Override
            public boolean onItemClick(View v, WareHouseInfoResult item, int position) {
                AppMethodBeat.i(86720);
                mPresent.searchWareHouse(item.getGuid(), item.getRepertoryName(), item.getRepertoryAddress());
                UbtReporter.recordClickEvent(WareHouseManageActivity.this, BosUbtEvents.warehouseListClick);
                AppMethodBeat.o(86720);
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, WareHouseInfoResult item, int position) {
                AppMethodBeat.i(86721);
                TextView nameTv = (TextView) holder.getView(R.id.tv_warehouse_name);
                TextView addressTv = (TextView) holder.getView(R.id.tv_city_name);
                nameTv.setText(item.getRepertoryName());
                addressTv.setText(item.getRepertoryAddress());
                // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size
                // from being scaled a second time. The size is set on every bind.
                addressTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, WareHouseManageActivity.this.getResources().getDimensionPixelSize(R.dimen.text_size_H5));
                AppMethodBeat.o(86721);
            }
        };
        mRvCityWarehouse.setLayoutManager(new LinearLayoutManager(this));
        mRvCityWarehouse.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));
        mRvCityWarehouse.setAdapter(mAdapter);
        // The presenter is created after setAdapter, so a result that arrives from selectCity
        // finds the list ready. initTitle runs last but only styles the title; its text comes from
        // onCityChanged.
        mPresent = new WareHouseManagePresenterImpl(this, this);
        mPresent.selectCity();
        mPresent.clearSearch();
        initTitle();
        UbtReporter.recordClickEvent(WareHouseManageActivity.this, BosUbtEvents.warehouseManagementVisit);
        AppMethodBeat.o(86725);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(86730);
        super.onActivityResult(requestCode, resultCode, data);
        // The arguments are passed in the order (data, requestCode, resultCode). data can be null
        // when the finished activity returned no intent.
        mPresent.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(86730);
    }

    @Override
    public void onCityChanged(String name) {
        AppMethodBeat.i(86727);
        titleTV.setText(name);
        AppMethodBeat.o(86727);
    }

    @Override
    public void onSearchWareHouseSuccess(List<WareHouseInfoResult> result) {
        AppMethodBeat.i(86729);
        // Only null is skipped; an empty list is still passed to the adapter.
        if (result == null) {
            AppMethodBeat.o(86729);
            return;
        }
        mAdapter.updateData(result);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86729);
    }

    @Override
    protected void onTitleAction() {
        AppMethodBeat.i(86728);
        super.onTitleAction();
        // Reloads the warehouse list through the presenter and logs a city-click event.
        mPresent.loadWareHouses();
        UbtReporter.recordClickEvent(WareHouseManageActivity.this, BosUbtEvents.warehouseCityClick);
        AppMethodBeat.o(86728);
    }

    /**
     * The generated binding calls this through a debounced click listener on tv_city.
     */
    @OnClick(R.id.tv_city)
    public void onViewClicked() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
