/*
 * Fills a section list with a top cell for stock counts and seven option rows, then turns row
 * clicks into calls on a StorageSectionDelegate. Rows are located through findItem and indexOfKey
 * using resource strings, and the same strings are passed first to addItem in initView. A string
 * changed in one place must therefore change in every lookup, update and click branch.
 * updateDetail writes counts from a StorageDetailInfo into two observable ints bound to the top
 * cell and into row titles, then refreshes the list. The receive-car row can be removed and
 * re-added at runtime.
 */
package com.cytavel.android.bos.evehicle.ui.storage.widget;

import android.content.Context;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageDetailInfo;
import com.cytavel.android.bos.evehicle.ui.storage.widget.sectionview.SectionItemBean;
import com.cytavel.android.bos.evehicle.ui.storage.widget.sectionview.SectionView;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleActivityOptionTopCellBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StorageSectionView extends SectionView implements SectionView.OnSectionItemClickListener {
    /**
     * Shared with the top cell binding as sectionIndex and set from bike data, so the bound view
     * updates without rebinding.
     */
    private ObservableInt bikeCount = new ObservableInt();
    /**
     * Bound to the top cell as sectionCount and set from part data.
     */
    private ObservableInt partCount = new ObservableInt();
    /**
     * Every click path checks this for null and does nothing when it is unset, so clicks before it
     * is set are dropped.
     */
    private StorageSectionDelegate storageSectionViewDelegate;

    public StorageSectionView(Context context) {
        super(context);
        AppMethodBeat.i(127975);
        AppMethodBeat.o(127975);
    }

    public StorageSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(127976);
        AppMethodBeat.o(127976);
    }

    @Override
    protected void initView() {
        AppMethodBeat.i(127977);
        // The superclass setup runs first, and the registration and items below build on it.
        super.initView();

        // item type 1 is the top cell showing the stock counts
        registerItemLayout(1,
                R.layout.business_evehicle_activity_option_top_cell,
                (itemViewHolder, item, position) -> bindBeanCell(itemViewHolder, item, position));

        // Rows are added in display order. The receive-car row goes between parts-out and
        // receive-goods through addReceiveCarOption, so it can later be re-added with identical
        // arguments.
        addItem(getResources().getString(R.string.business_evehicle_store_count_title)
                , ""
                , R.mipmap.business_evehicle_storage_bike_count
                , 1
                , true);


        addItem(getResources().getString(R.string.business_evehicle_storage_option_coming)
                , ""
                , R.mipmap.business_evehicle_storage_in
                , 0
                , false);
        addItem(getContext().getString(R.string.business_evehicle_storage_out)
                , ""
                , R.mipmap.business_evehicle_storage_option_storage_out
                , 0
                , true);
        addItem(getContext().getString(R.string.business_evehicle_storage_parts_in_storage)
                , ""
                , R.mipmap.business_evehicle_storage_option_parts_in
                , 0
                , false);
        addItem(getContext().getString(R.string.business_evehicle_storage_parts_out_strage)
                , ""
                , R.mipmap.business_evhicle_storage_out
                , 0
                , true);
        addReceiveCarOption();
        addItem(getContext().getString(R.string.business_evehicle_bike_receive_goods_order_title)
                , ""
                , R.mipmap.business_evehicle_receive_goods_option_icon
                , 0
                , false);
        addItem(getContext().getString(R.string.evehicle_menu_purchase_order)
                , ""
                , R.mipmap.business_evehicle_purchase_order_options_icon
                , 0
                , true);
        // Registers this view as the row click handler, which routes clicks to onItemClick.
        setOnSectionItemClick(this);
        AppMethodBeat.o(127977);
    }

    /**
     * Shared by initView and addReceiveCarOptionIfAbsent so the row is created with the same
     * title, icon and flags both times.
     */
    private void addReceiveCarOption() {
        AppMethodBeat.i(127978);
        addItem(getResources().getString(R.string.business_evehicle_receive_car_option_title)
                , ""
                , R.mipmap.business_evehicle_receive_car_option_icon
                , 0
                , false);
        AppMethodBeat.o(127978);
    }

    @Override
    public void onItemClick(int position, View view) {
        //第几个cell
        AppMethodBeat.i(127983);
        // position indexes the current bean list, which shifts once the receive-car row is
        // removed.
        SectionItemBean item = (SectionItemBean) getBeanList().get(position);
        if (item == null) {
            AppMethodBeat.o(127983);
            return;
        }
        if (storageSectionViewDelegate == null) {
            AppMethodBeat.o(127983);
            return;
        }

        // Branches test the row key against resource strings in order; the first match wins, and
        // any other key goes to onOptionClick. For the top cell, a click on the installation-kit
        // count view counts as an add and any other view as a subtract.
        if (getResources().getString(R.string.business_evehicle_store_count_title).equals(item.getKey())) {
            boolean isAdd = view.getId() == R.id.business_evehicle_activity_storage_top_cell_installation_kit_count;
            storageSectionViewDelegate.onStoreCountChanged(isAdd);
        } else if (getResources().getString(R.string.business_evehicle_receive_car_option_title).equals(item.getKey())) {
            storageSectionViewDelegate.onReceiveCarOptionClick();
        } else if (getResources().getString(R.string.business_evehicle_storage_out).equals(item.getKey())
                ||
                getResources().getString(R.string.business_evehicle_storage_option_coming).equals(item.getKey())) {
            // Both bike in and out rows share one delegate method. The flag is true only for the
            // out row, and the row key is passed along as title.
            boolean isOut = getResources().getString(R.string.business_evehicle_storage_out).equals(item.getKey());
            storageSectionViewDelegate.onStorageOptionChanged(isOut, item.getKey());
        } else if (getResources().getString(R.string.business_evehicle_storage_parts_in_storage).equals(item.getKey())
                ||
                getResources().getString(R.string.business_evehicle_storage_parts_out_strage).equals(item.getKey())) {
            // The same pattern as above: the flag is true only for the parts-in row.
            boolean isIn = getResources().getString(R.string.business_evehicle_storage_parts_in_storage).equals(item.getKey());
            storageSectionViewDelegate.onPartsOptionChanged(isIn, item.getKey());
        } else if (getResources().getString(R.string.business_evehicle_bike_receive_goods_order_title).equals(item.getKey())) {
            storageSectionViewDelegate.onReceiveGoodsClick();
        } else if (getResources().getString(R.string.evehicle_menu_purchase_order).equals(item.getKey())) {
            storageSectionViewDelegate.onPurchaseOrderClick();
        } else {
            storageSectionViewDelegate.onOptionClick(item.getKey());
        }
        AppMethodBeat.o(127983);
    }

    /**
     * A null argument changes nothing. Otherwise bike counts, the three pending-item titles and
     * part counts are written into the beans, and a single refresh at the end redraws the list
     * with all of them.
     */
    public void updateDetail(StorageDetailInfo storageDetailInfo) {
        AppMethodBeat.i(127984);
        if (storageDetailInfo == null) {
            AppMethodBeat.o(127984);
            return;
        }
        updateBikeData(storageDetailInfo);
        setOnHandleText(R.string.business_evehicle_receive_car_option_title, storageDetailInfo.getOnHandleNum());
        setOnHandleText(R.string.business_evehicle_bike_receive_goods_order_title, storageDetailInfo.getOnHandleReceiveNum());
        setOnHandleText(R.string.evehicle_menu_purchase_order, storageDetailInfo.getOnHandlePurchaseNum());
        updatePartData(storageDetailInfo);
        refresh();
        AppMethodBeat.o(127984);
    }

    /**
     * Missing part data leaves the part counter and both part row titles as they were.
     */
    private void updatePartData(StorageDetailInfo storageDetailInfo) {
        AppMethodBeat.i(127985);
        StorageDetailInfo.PartData partData = storageDetailInfo.getPartData();
        if (partData == null) {
            AppMethodBeat.o(127985);
            return;
        }
        partCount.set(partData.getPartCounts());
        // Titles follow formatCount, so a negative count clears the title while zero still shows a
        // formatted 0.
        isItemSelected(R.string.business_evehicle_storage_parts_in_storage)
                .setTitle(formatCount(R.string.business_evehicle_storage_today_parts_in_category_count, partData.getInputCounts()));

        isItemSelected(R.string.business_evehicle_storage_parts_out_strage)
                .setTitle(formatCount(R.string.business_evehicle_storage_parts_today_out_category_count, partData.getOutputCounts()));
        AppMethodBeat.o(127985);
    }

    private void updateBikeData(StorageDetailInfo storageDetailInfo) {
        AppMethodBeat.i(127988);
        StorageDetailInfo.BikeData bikeData = storageDetailInfo.getBikeData();
        if (bikeData == null) {
            AppMethodBeat.o(127988);
            return;
        }
        // Setting the observable updates the top cell through its binding.
        bikeCount.set(bikeData.getBikeCounts());
        isItemSelected(R.string.business_evehicle_storage_option_coming)
                .setTitle(formatCount(R.string.business_evehicle_storage_today_in_category_count, bikeData.getInputBikeCounts()));

        isItemSelected(R.string.business_evehicle_storage_out)
                .setTitle(formatCount(R.string.business_evehicle_storage_today_out_category_count, bikeData.getOutputBikeCounts()));
        AppMethodBeat.o(127988);
    }

    /**
     * A count of 4 gives the resource string formatted with 4, and -1 gives an empty string. Zero
     * is not negative, so it is still formatted.
     */
    private String formatCount(@StringRes int strId, int count) {
        AppMethodBeat.i(127987);
        String result = count < 0 ? "" : getContext().getString(strId, count);
        AppMethodBeat.o(127987);
        return result;
    }

    /**
     * Looks up a row by the string of strId. When none matches it returns a new bean that is not
     * in the list, so a chained setTitle then changes nothing on screen.
     */
    private SectionItemBean isItemSelected(@StringRes int strId) {
        AppMethodBeat.i(127986);
        SectionItemBean item = findItem(getContext().getString(strId));
        if (item == null) item = new SectionItemBean();
        AppMethodBeat.o(127986);
        return item;
    }

    /**
     * Binds the shared observables rather than their current values, so later set calls reach this
     * cell. executePendingBindings applies the bindings at once instead of waiting for the next
     * frame.
     */
    private void bindBeanCell(ItemViewHolder itemViewHolder, SectionItemBean beanStaff, int position) {
        AppMethodBeat.i(127989);
        BusinessEvehicleActivityOptionTopCellBinding binding = (BusinessEvehicleActivityOptionTopCellBinding) itemViewHolder.getBinding();
        binding.setSectionIndex(bikeCount);
        binding.setSectionCount(partCount);
        binding.setSectionModel(beanStaff);

        // The title view subtracts and the subtitle view adds, and both report only through
        // onStoreCountChanged.
        binding.titleView.setOnClickListener(v -> {

            onStoreCountSubtractClick(v);
        });
        binding.subtitleView.setOnClickListener(v -> {

            onStoreCountAddClick(v);
        });
        binding.executePendingBindings();
        AppMethodBeat.o(127989);
    }

    @Instrumented
    private void onStoreCountAddClick(View it) {
        AppMethodBeat.i(127990);
        ClickTracker.trackClick(it);
        if (storageSectionViewDelegate != null) storageSectionViewDelegate.onStoreCountChanged(true);
        AppMethodBeat.o(127990);
    }

    @Instrumented
    private void onStoreCountSubtractClick(View it1) {
        AppMethodBeat.i(127991);
        ClickTracker.trackClick(it1);
        if (storageSectionViewDelegate != null) storageSectionViewDelegate.onStoreCountChanged(false);
        AppMethodBeat.o(127991);
    }

    /**
     * A count of zero or less blanks the title, while 3 sets it to the untreated-count string
     * formatted with 3. A key not in the list is ignored.
     */
    private void setOnHandleText(@StringRes int strId, int count) {
        AppMethodBeat.i(127982);
        int index = indexOfKey(getResources().getString(strId));
        if (index == -1) {
            AppMethodBeat.o(127982);
            return;
        }
        ((SectionItemBean) getBeanList().get(index)).setTitle(count <= 0 ? "" : getResources().getString(R.string.business_evehicle_reeive_car_untreated, count));
        AppMethodBeat.o(127982);
    }

    /**
     * Does nothing on an empty list or when the row is already gone. Otherwise it removes the row
     * and refreshes so the list shows the removal.
     */
    public void removeReceiveCarOption() {
        AppMethodBeat.i(127979);
        if (EvehicleUtils.isEmpty(getBeanList())) {
            AppMethodBeat.o(127979);
            return;
        }
        int index = indexOfKey(getResources().getString(R.string.business_evehicle_receive_car_option_title));
        if (index == -1) {
            AppMethodBeat.o(127979);
            return;
        }
        getBeanList().remove(index);
        refresh();
        AppMethodBeat.o(127979);
    }

    /**
     * The indexOfKey guard means repeated calls add at most one receive-car row. Unlike removal,
     * this method does not call refresh itself.
     */
    public void addReceiveCarOptionIfAbsent() {
        AppMethodBeat.i(127980);
        int index = indexOfKey(getResources().getString(R.string.business_evehicle_receive_car_option_title));
        if (index != -1) {
            AppMethodBeat.o(127980);
            return;
        }
        addReceiveCarOption();
        AppMethodBeat.o(127980);
    }

    /**
     * Applies the same rule as setOnHandleText, where zero or less blanks the title, but only to
     * the receive-car row.
     */
    private void setReceiveCarOptionCountText(int count) {
        AppMethodBeat.i(127981);
        int index = indexOfKey(getResources().getString(R.string.business_evehicle_receive_car_option_title));
        if (index == -1) {
            AppMethodBeat.o(127981);
            return;
        }
        ((SectionItemBean) getBeanList().get(index)).setTitle(count <= 0 ? "" : getResources().getString(R.string.business_evehicle_reeive_car_untreated, count));
        AppMethodBeat.o(127981);
    }

    public StorageSectionDelegate getStorageSectionViewDelegate() {
        return storageSectionViewDelegate;
    }

    public void setStorageSectionViewDelegate(StorageSectionDelegate storageSectionViewDelegate) {
        this.storageSectionViewDelegate = storageSectionViewDelegate;
    }

    /**
     * Callbacks for the section's clicks; the option methods receive the clicked row's key as
     * title.
     */
    public interface StorageSectionDelegate {
        void onStoreCountChanged(boolean isAdd);

        void onReceiveCarOptionClick();

        void onStorageOptionChanged(boolean isOut, String title);

        void onPartsOptionChanged(boolean isIn, String title);

        void onOptionClick(String title);

        void onReceiveGoodsClick();

        void onPurchaseOrderClick();
    }
}
