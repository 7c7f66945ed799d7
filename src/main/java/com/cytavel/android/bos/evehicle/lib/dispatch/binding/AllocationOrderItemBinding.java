/*
 * Binds one AllocationOrder to a row of three text views: the out spot, the in spot and the bike
 * count. setAllocationOrder or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, reads the order once
 * and writes the three texts. Both bits fall inside one 0x3 mask, so either a new order or a full
 * invalidation refreshes every text. The constructor calls invalidateAll so that the first pass
 * fills the row.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BR;
import com.cytavel.android.bos.evehicle.lib.dispatch.R;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.AllocationOrder;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AllocationOrderItemBinding extends AllocationOrderBinding {

    /**
     * Both tables are null because the layout declares no included layouts and no id-only views,
     * so mapBindings locates the four views from their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView outSpotText;
    @NonNull
    private final TextView inSpotText;
    @NonNull
    private final TextView bikeCountText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AllocationOrderItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 4 views: 0 is the root layout, 1 the out spot, 2
        // the in spot and 3 the bike count, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(64638);
        AppMethodBeat.o(64638);
    }

    private AllocationOrderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        AppMethodBeat.i(64639);
        // Starts as all ones, but the invalidateAll call below replaces it with 0x2, which still
        // passes the 0x3 mask on the first executeBindings.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // layout binding data.
        this.rootLayout.setTag(null);
        this.outSpotText = (TextView) bindings[1];
        this.outSpotText.setTag(null);
        this.inSpotText = (TextView) bindings[2];
        this.inSpotText.setTag(null);
        this.bikeCountText = (TextView) bindings[3];
        this.bikeCountText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(64639);
    }

    @Override
    public void setAllocationOrder(@Nullable AllocationOrder AllocationOrder) {
        try {
            AppMethodBeat.i(64642);
            this.allocationOrder = AllocationOrder;
            // The flag is set under the same lock that executeBindings uses to read and reset
            // mDirtyFlags, and the rebind is only requested here, not run.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.allocationOrder);
            super.requestRebind();
            AppMethodBeat.o(64642);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(64641);
        boolean variableSet = true;
        // Only the allocationOrder variable id is accepted; any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (BR.allocationOrder == variableId) {
            setAllocationOrder((AllocationOrder) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(64641);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so this binding has no field
        // changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(64643);
            long dirtyFlags = 0;
            // Reads and clears the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String levelPlanCountJavaLangStringResourcesGetString = null;
            java.lang.String allocationOrderOutSpotName = null;
            java.lang.String allocationOrderOutSpotTypeName = null;
            java.lang.String allocationOrderInSpotName = null;
            java.lang.String allocationOrderInSpotTypeName = null;
            int allocationOrderLoadPlanCount = 0;
            AllocationOrder allocationOrder = this.allocationOrder;

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null order every value keeps its default: the four strings stay null and
                // the load plan count stays 0.
                if (allocationOrder != null) {
                    // read allocationOrder.outSpotName
                    allocationOrderOutSpotName = allocationOrder.getOutSpotName();
                    // read allocationOrder.outSpotTypeName()
                    allocationOrderOutSpotTypeName = allocationOrder.outSpotTypeName();
                    // read allocationOrder.inSpotName
                    allocationOrderInSpotName = allocationOrder.getInSpotName();
                    // read allocationOrder.inSpotTypeName()
                    allocationOrderInSpotTypeName = allocationOrder.inSpotTypeName();
                    // read allocationOrder.loadPlanCount
                    allocationOrderLoadPlanCount = allocationOrder.getLoadPlanCount();
                }
                // Each spot text is the type name followed directly by the spot name with no
                // separator, so a type name "A" and a spot name "B" give "AB".
                allocationOrderOutSpotTypeName = allocationOrderOutSpotTypeName + allocationOrderOutSpotName;
                allocationOrderInSpotTypeName = allocationOrderInSpotTypeName + allocationOrderInSpotName;
                // The count goes in as the format argument of the string resource, so a load plan
                // count of 12 fills the resource's placeholder with 12.
                levelPlanCountJavaLangStringResourcesGetString = bikeCountText.getResources().getString(R.string.business_evehicle_dispatch_order_item_bike_count, allocationOrderLoadPlanCount);
            }

            if ((dirtyFlags & 3) != 0) {
                // The out spot text is set directly, while the other two texts go through
                // TextViewBindingAdapter.setText, which skips the write when the text has not
                // changed.
                this.outSpotText.setText(allocationOrderOutSpotTypeName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.inSpotText, allocationOrderInSpotTypeName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.bikeCountText, levelPlanCountJavaLangStringResourcesGetString);
            }
            AppMethodBeat.o(64643);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(64640);
            synchronized (this) {
                // Replaces the flags rather than ORing them; 0x2 marks a full refresh and lies
                // inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
            }
            requestRebind();
            AppMethodBeat.o(64640);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, meaning executeBindings has not yet consumed a
            // pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags;

    /* flag mapping
        flag 0 (0x1L): allocationOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
