/*
 * Shows every bike part as a list of group title rows and checkable part rows, and reports which
 * parts the user ticked. init reads the previously chosen parts from the host intent and hands
 * them to a presenter. It then builds the adapter and starts loading. The presenter pushes data
 * back through onBikePartsListRefresh and jumps the list with onScrollToAssignItem. Activity
 * results and search taps are forwarded to the same presenter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AllBikePartsPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryScrollPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AllBikePartsFragment extends BicycleFragmentBase implements AccessoryScrollPresenter.AccessoryScrollView {
    private static final String CHOICED_BIKE_PARTS = "choicedBikeParts";
    private MultiItemCommonRecycleAdapter<AccessoryDetail> mAdapter;
    private LinearLayoutManager mManager;
    @BindView(2131429545)
    TextView mTvSearch;
    private AccessoryScrollPresenter mPresenter;
    @BindView(2131428614)
    RecyclerView mRvAllParts;

    /**
     * No arguments are attached; the fragment takes its starting data from the host activity's
     * intent in init.
     */
    public static AllBikePartsFragment getInstance() {
        AppMethodBeat.i(86873);
        AllBikePartsFragment allBikePartsFragment = new AllBikePartsFragment();
        AppMethodBeat.o(86873);
        return allBikePartsFragment;
    }

    /**
     * Note that the presenter takes its arguments in the order data, requestCode, resultCode,
     * which differs from this method's order.
     */
    @Override
    public void dealActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(86879);
        super.dealActivityResult(requestCode, resultCode, data);
        this.mPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(86879);
    }

    /**
     * Walks the adapter's rows in display order and keeps those whose checked flag is set. An
     * empty or null data source yields an empty list. The returned entries are the adapter's own
     * objects, so resetting the amount to 1 also changes the rows the adapter holds. Must only be
     * called after init has created the adapter.
     */
    public List<AccessoryDetail> getChoicedBikeParts() {
        AppMethodBeat.i(86877);
        ArrayList arrayList = new ArrayList();
        if (!CollectionUtils.isEmpty(this.mAdapter.getDataSource())) {
            for (AccessoryDetail accessoryDetail : this.mAdapter.getDataSource()) {
                if (accessoryDetail.isChecked()) {
                    accessoryDetail.setAccessoryAmount(1);
                    arrayList.add(accessoryDetail);
                }
            }
        }
        AppMethodBeat.o(86877);
        return arrayList;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_all_bike_parts;
    }

    /**
     * Order matters here. Views are bound before the list is configured. The adapter and layout
     * manager are attached before loadParts, so a refresh or scroll callback from the presenter
     * finds mAdapter and mManager set.
     */
    @Override
    protected void init(View view) {
        AppMethodBeat.i(86874);
        super.init(view);
        this.unbinder = ButterKnife.bind(this, view);
        // May be null when the launching intent carries no such extra. It is passed to the
        // presenter unchanged.
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("choicedBikeParts");
        this.mPresenter = new AllBikePartsPresenterImpl(getActivity(), parcelableArrayListExtra, this);
        this.mAdapter = new MultiItemCommonRecycleAdapter<AccessoryDetail>(getContext(), R.layout.business_bicycle_item_all_parts_title, R.layout.business_bicycle_item_bike_parts) {
            // The last argument is compared against the two layout ids given to the adapter
            // constructor, so it tells which row kind is being bound. The third argument is the
            // row position.
            public void onBind(CommonViewHolder commonViewHolder, AccessoryDetail accessoryDetail, int i, int i2) {
                AppMethodBeat.i(86870);
                if (i2 == R.layout.business_bicycle_item_all_parts_title) {
                    // The divider is GONE on the first row and VISIBLE on every later
                    // title row.
                    commonViewHolder.getView(R.id.divide_line).setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                    commonViewHolder.setText(R.id.tv_group_text, accessoryDetail.getAccessoryName());
                } else if (i2 == R.layout.business_bicycle_item_bike_parts) {
                    ((CheckBox) commonViewHolder.getView(R.id.cb_parts)).setChecked(accessoryDetail.isChecked());
                    commonViewHolder.setText(R.id.tv_parts_name, accessoryDetail.getAccessoryName());
                }
                AppMethodBeat.o(86870);
            }

            public boolean onItemClick(View view, AccessoryDetail accessoryDetail, int i, int i2) {
                AppMethodBeat.i(86869);
                // Toggles the checked state only for part rows; group title rows are ignored. The
                // full notifyDataSetChanged() then redraws every checkbox.
                if (i2 == R.layout.business_bicycle_item_bike_parts) {
                    accessoryDetail.setChecked(!accessoryDetail.isChecked());
                    notifyDataSetChanged();
                }
                AppMethodBeat.o(86869);
                return false;
            }
        };
        this.mManager = new LinearLayoutManager(getContext());
        this.mRvAllParts.setLayoutManager(this.mManager);
        this.mRvAllParts.setAdapter(this.mAdapter);
        this.mPresenter.loadParts();
        AppMethodBeat.o(86874);
    }

    /**
     * Replaces the whole list and redraws it; no partial update is attempted.
     */
    @Override
    public void onBikePartsListRefresh(List<AccessoryDetail> list) {
        AppMethodBeat.i(86875);
        this.mAdapter.updateData(list);
        this.mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86875);
    }

    @Override
    public void onScrollToAssignItem(int i) {
        AppMethodBeat.i(86876);
        this.mManager.scrollToPositionWithOffset(i, 0);
        AppMethodBeat.o(86876);
    }

    /**
     * Asks the presenter to reload the parts, then records a click event for the add-part search
     * page.
     */
    @OnClick({2131429545})
    public void onSearchClick() {
        AppMethodBeat.i(86878);
        this.mPresenter.refreshParts();
        UbtReporter.recordClickEvent(getContext(), UbtPageConfig.addPartSearch);
        AppMethodBeat.o(86878);
    }
}
