/*
 * Binds one storage bike row to its DepotBikeBean.BikeListDetailListBean item and a
 * BaseEvehicleCityStorageBikeListViewModel, and forwards clicks on the row's clickable view to the
 * view model. setItem, setViewModel and invalidateAll set bits 0x1, 0x2 and 0x4 in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears the flags and recomputes only what each
 * bit affects. Item bits refresh the bike number, spec, battery texts and colors and the
 * tmallLabel visibility. The operate-time line depends on both variables, because the view model's
 * isStorage picks its format string. No observable fields are registered, so changes inside the
 * item or view model appear only after a setter or invalidateAll dirties the binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.DepotBikeBean;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleCityStorageBikeListViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StorageBikeListItemBindingImpl extends StorageBikeListItemBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(129815);
        sViewsWithIds = new SparseIntArray();
        // Only three views are found by layout ID, into slots 8 to 10; slots 1 to 7 and root slot
        // 0 are resolved by mapBindings without an entry here.
        sViewsWithIds.put(R.id.business_evhicle_activity_storage_bike_list_item_battery_capacity, 8);
        sViewsWithIds.put(R.id.business_evhicle_activity_storage_bike_list_item_ver_line, 9);
        sViewsWithIds.put(R.id.business_evhicle_activity_storage_bike_list_item_battery_box_capacity, 10);
        AppMethodBeat.o(129815);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Persistent bits are 0x1 item, 0x2 view model and 0x4 full invalidation. Higher bits appear
     * only in the local copy inside executeBindings, where they record which branch each condition
     * took.
     */
    private long mDirtyFlags;

    public StorageBikeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, seven views at 1 to 7 and the three ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129807);
        AppMethodBeat.o(129807);
    }
    private StorageBikeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-view mapping: 1 bikeNoTitle, 2 tmallLabel, 3 motorcycleType, 4 batteryPercent, 5
        // wirelessBatteryPercent, 6 operateTime, 7 clickableItem, 8 batteryCapacity, 9
        // verticalLine, 10 batteryBoxCapacity. No local field slots are requested.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[9]
            );
        AppMethodBeat.i(129808);
        this.mDirtyFlags = -1L;
        // Only the views this class writes to, plus the root, have their tags reset; the three
        // ID-mapped views are never bound.
        this.tmallLabel.setTag(null);
        this.wirelessBatteryPercent.setTag(null);
        this.batteryPercent.setTag(null);
        this.clickableItem.setTag(null);
        this.motorcycleType.setTag(null);
        this.operateTime.setTag(null);
        this.bikeNoTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding itself is passed as the click callback, so clicks come back to onItemClick.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(129808);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(129810);
        boolean variableSet;
        // Unknown IDs return false; the two known IDs delegate to their setters and return true.
        if (BR.item == variableId) {
            setItem((DepotBikeBean.BikeListDetailListBean) variable);
            variableSet = true;
        } else if (BR.viewModel != variableId) {
            variableSet = false;
        } else {
            setViewModel((BaseEvehicleCityStorageBikeListViewModel) variable);
            variableSet = true;
        }
        AppMethodBeat.o(129810);
        return variableSet;
    }

    public void setItem(@Nullable DepotBikeBean.BikeListDetailListBean item) {
        try {
            AppMethodBeat.i(129811);
            this.item = item;
            synchronized(this) {
                // Marks only item-driven work; the operate-time block also runs, because it is
                // tested against 0x7.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
            AppMethodBeat.o(129811);
        } catch (Throwable undeclared$1) {
            throw rethrow(undeclared$1);
        }
    }
    public void setViewModel(@Nullable BaseEvehicleCityStorageBikeListViewModel viewModel) {
        try {
            AppMethodBeat.i(129812);
            this.viewModel = viewModel;
            synchronized(this) {
                // A view model change alone skips the item text and color work, which is gated by
                // 0x5, and only redoes the operate-time text and its format choice.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            AppMethodBeat.o(129812);
        } catch (Throwable undeclared$1) {
            throw rethrow(undeclared$1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (there are zero local field slots), so there are never
        // field changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(129813);
            long dirtyFlags = 0;
            synchronized(this) {
                // Snapshot and clear under the lock so that a setter running during the pass
                // leaves fresh bits for the next rebind.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            DepotBikeBean.BikeListDetailListBean item = this.item;
            BaseEvehicleCityStorageBikeListViewModel viewModel = this.viewModel;
            boolean itemSpecNull = false;
            java.lang.String itemBikeNo = null;
            java.lang.String itemWirelessBatteryPercent = null;
            boolean itemBatteryPercentNull = false;
            int batteryPercentTextColor = 0;
            boolean itemBikeNoNull = false;
            java.lang.String itemBatteryPercent = null;
            java.lang.String itemSpec = null;
            int wirelessBatteryPercentTextColor = 0;
            int tmallLabelVisibility = 0;
            boolean viewModelIsStorage = false;
            java.lang.String itemOperateTime = null;
            boolean itemOperateTimeNull = false;
            java.lang.String batteryPercentText = null;
            java.lang.String bikeNoTitleText = null;
            java.lang.String motorcycleTypeText = null;
            java.lang.String storageIncomeTime = null;
            java.lang.String storeIncomeTime = null;
            java.lang.String operateTimeText = null;
    
            // Item change or full invalidation: read every item property used below; with a null
            // item the strings stay null and the three flags stay false.
            if ((dirtyFlags & 0x5L) != 0) {
                    boolean itemIsWirelessLowElectricity = false;
                    boolean itemIsBatteryLowElectricity = false;
                    boolean itemIsTmall = false;
    
                    if (item != null) {
                        // read item.bikeNo
                        itemBikeNo = item.getBikeNo();
                        // read item.isWirelessLowElectricity()
                        itemIsWirelessLowElectricity = item.isWirelessLowElectricity();
                        // read item.batteryPercent
                        itemBatteryPercent = item.getBatteryPercent();
                        // read item.isBatteryLowElectricity()
                        itemIsBatteryLowElectricity = item.isBatteryLowElectricity();
                        // read item.spec
                        itemSpec = item.getSpec();
                        // read item.wirelessBatteryPercent
                        itemWirelessBatteryPercent = item.getWirelessBatteryPercent();
                        // read item.isTmall
                        itemIsTmall = item.getIsTmall();
                    }
                // Branch bits like these live only in the local dirtyFlags copy and are discarded
                // when the method returns.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsWirelessLowElectricity) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsBatteryLowElectricity) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsTmall) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
    
                    // read item.bikeNo == null
                itemBikeNoNull = (itemBikeNo) == (null);
                // Low wireless electricity selects color_d0021b, otherwise color_666666; a null
                // item yields false and therefore color_666666.
                wirelessBatteryPercentTextColor = getColorFromResource(this.wirelessBatteryPercent, itemIsWirelessLowElectricity ? R.color.color_d0021b : R.color.color_666666);
                    // read item.batteryPercent == null
                itemBatteryPercentNull = (itemBatteryPercent) == (null);
                // The battery percent text follows the same rule, driven by
                // isBatteryLowElectricity.
                batteryPercentTextColor = getColorFromResource(this.batteryPercent, itemIsBatteryLowElectricity ? R.color.color_d0021b : R.color.color_666666);
                    // read item.spec == null
                itemSpecNull = (itemSpec) == (null);
                // GONE rather than INVISIBLE, so a hidden label takes no layout space.
                tmallLabelVisibility = itemIsTmall ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemBikeNoNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemBatteryPercentNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemSpecNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // Runs whenever anything is dirty; a null view model leaves isStorage false, which
            // selects the store format.
            if ((dirtyFlags & 0x7L) != 0) {
    
                    if (viewModel != null) {
                        viewModelIsStorage = viewModel.isStorage();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    // Exactly one of 0x10000 (storage) or 0x8000 (store) is set here, which
                    // guarantees that the operate-time block below runs whenever this block did.
                    if(viewModelIsStorage) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            // Operate time is read whenever either storage bit is set, because its text depends on
            // both the item and the view model.
            if ((dirtyFlags & 0x18000L) != 0) {
    
                if (item != null) {
                    // read item.operateTime
                    itemOperateTime = item.getOperateTime();
                }
                    // read item.operateTime == null
                itemOperateTimeNull = (itemOperateTime) == (null);
                if((dirtyFlags & 0x18000L) != 0) {
                    if(itemOperateTimeNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                    // read item.batteryPercent == null ? "" : item.batteryPercent
                batteryPercentText = ((itemBatteryPercentNull) ? ("") : (itemBatteryPercent));
                // A null bike number or spec becomes an empty string before formatting, so the
                // resource templates never receive null.
                java.lang.String bikeNoText = ((itemBikeNoNull) ? ("") : (itemBikeNo));
                java.lang.String specText = ((itemSpecNull) ? ("") : (itemSpec));
                bikeNoTitleText = bikeNoTitle.getResources().getString(R.string.business_evehicle_activity_storage_bike_item_title, bikeNoText);
                motorcycleTypeText = motorcycleType.getResources().getString(R.string.business_evhicle_activity_storage_bike_list_item_motorcycle_type, specText);
            }

            if ((dirtyFlags & 0x18000L) != 0) {
                    // read item.operateTime == null ? "" : item.operateTime
                if (itemOperateTimeNull) {
                    itemOperateTime = "";
                }
                // Only the format matching the chosen storage bit is built; the other stays null.
                // Example: isStorage true and operateTime X set 0x10000, so storageIncomeTime is
                // the storage template filled with X and storeIncomeTime is null.
                storeIncomeTime = ((dirtyFlags & 0x8000L) != 0) ? operateTime.getResources().getString(R.string.business_evehicle_activity_store_bike_list_item_income_time, itemOperateTime) : null;
                storageIncomeTime = ((dirtyFlags & 0x10000L) != 0) ? operateTime.getResources().getString(R.string.business_evehicle_activity_storage_bike_list_item_income_time, itemOperateTime) : null;
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // Picks the string built above; the two always agree, because the same isStorage
                // value set the bit.
                operateTimeText = viewModelIsStorage ? storageIncomeTime : storeIncomeTime;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                this.tmallLabel.setVisibility(tmallLabelVisibility);
                // Unlike batteryPercent, the wireless percentage is passed without null-to-empty
                // substitution.
                TextViewBindingAdapter.setText(this.wirelessBatteryPercent, itemWirelessBatteryPercent);
                this.wirelessBatteryPercent.setTextColor(wirelessBatteryPercentTextColor);
                TextViewBindingAdapter.setText(this.batteryPercent, batteryPercentText);
                this.batteryPercent.setTextColor(batteryPercentTextColor);
                TextViewBindingAdapter.setText(this.motorcycleType, motorcycleTypeText);
                TextViewBindingAdapter.setText(this.bikeNoTitle, bikeNoTitleText);
            }
            // Attached only on a full invalidation; the listener object never changes, so setters
            // need not reattach it.
            if ((dirtyFlags & 0x4L) != 0) {
                this.clickableItem.setOnClickListener(mCallback);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Tested against 0x7, so a change to either variable refreshes the operate-time
                // line.
                TextViewBindingAdapter.setText(this.operateTime, operateTimeText);
            }
            AppMethodBeat.o(129813);
        } catch (Throwable undeclared$2) {
            throw rethrow(undeclared$2);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int index, View view) {
        AppMethodBeat.i(129814);
        // item
        DepotBikeBean.BikeListDetailListBean item = this.item;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseEvehicleCityStorageBikeListViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Forwards the item held at click time, which is null if none was set; without a view
            // model the click is ignored, and the index argument is not consulted.
            viewModel.selectBike(item);
        }
        AppMethodBeat.o(129814);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(129809);
            synchronized(this) {
                    // Assigns rather than ORs: 0x4 alone passes both the 0x5 and 0x7 tests and
                    // also reattaches the click listener.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
            AppMethodBeat.o(129809);
        } catch (Throwable undeclared$1) {
            throw rethrow(undeclared$1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rethrows any Throwable as it is through an unchecked cast; the declared RuntimeException
     * return only allows writing throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
