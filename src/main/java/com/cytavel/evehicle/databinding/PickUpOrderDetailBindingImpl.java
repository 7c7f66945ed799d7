/*
 * Binds a pick-up order detail screen whose root LinearLayout holds two included layouts: a
 * confirm view bound as mIncludedDetail and a bottom button bound as bottomButtonBinding. A view
 * model given through setViewModel or setVariable is stored and marked dirty. On the next
 * executeBindings pass it is handed down to the included detail binding, and both includes are
 * then rebound. Dirty state is one bit mask guarded by synchronized(this): 0x1 for a change
 * reported by the included detail binding, 0x2 for a new view model and 0x4 for invalidateAll.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PickUpOrderDetailBindingImpl extends PickUpOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(129654);
        // Three binding slots: slot 0 is the root, and the two layouts included under it land in
        // slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"business_evehicle_pick_up_confirm_view", "business_evehicle_bottom_button"},
                new int[] {1,2},
                new int[] {R.layout.business_evehicle_pick_up_confirm_view, R.layout.business_evehicle_bottom_button});
        sViewsWithIds = null;
        AppMethodBeat.o(129654);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // include
    @Nullable
    private final BottomButtonBaseBinding bottomButtonBinding;
    private long mDirtyFlags;
    public PickUpOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Java requires this(...) to come first, so the trace entry is recorded only after
        // mapBindings and the private constructor have run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129646);
        AppMethodBeat.o(129646);
    }
    private PickUpOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats slot 0 as the included detail
        // binding passed here from bindings[1].
        super(bindingComponent, root, 1
            , (PickUpListBinding) bindings[1]
            );
        AppMethodBeat.i(129647);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];;
        this.mboundView0.setTag(null);
        this.bottomButtonBinding = (BottomButtonBaseBinding) bindings[2];
        setContainedBinding(this.bottomButtonBinding);
        setRootTag(root);
        // invalidateAll dereferences mIncludedDetail and bottomButtonBinding, so it has to run
        // after both are assigned; it also replaces the -1 mask with 0x4.
        invalidateAll();
        AppMethodBeat.o(129647);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(129649);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(129649);
                return true;
            }
        }
        // Pending work in either include also counts, so this returns true if this binding or any
        // included one still has to rebind.
        if (this.mIncludedDetail.hasPendingBindings()) {
            AppMethodBeat.o(129649);
            return true;
        }
        if (this.bottomButtonBinding.hasPendingBindings()) {
            AppMethodBeat.o(129649);
            return true;
        }
        AppMethodBeat.o(129649);
        return false;
    }
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129648);
        synchronized (this) {
            // Assigning 0x4 is enough for a full pass because executeBindings tests 0x6, which
            // covers it.
            mDirtyFlags = 0x4L;
        }
        this.mIncludedDetail.invalidateAll();
        this.bottomButtonBinding.invalidateAll();
        requestRebind();
        AppMethodBeat.o(129648);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129650);
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, so the caller can tell the variable was
        // not taken.
        if (BR.viewModel == variableId) {
            setViewModel((EVehiclePickUpOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(129650);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EVehiclePickUpOrderDetailViewModel ViewModel) {
        AppMethodBeat.i(129651);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings pass hand the new view model down to the
            // include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129651);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129652);
        switch (localFieldId) {
            case 0 :
                boolean changed = onChangeIncludeViewModel((PickUpListBinding) object, fieldId);
                AppMethodBeat.o(129652);
                return changed;
        }
        AppMethodBeat.o(129652);
        return false;
    }
    private boolean onChangeIncludeViewModel(PickUpListBinding IncludeViewModel, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other field id is reported as no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129653);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared in one locked step, so bits set by another thread after
            // this point are kept for the next pass.
            mDirtyFlags = 0;
        }
        EVehiclePickUpOrderDetailViewModel viewModel = mViewModel;
        // 0x6 means a new view model (0x2) or a full invalidate (0x4); for example a lone 0x1 from
        // the include skips this step and only rebinds the includes below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mIncludedDetail.setViewModel(viewModel);
        }
        // Both includes are rebound on every pass, whatever bits were set.
        executeBindingsOn(mIncludedDetail);
        executeBindingsOn(bottomButtonBinding);
        AppMethodBeat.o(129653);
    }
}
