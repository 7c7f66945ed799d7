/*
 * Lists part inventory below a category tag filter and hands a chosen part to EventBus
 * subscribers. Each time the fragment becomes visible it asks PartInventoryPresenter for inventory
 * 0. showPartInventors then stores the result twice, once as the unfiltered list and once as the
 * tag source, and builds the filter. Selecting a tag narrows the list to that category's entry,
 * and the leading "all" tag restores everything. Tapping an item opens a PartAndToolDialog, whose
 * submit posts a RecordBean and finishes the fragment.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.PartInventorAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.PartInventorTagAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PartInventorBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PartInventorItemBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.RecordBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.PartInventoryContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.PartInventoryPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.PartAndToolDialog;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PartsInventorFragment extends BasePlatformFragment implements PartInventoryContract.PartInventoryUi {
    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private PartInventoryPresenter presenter;
    private PartInventorAdapter partToolAdapter;
    /**
     * Tag source. It holds the same entries as displayedParts, plus an extra "all" entry at index
     * 0 once showCategoryFilter runs.
     */
    private List<PartInventorBean> categoryParts;
    /**
     * The full, unfiltered result of the last load. It is shown for the "all" tag or an empty
     * selection.
     */
    private List<PartInventorBean> displayedParts;
    /**
     * Scratch list holding at most one entry: the category picked in the tag filter.
     */
    private List<PartInventorBean> selectedParts;
    /**
     * Kept across taps and reused while it exists. Only the cancel listener clears it.
     */
    private PartAndToolDialog dialog;
    private boolean visible;

    /**
     * The three lists are created here, before init, so they are never null when callbacks arrive.
     */
    public PartsInventorFragment() {
        AppMethodBeat.i(104853);
        categoryParts = new ArrayList<>();
        displayedParts = new ArrayList<>();
        selectedParts = new ArrayList<>();
        visible = false;
        AppMethodBeat.o(104853);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_fragment_parts_inventor;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(104854);
        super.init(view);
        // Binding must run before mRecyclerView and mFlowLayout are used below.
        ButterKnife.bind(this, view);
        partToolAdapter = new PartInventorAdapter(getContext(), R.layout.business_changebattery_item_inventor_part_tool);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(partToolAdapter);
        // Item taps arrive as the inner item bean, which goes straight to showPartDialog.
        partToolAdapter.setListener(new PartInventorAdapter.OnPartClickListener() {
            @Override
            public void onPartSelected(PartInventorItemBean position) {
                AppMethodBeat.i(104849);
                showPartDialog(position);
                AppMethodBeat.o(104849);
            }
        });
        presenter = new PartInventoryPresenter(getContext(), this);
        presenter.onCreate();
        AppMethodBeat.o(104854);
    }

    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(104855);
        super.firstVisiableToUser();
        visible = true;
        // Every load in this class passes the same argument, 0.
        presenter.loadPartsInventory(0);
        AppMethodBeat.o(104855);
    }

    @Override
    public void visiableToUser() {
        AppMethodBeat.i(104856);
        visible = true;
        presenter.loadPartsInventory(0);
        AppMethodBeat.o(104856);
    }

    @Override
    public void inVisiableToUser() {
        visible = false;
    }

    @Override
    public void showPartInventors(List<PartInventorBean> partInventorBeans) {
        AppMethodBeat.i(104857);
        if (partInventorBeans == null) {
            AppMethodBeat.o(104857);
            return;
        }
        // Both lists get the same elements. categoryParts is then shifted by the inserted "all"
        // entry, so tag index p maps to displayedParts index p - 1. For example, a load of A, B, C
        // gives the tags all, A, B, C, and tag 2 selects B.
        displayedParts.clear();
        displayedParts.addAll(partInventorBeans);
        categoryParts.clear();
        categoryParts.addAll(partInventorBeans);
        showCategoryFilter(categoryParts);
        refreshParts(displayedParts);
        AppMethodBeat.o(104857);
    }

    @Override
    public void showPartLoading() {
        AppMethodBeat.i(104858);
        // Reloads only while shown, so a hidden fragment sends no query.
        if (visible) {
            presenter.loadPartsInventory(0);
        }
        AppMethodBeat.o(104858);
    }

    /**
     * Changes the passed list by inserting at index 0. showPartInventors clears categoryParts
     * before each call, so only one "all" entry is present.
     */
    public void showCategoryFilter(final List<PartInventorBean> partInventorBeans) {
        AppMethodBeat.i(104859);
        // Leading "all" tag: selecting index 0 shows every category
        PartInventorBean bean = new PartInventorBean();
        bean.setSecondCategoryName("全部");
        partInventorBeans.add(0, bean);
        final PartInventorTagAdapter tagAdapter = new PartInventorTagAdapter(partInventorBeans);
        mFlowLayout.setAdapter(tagAdapter);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                AppMethodBeat.i(104850);
                Iterator<Integer> iterator = selectPosSet.iterator();
                // Only the first position in the set is used. An empty set falls back to the full
                // list, as the "all" tag does.
                if (iterator.hasNext()) {
                    Integer position = iterator.next();
                    PartInventorBean partInventorBean = partInventorBeans.get(position);
                    // position is an Integer, unboxed for this comparison with 0.
                    if (position != 0) {
                        selectedParts.clear();
                        selectedParts.add(partInventorBean);
                        showFilteredParts(selectedParts);
                    } else {
                        refreshParts(displayedParts);
                    }
                } else {
                    refreshParts(displayedParts);
                }
                AppMethodBeat.o(104850);
            }
        });
        // Preselects the "all" tag so the filter starts marked on the full list.
        tagAdapter.setSelectedList(0);
        AppMethodBeat.o(104859);
    }

    /**
     * Replaces the adapter's contents with the given list and redraws every row.
     */
    public void refreshParts(List<PartInventorBean> parts) {
        AppMethodBeat.i(104860);
        partToolAdapter.clearDataSource();
        partToolAdapter.addData(parts);
        partToolAdapter.notifyDataSetChanged();
        AppMethodBeat.o(104860);
    }

    /**
     * Same steps as refreshParts. It is used for the single-category list from the tag filter.
     */
    public void showFilteredParts(List<PartInventorBean> parts) {
        AppMethodBeat.i(104861);
        partToolAdapter.clearDataSource();
        partToolAdapter.addData(parts);
        partToolAdapter.notifyDataSetChanged();
        AppMethodBeat.o(104861);
    }

    public void showPartDialog(final PartInventorItemBean itemBean) {
        AppMethodBeat.i(104862);
        // The dialog is built from the item tapped when none exists, then reused until cancel
        // clears it. setCancelable(false) stops back presses and outside touches from dismissing
        // it.
        if (dialog == null) {
            dialog = PartAndToolDialog.newInstance(itemBean);
            dialog.setCancelable(false);
        }
        // A null item opens nothing, although a dialog may already have been created just above.
        if (itemBean != null) {
            // The first-category name is used as the fragment tag for the show transaction.
            dialog.show(getFragmentManager(), itemBean.getFirstCategoryName());
            // The listeners are set again on every tap, so submit reports the most recently tapped
            // item's fields.
            dialog.setSubmitListener(new PartAndToolDialog.SubmitListener() {
                @Override
                public void onSubmit() {
                    AppMethodBeat.i(104851);
                    RecordBean bean = new RecordBean();
                    bean.setMaterialsName(itemBean.getMaterialsName());
                    bean.setMaterialsGuid(itemBean.getGuid());
                    bean.setUnit(itemBean.getMaterialsUnit());
                    EventBus.getDefault().post(bean);
                    finish();
                    AppMethodBeat.o(104851);
                }
            });
            dialog.setCancelListener(new PartAndToolDialog.CancelListener() {
                @Override
                public void onCancel() {
                    AppMethodBeat.i(104852);
                    // Nulling the field makes the next tap build a new dialog for that item.
                    dialog.dismiss();
                    dialog = null;
                    AppMethodBeat.o(104852);
                }
            });
        }
        AppMethodBeat.o(104862);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(104863);
        super.onDestroy();
        // The presenter is released after the base class teardown.
        presenter.onDestroy();
        AppMethodBeat.o(104863);
    }
}
