/*
 * Binds the base return-bike layout by mapping its views into a five-slot array and handing them
 * to the parent class. Pending work is tracked in a flag word guarded by this object's lock.
 * Construction, invalidateAll or a whole-object change reported by the nested overdue-fee binding
 * marks flags. executeBindings clears them and forwards a rebind only to the nested binding. Each
 * method that calls AppMethodBeat.i also calls AppMethodBeat.o with the same number on every
 * return path, so keep those calls paired when editing.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeBaseBindingImpl extends ReturnBikeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout firstLayout;
    @NonNull
    private final LinearLayout secondLayout;

    private long mDirtyFlags;

    static {
        AppMethodBeat.i(130870);
        // Five slots: 0 is the root layout, 1 the inner layout, 2 the included overdue fee, 3 the
        // scrap space and 4 the part container.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The inner layout in slot 1 includes the overdue-fee layout, whose binding lands in slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"business_evehicle_return_bike_overdue_fee"}, new int[]{2}, new int[]{R.layout.business_evehicle_return_bike_overdue_fee});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id rather than by tag, and they go to slots 3 and 4.
        sViewsWithIds.put(R.id.business_evehicle_return_bike_scarp_space, 3);
        sViewsWithIds.put(R.id.business_evehicle_part_container, 4);
        AppMethodBeat.o(130870);
    }

    public ReturnBikeBaseBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // casts by slot index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130863);
        AppMethodBeat.o(130863);
    }

    private ReturnBikeBaseBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field, id 0, which onFieldChange treats as the nested overdue-fee binding.
        super(bindingComponent, view, 1, (PartContainerView) bindings[4], (OverdueFeeBaseBinding) bindings[2], (View) bindings[3]);
        AppMethodBeat.i(130864);
        // Every bit is set first, then invalidateAll below overwrites the word with 4.
        this.mDirtyFlags = -1;
        this.firstLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(130864);
    }

    /**
     * Only a whole-object change (BR._all) from the nested binding counts: it sets bit 1 and
     * returns true. Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeOverdueFee(OverdueFeeBaseBinding overdueFeeBaseBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }


    /**
     * Stores the view model only; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@android.support.annotation.Nullable AbstractReturnBikeViewModel abstractReturnBikeViewModel) {
        this.viewModel = abstractReturnBikeViewModel;
    }

    @Override
    public boolean setVariable(int i, @android.support.annotation.Nullable Object obj) {
        AppMethodBeat.i(130867);
        // Any variable id other than BR.viewModel returns false, telling the caller the value was
        // not taken.
        if (BR.viewModel != i) {
            AppMethodBeat.o(130867);
            return false;
        }
        setViewModel((AbstractReturnBikeViewModel) obj);
        AppMethodBeat.o(130867);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130868);
        // Local field 0 is the only one handled here.
        if (localFieldId != 0) {
            AppMethodBeat.o(130868);
            return false;
        }
        boolean result = onChangeOverdueFee((OverdueFeeBaseBinding) object, fieldId);
        AppMethodBeat.o(130868);
        return result;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130869);
        synchronized (this) {
            // Read and reset under the lock, so a change arriving during the bind sets fresh bits
            // for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Pushes pending work into the nested overdue-fee binding now, as part of this pass.
        executeBindingsOn(this.overdueFeeLayout);
        AppMethodBeat.o(130869);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130865);
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced; any non-zero value makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 4;
        }
        // The nested binding is invalidated too, so its views are rebound along with this one.
        this.overdueFeeLayout.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130865);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130866);
        synchronized (this) {
            // Pending if this binding has any bit set or the nested one still has work. For
            // example, flags of 0 with the nested binding pending still give true.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(130866);
                return true;
            }
        }
        if (this.overdueFeeLayout.hasPendingBindings()) {
            AppMethodBeat.o(130866);
            return true;
        }
        AppMethodBeat.o(130866);
        return false;
    }
}
