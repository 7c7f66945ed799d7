/*
 * Shows one warehouse: its name and address from the launching intent, a header with a two-column
 * grid of accessory counts, and a list of menu rows below the header. initTitle copies the intent
 * extras into mWarehouseId and mWarehouseName and also saves them to app preferences. Menu clicks,
 * header clicks and the reload in onResume all pass these two fields on. init must build the
 * header wrapper before handing it to the RecyclerView. The view callbacks declared by the
 * presenter interface (onMenuRefresh, onSubMenuRefresh, hideHeaderView) feed data back into the
 * adapters.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.adapter.FullyGridLayoutManager;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WareHouseInfoResult;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WareHouseMenuItem;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.WareHouseDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.WareHouseMenuPresenter;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.InsetDividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class WareHouseDetailActivity extends BaseBackActivity implements WareHouseMenuPresenter.WareHouseMenuView {

    /**
     * These extra keys are also reused unchanged as the preference keys in initTitle, so renaming
     * one changes both the intent contract and the stored key.
     */
    private static final String WAREHOUE_ID = "warehoue_id";
    private static final String REPERTORYNAME = "repertoryName";
    private static final String REPERTORYADDRESS = "repertoryAddress";

    /**
     * ButterKnife.bind in init fills these fields through the generated binding class; they are
     * null before that call and after unbind.
     */
    @BindView(R.id.tv_warehouse_name)
    TextView mTvWarehouseName;
    @BindView(R.id.tv_ware_detail)
    TextView mTvWareDetail;
    @BindView(R.id.tv_city_name)
    TextView mTvCityName;
    @BindView(R.id.rv_city_warehouse)
    RecyclerView mRvCityWarehouse;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    /**
     * mAdapter holds the menu rows and msubAdapter the accessory cells inside the header. The
     * RecyclerView is given mHeaderAndFooterWrapper, which wraps mAdapter, so list changes must be
     * announced through the wrapper.
     */
    private SingleTypeRecycleAdapter<WareHouseMenuItem> mAdapter;
    private SingleTypeRecycleAdapter<AccessoryDetail> msubAdapter;
    private WareHouseMenuPresenter mPresenter;
    private HeaderFooterAdapter mHeaderAndFooterWrapper;
    /**
     * Starts as the intent extra and is replaced by the guid whenever onRefreshWarehouseInfo gets
     * a non-null result; later clicks and resume reloads use the current value.
     */
    private String mWarehouseId;
    private View mHeaderView;
    private String mWarehouseName;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if this screen is already in the task, the activities
     * above it are cleared instead of another copy being stacked on top.
     */
    public static void openActivity(Context context, String warehouseId, String stockName, String addressTv) {
        // AppMethodBeat.i and o bracket each method for Matrix method tracing; every early return
        // calls o first so the pair stays matched.
        AppMethodBeat.i(86708);
        Intent intent = new Intent(context, WareHouseDetailActivity.class);
        intent.putExtra(WAREHOUE_ID, warehouseId);
        intent.putExtra(REPERTORYNAME, stockName);
        intent.putExtra(REPERTORYADDRESS, addressTv);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        AppMethodBeat.o(86708);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_ware_house_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86709);
        // bind must come before initTitle, which writes to the bound TextViews and would otherwise
        // hit null fields.
        super.init();
        ButterKnife.bind(this);
        initTitle();
        mAdapter = new SingleTypeRecycleAdapter<WareHouseMenuItem>(this, R.layout.business_bicycle_item_ware_menu) {

            @Override
            public boolean onItemClick(View v, WareHouseMenuItem item, int position) {
                AppMethodBeat.i(86700);
                // A menu click passes the row's class and tag, plus the current warehouse id and
                // name, to the presenter.
                mPresenter.openMenu(item.getClazz(), mWarehouseId, mWarehouseName, item.getTag());
                AppMethodBeat.o(86700);
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, WareHouseMenuItem item, int position) {
                AppMethodBeat.i(86701);
                // The icon and split line are hidden for every row. The detail and suffix texts
                // are shown only when non-empty, so a row with an empty detail shows just its
                // name.
                holder.getView(R.id.iv_icon).setVisibility(View.GONE);
                holder.getView(R.id.view_split).setVisibility(View.GONE);
                TextView tvMenuItem = (TextView) holder.getView(R.id.tv_menu_item);
                tvMenuItem.setText(item.getMenuConfig().getName());

                if (TextUtils.isEmpty(item.getMenuConfig().getDetail())) {
                    holder.getView(R.id.tv_menu_item_detail).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_menu_item_detail).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_menu_item_detail, item.getMenuConfig().getDetail());
                }
                // Every visibility is set in both branches because holders are recycled: a row
                // bound after one that had a suffix would otherwise keep it visible.
                holder.getView(R.id.view_split_top).setVisibility(item.getMenuConfig().isShowTop() ? View.VISIBLE : View.GONE);
                if (TextUtils.isEmpty(item.getMenuConfig().getNameSuffix())) {
                    holder.getView(R.id.tv_menu_item_suffix).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_menu_item_suffix).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_menu_item_suffix, item.getMenuConfig().getNameSuffix());
                }
                AppMethodBeat.o(86701);
            }
        };
        mRvCityWarehouse.setLayoutManager(new LinearLayoutManager(this));
        mRvCityWarehouse.addItemDecoration(new InsetDividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_bg)), 1, ScreenUtils.dpToPx(this, 10.0F), 0));
        // Must run before setAdapter, because initHeader creates mHeaderAndFooterWrapper and the
        // field would still be null here otherwise.
        initHeader();
        mRvCityWarehouse.setAdapter(mHeaderAndFooterWrapper);
        // onResume calls mPresenter, so init has to run before the first resume.
        mPresenter = new WareHouseDetailPresenterImpl(this, this);
        UbtReporter.recordClickEvent(this, BosUbtEvents.warehouseDetailsVisit);
        AppMethodBeat.o(86709);
    }

    private void initHeader() {
        AppMethodBeat.i(86710);
        // The wrapper places mHeaderView ahead of mAdapter's rows.
        mHeaderAndFooterWrapper = new HeaderFooterAdapter(mAdapter);
        //子节点
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.business_bicycle_ware_menu_header, mRvCityWarehouse, false);
        // The header is inflated with attachToRoot set to false, so the wrapper adds it itself.
        // The header holds its own nested RecyclerView, laid out as a two-column grid.
        RecyclerView subList = (RecyclerView) mHeaderView.findViewById(R.id.rv_common);
        subList.setLayoutManager(new FullyGridLayoutManager(this, 2));
        msubAdapter = new SingleTypeRecycleAdapter<AccessoryDetail>(this, R.layout.business_bicycle_item_ware_menu_sub) {

            @Override
            public boolean onItemClick(View v, AccessoryDetail item, int position) {
                // Cells do nothing on click. Navigation is attached to the header view itself
                // further down.
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, AccessoryDetail item, int position) {
                AppMethodBeat.i(86704);
                // The item's root view is cast straight to TextView, so that layout must be a
                // single TextView. Its text fills a format string with the accessory name and
                // amount.
                TextView tvSubItem = (TextView) holder.getConvertView();
                tvSubItem.setText(ResourceUtils.getFormattedString(R.string.stock_in_take_item_com_model,
                        item.getAccessoryName(), item.getAccessoryAmount()));
                AppMethodBeat.o(86704);
            }
        };
        subList.setAdapter(msubAdapter);
        mHeaderView.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(86707);
                ClickTracker.trackClick(v);
                WarehouseSituationActivity.openActivity(WareHouseDetailActivity.this, mWarehouseId, mWarehouseName);
                AppMethodBeat.o(86707);
            }
        });
        mHeaderAndFooterWrapper.addHeader(mHeaderView);
        AppMethodBeat.o(86710);
    }

    private void initTitle() {
        AppMethodBeat.i(86711);
        // A missing extra comes back as null. TextView.setText shows null as empty text.
        final Intent intent = getIntent();
        mWarehouseId = intent.getStringExtra(WAREHOUE_ID);
        mWarehouseName = intent.getStringExtra(REPERTORYNAME);
        final String repertoryAddress = intent.getStringExtra(REPERTORYADDRESS);
        mTvWarehouseName.setText(mWarehouseName);
        mTvWareDetail.setText(repertoryAddress);
        mTvCityName.setText(R.string.warehouse_detail_address);
        // Saves the same three values under the extra keys. apply writes in the background and
        // does not block the UI thread.
        SharedPrefsHelper.editAppPrefs(this).putString(WAREHOUE_ID, mWarehouseId).putString(REPERTORYNAME, mWarehouseName)
                .putString(REPERTORYADDRESS, repertoryAddress).apply();
        AppMethodBeat.o(86711);
    }

    @Override
    public void onMenuRefresh(List<WareHouseMenuItem> menuList) {
        AppMethodBeat.i(86714);
        // The data goes into mAdapter, but the change is announced through the wrapper, because
        // that is the adapter the RecyclerView observes.
        mAdapter.updateData(menuList);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        AppMethodBeat.o(86714);
    }

    /**
     * A null result is ignored. Otherwise the id becomes the result's guid, but mWarehouseName is
     * not touched, so clicks still pass the name taken from the intent.
     */
    public void onRefreshWarehouseInfo(WareHouseInfoResult info) {
        AppMethodBeat.i(86715);

        if (info == null) {
            AppMethodBeat.o(86715);
            return;
        }

        mWarehouseId = info.getGuid();
        mTvWarehouseName.setText(info.getRepertoryName());
        mTvWareDetail.setText(info.getRepertoryAddress());
        AppMethodBeat.o(86715);
    }

    @Override
    public void hideHeaderView() {
        AppMethodBeat.i(86716);
        // The null check covers a call made before initHeader has built the wrapper. Clearing the
        // headers removes both the accessory grid and its click target.
        if (mHeaderAndFooterWrapper != null) {
            mHeaderAndFooterWrapper.clearHeaders();
        }
        AppMethodBeat.o(86716);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(86712);
        super.onResume();
        // Runs on every resume, including the first one after init, so the grid is fetched again
        // when the user comes back from screens opened here.
        mPresenter.loadSubMenu(mWarehouseId);
        AppMethodBeat.o(86712);
    }

    @Override
    public void onSubMenuRefresh(List<AccessoryDetail> subList) {
        AppMethodBeat.i(86713);
        // A null or empty list returns early and leaves the previous grid contents in place
        // instead of clearing them.
        if (CollectionUtils.isEmpty(subList)) {
            AppMethodBeat.o(86713);
            return;
        }
        msubAdapter.updateData(subList);
        msubAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86713);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // AppMethodBeat.at reports focus changes to Matrix tracing.
        AppMethodBeat.at(this, hasFocus);
    }
}
