/*
 * Shows one EVehicleBatteryOrderItem in four title and value rows: operator, replace time, bike
 * number and bike owner. setItem sets dirty bit 0x2 and invalidateAll sets 0x4. executeBindings
 * writes the fixed titles and the action and description switches only on the 0x4 pass, and writes
 * the four values whenever either bit is set. An empty or null owner is shown as "-", and the
 * marker listener is only stored, never read while binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedMarginTitleValueLayout;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderItem;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryOrderItemBindingImpl extends BatteryOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final FixedMarginTitleValueLayout replaceTimeLayout;
    @NonNull
    private final FixedMarginTitleValueLayout bikeNoLayout;
    @NonNull
    private final FixedMarginTitleValueLayout bikeOwnerLayout;

    public BatteryOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views by tag. Index 0 is the card, indexes 1, 2 and 4 are the rows held here, and
        // index 3 is the operator row held by the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(131027);
        AppMethodBeat.o(131027);
    }

    private BatteryOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Changes made inside an item appear
        // only after setItem is called again.
        super(bindingComponent, root, 0
                , (FixedMarginTitleValueLayout) bindings[3]
        );
        AppMethodBeat.i(131028);
        // Marks every bit first; invalidateAll below narrows the flags to 0x4.
        this.mDirtyFlags = -1L;
        this.operatorLayout.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.replaceTimeLayout = (FixedMarginTitleValueLayout) bindings[1];
        this.replaceTimeLayout.setTag(null);
        this.bikeNoLayout = (FixedMarginTitleValueLayout) bindings[2];
        this.bikeNoLayout.setTag(null);
        this.bikeOwnerLayout = (FixedMarginTitleValueLayout) bindings[4];
        this.bikeOwnerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(131028);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(131029);
        synchronized (this) {
            // 0x4 lies inside the 0x6 value mask, so a full refresh writes both the titles and the
            // values.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(131029);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(131030);
        boolean variableSet = true;
        // Accepts the listener and item ids; any other id returns false.
        if (BR.listener == variableId) {
            setListener((FixedMarginTitleValueLayout.Marker) variable);
        }
        else if (BR.item == variableId) {
            setItem((EVehicleBatteryOrderItem) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(131030);
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so calling this changes nothing on screen.
     */
    public void setListener(@Nullable FixedMarginTitleValueLayout.Marker Listener) {

        this.markerListener = Listener;

    }
    @Override
    public void setItem(@Nullable EVehicleBatteryOrderItem Item) {
        AppMethodBeat.i(131031);
        // Stored outside the lock. executeBindings copies it into a local once per pass.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
        AppMethodBeat.o(131031);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(131032);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them under one lock keeps a concurrent setItem from
            // being lost; its bit triggers another pass.
            mDirtyFlags = 0;
        }
        // itemChangeBatteryOrderTime
        java.lang.String itemChangeBatteryOrderTime = null;
        // itemOperatorName
        java.lang.String itemOperatorName = null;
        // itemBikeBelongsJavaLangStringNullItemBikeBelongs
        java.lang.String itemBikeBelongsJavaLangStringNullItemBikeBelongs = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // itemBikeNo
        java.lang.String itemBikeNo = null;
        // item
        com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderItem item = this.item;
        // itemBikeBelongs
        java.lang.String itemBikeBelongs = null;
        // TextUtils.isEmpty(itemBikeBelongs)
        boolean androidTextTextUtilsIsEmptyItemBikeBelongs = false;

        if ((dirtyFlags & 0x6L) != 0) {

            itemJavaLangObjectNull = (item) != (null);
            // With a null item, all four values stay null and the owner row falls back to "-".
            if (itemJavaLangObjectNull) {




                itemChangeBatteryOrderTime = item.getChangeBatteryOrderTime();
                itemOperatorName = item.getOperatorName();
                itemBikeNo = item.getBikeNo();
                itemBikeBelongs = item.getBikeBelongs();
            }


            // Null and "" both count as empty.
            androidTextTextUtilsIsEmptyItemBikeBelongs = android.text.TextUtils.isEmpty(itemBikeBelongs);

            if((dirtyFlags & 0x6L) != 0) {
                if(androidTextTextUtilsIsEmptyItemBikeBelongs) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, a bikeBelongs of "" or null shows "-", while "X1" is shown unchanged.
            itemBikeBelongsJavaLangStringNullItemBikeBelongs = (androidTextTextUtilsIsEmptyItemBikeBelongs) ? ("-") : (itemBikeBelongs);
        }
        // Titles and enabled states do not depend on item, so they are written only on the full
        // refresh after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.operatorLayout.setTitle(this.operatorLayout.getResources().getString(R.string.business_evehicle_task_order_replace_battery_replace_operator));
            // The operator row enables its action. The replace-time and bike-number rows disable
            // both action and description, and the owner row disables only its description.
            this.operatorLayout.setActionEnabled(true);
            this.replaceTimeLayout.setTitle(this.replaceTimeLayout.getResources().getString(R.string.business_evehicle_task_order_replace_battery_replace_time));
            this.replaceTimeLayout.setActionEnabled(false);
            this.replaceTimeLayout.setDescriptionEnabled(false);
            this.bikeNoLayout.setTitle(this.bikeNoLayout.getResources().getString(R.string.business_evehicle_task_order_replace_battery_bike_info_bike_no));
            this.bikeNoLayout.setActionEnabled(false);
            this.bikeNoLayout.setDescriptionEnabled(false);
            this.bikeOwnerLayout.setTitle(this.bikeOwnerLayout.getResources().getString(R.string.business_evehicle_task_order_replace_battery_bike_info_bike_owner));
            this.bikeOwnerLayout.setDescriptionEnabled(false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Values are pushed on every item change, including a change to null, which clears the
            // three plain rows.
            this.operatorLayout.setValue(itemOperatorName);
            this.replaceTimeLayout.setValue(itemChangeBatteryOrderTime);
            this.bikeNoLayout.setValue(itemBikeNo);
            this.bikeOwnerLayout.setValue(itemBikeBelongsJavaLangStringNullItemBikeBelongs);
        }
        AppMethodBeat.o(131032);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(item.bikeBelongs) == false
        flag 4 (0x10L): TextUtils.isEmpty(item.bikeBelongs) == true
    flag mapping end*/
}
