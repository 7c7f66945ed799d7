/*
 * Binds the receive bike order list layout by finding the tab layout and view pager by id and
 * keeping a view model reference. No view reads from the view model, so a rebind pass only clears
 * the dirty flags.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderListViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReceiveBikeOrderListBindingImpl extends ReceiveBikeOrderListBinding {

    @Nullable
    private static final IncludedLayouts SIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(129697);
        // Id lookup table: the tab layout fills slot 1 and the view pager slot 2 of the three-slot
        // array, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evehicle_receive_bike_order_list_tablayout, 1);
        sViewsWithIds.put(R.id.evehicle_receive_bike_order_list_viewpager, 2);
        AppMethodBeat.o(129697);
    }

    public ReceiveBikeOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, SIncludes, sViewsWithIds));
        AppMethodBeat.i(129693);
        AppMethodBeat.o(129693);
    }

    private ReceiveBikeOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observables are registered, and onFieldChange reports no change
        // for any input.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        AppMethodBeat.i(129694);
        // This -1 is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129694);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129695);
        synchronized (this) {
            // 0x2 is the only flag set here; it keeps hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(129695);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129696);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReceiveBikeOrderListViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129696);
        return variableSet;
    }

    public void setViewModel(@Nullable ReceiveBikeOrderListViewModel viewModel) {
        // Only stores the reference; no dirty bit, property notification or rebind request
        // follows.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since there are no view bindings to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
