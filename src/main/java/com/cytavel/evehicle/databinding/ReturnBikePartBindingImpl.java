/*
 * Concrete binding for the return-bike part section, whose only bound content is the included
 * overdue fee binding. It maps the views and the included binding from the inflated layout, and
 * forwards invalidation and pending-work checks to that child. On each pass it runs the child's
 * pending bindings. A whole-object change reported by the child sets a bit in mDirtyFlags. The
 * stored view model is not read during binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * part
 * OverdueFeeBaseBinding
 */
public class ReturnBikePartBindingImpl extends BusinessEvehicleReceiveOrderReturnBikeScarpBinding {
    /**
     * Describes the single include: the overdue fee layout sits inside the view at index 1, and
     * its binding goes to index 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * IDs map to slots 3 to 5. Slots 0 and 1 are the root and content layouts, which are found
     * through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Bits: 1 means the overdue fee binding changed, and 4 means everything was invalidated.
     */
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(130644);
        // Sized 6 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"business_evehicle_return_bike_overdue_fee"}
                , new int[]{2}, new int[]{R.layout.business_evehicle_return_bike_overdue_fee});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_return_bike_scarp_space, 3);
        sViewsWithIds.put(R.id.business_evehicle_part_container, 4);
        sViewsWithIds.put(R.id.business_evehicle_return_bike_add_bad_parts, 5);

        AppMethodBeat.o(130644);
    }

    public ReturnBikePartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130637);
        AppMethodBeat.o(130637);
    }

    private ReturnBikePartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which onFieldChange routes to the overdue
        // fee binding.
        super(bindingComponent, root, 1, (PartContainerView) bindings[4]
                , (TextView) bindings[5], (OverdueFeeBaseBinding) bindings[2]
                , (View) bindings[3]
        );
        AppMethodBeat.i(130638);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used to locate the two layouts are cleared once they are mapped.
        this.rootLayout.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130638);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130639);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The included binding tracks its own dirty state, so it is invalidated here as well.
        this.overdueFee.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130639);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130640);
        synchronized (this) {
            // Reports pending work if this binding has any dirty bit, or if the overdue fee
            // binding still has work of its own.
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(130640);
                return true;
            }
        }
        if (this.overdueFee.hasPendingBindings()) {
            AppMethodBeat.o(130640);
            return true;
        }
        AppMethodBeat.o(130640);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        AppMethodBeat.i(130641);
        // Only the viewModel variable is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            this.setViewModel((AbstractReturnBikeViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130641);
        return variableSet;
    }

    /**
     * Only stores the reference in the field inherited from the base binding. This call sets no
     * dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable AbstractReturnBikeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130642);
        // Slot 0 is the only observed source. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                boolean onChangeOverdueFee = onChangeOverdueFee((OverdueFeeBaseBinding) object, fieldId);
                AppMethodBeat.o(130642);
                return onChangeOverdueFee;
        }
        AppMethodBeat.o(130642);
        return false;
    }

    private boolean onChangeOverdueFee(OverdueFeeBaseBinding OverdueFee, int fieldId) {
        // Only a whole-object notification from the child sets the bit. A single-property
        // notification returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130643);
        // The mask is cleared under the lock. Whatever bits were set, the included binding below
        // is the only thing refreshed.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the overdue fee binding's pending work on every pass.
        executeBindingsOn(overdueFee);
        AppMethodBeat.o(130643);
    }
}
