/*
 * Shows accessories grouped under title rows, with a horizontal top bar of group names that jumps
 * the list to a group. An action code passed at creation selects which presenter the factory
 * builds in init. That presenter then loads the parts and calls back to fill the list and the top
 * bar, set the tip text and toggle the empty view. Tapping an accessory row asks the presenter to
 * show its details. getAccessoryDetails hands every accessory row, with its amount reset to 1,
 * back to the caller.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytavel.android.bos.bicycle.business.warehouse.factory.AccessorySearchPresenterFactory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BikePartsListPresenter;
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CommonAccessoryFragment extends BicycleFragmentBase implements BikePartsListPresenter.BikePartsListView {
    @BindView(2131427620)
    LinearLayout emptyLay;
    private Context mContext;
    private MultiItemCommonRecycleAdapter<AccessoryDetail> mAdapter;
    private LinearLayoutManager mLayoutManager;
    private BikePartsListPresenter mPresenter;
    /**
     * A single scroller is reused for every top bar tap; selectItem sets a new target position
     * before each start.
     */
    private RecyclerView.SmoothScroller mSmoothScroller;
    private SingleTypeRecycleAdapter<WorkOrderTopBarBean> mTopBarAdapter;
    @BindView(2131429007)
    RecyclerView mTopBarRv;
    @BindView(2131429675)
    TextView mTvTips;
    @BindView(2131428620)
    RecyclerView mRvCommonParts;
    Unbinder unbinder;

    /**
     * The action code is stored in the arguments and read back in init. A fragment created without
     * this method has no arguments, and init would then fail at getArguments().getInt.
     */
    public static CommonAccessoryFragment getInstance(int i) {
        AppMethodBeat.i(86891);
        CommonAccessoryFragment commonAccessoryFragment = new CommonAccessoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("actionCode", i);
        commonAccessoryFragment.setArguments(bundle);
        AppMethodBeat.o(86891);
        return commonAccessoryFragment;
    }

    private void initContent() {
        AppMethodBeat.i(86893);
        this.mLayoutManager = new LinearLayoutManager(this.mContext);
        this.mRvCommonParts.setLayoutManager(this.mLayoutManager);
        this.mSmoothScroller = new LinearSmoothScroller(this.mContext) {
            // Snap the target item to the top of the list
            @Override
            protected int getVerticalSnapPreference() {
                return -1;
            }
        };
        // Title rows use the shared group title layout. Accessory rows use the picture layout and
        // show only the part name.
        this.mAdapter = new MultiItemCommonRecycleAdapter<AccessoryDetail>(this.mContext, R.layout.business_bicycle_item_all_parts_title, R.layout.business_bicycle_item_accessory_pic) {
            public void onBind(CommonViewHolder commonViewHolder, AccessoryDetail accessoryDetail, int i, int i2) {
                AppMethodBeat.i(86884);
                if (i2 == R.layout.business_bicycle_item_all_parts_title) {
                    // The divider is GONE on the first title row and VISIBLE elsewhere.
                    commonViewHolder.getView(R.id.divide_line).setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                    commonViewHolder.setText(R.id.tv_group_text, accessoryDetail.getAccessoryName());
                } else if (i2 == R.layout.business_bicycle_item_accessory_pic) {
                    commonViewHolder.setText(R.id.tv_parts_name, accessoryDetail.getAccessoryName());
                }
                AppMethodBeat.o(86884);
            }

            // Only accessory rows open details; taps on group title rows are ignored.
            public boolean onItemClick(View view, AccessoryDetail accessoryDetail, int i, int i2) {
                AppMethodBeat.i(86883);
                if (i2 == R.layout.business_bicycle_item_accessory_pic) {
                    CommonAccessoryFragment.this.mPresenter.showAccessoryDetail(accessoryDetail);
                }
                AppMethodBeat.o(86883);
                return false;
            }
        };
        this.mRvCommonParts.setAdapter(this.mAdapter);
        AppMethodBeat.o(86893);
    }

    /**
     * Builds the horizontal top bar. The 0 passed to LinearLayoutManager selects horizontal
     * orientation, and false keeps the items in their normal, unreversed order.
     */
    private void initTopBar() {
        AppMethodBeat.i(86894);
        this.mTopBarAdapter = new SingleTypeRecycleAdapter<WorkOrderTopBarBean>(this.mContext, R.layout.business_bicycle_item_accessory_search_top_bar) {
            public void onBind(CommonViewHolder commonViewHolder, WorkOrderTopBarBean workOrderTopBarBean, int i) {
                AppMethodBeat.i(86888);
                ((TextView) commonViewHolder.getConvertView()).setText(workOrderTopBarBean.getTopBarTitle());
                AppMethodBeat.o(86888);
            }

            public boolean onItemClick(View view, WorkOrderTopBarBean workOrderTopBarBean, int i) {
                AppMethodBeat.i(86887);
                // The bean's index is used directly as a position in the accessory list, so the
                // presenter must supply the position of the group's title row.
                CommonAccessoryFragment.this.selectItem(workOrderTopBarBean.getIndex());
                AppMethodBeat.o(86887);
                return false;
            }
        };
        this.mTopBarRv.setLayoutManager(new LinearLayoutManager(this.mContext, 0, false));
        this.mTopBarRv.addItemDecoration(new DividerDecoration(0, new ColorDrawable(ResourceUtils.getColor4(R.color.color_bg)), 10));
        this.mTopBarRv.setAdapter(this.mTopBarAdapter);
        AppMethodBeat.o(86894);
    }

    /**
     * Animates rather than jumps. For example, a target of 12 scrolls until row 12 sits at the top
     * of the list, or as near to the top as the remaining rows allow.
     */
    private void selectItem(int i) {
        AppMethodBeat.i(86895);
        this.mSmoothScroller.setTargetPosition(i);
        this.mLayoutManager.startSmoothScroll(this.mSmoothScroller);
        AppMethodBeat.o(86895);
    }

    /**
     * Keeps rows whose type equals the accessory picture layout id, which excludes the group
     * titles. Unlike the all-parts list, there is no checked filter. Every accessory row is
     * returned as the adapter's own object, with its amount set to 1.
     */
    public List<AccessoryDetail> getAccessoryDetails() {
        AppMethodBeat.i(86896);
        ArrayList arrayList = new ArrayList();
        if (!CollectionUtils.isEmpty(this.mAdapter.getDataSource())) {
            for (AccessoryDetail accessoryDetail : this.mAdapter.getDataSource()) {
                if (accessoryDetail.getType() == R.layout.business_bicycle_item_accessory_pic) {
                    accessoryDetail.setAccessoryAmount(1);
                    arrayList.add(accessoryDetail);
                }
            }
        }
        AppMethodBeat.o(86896);
        return arrayList;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_common_accessory;
    }

    /**
     * The context is captured before initContent and initTopBar, which both use it. Both adapters
     * exist before the presenter is created and starts loading, so its callbacks never see a null
     * adapter.
     */
    @Override
    protected void init(View view) {
        AppMethodBeat.i(86892);
        super.init(view);
        this.unbinder = ButterKnife.bind(this, view);
        this.mContext = getContext();
        int i = getArguments().getInt("actionCode");
        initContent();
        initTopBar();
        this.mPresenter = AccessorySearchPresenterFactory.createAccessorySearchPresenter(this.mContext, this, i);
        BikePartsListPresenter bikePartsListPresenter = this.mPresenter;
        // When the factory yields no presenter for this action code, nothing is loaded and the
        // list stays empty.
        if (bikePartsListPresenter != null) {
            bikePartsListPresenter.loadBikeParts();
        }
        AppMethodBeat.o(86892);
    }

    @Override
    public void onBikePartsListRefresh(List<AccessoryDetail> list) {
        AppMethodBeat.i(86897);
        this.mAdapter.updateData(list);
        this.mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86897);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(86901);
        super.onDestroyView();
        this.unbinder.unbind();
        AppMethodBeat.o(86901);
    }

    /**
     * true shows the empty layout and false removes it from the layout entirely with GONE.
     */
    public void onEmptyViewVisibleChange(boolean z) {
        AppMethodBeat.i(86898);
        this.emptyLay.setVisibility(z ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(86898);
    }

    @Override
    public void onTopBarRefresh(List<WorkOrderTopBarBean> list) {
        AppMethodBeat.i(86900);
        // A null or empty list leaves the current top bar entries in place instead of clearing
        // them.
        if (CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(86900);
            return;
        }
        this.mTopBarAdapter.updateData(list);
        this.mTopBarAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86900);
    }

    @Override
    public void onUpdateTips(int i) {
        AppMethodBeat.i(86899);
        this.mTvTips.setText(i);
        AppMethodBeat.o(86899);
    }
}
