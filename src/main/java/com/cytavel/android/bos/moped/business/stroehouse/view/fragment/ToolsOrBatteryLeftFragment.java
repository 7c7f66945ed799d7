/*
 * Lists the stock items of one store depot for one first-category type. getFragmentInstance puts
 * the depot guid and type into the arguments. init binds views, creates the presenter and builds
 * the adapter. On first visibility the fragment reads the arguments back and asks the presenter
 * for category data. The presenter answers through refreshCategoryData, which fills the adapter
 * and shows the empty message when there are no rows. Each row shows the first image, the name,
 * and the amount with its unit.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreLeftBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.StoreCategoryPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.StoreCategoryViewContract;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ToolsOrBatteryLeftFragment extends MopedFragmentBase implements StoreCategoryViewContract.StoreCategoryListView {
    @BindView(R.id.tools_rv)
    RecyclerView toolsRv;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;

    private StoreCategoryViewContract presenter;
    private SingleTypeRecycleAdapter<StoreLeftBean> adapter;

    /**
     * These bundle keys must match the ones read in firstVisiableToUser, or the request falls back
     * to Bundle defaults.
     */
    public static ToolsOrBatteryLeftFragment getFragmentInstance(String storeDepotGuid, int type) {
        AppMethodBeat.i(47483);
        ToolsOrBatteryLeftFragment fragment = new ToolsOrBatteryLeftFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("firstCategoryType", type);
        bundle.putString("storeDepotGuid", storeDepotGuid);
        fragment.setArguments(bundle);
        AppMethodBeat.o(47483);
        return fragment;
    }

    private void initRv() {
        AppMethodBeat.i(47486);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        toolsRv.setLayoutManager(layoutManager);
        adapter = new SingleTypeRecycleAdapter<StoreLeftBean>(getContext(), R.layout.business_moped_item_store_left) {
            @Override
            public void onBind(CommonViewHolder holder, final StoreLeftBean storeLeftBean, int i) {
                AppMethodBeat.i(47480);
                ImageView imageView = (ImageView) holder.getView(R.id.iv_material);
                // Only the first image is loaded; an empty image list gives "" as the URL. The
                // list itself is dereferenced, so it must not be null.
                String imageUrl = storeLeftBean.getMaterialsImages().size() > 0 ? storeLeftBean.getMaterialsImages().get(0) : "";
                ImageLoadUtil.getInstance().loadImage(ToolsOrBatteryLeftFragment.this.getContext(), imageUrl, imageView);
                holder.setText(R.id.tv_material, storeLeftBean.getMaterialsName());
                // Concatenates the "much" string, the amount and the unit. For example, amount 5
                // with unit "pcs" gives the string followed by "5pcs"; a null or empty unit
                // appends nothing.
                holder.setText(R.id.tv_material_number,
                        ToolsOrBatteryLeftFragment.this.getString(R.string.much) + storeLeftBean.getMaterialsAmount() +
                                (!TextUtils.isEmpty(storeLeftBean.getMaterialsUnit()) ? storeLeftBean.getMaterialsUnit() : ""));
                AppMethodBeat.o(47480);
            }

            @Override
            public boolean onItemClick(View view, StoreLeftBean dataSource, int position) {
                // Returns false and does nothing else, so tapping a row has no effect here.
                return false;
            }
        };

        toolsRv.setAdapter(adapter);
        AppMethodBeat.o(47486);
    }

    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(47485);
        super.firstVisiableToUser();
        // The defaults 1 and "" apply only when there are no arguments at all. If the bundle
        // exists but lacks a key, Bundle returns 0 for the int and null for the string.
        int firstCategoryType = 1;
        String storeDepotGuid = "";
        if (getArguments() != null) {
            firstCategoryType = getArguments().getInt("firstCategoryType");
            storeDepotGuid = getArguments().getString("storeDepotGuid");
        }
        // In this class this is the only call that asks the presenter for data, so rows load on
        // first visibility and not again from here.
        presenter.selectStoreCategoryTab(storeDepotGuid, firstCategoryType);
        AppMethodBeat.o(47485);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_tools_left;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(47484);
        super.init(view);
        ButterKnife.bind(this, view);
        // The presenter is created before initRv, but data is only requested later in
        // firstVisiableToUser, by which time the adapter exists.
        presenter = new StoreCategoryPresenter(getContext(), this);
        initRv();
        AppMethodBeat.o(47484);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(47487);
        super.onDestroyView();
        // The presenter is torn down together with the views, in onDestroyView rather than
        // onDestroy.
        presenter.onDestroy();
        AppMethodBeat.o(47487);
    }

    @Override
    public void refreshCategoryData(List<StoreLeftBean> list) {
        AppMethodBeat.i(47488);
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
        // The empty message is visible for both a null and an empty list, and hidden otherwise.
        tvEmptyMsg.setVisibility(list == null || list.size() <= 0 ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(47488);
    }
}
